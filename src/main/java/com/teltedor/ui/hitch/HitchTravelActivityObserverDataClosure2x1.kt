/*
 * Runs when the hitch order detail arrives and applies it to the travel screen. It first stores
 * the driver's phone and the start and end labels on the activity, where the call and share
 * callbacks read them later. The same orderStatus then picks the state panel and the toolbar
 * title, with tradeStatus splitting status 220 in both places. Last, it wires the toolbar back
 * action and passes the route endpoints to the map.
 */
package com.teltedor.ui.hitch

import android.view.View
import com.teltedor.base.finishToActivity
import com.teltedor.common.utils.ActivityStack
import com.teltedor.databinding.ActivityHitchTravelBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.swapToPoint
import com.teltedor.model.OrderInfoWrap
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.user.TravelOrderActivity

// Applies a loaded hitch order to the travel screen: route names, state panel, toolbar title and map.
internal class HitchTravelActivityObserverDataClosure2x1(val activity: HitchTravelActivity) :
    Function1<OrderInfoWrap?, Unit> {
    override fun invoke(wrap: OrderInfoWrap?) {
        val order = wrap?.order
        activity.driverPhone = order?.driverPhone

        // Kotlin's String?.equals is true when both sides are null, so a null order takes this
        // branch. With the same city on both ends, only the locations are shown; city A with
        // location X gives "A·X" otherwise.
        if (order?.startCityName.equals(order?.endCityName)) {
            // A null location becomes the literal text "null" through the string template.
            activity.startCity = "${order?.startLocation}"
            activity.endCity = "${order?.endLocation}"
        } else {
            activity.startCity = "${order?.startCityName}·${order?.startLocation}"
            activity.endCity = "${order?.endCityName}·${order?.endLocation}"
        }

        // Any status not listed leaves the panel as it was.
        when (wrap?.order?.orderStatus) {
            200 -> {
                (activity.binding as ActivityHitchTravelBinding).viewState.showOrderTravel(
                    activity,
                    wrap
                )
            }
            210 -> {//等待上车
                (activity.binding as ActivityHitchTravelBinding).viewState.showOrderTravel(
                    activity,
                    wrap
                )
            }
            220 -> {//行程中
                val trade = order?.tradeStatus
                // A tradeStatus of 0 hides the notice and shows the pay view. Any other value,
                // including null, sets the notice text and shows the travel view.
                if (trade == 0) {//待支付
                    (activity.binding as ActivityHitchTravelBinding).layoutNotice.visibility =
                        View.GONE
                    (activity.binding as ActivityHitchTravelBinding).viewState.showPayTravel(
                        activity,
                        wrap
                    )
                } else {
                    (activity.binding as ActivityHitchTravelBinding).tvNotice.text ="请不要提前确认到达，以免产生纠纷"
                    (activity.binding as ActivityHitchTravelBinding).viewState.showOrderTravel(
                        activity,
                        wrap
                    )
                }
            }
            400 -> {
                // Other views are hidden before the evaluate panel is drawn, and the same happens
                // for status 500.
                activity.hideOther()
                (activity.binding as ActivityHitchTravelBinding).viewState.showOrderEvaluate(
                    activity,
                    wrap
                )
            }
            500 -> {//已取消
                // order is non-null here, because the status that matched was read from it.
                activity.hideOther()
                (activity.binding as ActivityHitchTravelBinding).viewState.showOrderCancel(activity,order!!)
            }
            else -> {

            }
        }
        //toolbar标题
        val title = when (wrap?.order?.orderStatus) {
            200 -> {
                "等待车主出发"
            }
            210 -> {
                "等待上车"
            }
            220 -> {
                // This mirrors the tradeStatus split used for the panel, so the title and the
                // panel always agree.
                when (order?.tradeStatus) {
                    0 -> {
                        "待支付"
                    }
                    else -> {
                        "行程中"
                    }
                }
            }
            400 -> {
                "已完成"
            }
            500 -> {//已取消
                "已取消"
            }
            else -> {
                ""
            }
        }
        (activity.binding as ActivityHitchTravelBinding).layoutToolbar.toolbar.initToolbar(
            activity,
            title,
            back = {
                MainActivity.isHitch = true
                if (ActivityStack.getInstance().findActivity(TravelOrderActivity::class.java) == null) {
                    // With no TravelOrderActivity on the stack, the screen unwinds to
                    // MainActivity. Otherwise it goes back normally. isHitch is set in both cases.
                    finishToActivity(MainActivity::class.java)
                } else {
                    activity.onBackPressed()
                }
            }
        )
        // A missing point stays null and is passed to mapInfo as null.
        val start = wrap?.order?.startPoint?.let { it.swapToPoint() }
        val end = wrap?.order?.endPoint?.let { it.swapToPoint() }
        activity.mapInfo(start, end)
    }
}
