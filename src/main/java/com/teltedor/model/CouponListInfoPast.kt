/*
 * Holds one coupon's details and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and createFromParcel must handle the fields in the same order, or
 * values land in the wrong properties.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

data class CouponListInfoPast(
        var ticketTitle: String?,
        var overTime: Long?,
        var subtractMoney: String?,
        var ticketContent: String?,
        var start_time: String?,
        var end_time: String?,
        var type: String?,
        var discount: String?,
        var conditionMoney: String?,
        var businessId: String?,
        var highestMoney: String?): Parcelable {

    companion object CREATOR: Parcelable.Creator<CouponListInfoPast> {
       override fun createFromParcel(parcel: Parcel): CouponListInfoPast {
            // Reads the fields in exactly the order writeToParcel writes them. overTime is
            // preceded by an int flag, where 0 means null, so a missing value comes back as null
            // rather than zero.
            return CouponListInfoPast(
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0)  null  else parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(), 
                    parcel.readString(), 
                    parcel.readString(), 
                    parcel.readString(), 
                    parcel.readString())

        }

        override fun newArray(size: Int): Array<CouponListInfoPast?> {
            return arrayOfNulls(size)
         }
     }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketTitle)
        // Parcel has no nullable Long, so a 0/1 marker goes first. For example, a null overTime
        // writes only 0, while overTime 5 writes 1 and then 5.
        if (null == overTime) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(overTime as Long)
        }
        dest.writeString(subtractMoney)
        dest.writeString(ticketContent)
        dest.writeString(start_time)
        dest.writeString(end_time)
        dest.writeString(type)
         dest.writeString(discount)
        dest.writeString(conditionMoney)
        dest.writeString(businessId)
        dest.writeString(highestMoney)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
}
