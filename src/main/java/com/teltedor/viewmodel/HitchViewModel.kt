/*
 * Exposes one-shot calls for ride-sharing orders, price estimates, invitations, ratings,
 * bargaining and sharing, each paired with its own LiveData result holder. Every public method
 * builds a closure or lambda from its arguments and hands it, together with the matching property,
 * to the base class's request helper, so the screen that called the method reads the outcome by
 * observing that property. The holders are independent: no method reads another's state or depends
 * on a prior call, and arguments are passed through without checks, nulls included.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.AppletShare
import com.teltedor.model.BargainDetails
import com.teltedor.model.CollectionOrder
import com.teltedor.model.EstimatedPrice
import com.teltedor.model.HitchBargain
import com.teltedor.model.InviteFriendsInfo
import com.teltedor.model.OrderCancel
import com.teltedor.model.OrderInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.model.OrderState
import com.teltedor.model.OrderThankFee
import com.teltedor.model.StarInfo
import com.teltedor.model.TbOrderInvite
import com.teltedor.model.UserRule
import com.teltedor.model.domain.Remarks
import com.teltedor.model.params.HitchCreateOrderParams
import com.teltedor.model.params.OrderScoreParams
import com.teltedor.network.APP_SERVICE

/**
 * Each lazily delegated holder is created on first access, so a screen that never touches an
 * operation never allocates its LiveData; Kotlin's single-argument lazy is synchronized, so
 * concurrent first reads get the same instance.
 */
class HitchViewModel : BaseViewModel() {

    /**
     * Several holders share the type ResultState<String>; keep them as separate properties,
     * because an observer of one must not react to another operation's result.
     */
    val hitchCreateOrderInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelHitchCreateOrderInfoClosure2)
    val hitchedCollectionOrderInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelHitchedCollectionOrderInfoClosure2)
    val selectHitchedPriceInfo: MutableLiveData<ResultState<EstimatedPrice>> by lazy(HitchViewModelSelectHitchedPriceInfoClosure2)
    val hitchOrderDetailInfo: MutableLiveData<ResultState<OrderInfoWrap>> by lazy(HitchViewModelHitchOrderDetailInfoClosure2)
    /**
     * Both order-list holders carry List<OrderInfo> yet are filled by different methods,
     * hitchCollectionOrderList and hitchDriverOrderList, so observers must pick the right one.
     */
    val hitchCollectionOrderListInfo: MutableLiveData<ResultState<List<OrderInfo>>> by lazy(HitchViewModelHitchCollectionOrderListInfoClosure2)
    val hitchAddOrderThankFeeInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelHitchAddOrderThankFeeInfoClosure2)
    val hitchCancelOrderInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelHitchCancelOrderInfoClosure2)
    val hitchOrderRemarkInfo: MutableLiveData<ResultState<List<Remarks>>> by lazy(HitchViewModelHitchOrderRemarkInfoClosure2)
    val hitchDriverOrderListInfo: MutableLiveData<ResultState<List<OrderInfo>>> by lazy(HitchViewModelHitchDriverOrderListInfoClosure2)
    /**
     * These two holders carry a single OrderInfo rather than a list, even though the first is
     * named for a list.
     */
    val hitchSelectInviteListInfo: MutableLiveData<ResultState<OrderInfo>> by lazy(HitchViewModelHitchSelectInviteListInfoClosure2)
    val hitchInviteDriverDetailInfo: MutableLiveData<ResultState<OrderInfo>> by lazy(HitchViewModelHitchInviteDriverDetailInfoClosure2)
    val hitchInviteDriverInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelHitchInviteDriverInfoClosure2)
    val hitchRejectInviteInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelHitchRejectInviteInfoClosure2)
    val hitchAcceptInviteInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelHitchAcceptInviteInfoClosure2)
    /**
     * Boarding and trip end both take an OrderState body but report into their own holders, which
     * lets one screen observe both without confusing the two results.
     */
    val hitchUpCarInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelHitchUpCarInfoClosure2)
    val hitchEndTravelInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelHitchEndTravelInfoClosure2)
    val hitchStarListInfo: MutableLiveData<ResultState<List<StarInfo>>> by lazy(HitchViewModelHitchStarListInfoClosure2)
    val hitchLabelListInfo: MutableLiveData<ResultState<List<StarInfo>>> by lazy(HitchViewModelHitchLabelListInfoClosure2)
    /**
     * Typed as Any, so observers can only tell success from failure here, not read a typed
     * payload.
     */
    val hitchOrderScoreInfo: MutableLiveData<ResultState<Any>> by lazy(HitchViewModelHitchOrderScoreInfoClosure2)
    val hitchUnfinishOrderInfo: MutableLiveData<ResultState<OrderInfo>> by lazy(HitchViewModelHitchUnfinishOrderInfoClosure2)
    val getUserInvitationInfo: MutableLiveData<ResultState<List<InviteFriendsInfo>>> by lazy(HitchViewModelGetUserInvitationInfoClosure2)
    val getUserSharingInfo: MutableLiveData<ResultState<AppletShare>> by lazy(HitchViewModelGetUserSharingInfoClosure2)

    /**
     * Unlike its neighbours, this holder is built inline through resultData() and is filled by
     * bargainDetails, whose request is written as a lambda calling the service directly.
     */
    val bargainDetailsInfo: MutableLiveData<ResultState<HitchBargain>> by lazy { resultData() }
    val bargainShareInfo: MutableLiveData<ResultState<Any>> by lazy(HitchViewModelBargainShareInfoClosure2)
    val updateOrderTimeInfo: MutableLiveData<ResultState<Any>> by lazy(HitchViewModelUpdateOrderTimeInfoClosure2)
    val getIfBargainInfo: MutableLiveData<ResultState<BargainDetails>> by lazy(HitchViewModelGetIfBargainInfoClosure2)
    /**
     * Three share holders all carry AppletShare; each is tied to exactly one method
     * (hitchShareOrder, hitchSecureShareOrder, shareOrderSeekDriver), so they must not be merged.
     */
    val hitchShareOrderInfo: MutableLiveData<ResultState<AppletShare>> by lazy(HitchViewModelHitchShareOrderInfoClosure2)
    val hitchSecureShareOrderInfo: MutableLiveData<ResultState<AppletShare>> by lazy(HitchViewModelHitchSecureShareOrderInfoClosure2)
    val shareOrderSeekDriverInfo: MutableLiveData<ResultState<AppletShare>> by lazy(HitchViewModelShareOrderSeekDriverInfoClosure2)
    val orderCallInfo: MutableLiveData<ResultState<String>> by lazy(HitchViewModelOrderCallInfoClosure2)
    val hitchIsOperateInfo: MutableLiveData<ResultState<UserRule>> by lazy(HitchViewModelHitchIsOperateInfoClosure2)

    /**
     * Both numbers are passed through as given; nothing here checks that either is present before
     * the request is issued.
     */
    fun orderCall(orderId: String?,
                  toNumber: String?) {
        request(HitchViewModelOrderCallClosure(orderId, toNumber), orderCallInfo)
    }

    /**
     * All six route and seat arguments are captured in one closure in this order, so reordering
     * the parameters here changes what the closure receives.
     */
    fun selectHitchedPrice(endCity: String?,
                           endPoint: String?,
                           passengerNum: Int?,
                           startCity: String?,
                           startPoint: String?,
                           orderType: String?) {
        request(
            HitchViewModelSelectHitchedPriceClosure(endCity,
                    endPoint,
                    passengerNum,
                    startCity,
                    startPoint,
                    orderType)
        , selectHitchedPriceInfo)
    }

    /**
     * The answer arrives as a UserRule in hitchIsOperateInfo, keyed only by the adCode given here.
     */
    fun hitchIsOperate(adCode: String?) {
        request(HitchViewModelHitchIsOperateClosure(adCode), hitchIsOperateInfo)
    }

    fun bargainDetails(orderId: String?) {
        // The lambda captures orderId and calls the service when request runs it, not at the
        // moment bargainDetails is called.
        request({ APP_SERVICE.bargainDetails(orderId) }, bargainDetailsInfo)
    }

    fun updateOrderTime(orderId: String?) {
        request(HitchViewModelUpdateOrderTimeClosure(orderId), updateOrderTimeInfo)
    }

    fun bargainShare(orderId: String?) {
        request(HitchViewModelBargainShareClosure(orderId), bargainShareInfo)
    }

    fun getIfBargain(orderId: String?) {
        request(HitchViewModelGetIfBargainClosure(orderId), getIfBargainInfo)
    }

    /**
     * The whole params object is forwarded, including null, and the result is a plain String in
     * hitchCreateOrderInfo.
     */
    fun hitchCreateOrder(body: HitchCreateOrderParams?) {
        request(HitchViewModelHitchCreateOrderClosure(body), hitchCreateOrderInfo)
    }

    fun hitchOrderDetail(orderId: String?) {
        request(HitchViewModelHitchOrderDetailClosure(orderId), hitchOrderDetailInfo)
    }

    /**
     * Results go to hitchedCollectionOrderInfo, whose name differs from this method's, so search
     * by holder, not by method name, when tracing observers.
     */
    fun hitchCollectionOrder(body: CollectionOrder?) {
        request(HitchViewModelHitchCollectionOrderClosure(body), hitchedCollectionOrderInfo)
    }

    fun hitchAddOrderThankFee(body: OrderThankFee?) {
        request(HitchViewModelHitchAddOrderThankFeeClosure(body), hitchAddOrderThankFeeInfo)
    }

    fun hitchCancelOrder(body: OrderCancel?) {
        request(HitchViewModelHitchCancelOrderClosure(body), hitchCancelOrderInfo)
    }

    /**
     * Takes no arguments; the closure is rebuilt on each call, so repeated calls each trigger a
     * new request into the same holder.
     */
    fun hitchCollectionOrderList() {
        request(HitchViewModelHitchCollectionOrderListClosure(), hitchCollectionOrderListInfo)
    }

    fun hitchOrderRemark() {
        request(HitchViewModelHitchOrderRemarkClosure(), hitchOrderRemarkInfo)
    }

    fun hitchDriverOrderList(orderid: String?) {
        request(HitchViewModelHitchDriverOrderListClosure(orderid), hitchDriverOrderListInfo)
    }

    fun hitchSelectInviteList(orderId: String?) {
        request(HitchViewModelHitchSelectInviteListClosure(orderId), hitchSelectInviteListInfo)
    }

    /**
     * Both ids go into one closure; either may be null, since no check is made here.
     */
    fun hitchInviteDriverDetail(orderId: String?, driverOrderId: String?) {
        request(
            HitchViewModelHitchInviteDriverDetailClosure(orderId, driverOrderId)
        , hitchInviteDriverDetailInfo)
    }

    /**
     * Invite, reject and accept all send a TbOrderInvite body but report into three separate
     * holders.
     */
    fun hitchInviteDriver(body: TbOrderInvite?) {
        request(HitchViewModelHitchInviteDriverClosure(body), hitchInviteDriverInfo)
    }

    fun hitchRejectInvite(body: TbOrderInvite?) {
        request(HitchViewModelHitchRejectInviteClosure(body), hitchRejectInviteInfo)
    }

    fun hitchAcceptInvite(body: TbOrderInvite?) {
        request(HitchViewModelHitchAcceptInviteClosure(body), hitchAcceptInviteInfo)
    }

    /**
     * The same OrderState object may be passed to both hitchUpCar and hitchEndTravel; each call
     * still posts only to its own holder.
     */
    fun hitchUpCar(body: OrderState?) {
        request(HitchViewModelHitchUpCarClosure(body), hitchUpCarInfo)
    }

    fun hitchEndTravel(body: OrderState?) {
        request(HitchViewModelHitchEndTravelClosure(body), hitchEndTravelInfo)
    }

    fun shareOrderSeekDriver(orderId: String?) {
        request(HitchViewModelShareOrderSeekDriverClosure(orderId), shareOrderSeekDriverInfo)
    }

    fun hitchShareOrder(orderId: String?) {
        request(HitchViewModelHitchShareOrderClosure(orderId), hitchShareOrderInfo)
    }

    fun hitchSecureShareOrder(orderId: String?) {
        request(HitchViewModelHitchSecureShareOrderClosure(orderId), hitchSecureShareOrderInfo)
    }

    /**
     * The rating result is typed Any in hitchOrderScoreInfo, matching its holder declaration.
     */
    fun hitchOrderScore(body: OrderScoreParams?) {
        request(HitchViewModelHitchOrderScoreClosure(body), hitchOrderScoreInfo)
    }

    fun hitchStarList() {
        request(HitchViewModelHitchStarListClosure(), hitchStarListInfo)
    }

    fun hitchLabelList() {
        request(HitchViewModelHitchLabelListClosure(), hitchLabelListInfo)
    }

    fun hitchUnfinishOrder() {
        request(HitchViewModelHitchUnfinishOrderClosure(), hitchUnfinishOrderInfo)
    }

    /**
     * The only method here with a non-null parameter, so callers must resolve the city code before
     * calling; the list result lands in getUserInvitationInfo.
     */
    fun getUserInvitation(cityCode: String) {
        request(HitchViewModelGetUserInvitationClosure(cityCode), getUserInvitationInfo)
    }

    /**
     * Takes no input and posts its AppletShare into getUserSharingInfo, separate from the
     * order-level share holders.
     */
    fun getUserSharing() {
        request(HitchViewModelGetUserSharingClosure(), getUserSharingInfo)
    }
}
