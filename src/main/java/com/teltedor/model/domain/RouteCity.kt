/*
 * Describes a city or area, parsed from JSON by Gson, with its sub-areas nested in areaList, and
 * carries it between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order. Each nullable Int and the list is preceded by a 1 or 0 presence
 * marker, and nested areas are written and read recursively through these same two methods.
 */
package com.teltedor.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RouteCity(
    @SerializedName("id")
    val id:Int?,
    /**
     * 定位点
     */
    @SerializedName("centerPoint")
    val point:String?,
    @SerializedName("city")
    val city:String?,
    @SerializedName("name")
    val area:String?,
    @SerializedName("nameTw")
    val name:String?,
    @SerializedName("pinYin")
    val pinYin:String?,
    @SerializedName("cityCode")
    val cityCode:String?,
    @SerializedName("adCode")
    val adCode:String?,
    @SerializedName("shape")
    val shape:String?,
    @SerializedName("hotHits")
    val useCount:Int?,
    @SerializedName("areaList")
    val areas:List<RouteCity>?,
    var isArea:Boolean=false
):Parcelable {
    /**
     * Each nullable Int is read as a marker and then, only when the marker is nonzero, as the
     * value, so the read position stays aligned with what writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0 ) { null } else { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) { null } else { parcel.readInt() },
        if (parcel.readInt() == 0) { null  } else {
            // The size and then the elements follow the marker; each child is built through
            // CREATOR, so a nested areas list is read depth-first before the next sibling.
            val size = parcel.readInt();
            val list = ArrayList<RouteCity>(size)
            for (index in 0 until size) {
                val type = RouteCity.CREATOR.createFromParcel(parcel)
                list.add(type)
            }
            list
        },
        parcel.readInt()!=0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id 5 this writes 1 and then 5; for a null id it writes only 0, so the reader does
        // not read a value.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run {
            parcel.writeInt(0)
        }
        parcel.writeString(point)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(name)
        parcel.writeString(pinYin)
        parcel.writeString(cityCode)
        parcel.writeString(adCode)
        parcel.writeString(shape)
        useCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?:run {
            parcel.writeInt(0)
        }
        areas?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Each child is written inline with its own markers and sublists, so the parcel layout
            // follows the tree depth-first.
            it.forEach {interval-> interval.writeToParcel(parcel,flags) }
        }?:run {
            parcel.writeInt(0)
        }
        // The flag comes last and is stored as 1 or 0, so it follows all nested areas in the
        // parcel.
        parcel.writeInt(if (isArea) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteCity> {
        override fun createFromParcel(parcel: Parcel): RouteCity {
            return RouteCity(parcel)
        }

        override fun newArray(size: Int): Array<RouteCity?> {
            return arrayOfNulls(size)
        }
    }
}
