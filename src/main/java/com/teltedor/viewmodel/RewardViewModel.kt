/*
 * Exposes the reward, invitation, sharing, withdrawal-method and rule lookups of the backend to
 * the UI as observable LiveData, one field per call. Each public method hands an APP_SERVICE call
 * to BaseViewModel's request helper together with its matching field, and the ResultState of that
 * call is delivered into the field for observers. No state is shared between methods and no call
 * order is required; only getRuleDescribe reads outside state, the current location, at the moment
 * it is called.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData

import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.AirPortInfo
import com.teltedor.model.AppletShare
import com.teltedor.model.FaceToFace
import com.teltedor.model.HeadImgInfo
import com.teltedor.model.RewardInfo
import com.teltedor.model.RewardOrderList
import com.teltedor.model.RewardUserListInfo
import com.teltedor.model.UserRule
import com.teltedor.model.params.AliPayInfo
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.model.params.WalletInfo
import com.teltedor.network.APP_SERVICE
import com.quabenix.map.manager.LocationManager

class RewardViewModel : BaseViewModel() {
    /**
     * Every field is created by resultData() on first access and the same instance is reused
     * afterwards, so a screen observing a field and a later request both use one object.
     */
    val invitationSwitchInfo:MutableLiveData<ResultState<List<HeadImgInfo>>> by lazy { resultData() }
    val invitationPageDataInfo:MutableLiveData<ResultState<RewardInfo>> by lazy { resultData() }
    val invitationSelectRecordInfo:MutableLiveData<ResultState<List<RewardUserListInfo>>> by lazy { resultData() }
    val invitationMyFriendInfo:MutableLiveData<ResultState<List<RewardUserListInfo>>> by lazy { resultData() }
    val invitationWeChatShareInfo:MutableLiveData<ResultState<AppletShare>> by lazy { resultData() }
    /**
     * Typed Any, so observers can tell success from failure but cannot read typed fields from the
     * reply.
     */
    val updateUserState:MutableLiveData<ResultState<Any>> by lazy { resultData() }
    val activeShareCityListInfo:MutableLiveData<ResultState<List<AirPortInfo>>> by lazy { resultData() }
    val shareUserOrderListInfo:MutableLiveData<ResultState<List<RewardOrderList>>> by lazy { resultData() }
    val shareDriverOrderListInfo:MutableLiveData<ResultState<List<RewardOrderList>>> by lazy { resultData() }
    val shareUserOrderInfo:MutableLiveData<ResultState<AppletShare>> by lazy { resultData() }
    val shareDriverOrderInfo:MutableLiveData<ResultState<AppletShare>> by lazy { resultData() }
    val getpublicSettingInfo:MutableLiveData<ResultState<WalletInfo>> by lazy { resultData() }
    val getAlipayUserState:MutableLiveData<ResultState<String>> by lazy { resultData() }
    val getUserRuleInfo:MutableLiveData<ResultState<UserRule>> by lazy { resultData() }
    val getRuleDescribeInfo:MutableLiveData<ResultState<List<UserRule>>> by lazy { resultData() }
    val shareRecordInfo:MutableLiveData<ResultState<List<RewardOrderList>>> by lazy { resultData() }
    val faceToFaceInfo:MutableLiveData<ResultState<FaceToFace>> by lazy { resultData() }
    // 哪些城市有邀请攻略
    fun activeShareCityList() {
        // Each call starts a new request into the same field, so repeated calls post repeated
        // results to existing observers.
        request({ APP_SERVICE.activeShareCityList() }, activeShareCityListInfo)
    }

    //修改个人信息
    fun updateUser(body: UpdateUserParams) {
        request({ APP_SERVICE.updateUser(body) }, updateUserState)
    }

    //邀请有奖
    fun rewardInvitationSwitch() {
        request({ APP_SERVICE.invitationSwitch() }, invitationSwitchInfo)
    }

    fun shareRecord() {
        request({ APP_SERVICE.shareRecord() }, shareRecordInfo)
    }

    fun faceToFace() {
        request({ APP_SERVICE.faceToFace() }, faceToFaceInfo)
    }

    //邀请有奖-邀请记录
    fun invitationPageData() {
        // The endpoint and arguments are chosen inside RewardViewModelInvitationPageDataClosure,
        // not in this method.
        request(RewardViewModelInvitationPageDataClosure(), invitationPageDataInfo)
    }

    //邀请有奖-已选择用户
    fun invitationSelectRecord() {
        request({ APP_SERVICE.invitationSelectRecord() }, invitationSelectRecordInfo)
    }

    //邀请有奖-添加好友填写记录
    fun invitationMyFriend() {
        request({ APP_SERVICE.invitationMyFriend() }, invitationMyFriendInfo)
    }

    //微信小程序分享
    fun invitationWeChatShare() {
        request({ APP_SERVICE.invitationWeChatShare() }, invitationWeChatShareInfo)
    }

    //乘客分享记录
    fun shareUserOrderList(cityId: String?) {
        // A null cityId is forwarded unchanged to the service call.
        request({ APP_SERVICE.shareUserOrderList(cityId) }, shareUserOrderListInfo)
    }

    //司机分享记录
    fun shareDriverOrderList(cityId: String?) {
        // Same shape as shareUserOrderList but delivers into the separate driver field, so
        // passenger and driver lists never overwrite each other.
        request({ APP_SERVICE.shareDriverOrderList(cityId) }, shareDriverOrderListInfo)
    }

    //乘客分享小程序获取链接参数
    fun shareUserOrder(orderId: String?) {
        request({ APP_SERVICE.shareUserOrder(orderId) }, shareUserOrderInfo)
    }

    //司机分享小程序获取链接参数
    fun shareDriverOrder(driverOrderId: String?) {
        // A null driverOrderId is forwarded as is.
        request({ APP_SERVICE.shareDriverOrder(driverOrderId) }, shareDriverOrderInfo)
    }

    //获取提现方式  不传参数
    fun getpublicSetting() {
        request({ APP_SERVICE.getpublicSetting() }, getpublicSettingInfo)
    }

    //获取支付宝用户信息
    fun getAlipayUser(body: AliPayInfo) {
        request({ APP_SERVICE.getAlipayUser(body) }, getAlipayUserState)
    }

    //获取邀请规则
    fun getUserRule() {
        // As with invitationPageData, the request body lives in RewardViewModelGetUserRuleClosure,
        // so this method only fixes the destination field.
        request(RewardViewModelGetUserRuleClosure(), getUserRuleInfo)
    }

    // 按当前定位的行政区编码获取规则说明
    fun getRuleDescribe() {
        // The area code is read when the method runs; if no location is known yet, currLocation is
        // null and null is sent, so results depend on whether a fix exists at call time.
        request({ APP_SERVICE.getRuleDescribe(LocationManager.instance.currLocation?.adCode) }, getRuleDescribeInfo)
    }

}
