/*
 * A car type with its estimated price, made Parcelable by hand so it can cross Intents and
 * Bundles. writeToParcel and createFromParcel handle the 17 constructor values in the same order:
 * Strings with writeString, the Int and nullable Doubles with writeValue so null survives, and
 * isChecked as an int. isChecked is the only mutable field, survives parcelling, and counts in the
 * data class's equals and hashCode.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 快车车型及预估价
 * @property orderPoint String? 路线 "lng,lat;lng,lat;..."
 * @property ddistance Double? 距离（公里）
 * @property dduration Double? 时长（分钟）
 * @property isChecked Boolean 车型是否选中
 */
data class ExpressCarInfo(
    val carTypeId: Int,
    val carTypeName: String?,
    val carImg: String?,
    val carDescribe: String?,
    val price: String?,
    val oldPrice: String?,
    val preferentialAmount: Double?,
    val deductPrice: Double?,
    val maxTicketMoney: Double?,
    val ticketId: String?,
    val businessId: String?,
    val carTypeFee: String?,
    val couponFee: Double?,
    val orderPoint: String?,
    val ddistance: Double?,
    val dduration: Double?,
    var isChecked: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, so readValue can return it boxed and cast
        // it back to Int.
        parcel.writeValue(carTypeId)
        parcel.writeString(carTypeName)
        parcel.writeString(carImg)
        parcel.writeString(carDescribe)
        parcel.writeString(price)
        parcel.writeString(oldPrice)
        // writeValue records null for the nullable Doubles, which writeDouble could not, so a
        // missing discount reads back as null rather than 0.0.
        parcel.writeValue(preferentialAmount)
        parcel.writeValue(deductPrice)
        parcel.writeValue(maxTicketMoney)
        parcel.writeString(ticketId)
        parcel.writeString(businessId)
        parcel.writeString(carTypeFee)
        parcel.writeValue(couponFee)
        parcel.writeString(orderPoint)
        parcel.writeValue(ddistance)
        parcel.writeValue(dduration)
        // The flag travels as 1 or 0 and is read back as any non-zero value meaning true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpressCarInfo> {
        override fun createFromParcel(parcel: Parcel): ExpressCarInfo {
            // readValue needs a class loader argument; this one is the model class's own.
            val loader = ExpressCarInfo::class.java.classLoader
            // Arguments follow writeToParcel's order value by value; any change to one side has to
            // be made to the other.
            return ExpressCarInfo(
                parcel.readValue(loader) as Int,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Double?,
                parcel.readString(),
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readInt() != 0
            )
        }

        /**
         * Used when an array of this type is unparcelled; the slots start null.
         */
        override fun newArray(size: Int): Array<ExpressCarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
