/*
 * Backs the invoice screens. Each public method starts one APP_SERVICE call through request and
 * routes the ResultState into its own LiveData for views to observe. Every LiveData is created
 * lazily on first access, so the observing view and request use the same instance.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.InvoiceHistoryInfo
import com.teltedor.model.InvoiceInfo
import com.teltedor.model.params.InvoiceParams
import com.teltedor.network.APP_SERVICE

class InvoiceViewModel : BaseViewModel() {

    /**
     * 开发票模块mvvm方式
     */
    val invoiceOrderListInfo: MutableLiveData<ResultState<List<InvoiceInfo>?>> by lazy { resultData() }
    val invoiceHistoryInfoInfo: MutableLiveData<ResultState<List<InvoiceHistoryInfo>?>> by lazy { resultData() }
    /**
     * Typed Any?, so observers must cast whatever the invoice submission yields.
     */
    val invoiceInfo: MutableLiveData<ResultState<Any?>> by lazy { resultData() }
    /**
     * Filled by invoiceOrderByIdList, not invoiceOrderList, though both hold the same InvoiceInfo
     * list type.
     */
    val invoiceOrderTravelInfo: MutableLiveData<ResultState<List<InvoiceInfo>?>> by lazy { resultData() }
    val invoicegetUserInvoiceInfo: MutableLiveData<ResultState<InvoiceInfo>> by lazy { resultData() }

    //开发票
    fun invoiceOrderList() {
        request({ APP_SERVICE.invoiceOrderList() }, invoiceOrderListInfo)
    }

    fun invoiceOrderByIdList(id: Int?) {
        // The id is forwarded as is, including null, with no check here.
        request({ APP_SERVICE.invoiceOrderByIdList(id) }, invoiceOrderTravelInfo)
    }

    fun invoice(body: InvoiceParams) {
        // Repeated submissions all report into the one invoiceInfo LiveData.
        request({ APP_SERVICE.invoice(body) }, invoiceInfo)
    }

    fun invoiceHistory() {
        request({ APP_SERVICE.invoiceHistory() }, invoiceHistoryInfoInfo)
    }

    //获取用户发票信息
    fun invoicegetUserInvoice() {
        request({ APP_SERVICE.invoicegetUserInvoice() }, invoicegetUserInvoiceInfo)
    }
}
