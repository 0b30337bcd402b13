/*
 * Describes a point of interest (region names, title, address, coordinates, codes and id) and
 * serves both as a Parcelable and as a MultiItemEntity for multi-type list adapters. The type
 * value, TYPE_MAIN or TYPE_SUB, becomes itemType so an adapter can tell the two kinds of entry
 * apart. writeToParcel and Creator must list the fields in the same order. id carries a 0/1
 * presence marker, and isScale is stored as 0 or 1.
 */
package com.teltedor.model.domain

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint
import com.chad.library.adapter.base.entity.MultiItemEntity

data class PoiInfo(
        var province: String? = null,
        var city: String? = null,
        var district: String? = null,
        var title: String? = null,
        var address: String? = null,
        var latLonPoint: LatLonPoint?,
        var cityCode: String? = null,
        var adCode: String? = null,
        var businessArea: String? = null,
        var id: Int? = null,
        val type: Int = TYPE_MAIN,    //一级还是二级地址标记
        var isScale: Boolean = true //  是否需要scale
) : Parcelable, MultiItemEntity {
    /**
     * Set once from type, and because type is a val the two always agree.
     */
    override val itemType: Int = type
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(province)
            writeString(city)
            writeString(district)
            writeString(title)
            writeString(address)
            // Written as a nested Parcelable, so a null latLonPoint is allowed here.
            writeParcelable(latLonPoint, flags)
            writeString(cityCode)
            writeString(adCode)
            writeString(businessArea)
            // The inner writeInt(1) runs while the argument is being evaluated, so id 7 writes 1
            // then 7, and a null id writes only 0.
            parcel.writeInt(
                id?.run {
                    parcel.writeInt(1)
                    this
                } ?: 0)
            writeInt(type)
            // Booleans are stored as ints, and the reader treats any non-zero value as true.
            writeInt(if (isScale) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PoiInfo> {
        override fun createFromParcel(parcel: Parcel) =
            PoiInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(PoiInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<PoiInfo>(size)
    }

    companion object {
        /**
         * Item-type values that the adapter sees through itemType.
         */
        const val TYPE_MAIN = 1
        const val TYPE_SUB = 2

        @JvmField
        val CREATOR: Parcelable.Creator<PoiInfo> = Creator()
    }
}
