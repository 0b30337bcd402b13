/*
 * Carries a label's name, id and checked flag across Android Parcels. writeToParcel and the
 * CREATOR companion must write and read the fields in the same order.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

data class CharteredSerivceLabel(
    val name: String?, val id:String?,
    var isCheck: Boolean = false
):
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        // The flag is written as an Int, 1 for true, and createFromParcel reads any nonzero value
        // back as true.
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CharteredSerivceLabel> {
        override fun createFromParcel(parcel: Parcel): CharteredSerivceLabel {
            return CharteredSerivceLabel(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CharteredSerivceLabel?> {
            return arrayOfNulls(size)
        }
    }


}
