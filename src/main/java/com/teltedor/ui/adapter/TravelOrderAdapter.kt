/*
 * Binds each OrderInfo to one travel-order row, filling the time, start, end, status and type text
 * views. The businessId picks both the time format and the type label, while orderStatus picks the
 * status label; for two status codes, businessId and tradeStatus refine it. Implementing
 * LoadMoreModule turns on the library's load-more support, so later pages are appended to the same
 * backing list.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.ext.stampToHour
import com.teltedor.ext.stampToMonthDay
import com.teltedor.ext.stampToMonthDays
import com.teltedor.model.OrderInfo

class TravelOrderAdapter(list: MutableList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_travel_order, list), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        // Hitch and intercity rows show the start month-day plus the end hour, and a null
        // endPretime is formatted as timestamp 0. Express and taxi rows show only the start date.
        // Chartered rows use stampToMonthDays with a departure suffix. Any other business gets an
        // empty string.
        holder.setText(
            R.id.tv_time, when (item.businessId) {
                Business.HITCH -> {
                    stampToMonthDay(item.startPretime) + " - " + stampToHour(item.endPretime ?:0)
                }
                Business.INTERCITY -> {
                    stampToMonthDay(item.startPretime) + " - " + stampToHour(item.endPretime ?:0)
                }
                Business.EXPRESS -> {
                    stampToMonthDay(item.startPretime)
                }
                Business.TAXI -> {
                    stampToMonthDay(item.startPretime)
                }
                Business.CHARTERED ->{
                    stampToMonthDays(item.startPretime)+" 出发"
                }
                else -> ""
            }
        )
        holder.setText(R.id.tv_start, item.startLocation)
        // A null or empty end location shows a not-filled placeholder instead of a blank field.
        holder.setText(
            R.id.tv_end,
            if (item.endLocation.isNullOrEmpty()) "未填写" else item.endLocation
        )
        holder.setText(
            R.id.tv_status, when (item.orderStatus) {

                210 -> {
                    "司机已接单"
                }
                200 -> {
                    "司机前往起点"
                }

                300, 301 -> {
                    "行程中"
                }
                // For code 310, only intercity depends on payment: tradeStatus 0 reads as awaiting
                // payment and any other value as in trip. Every other business reads as awaiting
                // payment.
                310 ->{
                    when(item.businessId){
                        Business.INTERCITY ->{
                            when(item.tradeStatus){
                                0 ->{
                                    "待支付"
                                }
                                else ->{
                                    "行程中"
                                }
                            }
                        }
                        else ->{
                            "待支付"
                        }
                    }

                }
                400 -> {
                    "已完成"
                }
                // Codes 150 and 100 share the same published label, and any unlisted code falls
                // through to an empty status.
                150 -> {
                    "已发布"
                }
                100 -> {
                    "已发布"
                }
                // For code 220 the rule is reversed: only hitch checks tradeStatus, where 0 means
                // awaiting payment and anything else means in trip. All other businesses read as
                // in trip.
                220 -> {
                    when (item.businessId) {
                        Business.HITCH -> {
                           when(item.tradeStatus){
                               0 ->{
                                   "待支付"
                               }
                               else ->{
                                   "行程中"
                               }
                           }

                        }
                        else -> {
                            "行程中"
                        }
                    }

                }
                500 -> {
                    "已取消"
                }
                else -> {
                    ""
                }
            }
        )

        val type = when (item.businessId) {
            Business.HITCH -> {
                "顺风车"
            }
            Business.TAXI -> {
                "出租车"
            }
            Business.INTERCITY -> {
                "拼车"
            }
            // Express rows take their label from the order's sysName instead of a fixed string.
            Business.EXPRESS -> {
                item.sysName
            }
            Business.CHARTERED -> {
                "包车"
            }
            else -> {
                ""
            }
        }
        holder.setText(
            R.id.tv_type,type
        )
    }
}
