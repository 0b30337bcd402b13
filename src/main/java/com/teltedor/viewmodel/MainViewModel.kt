/*
 * Holds the home screen's remote data in lazily created LiveData fields and offers one method per
 * backend call to fill them. Each method passes a request block to request, together with the
 * LiveData that should receive its ResultState. The block is either a lambda calling APP_SERVICE
 * or a prebuilt closure object. Views observe the fields and trigger the methods. Some fields are
 * written by two different methods.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.AdvertList
import com.teltedor.model.AppMenuInfo
import com.teltedor.model.CouponListInfo
import com.teltedor.model.CouponListInfoPast
import com.teltedor.model.HeadImgInfo
import com.teltedor.model.OrderInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.network.APP_SERVICE

class MainViewModel : BaseViewModel() {

    // 获取一口价订单列表
    val orderListInfo: MutableLiveData<ResultState<List<OrderInfo>>> by lazy(MainViewModelOrderListInfoClosure2)

    /**
     * Shared target of updateUserInfo and updateUser. Like every field in this class, it is
     * created only on first access through its lazy initializer.
     */
    val updateUserState: MutableLiveData<ResultState<Any>> by lazy(MainViewModelUpdateUserStateClosure2)


    // 有未结束订单
    val expressUnFinishOrder: MutableLiveData<ResultState<List<OrderInfo>>> by lazy { resultData() }

    // 用户有效卡券列表信息
    val getUserCouponsInfo: MutableLiveData<ResultState<List<CouponListInfoPast>>> by lazy { resultData() }

    // 未登录用户券信息
    val notLoginTicketUserInfo: MutableLiveData<ResultState<List<CouponListInfo>>> by lazy(MainViewModelNotLoginTicketUserInfoClosure2)

    // 图片
    val tenantHeadImgInfo: MutableLiveData<ResultState<List<HeadImgInfo>>> by lazy(MainViewModelTenantHeadImgInfoClosure2)

    // 顺风车订单详细信息
    val hitchOrderDetailInfo: MutableLiveData<ResultState<OrderInfoWrap>> by lazy(MainViewModelHitchOrderDetailInfoClosure2)

    // 首页功能列表（高频功能列表）
    val appMenuInfo: MutableLiveData<ResultState<List<AppMenuInfo>>> by lazy { resultData() }

    // 获取首页轮播广告列表
    val getadvertListInfo: MutableLiveData<ResultState<List<AdvertList>>> by lazy { resultData() }

    // 用户是否有未结束订单
    val userUnfinishOrderInfo: MutableLiveData<ResultState<Boolean>> by lazy(MainViewModelUserUnfinishOrderInfoClosure2)

    // 获取首页高频功能列表
    fun appMenu(cityCode: String? = "") {
        // Like getadvertList, this defaults cityCode to an empty string rather than null, unlike
        // notLoginTicketUser and startUpTicketUser. The value is forwarded unchanged.
        request(block = {
            APP_SERVICE.appMenu(cityCode = cityCode)
        }, resultState = appMenuInfo)
    }

    // 用户有效卡券列表新信息
    fun getUserCoupons(showType: String? = null) {
        request(block = {
            APP_SERVICE.getUserCoupons(showType)
        }, resultState = getUserCouponsInfo)
    }

    // 未登录用户持有卡券列表信息
    fun notLoginTicketUser(cityCode: String? = null) {
        request(block = MainViewModelNotLoginTicketUserClosure(cityCode), resultState = notLoginTicketUserInfo)
    }

    // 启动时未登录用户持有卡券列表信息
    fun startUpTicketUser(cityCode: String? = null) {
        // Writes into the same notLoginTicketUserInfo as notLoginTicketUser, so observers of that
        // field receive results from both the startup call and the regular call.
        request(block = MainViewModelStartUpTicketUserClosure(cityCode), resultState = notLoginTicketUserInfo)
    }

    // 判断是否有未结束的订单
    fun userUnfinishOrder() {
        request(block = MainViewModelUserUnfinishOrderClosure(), resultState = userUnfinishOrderInfo)
    }

    // 首页轮播广告列表
    fun getadvertList(cityCode: String? = "") {
        request(block = {
            APP_SERVICE.getadvertList(cityCode)
        }, resultState = getadvertListInfo)
    }

    // 更新用户身份选择
    fun updateShowType() {
        // The second argument is passed positionally as a closure object rather than as a field of
        // this class, so no property here exposes the outcome. The same holds for userInfo and
        // payChannel.
        request(block = MainViewModelUpdateShowTypeClosure(), MainViewModelUpdateShowTypeClosure2)
    }

    // 有未结束的快车订单
    fun expressUnFinishOrder() {
        // The bare name expressUnFinishOrder resolves to the LiveData property, not to this
        // method, because it is used without a call.
        request(block = {
           APP_SERVICE.expressUnFinishOrder()
        }, resultState = expressUnFinishOrder)
    }

    // 获取用户信息
    fun userInfo() {
        request(block = MainViewModelUserInfoClosure(), MainViewModelUserInfoClosure2)
    }

    // 获取支付渠道
    fun payChannel() {
        request(block = MainViewModelPayChannelClosure(), MainViewModelPayChannelClosure2)
    }

    // 获取订单列表
    fun orderList(page: Int, businessId: String) {
        // page and businessId are captured when the closure object is constructed, so each call
        // fetches with the values given at that moment.
        request(block = MainViewModelOrderListClosure(page, businessId), resultState = orderListInfo)
    }


    // 修改用户信息
    fun updateUserInfo(body: UpdateUserParams) {
        request(block = MainViewModelUpdateUserInfoClosure(body), resultState = updateUserState)
    }

    // 修改用户信息
    fun updateUser(body: UpdateUserParams) {
        request(block = MainViewModelUpdateUserClosure(body), resultState = updateUserState)
    }

    // 首页图片
    fun tenantHeadImg() {
        request(block = MainViewModelTenantHeadImgClosure(), resultState = tenantHeadImgInfo)
    }

    /** 订单详情 **/
    fun hitchOrderDetail(orderId: String?){
        request(block = {
            APP_SERVICE.hitchOrderDetail(orderId)
        }, resultState = hitchOrderDetailInfo)
    }

    // 上传推送注册ID
    fun uploadJpushId(pushId: String) {
        // A fresh resultData() is created on every call and kept nowhere else, so the upload's
        // ResultState cannot be observed through this class.
        request(block = MainViewModelUploadJpushIdClosure(pushId), resultState = resultData())
    }



}
