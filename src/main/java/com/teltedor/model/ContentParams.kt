/*
 * Packs a title, button text, body text and an optional coupon list into a Parcel and rebuilds
 * them from it. The list is written as a presence flag, then a count, then each coupon through
 * CouponListInfo's own writeToParcel. createFromParcel reads these back in the same order, so the
 * two methods must change together.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

class ContentParams(
    var tvtitle: String? = null,//文本标题
    var tvbutton: String? = null,//按钮文本
    var tvcontent: String? = null,//文本内容
    var couponListInfo: List<CouponListInfo>? = null//优惠券
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tvtitle)
        parcel.writeString(tvbutton)
        parcel.writeString(tvcontent)
        // A null list writes only 0, so the reader can tell null from empty: an empty list writes
        // 1 and then a count of 0.
        if (couponListInfo == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(couponListInfo!!.size)
            for (couponlist in couponListInfo!!){
                couponlist. writeToParcel(parcel, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<ContentParams> {
        override fun createFromParcel(parcel: Parcel): ContentParams {
            val tvtitle = parcel.readString()
            val tvbutton = parcel.readString()
            val tvcontent = parcel.readString()
            val couponListInfo: ArrayList<CouponListInfo>?
            if (parcel.readInt() == 0)
                couponListInfo = null
            else {
                val N: Int = parcel.readInt()
                couponListInfo = ArrayList<CouponListInfo>(N)
                var i = 0
                // Reads exactly N coupons. For example, a count of 2 calls CouponListInfo.CREATOR
                // twice, and each call consumes eleven strings.
                while (i != N) {
                    couponListInfo.add(CouponListInfo.CREATOR.createFromParcel(parcel))
                    i += 1
                }
            }
            return ContentParams(tvtitle, tvbutton, tvcontent, couponListInfo)
        }

        override fun newArray(size: Int): Array<ContentParams?> {
            return arrayOfNulls(size)
        }
    }
}
