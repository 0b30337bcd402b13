/*
 * Fills the waiting screen each time a new OrderInfoWrap value is passed in. It sets the route
 * labels, date and passenger summary, remark, thank-fee button and collection icon. It also moves
 * on to HitchTravelActivity when the order status is 200 or 500. The bargain, thank-fee and
 * collect click handlers are attached again on every call, so each one reads the latest info. The
 * class reads and writes state kept on the activity: startCity, endCity, hitchTipDialog and
 * params.
 */
package com.teltedor.ui.hitch

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.widget.Toast

import com.teltedor.R
import com.teltedor.common.ext.notFastClick
import com.teltedor.ext.stampToHour
import com.teltedor.ext.stampToMonthDay
import com.teltedor.model.OrderInfoWrap
import com.teltedor.model.OrderThankFee
import com.teltedor.ui.dialog.HitchTipDialog

import org.jetbrains.anko.startActivity

class HitchWaitAnswerActivityObserverDataClosure1x1(private val activity: HitchWaitAnswerActivity): (OrderInfoWrap?) -> Unit{

    @SuppressLint("SetTextI18n")
    override fun invoke(info: OrderInfoWrap?) {
        notFastClick(activity.binding.btnBargain) {
            activity.startActivity<HitchBargainActivity>("orderId" to activity.orderId)
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        // When both city names match, or info is null so both sides are null, only the locations
        // are used. Otherwise each side gets the form "city·location".
        if (info?.order?.startCityName == info?.order?.endCityName) {
            activity.startCity = info?.order?.startLocation.toString()
            activity.endCity = info?.order?.endLocation.toString()
        } else {
            "${info?.order?.startCityName}·${info?.order?.startLocation}"
                .apply { activity.startCity = this }
            "${info?.order?.endCityName}·${info?.order?.endLocation}"
                .apply { activity.endCity = this }
        }
        activity.binding.tvStart.text = info?.order?.startLocation
        activity.binding.tvEnd.text = info?.order?.endLocation
        activity.binding.tvStart.text = "${info?.order?.startCityName}·${info?.order?.startLocation}"
        activity.binding.tvEnd.text = "${info?.order?.endCityName}·${info?.order?.endLocation}"
        val carPoolType = if (info?.order?.orderType == 1) "拼车" else "包车"
        // A null thankFee gives null, which is not equal to 0.0, so the button shows the added
        // label.
        activity.binding.btnAddMoney.text = if(info?.order?.thankFee?.toDouble() == 0.0) "添加" else "已添加"
        activity.binding.tvThankFee.text = Html.fromHtml("提升车主接单概率,已添加<font color='red'>${info?.order?.thankFee?.toDouble()?.toInt()}</font>元")
        notFastClick(activity.binding.btnAddMoney) {
            // The button's label works as the state flag, so nothing else records whether a fee
            // was already added.
            if (activity.binding.btnAddMoney.text == "添加") {
                // The dialog is created once and kept on the activity so later clicks reuse it.
                if (activity.hitchTipDialog == null)
                    activity.hitchTipDialog = HitchTipDialog.newInstance()
                activity.hitchTipDialog?.show(activity.supportFragmentManager)
                // If the amount is "0", no request is sent. For any other amount, the label
                // changes right away without waiting for the server's reply.
                activity.hitchTipDialog?.onPositive { thankFee: String ->
                    if(thankFee != "0") {
                        activity.viewModel.hitchAddOrderThankFee(
                            OrderThankFee(
                                activity.orderId,
                                thankFee.toDouble()
                            )
                        )
                        activity.binding.btnAddMoney.text = "已添加"
                    }
                }

            } else {
                // toInt truncates the amount, so a fee of 5.8 shows as 5.
                Toast.makeText(
                    activity,
                    "已添加${info?.order?.thankFee?.toDouble()?.toInt()}元",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Combines the month and day of the start time with the hour of the end time. A missing
        // time falls back to 0.
        val dateMsg = "${stampToMonthDay((info?.order?.startPretime ?: 0))}-${stampToHour(
            info?.order?.endPretime ?: 0
        )}"
        activity.binding.tvAppointment.text = "您可以在[${dateMsg}]查看预约情况"
        activity.binding.tvInfo.text = "$dateMsg    ${info?.order?.passengerNum} 人, $carPoolType"
        // The remark view is only made visible here and never hidden, so it keeps whatever state
        // it had before when the remark is null.
        if (info?.order?.remark != null){
            activity.binding.tvRemarks.visibility = View.VISIBLE
            activity.binding.tvRemarks.text = info.order.remark
        }
        // A collectionStatus of 1 means collected. Null or any other value shows the gray icon.
        if (info?.order?.collectionStatus != null && info.order.collectionStatus == 1) {
            activity.collectionDrawable(R.mipmap.ic_hitch_collect)
        }else{
            activity.collectionDrawable(R.mipmap.ic_hitch_collect_gray)
        }
        // This runs on every call that carries status 200 or 500, so each such value starts the
        // travel screen again.
        if (info?.order?.orderStatus == 200 || info?.order?.orderStatus == 500) {
            activity.startActivity<HitchTravelActivity>("orderId" to info?.order?.id)
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        // Toggles the collection state in the shared params object: a status of 1 sends 2, and
        // anything else sends 1.
        notFastClick(activity.binding.btnCollect) {
            if (info?.order?.collectionStatus != null && info.order.collectionStatus == 1) {
                activity.params.orderId = activity.orderId
                activity.params.collectionStatus = 2
                activity.viewModel.hitchCollectionOrder(activity.params)
            } else {
                activity.params.orderId = activity.orderId
                activity.params.collectionStatus = 1
                activity.viewModel.hitchCollectionOrder(activity.params)
            }
        }
    }

}
