/*
 * Fetches charter data through APP_SERVICE and publishes each result into a LiveData that the UI
 * observes. Each public method wraps one service call in request(), always with false as the third
 * argument, and targets its own ResultState holder, so the four fetches run independently and
 * share no other state.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.CharterCarTypeInfo
import com.teltedor.model.CharterCityInfo
import com.teltedor.model.CharterHomeList
import com.teltedor.model.CharterOrderInfo
import com.teltedor.network.APP_SERVICE

class CharterViewModel : BaseViewModel() {
    /**
     * Each holder is built lazily by resultData() on first access, whether from an observer or
     * from the request that fills it.
     */
    val charterProductListInfo: MutableLiveData<ResultState<ArrayList<CharterHomeList>>> by lazy { resultData() }

    val charterCityList: MutableLiveData<ResultState<ArrayList<CharterCityInfo>>> by lazy { resultData() }

    /**
     * Unlike the other three holders, this one carries a single order rather than a list.
     */
    val charterUnFinishOrder: MutableLiveData<ResultState<CharterOrderInfo>> by lazy { resultData() }

    val charterCarTypeList: MutableLiveData<ResultState<ArrayList<CharterCarTypeInfo>>> by lazy { resultData() }

    /*
     * 包车车辆类型列表
     */
    fun charterCarTypeList() {
        request({ APP_SERVICE.charterCarTypeList() }, charterCarTypeList, false)
    }

    /*
     * 包车产品列表
     */
    fun charterProductList(carTypeId: String?, cityCode: String?, sort: String = "0") {
        // When omitted, sort defaults to "0"; null carTypeId or cityCode values are handed to the
        // service unchanged.
        request({ APP_SERVICE.charterProductList(carTypeId, cityCode, sort) }, charterProductListInfo, false)
    }

    /*
     * 包车城市列表
     */
    fun charterCityList() {
        request({ APP_SERVICE.charterCityList() }, charterCityList, false)
    }

    /*
    * 查询包车订单信息
    * */
    fun charterUnFinishOrder() {
        request({ APP_SERVICE.charterUnFinishOrder() }, charterUnFinishOrder, false)
    }
}
