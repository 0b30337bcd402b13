/*
 * Wraps one picture URL and makes it Parcelable, so it can be passed between Android components as
 * a single string.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackImageInfo(
        val pictureUrl: String
): Parcelable {

    companion object CREATOR: Parcelable.Creator<FeedbackImageInfo> {
        /**
         * The !! throws if the parcel holds a null string, because pictureUrl is non-null.
         */
        override fun createFromParcel(parcel: Parcel): FeedbackImageInfo {
            return FeedbackImageInfo(
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedbackImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pictureUrl)
    }

    override fun describeContents(): Int = 0
}
