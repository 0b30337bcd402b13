/*
 * Holds one coupon's eleven nullable string fields and moves them through a Parcel. writeToParcel
 * writes them in declaration order, and createFromParcel passes eleven readString results to the
 * constructor by position. Both sides must therefore keep the same field order. ContentParams
 * calls these methods directly when it packs its coupon list.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

data class CouponListInfo(
    var ticketTitle: String?,//优惠券标题
    var overTime: String?,//优惠券到期时间
    var subtractMoney: String?,//优惠券减掉的金额
    var ticketContent: String?,//优惠券内容
    var start_time: String?,//优惠券开始时间
    var end_time: String?,//优惠券结束时间
    var type: String?,//优惠券类型
    var discount: String?,//优惠券折扣
    var conditionMoney: String?,//优惠券使用门槛
    var businessId: String?,//业户id
    var highestMoney: String?
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing marks field boundaries or the field count. Adding, removing or reordering a field
     * here needs the same change in createFromParcel. Otherwise every later field, and any
     * following coupon in ContentParams, reads shifted data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketTitle)
        parcel.writeString(overTime)
        parcel.writeString(subtractMoney)
        parcel.writeString(ticketContent)
        parcel.writeString(start_time)
        parcel.writeString(end_time)
        parcel.writeString(type)
        parcel.writeString(discount)
        parcel.writeString(conditionMoney)
        parcel.writeString(businessId)
        parcel.writeString(highestMoney)
    }

    companion object CREATOR : Parcelable.Creator<CouponListInfo> {
        override fun createFromParcel(parcel: Parcel): CouponListInfo {
            return CouponListInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CouponListInfo?> {
            return arrayOfNulls(size)
        }
    }


}
