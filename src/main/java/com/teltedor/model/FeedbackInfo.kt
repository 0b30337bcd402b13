/*
 * Holds one feedback entry with its order and work states, result and pictures, passable between
 * Android components as a Parcelable.
 */
package com.teltedor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only pictureUrlList has a default; createTime is the only non-null text field.
 */
@Parcelize
data class FeedbackInfo(
    val orderContent: String?,
    val orderStatus: Int,
    val workContent: String?,
    val createTime: String,
    val id: Int,
    val userType: Int,
    val createUserPhone: String?,
    val nextOrderTypeName: String?,
    val orderTypeName: String?,
    val workStatus: Int,
    val solveTime: String?,
    val solveResult: String?,
    val pictureUrlList: List<String>? = null,
    val order: OrderInfo?
) :Parcelable
