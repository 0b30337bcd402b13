/*
 * Describes a fence and its intercity service as mutable Parcelable models whose fields all
 * default to null, so either class can be built empty and filled in later.
 */
package com.teltedor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Open flags sit both here and, split into lt and cw, inside intercityInfo.
 */
@Parcelize
data class FenceInfo(
    var fenceName: String? = null,
    var shape: String? = null,
    var id: String? = null,
    var sitePoint: String? = null,
    var startSitePoint: String? = null,
    var endSitePoint: String? = null,
    var intercityInfo: IntercityInfo? = null,
    var fenceInfoSub: String? = null,
    var openOnline: Int? = null,
    var openStatus: Int? = null,
) : Parcelable

/**
 * 围栏的城际业务开通情况：lt 拼车/包车，cw 货物
 */
@Parcelize
data class IntercityInfo(
    var ltGoodTypeInfo: String? = null,
    var ltOpenOnline: Int? = null,
    var ltOpenStatus: Int? = null,
    var cwGoodTypeInfo: String? = null,
    var cwOpenOnline: Int? = null,
    var cwOpenStatus: Int? = null,
) : Parcelable
