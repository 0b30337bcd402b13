/*
 * Bundles an order with its optional car and score so the group can pass through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order, car then order then score,
 * with an int flag before each nullable part.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 用于承载订单的情况
 */
data class OrderInfoWrap(
    //车辆信息
    var car: CarInfo?,
    //订单信息
    var order: OrderInfo,
    //订单评分信息
    var orderScore: OrderScoreInfo?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 1 means car data follows; 0 means null and nothing more is written for it.
        car?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        order.writeToParcel(dest, flags)

        orderScore?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<OrderInfoWrap> {
        override fun createFromParcel(source: Parcel): OrderInfoWrap {
            var car: CarInfo? = null
            // Any nonzero flag counts as present, which matches the 1 written for a non-null car.
            if (source.readInt() != 0) {
                car = CarInfo.CREATOR.createFromParcel(source)
            }

            val order: OrderInfo = OrderInfo.CREATOR.createFromParcel(source)

            var score: OrderScoreInfo? = null

            if (source.readInt() != 0) {
                score = OrderScoreInfo.CREATOR.createFromParcel(source)
            }

            return OrderInfoWrap(car, order, score)
        }

        override fun newArray(size: Int): Array<OrderInfoWrap?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfoWrap> = Creator()
    }
}
