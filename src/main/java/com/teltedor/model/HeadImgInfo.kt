/*
 * Holds an optional code, name and id, passable as a Parcelable.
 */
package com.teltedor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeadImgInfo (val code: String? = null, val name: String? = null,
    val id: String? = null):Parcelable
