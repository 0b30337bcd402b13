/*
 * Applies the selected ride mode to the order screen and then requests a new price. Value 1
 * selects 拼车 with orderType 1. Value 2 selects 包车 with 4 passengers. Any other value, including
 * null, selects 包车 with 6 passengers. The raw value is stored in isCarpool, and hitchedPrice is
 * called with the new orderType as a string.
 */
package com.teltedor.ui.hitch

internal class HitchPlaceOrderActivityInitializeClosure10x1(private val activity: HitchPlaceOrderActivity) :
    Function1<Int?, Unit> {
    override fun invoke(int: Int?) {
        // For an Int? this test equals int != 1, so null falls through to the 6-passenger branch.
        if (int == null || int != 1) {
            if (int == null || int != 2) {
                activity.params.passengerNum = 6
                activity.binding.btnNum.text =
                    "${activity.params.passengerNum}人"
                activity.params.orderType = 2
                activity.binding.tvCar.text = "包车"
            } else {
                activity.params.passengerNum = 4
                activity.binding.btnNum.text =
                    "${activity.params.passengerNum}人"
                activity.params.orderType = 2
                activity.binding.tvCar.text = "包车"
            }
        } else {
            activity.binding.tvCar.text = "拼车"
            // Caps the count at 5, so 6 becomes 5; a count of 3 stays 3 and the button text is
            // left as it was.
            if (activity.params.passengerNum >= 5) {
                activity.params.passengerNum = 5
                activity.binding.btnNum.text =
                    "${activity.params.passengerNum}人"
            }
            // peopleNumberSelect runs only when leaving 包车 (orderType still 2), so it must come
            // before orderType is reset to 1.
            if (activity.params.orderType == 2) {
                activity.peopleNumberSelect()
            }
            activity.params.orderType = 1

        }
        activity.isCarpool = int
        with(activity.params) {
            activity.hitchedPrice(type = orderType.toString())
        }
    }

}
