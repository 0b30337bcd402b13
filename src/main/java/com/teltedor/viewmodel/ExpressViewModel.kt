/*
 * Sends ride-order requests to APP_SERVICE and exposes each outcome through its own observable
 * holder. Each public method passes one service call, with its arguments unchanged, to the
 * inherited request helper, together with the field that receives that call's result. The fields
 * are created lazily and are not shared between methods. The code imposes no call order, so a
 * screen can call these methods in any sequence.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.AirPortInfo
import com.teltedor.model.ExpressCarInfo
import com.teltedor.model.OrderInfo
import com.teltedor.model.OrderInfoWrap
import com.teltedor.model.params.AddOrderCarTypeParams
import com.teltedor.model.params.ExpressCreateOrderParams
import com.teltedor.model.params.OrderCarTypeParams
import com.teltedor.network.APP_SERVICE

/**
 * 快车ViewModel
 */
class ExpressViewModel : BaseViewModel() {
    /**
     * The declared type shows that resultData builds a MutableLiveData of ResultState. With lazy,
     * each holder is first built when an observer or its feeding method reads it.
     */
    val isOperateScopeState: MutableLiveData<ResultState<Any?>> by lazy { resultData() }
    val expressFuturePricesInfo by lazy { resultData<List<ExpressCarInfo>>() }
    val expressCreateOrderInfo by lazy { resultData<String>() }
    val expressOrderInfo by lazy { resultData<OrderInfoWrap>() }
    val addOrderCarTypeState by lazy { resultData<Any>() }
    /**
     * This property has the same name as the method below, which Kotlin allows because properties
     * and functions are resolved separately.
     */
    val expressUnFinishOrder by lazy { resultData<List<OrderInfo>>() }
    val orderCallInfo by lazy { resultData<String>() }
    val expressNotPayOrderInfo by lazy { resultData<Boolean>() }
    val airPortListInfo by lazy { resultData<List<AirPortInfo>>() }

    /**
     * 检测当前是否存在未支付订单
     */
    fun expressNotPayOrder(orderId: String?) {
        // orderId is passed through even when null, and no check is made here.
        request({ APP_SERVICE.notPayOrder(orderId) }, expressNotPayOrderInfo)
    }

    /**
     * 拨打司机
     */
    fun orderCall(orderId: String?, toNumber: String?) {
        request({ APP_SERVICE.orderCall(orderId, toNumber) }, orderCallInfo)
    }

    /**
     * 判断地点是否在运营区域
     */
    fun isOperateScope(cityCode: String?, point: String?) {
        request({ APP_SERVICE.isOperateScope(cityCode, point) }, isOperateScopeState)
    }

    /**
     * 预估订单
     */
    fun futurePrices(
        channel: Int?, cityCode: String?,
        startPoint: String?, endPoint: String?,
        realTime: Int?, timeMillis: Long?
    ) {
        // The six arguments go to the service in the order of the parameters, and any nulls are
        // left for the service to handle.
        request(
            {
                APP_SERVICE.futurePrices(
                    channel,
                    cityCode,
                    startPoint,
                    endPoint,
                    realTime,
                    timeMillis
                )
            }, expressFuturePricesInfo
        )
    }

    /**
     * 创建订单
     */
    fun expressCreateOrder(body: ExpressCreateOrderParams) {
        request({ APP_SERVICE.expressCreateOrder(body) }, expressCreateOrderInfo)
    }

    /**
     * 订单详情
     */
    fun expressOrderDetail(orderId: String?) {
        request({ APP_SERVICE.expressOrderDetail(orderId) }, expressOrderInfo)
    }

    /**
     * 添加用车类型
     */
    fun expressAddOrderCarType(orderCarTypes: List<AddOrderCarTypeParams>) {
        // The list is wrapped in an OrderCarTypeParams body, and an empty list is sent as is.
        request(
            { APP_SERVICE.expressAddOrderCarType(OrderCarTypeParams(orderCarTypes)) },
            addOrderCarTypeState
        )
    }

    /**
     * 未完成订单
     */
    fun expressUnFinishOrder() {
        // Inside the call, expressUnFinishOrder refers to the property because it is used as a
        // value.
        request({ APP_SERVICE.expressUnFinishOrder() }, expressUnFinishOrder)
    }

    /**
     * 机场列表接口
     */
    fun airPortList() {
        // This call takes no arguments and only fills airPortListInfo.
        request({ APP_SERVICE.airPortList() }, airPortListInfo)
    }
}
