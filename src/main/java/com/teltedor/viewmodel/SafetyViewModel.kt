/*
 * Runs the safety-center, user-info and alarm-record server calls through the base class's request
 * helper. Most results are posted to lazily created ResultState live data for observers. The
 * user-info call instead stores its result in Caches. Both lookups read Caches.userId when they
 * are called.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.SafeCenterInfo
import com.teltedor.model.params.AlarmRecordParams
import com.teltedor.model.params.UpdateUserParams
import com.teltedor.network.APP_SERVICE
import com.teltedor.utils.Caches

class SafetyViewModel : BaseViewModel() {
    /**
     * 安全中心
     */
    val safeCenterInfo: MutableLiveData<ResultState<SafeCenterInfo>> by lazy { resultData() }
    /**
     * 修改用户信息
     */
    val updateUserInfo: MutableLiveData<ResultState<Any?>> by lazy { resultData() }
    /**
     * 插入用户报警记录
     */
    val insertAlarmRecordInfo: MutableLiveData<ResultState<Any?>> by lazy { resultData() }

    fun securityCenter() {
        request({ APP_SERVICE.securityCenter(Caches.userId) }, safeCenterInfo)
    }

    fun userInfo(done: () -> Unit = {}) {
        // The handler stores the fetched user in Caches.userInfo before calling done, so done sees
        // the new value. By default done does nothing.
        request({ APP_SERVICE.userInfo(Caches.userId) }, { Caches.userInfo = it; done() })
    }

    /**
     * This method has the same name as the live-data property. Its result is posted to that
     * property rather than returned.
     */
    fun updateUserInfo(body: UpdateUserParams) {
        request({ APP_SERVICE.updateUserInfo(body) }, updateUserInfo)
    }

    fun insertAlarmRecord(body: AlarmRecordParams) {
        request({ APP_SERVICE.insertAlarmRecord(body) }, insertAlarmRecordInfo)
    }
}
