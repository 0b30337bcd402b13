/*
 * Handles an emitted coupon list for MainActivity. A non-empty list is wrapped in ContentParams
 * and shown in an ActiveCouponsDialog with confirm and cancel handlers. A null or empty list skips
 * the dialog and requests the advert list for the activity's adCode.
 */
package com.teltedor.ui.activity

import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.model.ContentParams
import com.teltedor.model.CouponListInfo
import com.teltedor.ui.dialog.ActiveCouponsDialog
import com.teltedor.utils.Caches

internal class MainActivityObserverDataClosure4x1(private val activity: MainActivity) : (List<CouponListInfo>?) -> Unit {

    override fun invoke(couponlist: List<CouponListInfo>?) {
        if (couponlist != null && couponlist.size > 0) {
            var content = ContentParams()
            // A cached access token picks the wording that says the coupons are already granted.
            // Without a token, the wording asks the user to log in to claim them.
            if (Caches.accessToken.isNotNullAndEmpty()){
                content.tvtitle = "恭喜获得大礼包"
                content.tvbutton = "我知道了"
                content.tvcontent = "请到 我的-优惠券 查看"
            }else{
                content.tvtitle = "限时大礼包"
                content.tvbutton = "立即领取"
                content.tvcontent = "登录后领取"
            }
            content.couponListInfo = couponlist
            ActiveCouponsDialog.newInstance(content)
                .onConfirm(MainActivityObserverDataClosure4x1x1)
                .onCancel(MainActivityObserverDataClosure4x1x2(activity))
                .show(activity.supportFragmentManager)
        } else {
            activity.viewModel.getadvertList(activity.adCode)
        }
    }

}
