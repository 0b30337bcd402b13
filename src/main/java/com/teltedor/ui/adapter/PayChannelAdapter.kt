/*
 * Shows payment channels as a single-choice list: tapping a row clears every item's isChecked,
 * sets it on the tapped item and redraws all rows, and convert shows the check mark only on the
 * checked item.
 */
package com.teltedor.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.model.PayChannelInfo

class PayChannelAdapter : BaseQuickAdapter<PayChannelInfo, BaseViewHolder>(R.layout.item_pay_channel) {

    init {
        setOnItemClickListener { _, _, i ->
            data.forEach {
                it.isChecked = false
            }
            data[i].isChecked = true
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: PayChannelInfo) {
        holder.setGone(R.id.iv_check, !item.isChecked)
        // Each pair of keys maps to one of three labels and icons, and only the third pair shows
        // the extra unionpay badge; a key outside these six sets only the check mark.
        when (item.payChannelKey) {
            "aliPay", "aliUnionPay" -> {
                holder.setText(R.id.tv_channel, "支付宝")
                holder.setImageResource(R.id.iv_channel, R.mipmap.ic_alipay)
                holder.setGone(R.id.iv_unionpay, true)
            }
            "wxUnionPay", "wechatPay" -> {
                holder.setText(R.id.tv_channel, "微信")
                holder.setImageResource(R.id.iv_channel, R.mipmap.ic_wechat_pay)
                holder.setGone(R.id.iv_unionpay, true)
            }
            "unionPay", "unionPayYSF" -> {
                holder.setText(R.id.tv_channel, "云闪付")
                holder.setImageResource(R.id.iv_channel, R.mipmap.ic_cloud_pay)
                holder.setGone(R.id.iv_unionpay, false)
            }
        }
    }
}
