/*
 * Holds one order row's fields, mostly nullable strings plus an integer percentage, so Android can
 * pass it between components through a Parcel. writeToParcel flattens the fields in declaration
 * order. CREATOR rebuilds the object through the private Parcel constructor, which reads the
 * fields back in that same order.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

data class OrderListInfo(
	var brand: String?,
	var discountFee: String?,
	var driverLevel: String?,
	var driverName: String?,
	var driverOrderId: String?,
	var endCityName: String?,
	var endLocation: String?,
	var endPretime: String?,
	var headUrl: String?,
	var inviteId: String?,
	var inviteStatus: String?,
	var orderFee: String?,
	var orderId: String?,
	var passengerNum: String?,
	var percentage: Int,
	var series: String?,
	var startCityName: String?,
	var startLocation: String?,
	var startPretime: String?,
	var vehicleColor: String?,
	var remainingSeats: String?
) : Parcelable {
	/**
	 * Reads fourteen strings, then one Int, then six strings. These positions must match
	 * writeToParcel exactly: a Parcel carries no field names, so any shift would mix up values or
	 * misread the Int.
	 */
	private constructor(parcel: Parcel) : this(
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
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString())

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(brand)
		parcel.writeString(discountFee)
		parcel.writeString(driverLevel)
		parcel.writeString(driverName)
		parcel.writeString(driverOrderId)
		parcel.writeString(endCityName)
		parcel.writeString(endLocation)
		parcel.writeString(endPretime)
		parcel.writeString(headUrl)
		parcel.writeString(inviteId)
		parcel.writeString(inviteStatus)
		parcel.writeString(orderFee)
		parcel.writeString(orderId)
		parcel.writeString(passengerNum)
		// percentage is the only non-null Int, so it is written raw with no presence flag and read
		// back with readInt.
		parcel.writeInt(percentage)
		parcel.writeString(series)
		parcel.writeString(startCityName)
		parcel.writeString(startLocation)
		parcel.writeString(startPretime)
		parcel.writeString(vehicleColor)
		parcel.writeString(remainingSeats)
	}

	/**
	 * Zero means the contents include no file descriptors or other special objects.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrderListInfo> {
		override fun createFromParcel(parcel: Parcel): OrderListInfo {
			return OrderListInfo(parcel)
		}

		override fun newArray(size: Int): Array<OrderListInfo?> {
			return arrayOfNulls(size)
		}
	}
}
