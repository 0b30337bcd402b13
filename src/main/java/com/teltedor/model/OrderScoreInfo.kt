/*
 * Carries an optional score and an optional comment between Android components as a Parcelable.
 * CREATOR rebuilds it through the private Parcel constructor.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

data class OrderScoreInfo(
	val score: Int?,
	val comment: String?) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A presence flag precedes the score so that null survives the round trip
		if (score == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(score)
		}
		parcel.writeString(comment)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrderScoreInfo> {
		override fun createFromParcel(parcel: Parcel): OrderScoreInfo {
			return OrderScoreInfo(parcel)
		}

		override fun newArray(size: Int): Array<OrderScoreInfo?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Reading mirrors writeToParcel. A flag of 0 gives null and skips the score read, so the
	 * comment is read next. Written 1, 5 gives score 5.
	 */
	private constructor(parcel: Parcel) : this(
			parcel.readInt().run { if (this == 0) null else parcel.readInt() },
			parcel.readString())
}
