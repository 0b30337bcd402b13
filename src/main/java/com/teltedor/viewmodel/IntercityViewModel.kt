/*
 * Backs the intercity booking screens: each fetch method runs an APP_SERVICE call through
 * BaseViewModel's request and hands the outcome to a LiveData that the UI observes. Most calls
 * target a ResultState holder built by resultData. The route-config and remark-list calls instead
 * post the raw payload from a success lambda. The getters read the route config held in
 * intercityRouteConfigInfo and return fixed defaults until intercityPersonRouteConfig has
 * delivered one, so that call should come first.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.AirPortInfo
import com.teltedor.model.CarTypeInfo
import com.teltedor.model.DriverPointInfo
import com.teltedor.model.FenceInfo
import com.teltedor.model.HotFenceInfo
import com.teltedor.model.IntercityConfigInfo
import com.teltedor.model.OrderInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.model.domain.Remarks
import com.teltedor.model.params.IntercityGoodsCreateOrderParams
import com.teltedor.model.params.IntercityPersonCreateOrderParams
import com.teltedor.network.APP_SERVICE

class IntercityViewModel : BaseViewModel() {

    //线路配置
    val intercityRouteConfigInfo: MutableLiveData<IntercityConfigInfo> by lazy {
        // Holds the raw config rather than a ResultState, so observers see only successful loads
        // and the getters below read its current value directly.
        MutableLiveData<IntercityConfigInfo>()
    }

    //预约车列表
    val intercityCarListInfo: MutableLiveData<ResultState<List<CarTypeInfo>>> by lazy { resultData<List<CarTypeInfo>>() }

    //车费
    val intercityPricesInfo: MutableLiveData<ResultState<List<CarTypeInfo>>> by lazy {
        resultData<List<CarTypeInfo>>()
    }

    //备注提示语
    val personRemarkInfo: MutableLiveData<List<Remarks>> by lazy { MutableLiveData<List<Remarks>>() }
    val goodsTypesInfo: MutableLiveData<ArrayList<Remarks>> by lazy { MutableLiveData<ArrayList<Remarks>>() }
    val goodsRemarkInfo: MutableLiveData<List<Remarks>> by lazy { MutableLiveData<List<Remarks>>() }

    //预约车下单
    val intercityCreateOrderInfo: MutableLiveData<ResultState<String>> by lazy { resultData<String>() }

    //详情
    val intercityOrderDetailInfo: MutableLiveData<ResultState<OrderInfoWrap>> by lazy { resultData<OrderInfoWrap>() }

    //接驾轨迹
    val intercityDriverTravelRouteInfo: MutableLiveData<ResultState<List<DriverPointInfo>>> by lazy {
        resultData<List<DriverPointInfo>>()
    }

    //未完成订单
    val intercityUnFinishOrder: MutableLiveData<ResultState<OrderInfo>> by lazy { resultData<OrderInfo>() }

    //订单通话
    val orderCallInfo: MutableLiveData<ResultState<String>> by lazy { resultData<String>() }

    //待支付订单
    val intercityNotPayOrderInfo: MutableLiveData<ResultState<Boolean>> by lazy { resultData<Boolean>() }

    /**
     * 当前位置所在线路集合
     */
    val intercityPointInFencesState = resultData<List<FenceInfo>>()

    /**
     * 热门线路
     */
    val intercityHotRoutesInfo = resultData<List<HotFenceInfo>>()

    /**
     * 线路上所有站点列表
     */
    val intercityFenceListInfo = resultData<ArrayList<AirPortInfo>>()

    fun orderCall(orderId: String?, toNumber: String?) {
        request({ APP_SERVICE.orderCall(orderId, toNumber) }, orderCallInfo)
    }

    /**
     * 当前所在路线
     */
    fun intercityPersonRouteConfig(startFenceId: String?, endFenceId: String?) {
        // postValue applies the config on the main thread later, so getters called before that
        // still see a null value and return their defaults; the empty error lambda leaves any
        // earlier config in place.
        request({ APP_SERVICE.intercityRouteConfig(startFenceId, endFenceId) }, {
            intercityRouteConfigInfo.postValue(it)
        }, { })
    }

    /**
     * Takes the first two characters of carpoolOperationStartTime as the hour, e.g. "07:30" gives
     * 7; with no config or no start time the result is 9.
     */
    fun getStartOperationTime(): Int {
        return intercityRouteConfigInfo.value?.carpoolOperationStartTime?.substring(0, 2)?.toInt()
            ?: 9
    }

    /**
     * Same parsing as the start hour, e.g. "18:00" gives 18; with no config or no end time the
     * result is 20.
     */
    fun getEndOperationTime(): Int {
        return intercityRouteConfigInfo.value?.carpoolOperationEndTime?.substring(0, 2)?.toInt()
            ?: 20
    }

    /**
     * Yields a positive divisor of 30, or 30 itself. For example, sendAfterMin 15 gives 15, 20
     * gives 30 because 30 % 20 is 10, 45 gives 30 because 30 % 45 is 30, and no config gives 30.
     */
    fun getInterval(): Int {
        val interval = intercityRouteConfigInfo.value?.sendAfterMin ?: 30
        // a non-positive interval would break the modulo check, so fall back to 30
        val defaultDelay = if (interval <= 0 || 30 % interval != 0) {
            30
        } else {
            interval
        }
        return if (defaultDelay <= 30) {
            defaultDelay
        } else {
            30
        }

    }

    /**
     * Seat cap falls back to 10 while no route config is loaded.
     */
    fun getMaxSeatNum() = intercityRouteConfigInfo.value?.maxSeatNum ?: 10

    /**
     * Route id falls back to 0 while no route config is loaded.
     */
    fun getRouteId() = intercityRouteConfigInfo.value?.id ?: 0
    /**
     * 每单的费用
     */

    fun intercityPrices(
        startPoint: String?,
        endPoint: String?,
        routeId: Int?,
        startFenceId: String?,
        endFenceId: String?,
        seatNum: Int?,
        useCarDateTime: String?,
        serviceType: String?,

        ) {
        // Writes to intercityPricesInfo, which is separate from the car list that the future-price
        // calls fill.
        request({
            APP_SERVICE.intercityPrices(
                startPoint,
                endPoint,
                routeId,
                startFenceId,
                endFenceId,
                seatNum,
                useCarDateTime,
                serviceType
            )
        }, intercityPricesInfo)
    }

    fun intercityNotPayOrder(orderId: String?) {
        request({ APP_SERVICE.notPayOrder(orderId) }, intercityNotPayOrderInfo)
    }

    /**
     * Shares intercityCarListInfo with intercityGoodsFuturePrices, so an observer sees whichever
     * of the two calls posted last.
     */
    fun intercityFuturePrices(startPoint: String?, endPoint: String?, routeId: Int?, seatNum: Int?) {
        request({ APP_SERVICE.intercityFuturePrices(startPoint, endPoint, routeId, seatNum) },
            intercityCarListInfo
        )
    }

    fun intercityGoodsFuturePrices(
        startPoint: String?,
        endPoint: String?,
        routeId: Int?,
        goodsNum: Int?,
        useCarDateTime: String?,
    ) {
        // Adds the fixed trailing argument "3" after useCarDateTime; the caller cannot change it.
        request({
            APP_SERVICE.intercityGoodsFuturePrices(
                startPoint,
                endPoint,
                routeId,
                goodsNum,
                useCarDateTime, "3"
            )
        },
            intercityCarListInfo
        )
    }

    /**
     * The remark lists are posted without ResultState, so these observers fire only when a call
     * succeeds.
     */
    fun intercityPersonRemarks() {
        request({ APP_SERVICE.intercityPersonRemarks() }, {
            personRemarkInfo.postValue(it)
        })
    }

    fun intercityGoodsType() {
        request({ APP_SERVICE.intercityGoodsType() }, {
            goodsTypesInfo.postValue(it)
        })
    }

    fun intercityGoodsRemarks() {
        request({ APP_SERVICE.intercityGoodsRemarks() }, {
            goodsRemarkInfo.postValue(it)
        })
    }

    /**
     * Passenger and goods orders both report to intercityCreateOrderInfo, so one observer handles
     * the result of either booking type.
     */
    fun intercityPersonCreateOrder(body: IntercityPersonCreateOrderParams) {
        request({ APP_SERVICE.intercityPersonCreateOrder(body) }, intercityCreateOrderInfo)
    }

    fun intercityGoodsCreateOrder(body: IntercityGoodsCreateOrderParams) {
        request({ APP_SERVICE.intercityGoodsCreateOrder(body) }, intercityCreateOrderInfo)
    }

    fun intercityOrderDetail(orderId: String?) {
        request({ APP_SERVICE.intercityOrderDetail(orderId) }, intercityOrderDetailInfo)
    }

    fun driverPoint(id: String?) {
        // The explicit type argument pins request to the list type of
        // intercityDriverTravelRouteInfo.
        request<List<DriverPointInfo>>({ APP_SERVICE.driverPoint(id) },intercityDriverTravelRouteInfo)
    }

    fun intercityPointInFences(startCityCode: String?, point: String?){
        request({ APP_SERVICE.intercityPointInFences(startCityCode, point) }, intercityPointInFencesState)
    }

    fun intercityHotRoutes(startLat: Double?, startLon: Double?){
        request({ APP_SERVICE.intercityHotRoutes(startLat, startLon) }, intercityHotRoutesInfo)
    }

    /**
     * A null or empty startCity selects the argument-free overload, and fenceId is then dropped
     * even when it is set.
     */
    fun intercityFenceList(startCity: String? = null,fenceId :String? = null){
        if(!startCity.isNullOrEmpty()){
            request({ APP_SERVICE.intercityFenceList(startCity, fenceId) }, intercityFenceListInfo)
        }else{
            request({ APP_SERVICE.intercityFenceList() }, intercityFenceListInfo)
        }

    }

    /**
     * Posts the unfinished order, if the service returns one, to intercityUnFinishOrder.
     */
    fun intercityUnOrder() {
        request({ APP_SERVICE.queryUnOrder() }, intercityUnFinishOrder)
    }
}
