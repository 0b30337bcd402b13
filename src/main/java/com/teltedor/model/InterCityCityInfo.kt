/*
 * Holds one city and its fences, and writes it to and reads it from an Android Parcel by hand;
 * createFromParcel must read the fields in exactly the order writeToParcel writes them, or every
 * later value shifts.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.parcelableCreator

data class InterCityCityInfo(
    @Expose
    var cityName: String,
    @Expose
    var city: String?,
    @Expose
    var id: String? = null,
    @Expose
    var pinyin: String? = null,
    @Expose
    var fenceList: MutableList<FenceInfo>,
    var isClickable: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityName)
        dest.writeString(city)
        dest.writeString(id)
        dest.writeString(pinyin)
        // The count goes first so the reader knows how many FenceInfo entries to rebuild; an empty
        // list writes 0.
        dest.writeInt(fenceList.size)
        fenceList.map { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isClickable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterCityCityInfo> {
        override fun createFromParcel(parcel: Parcel): InterCityCityInfo {
            // This throws if the parcel holds null here, because cityName cannot be null.
            val cityName = parcel.readString()!!
            val city = parcel.readString()
            val id = parcel.readString()
            val pinyin = parcel.readString()
            val size = parcel.readInt()
            val fenceList = mutableListOf<FenceInfo>()
            repeat(size) {
                // Each fence is read back with FenceInfo's own creator, mirroring the
                // writeToParcel call made for each fence on the write side.
                fenceList.add(parcelableCreator<FenceInfo>().createFromParcel(parcel))
            }
            // Any non-zero int reads back as true, matching the 1 or 0 written for isClickable.
            val isClickable = parcel.readInt() != 0
            return InterCityCityInfo(cityName, city, id, pinyin, fenceList, isClickable)
        }

        override fun newArray(size: Int): Array<InterCityCityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
