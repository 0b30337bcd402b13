/*
 * Reacts to each order-detail update for an intercity trip by refreshing the activity's map and
 * status panel. It caches the driver phone, converts the order's start and end points, and adds
 * start and end markers once, guarded by the activity's addStartEndMarker flag. It then rebinds
 * the locate button and picks a panel, notice text and camera action from the numeric orderStatus.
 * Finally it resets the toolbar title to a label derived from the same status.
 */
package com.teltedor.ui.intercity

import android.graphics.Color
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolylineOptions
import com.teltedor.app.appViewModel
import com.teltedor.common.ext.notFastClick
import com.teltedor.ext.initToolbar
import com.teltedor.ext.swapToLatLng
import com.teltedor.model.OrderInfoWrap

internal class IntercityTravelActivityObserverDataClosure1x1(
    private val activity: IntercityTravelActivity
) : (OrderInfoWrap?) -> Unit {
    override fun invoke(intercity: OrderInfoWrap?) {
        activity.apply {

            // Cached on the activity so the phone-call handlers can fall back to it when no number
            // is supplied.
            driverPhone = intercity?.order?.driverPhone
            val start = intercity?.order?.startPoint?.swapToLatLng()
            val end = intercity?.order?.endPoint?.swapToLatLng()
            // The flag is cleared before the markers are added, so later updates don't stack
            // duplicate markers. start and end stay null when the wrapper, order or point is
            // absent.
            if (addStartEndMarker) {
                addStartEndMarker = false
                mapManager.apply {
                    addMarker(start, mStartDescriptor)
                    addMarker(end, mEndDescriptor)
                }
            }

            binding.apply {
                // Rebound on every update so the click handler captures the latest order instead
                // of the first one received.
                btnLocation.notFastClick(
                    IntercityTravelActivityObserverDataClosure1x1x1(intercity, activity)
                )
                // A null wrapper, a null order or an unlisted status matches no branch and leaves
                // the panels as they were. Any matched status is non-null, so intercity and its
                // order are non-null there and the !! below cannot throw.
                when (intercity?.order?.orderStatus) {
                    //预约成功
                    100 -> {
                        hideNotice(visible = false)
                        orderState.showOrderCreate(
                            aty = activity,
                            info = intercity!!.order
                        )
                        mapManager.overviewMarker()
                        // Previews the booked trip as a single geodesic segment from start to end,
                        // width 8, in opaque blue.
                        val options = PolylineOptions()
                            .geodesic(true)
                            .addAll(mutableListOf(start, end))
                            .width(8f)
                            .color(Color.argb(255, 2, 119, 241))

                        mapManager.map.addPolyline(options)
                    }

                    //已派单
                    200 -> {
                        hideNotice(visible = true)
                        tvNotice.setText("司机已接单，将在约定时间接您，请提前做好出行准备")
                        // The bounds cover both the pickup point and the user's current location,
                        // so waitDriver can frame them together.
                        val builder = LatLngBounds.builder()
                            .include(start)
                            .include(appViewModel.myLocationLatLng)
                        activity.waitDriver(builder.build())
                        orderState.showOrderTravel(activity, intercity!!)
                    }

                    //等待接驾
                    210 -> {
                        hideNotice(visible = true)
                        tvNotice.setText("司机正在努力赶来，请您耐心等待")
                        mapManager.moveToPoint(appViewModel.myLocationLatLng)
                        orderState.showOrderTravel(activity, intercity!!)
                    }

                    //行程中
                    300 -> {
                        hideNotice(visible = true)
                        tvNotice.setText("行程已开始，请全程系好安全带")
                        mapManager.moveToPoint(appViewModel.myLocationLatLng)
                        orderState.showOrderTravel(activity, intercity!!)
                    }

                    // 行程完成
                    310 -> {
                        hideNotice(visible = false)
                        mapManager.moveToPoint(appViewModel.myLocationLatLng)
                        // tradeStatus 0 shows the payment panel and 1 the evaluation panel; any
                        // other value leaves the panel unchanged.
                        when (intercity!!.order.tradeStatus) {
                            0 -> {
                                orderState.showOrderPay(activity, intercity)
                            }
                            1 -> {
                                orderState.showOrderEvaluate(activity, intercity)
                            }
                        }
                    }

                    //已完成
                    400 -> {
                        orderState.showOrderEvaluate(activity, intercity!!)
                        mapManager.moveToPoint(appViewModel.myLocationLatLng)
                        viewModel.driverPoint(intercity.order.id)
                    }

                    //已取消
                    500 -> {
                        mapManager.moveToPoint(appViewModel.myLocationLatLng)
                        hideNotice(visible = false)
                        orderState.showOrderCancel(activity, intercity!!.order)
                    }
                }
                // Derives the toolbar title from the same status. For 310, tradeStatus 0 reads as
                // awaiting payment and any other value still reads as in progress; a null or
                // unknown status gives an empty title.
                val orderStatus = when (intercity?.order?.orderStatus) {

                    100 -> "预约成功"
                    200 -> "已派单"
                    210 -> "等待接驾"
                    300 -> "行程中"
                    310 -> if (intercity!!.order.tradeStatus == 0) "待支付" else "行程中"
                    400 -> "已完成"
                    500 -> "已取消"
                    else -> ""
                }

                // Re-initialised on every update so the title tracks the latest status.
                binding.layoutToolbar.toolbar.initToolbar(
                    activity,
                    orderStatus,
                    back = IntercityTravelActivityObserverDataClosure1x1x2(activity)
                )
            }
        }
    }
}
