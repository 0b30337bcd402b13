/*
 * Observer callback that repaints the express trip screen each time a new order snapshot arrives.
 * It copies the start, end, status and driver phone into the activity, redraws the start and end
 * markers, then takes one status branch. That branch sets the notice bar, the pay tip icon, the
 * map camera and the order panel. Afterwards it starts or stops nearby-driver tracking and sets up
 * the toolbar title again, so every emission refreshes all of these parts.
 */
package com.teltedor.ui.express

import android.view.View
import com.teltedor.app.appViewModel
import com.teltedor.common.ext.delay
import com.teltedor.ext.initToolbar
import com.teltedor.ext.swapToPoint
import com.teltedor.model.OrderInfoWrap
import com.teltedor.model.domain.ExpressFuturePrices
import com.quabenix.map.toLatLng

internal class ExpressTravelActivityObserverDataClosure4x1(private val activity: ExpressTravelActivity) : (OrderInfoWrap?) -> Unit {
    /**
     * A null wrapper, or one without an order, sets the points, status and phone on the activity
     * to null, matches no status branch and leaves the title empty.
     */
    override fun invoke(orderInfoWrap: OrderInfoWrap?) {
        // 更新起点
        activity.startPoint = orderInfoWrap?.order?.startPoint?.swapToPoint()
        // 更新终点
        activity.endPoint = orderInfoWrap?.order?.endPoint?.swapToPoint()

        activity.orderStatus = orderInfoWrap?.order?.orderStatus

        activity.driverPhone = orderInfoWrap?.order?.driverPhone

        //绘制起终点
        activity.mapManager.addMarker(activity.startPoint?.toLatLng(), activity.mapManager.mStartDescriptor, 0.5f, 1f)
        activity.mapManager.addMarker(activity.endPoint?.toLatLng(), activity.mapManager.mEndDescriptor, 0.5f, 1f)
        // The breathing and wait-start markers are removed on each update, before the status
        // branch runs.
        activity.breatheMarker?.remove()
        activity.waitStartMarker?.remove()
        // A numbered branch is reached only when the wrapper and its order are non-null, so the
        // branches use orderInfoWrap.order without null checks. A status not listed runs no
        // branch.
        when (orderInfoWrap?.order?.orderStatus) {
            100, 150 -> { //等待司机应答

                activity.hideNotice(false)
                activity.binding.ivPayTips.visibility = View.GONE

                activity.orderInfo = orderInfoWrap.order

                activity.carTypeInfo(orderInfoWrap.order)

                activity.waitingDriver(orderInfoWrap.order)

                // When the activity holds no future prices, a fallback is built from the order
                // itself: startCity becomes cityCode, pretype becomes realTime and startPretime
                // becomes timeMillis.
                if (activity.futurePrices != null) {
                    activity.binding.orderState.showOrderCreate(activity, orderInfoWrap.order, activity.futurePrices!!)
                    println("ExpressTravelActivity.observerData1111111111111111111111111111111111111")
                } else {
                    println("ExpressTravelActivity.observerData222222222222222222222222222222222")
                    val expressFuturePrices = ExpressFuturePrices()
                    expressFuturePrices.cityCode = orderInfoWrap.order.startCity
                    expressFuturePrices.realTime = orderInfoWrap.order.pretype
                    expressFuturePrices.timeMillis = orderInfoWrap.order.startPretime
                    activity.binding.orderState.showOrderCreate(activity, orderInfoWrap.order, expressFuturePrices)
                }
            }
            200 -> { //已派单
                // Status 200 adds the start and end markers a second time, this time without
                // passing anchor values to addMarker.
                activity.mapManager.addMarker(activity.startPoint?.toLatLng(), activity.mapManager.mStartDescriptor)
                activity.mapManager.addMarker(activity.endPoint?.toLatLng(), activity.mapManager.mEndDescriptor)
                activity.hideNotice(true)
                activity.binding.ivPayTips.visibility = View.VISIBLE
                activity.binding.tvNotice.text = "司机已接单，将在约定时间接您，请提前做好出行准备"
                activity.binding.orderState.showOrderTravel(activity, orderInfoWrap)
            }
            210 -> { //等待接驾
                activity.hideNotice(true)
                activity.binding.ivPayTips.visibility = View.VISIBLE
                activity.binding.tvNotice.text = "司机正在努力赶来，请您耐心等待"
                activity.binding.orderState.showOrderTravel(activity, orderInfoWrap)
            }
            220 -> { //司机已到达
                activity.hideNotice(true)
                activity.binding.ivPayTips.visibility = View.VISIBLE
                activity.binding.tvNotice.text = "司机已到达，请尽快前往上车点"
                activity.binding.orderState.showOrderTravel(activity, orderInfoWrap)
            }
            300, 301 -> { //行程中
                activity.hideNotice(true)
                activity.binding.ivPayTips.visibility = View.GONE
                activity.binding.tvNotice.text = "行程已开始，请全程系好安全带"
                activity.mapManager.moveToPoint(appViewModel.myLocationLatLng)
                activity.binding.orderState.showOrderTravel(activity, orderInfoWrap)
            }
            310 -> { //行程结束
                activity.hideNotice(false)
                activity.binding.ivPayTips.visibility = View.GONE
                activity.mapManager.moveToPoint(appViewModel.myLocationLatLng)
                val order = orderInfoWrap.order
                // Only tradeStatus 0, which shows the pay panel, and 1, which shows the evaluation
                // panel, are handled; any other value shows neither panel.
                when (order.tradeStatus) {
                    0 -> {
                        activity.binding.orderState.showOrderPay(activity, orderInfoWrap)
                    }
                    1 -> {
                        activity.mapManager.myLocationStyle?.showMyLocation(false)
                        // The closure is passed to delay with 500 ms, and showOrderEvaluate below
                        // is called in this same pass.
                        delay(500L, ExpressTravelActivityObserverDataClosure4x1x1(activity))
                        activity.binding.orderState.showOrderEvaluate(activity, orderInfoWrap)
                    }
                }
            }
            400 -> { //完成
                activity.mapManager.myLocationStyle?.showMyLocation(false)
                delay(500L, ExpressTravelActivityObserverDataClosure4x1x2(activity))
                activity.binding.orderState.showOrderEvaluate(activity, orderInfoWrap)
                activity.mapManager.moveToPoint(appViewModel.myLocationLatLng)
            }
            500 -> { //取消
                activity.hideNotice(false)
                activity.binding.ivPayTips.visibility = View.GONE
                activity.mapManager.myLocationStyle?.showMyLocation(false)
                delay(500L, ExpressTravelActivityObserverDataClosure4x1x3(activity))
                activity.mapManager.overviewMarker()
                activity.mapManager.smoothMarkers?.removeMarker()
                activity.binding.orderState.showOrderCancel(activity, orderInfoWrap.order)
            }
        }

        //显示司机
        if (orderInfoWrap?.order?.orderStatus == 100) {
            activity.nearDriverCar()
        } else {
            activity.mapManager.smoothMarkerList.forEach {
                it.value.removeMarker()
            }
            activity.nearDriverViewModel.nearbyDriverListInfo.removeObservers(activity)
        }

        // 标题
        val title = when (orderInfoWrap?.order?.orderStatus) {
            100 -> "等待应答"
            200 -> "已派单"
            210 -> "等待接驾"
            220 -> "司机已到达"
            300, 301 -> "行程中"
            310 -> "行程结束"
            400 -> "已完成"
            500 -> "已取消"
            else -> ""
        }
        // The toolbar is set up again on each emission so the title follows the current status.
        activity.binding.layoutToolbar.toolbar.initToolbar(
            activity, title, onBackClick = ExpressTravelActivityObserverDataClosure4x1x4(activity)
        )
    }
}
