package com.teltedor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FenceInfo(
    var fenceName: String? = null,
    var shape: String? = null,
    var id: String? = null,
    var sitePoint: String? = null,
    var startSitePoint: String? = null,
    var endSitePoint: String? = null,
) : Parcelable
