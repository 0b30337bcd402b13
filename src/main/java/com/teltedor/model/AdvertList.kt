/*
 * Parcelable advert record, so it can travel in an Intent or Bundle; every field is nullable.
 */
package com.teltedor.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertList(
    var advertType: String?,
    var id: String?,
    var linkAddress: String?,
    var pictureAddress: String?,
    var showNum: String?
) : Parcelable
