/*
 * Holds a named remark with a checked flag that can be passed between Android components as a
 * Parcel, and its name carries Gson's Expose annotation.
 */
package com.teltedor.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class Remarks(
    @Expose
    val name:String,
    var isChecked:Boolean=false
 ):Parcelable  {
    /**
     * Reads the name and then the flag, with any nonzero int meaning true, in the order
     * writeToParcel writes them; a null name string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()!=0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Remarks> {
        override fun createFromParcel(parcel: Parcel): Remarks {
            return Remarks(parcel)
        }

        override fun newArray(size: Int): Array<Remarks?> {
            return arrayOfNulls(size)
        }
    }
}
