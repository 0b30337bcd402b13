/*
 * Immutable user profile whose fields are all nullable and default to null, so callers may pass
 * any subset.
 */
package com.teltedor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class UserInfo(
        val nickName: String? = null
        , val headUrl: String? = null
        , val birthday: Long? = null
        , val emergencyContactPhone: String? = null
        , val realName: String? = null
        , val cardNum: String? = null
        , val emergencyContact: String? = null
        , val sex: Int? = null
        , val status: Int? = null
) : Parcelable
