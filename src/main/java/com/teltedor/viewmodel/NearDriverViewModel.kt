/*
 * Fetches the drivers near a point and publishes the list through LiveData for the map to show.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.base.viewmodel.request
import com.teltedor.model.NearDriverInfo
import com.teltedor.network.APP_SERVICE

/**
 * 附近车辆 (地图上的车辆图标)
 */
class NearDriverViewModel : BaseViewModel() {

    /**
     * 附近司机列表
     */
    val nearbyDriverListInfo: MutableLiveData<List<NearDriverInfo>> by lazy { MutableLiveData<List<NearDriverInfo>>() }

    /**
     * 查询周边车辆
     * @param adCode 区域编码
     * @param point 位置 "lng,lat"
     */
    fun queryPeripheralVehicles(adCode: String?, point: String) {
        // The result block sets value rather than calling postValue, and LiveData allows that only
        // on the main thread, so this block must run there.
        request({ APP_SERVICE.nearbyDriverList(adCode, point) }, { nearbyDriverListInfo.value = it })
    }
}
