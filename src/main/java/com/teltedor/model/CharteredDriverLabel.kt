/*
 * A label with name, id and a mutable check flag, packed into a Parcel and rebuilt from one in the
 * same field order.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

data class CharteredDriverLabel(
    val name: String?,
    val id: String?,
    var isCheck: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        // The Boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CharteredDriverLabel> =
            object : Parcelable.Creator<CharteredDriverLabel> {
                // Reads in the exact order writeToParcel writes, so changing one side alone
                // misplaces values. Any nonzero int reads back as checked.
                override fun createFromParcel(parcel: Parcel): CharteredDriverLabel {
                    return CharteredDriverLabel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CharteredDriverLabel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
