/*
 * Driver vehicle details made Parcelable by hand, so they can be passed in Intents and Bundles.
 * Five nullable strings are written and read back in declaration order; adding a field means
 * changing writeToParcel and createFromParcel together.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 司机车辆信息
 */
data class CarInfo(
    val plateNo: String?,
    val plateNoFirst: String?,
    val brand: String?,
    val series: String?,
    val vehicleColor: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(plateNo)
        parcel.writeString(plateNoFirst)
        parcel.writeString(brand)
        parcel.writeString(series)
        parcel.writeString(vehicleColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInfo> {
        override fun createFromParcel(parcel: Parcel): CarInfo {
            // Reads must mirror writeToParcel's order exactly, or values land in the wrong fields.
            return CarInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
