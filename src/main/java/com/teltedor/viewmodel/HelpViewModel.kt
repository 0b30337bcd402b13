/*
 * Exposes five lazily created LiveData holders of ResultState, and five methods that each pair one
 * APP_SERVICE call with its own holder and pass both to request. Callers get no return value and
 * observe the matching holder for the result. A holder is created on first access, either by an
 * observer or when its method passes it to request.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.FeedbackInfo
import com.teltedor.model.HelpExplainInfo
import com.teltedor.model.ProblemType
import com.teltedor.model.params.FeedbackParams
import com.teltedor.network.APP_SERVICE

/**
 * 工单
 */
class HelpViewModel : BaseViewModel() {

    //帮助说明
    val helpExplainInfo: MutableLiveData<ResultState<ArrayList<HelpExplainInfo>>> by lazy { resultData<ArrayList<HelpExplainInfo>>() }

    //提交帮助反馈
    val feedbackInfo: MutableLiveData<ResultState<Any>> by lazy { resultData<Any>() }

    //服务进度列表
    val serviceScheduleListInfo: MutableLiveData<ResultState<List<FeedbackInfo>>> by lazy { resultData<List<FeedbackInfo>>() }

    //服务进度详情
    val serviceScheduleInfo: MutableLiveData<ResultState<FeedbackInfo>> by lazy { resultData<FeedbackInfo>() }

    //工单类型列表
    val workOrderTypeListInfo: MutableLiveData<ResultState<List<ProblemType>>> by lazy { resultData<List<ProblemType>>() }

    /**
     * 工单类型查询请求
     */
    fun workOrderTypeList(type: String?) {
        // type is passed to the service unchanged, null included, and the result lands in
        // workOrderTypeListInfo.
        request({
            APP_SERVICE.workOrderTypeList(type)
        }, workOrderTypeListInfo)
    }

    /**
     * 获取帮助说明
     */
    fun helpCenterQuestion() {
        request({
            APP_SERVICE.helpCenterQuestion()
        }, helpExplainInfo)
    }

    /**
     * 提交帮助反馈
     */
    fun feedback(body: FeedbackParams) {
        // The response is typed Any, so any body the service returns fits feedbackInfo.
        request({
            APP_SERVICE.feedback(body)
        }, feedbackInfo)
    }

    /**
     * 服务进度列表
     */
    fun feedbackProgress() {
        request({
            APP_SERVICE.feedbackProgress()
        }, serviceScheduleListInfo)
    }

    /**
     * 服务进度详情
     */
    fun feedbackInfo(id: Int?) {
        // This method writes to serviceScheduleInfo, not to the feedbackInfo property of the same
        // name, and passes id on even when it is null.
        request({
            APP_SERVICE.feedbackInfo(id)
        }, serviceScheduleInfo)
    }
}
