/*
 * Round-trips parcelable model objects through an Android Parcel under Robolectric and checks that
 * each copy equals the original. roundTrip writes the value, rewinds the parcel and reads a copy
 * back through the given creator. It also asserts that the reader used up exactly the bytes the
 * writer produced. So a field that is written but never read, or read out of order, fails even
 * when the copy happens to compare equal. One test covers a fully filled order wrapper from JSON
 * and a nearly empty one; the other covers a city with fences.
 */
package com.teltedor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens hand orders and cities to each other as Parcelable extras: they must come back whole. */
@RunWith(RobolectricTestRunner::class)
class ParcelTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data, so the reader would start past
            // every field without this rewind.
            parcel.setDataPosition(0)
            val copy = creator.createFromParcel(parcel)
            // When the position equals the size, the creator read every byte. A mismatch means
            // writer and reader disagree on how many fields there are or in what order.
            assertEquals("everything written is read back", parcel.dataSize(), parcel.dataPosition())
            return copy
        } finally {
            // Recycling in finally returns the parcel to the pool even when the equality assertion
            // throws.
            parcel.recycle()
        }
    }

    @Test
    fun orderWithCarScoreCarTypesAndInvitesComesBackWhole() {
        val wrap = Gson().fromJson(
            """{"car":{"plateNo":"A12345","plateNoFirst":"粤","brand":"比亚迪","series":"秦","vehicleColor":"白"},
               "order":{"id":"1001","startPretime":1700000000000,"orderStatus":3,"scoreFlag":true,"pretype":2,
                 "startPoint":"113.26,23.13","totalFee":"25.5","deductFee":3.5,
                 "inviteList":[{"inviteId":"7","orderId":"1001","percentage":80}],
                 "carTypes":[{"carTypeId":1,"carTypeName":"经济型","price":"25.5","preferentialAmount":2.0,"ddistance":12.3,"isChecked":true},
                             {"carTypeId":2,"carTypeName":"舒适型","ticketId":"c9","maxTicketMoney":5.0}]},
               "orderScore":{"score":3,"comment":"好"}}""",
            OrderInfoWrap::class.java
        )
        assertEquals(wrap, roundTrip(wrap, OrderInfoWrap.CREATOR))

        // Only the id is set and the car and score are null, so the null branches of writing and
        // reading are covered as well.
        val bare = OrderInfoWrap(null, Gson().fromJson("""{"id":"1002"}""", OrderInfo::class.java), null)
        assertEquals(bare, roundTrip(bare, OrderInfoWrap.CREATOR))
    }

    @Test
    fun cityWithFencesComesBackWhole() {
        val city = InterCityCityInfo(
            "广州", "440100", "1", "guangzhou",
            mutableListOf(
                FenceInfo("天河", "113.3,23.1;113.4,23.1;113.4,23.2", "f1", "113.35,23.15",
                    intercityInfo = IntercityInfo(ltOpenOnline = 1, cwOpenStatus = 0)),
                FenceInfo("白云", id = "f2", openStatus = 1)
            ),
            isClickable = true
        )
        assertEquals(city, roundTrip(city, InterCityCityInfo.CREATOR))
    }
}
