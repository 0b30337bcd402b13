/*
 * Carries a trip request (channel, city code, start and end points, realTime, timeMillis,
 * passenger phone and order type) across Android Parcels. Each nullable non-String field is
 * written as a 0/1 presence marker, followed by the value only when it is present. Strings use
 * writeString's own null handling. Creator reads the fields back in exactly this order, so any
 * reorder must be mirrored in both writeToParcel and createFromParcel.
 */
package com.teltedor.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ExpressFuturePrices(
    var channel: Int? = null,
    var cityCode: String? = null,
    var startPoint: PoiInfo? = null,
    var endPoint: PoiInfo? = null,
    var realTime: Int? = null,
    var timeMillis: Long? = null,
    var passengerPhone: String? = null,
    var orderType: Int? = null

) :
        Parcelable {
    override fun describeContents() = 0
    /**
     * For example, channel = 3 writes 1 then 3, while a null channel writes only 0, so the reader
     * knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (channel == null) writeInt(0) else {
                writeInt(1)
                writeInt(channel!!)
            }
            writeString(cityCode)
            if (startPoint == null) writeInt(0) else {
                writeInt(1)
                // The nested PoiInfo writes its fields inline into the same parcel instead of
                // through writeParcelable, so it is read back directly with PoiInfo.CREATOR.
                startPoint!!.writeToParcel(parcel, flags)
            }
            if (endPoint == null) writeInt(0) else {
                writeInt(1)
                endPoint!!.writeToParcel(parcel, flags)
            }
            if (realTime == null) writeInt(0) else {
                writeInt(1)
                writeInt(realTime!!)
            }

            if (timeMillis == null) writeInt(0) else {
                writeInt(1)
                writeLong(timeMillis!!)
            }
            writeString(passengerPhone)
            if (orderType == null) writeInt(0) else {
                writeInt(1)
                writeInt(orderType!!)

            }
        }
    }

    class Creator : Parcelable.Creator<ExpressFuturePrices> {
        /**
         * Arguments evaluate left to right, so each presence marker is consumed just before its
         * value, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) =
            ExpressFuturePrices(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PoiInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PoiInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<ExpressFuturePrices>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressFuturePrices> = Creator()
    }
}
