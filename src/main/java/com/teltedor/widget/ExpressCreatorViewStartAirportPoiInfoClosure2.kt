/*
 * A zero-argument function object that returns a fresh MutableLiveData<PoiInfo> holding no value
 * on every invoke.
 */
package com.teltedor.widget

import androidx.lifecycle.MutableLiveData
import com.teltedor.model.domain.PoiInfo
import kotlin.jvm.internal.Lambda

internal object ExpressCreatorViewStartAirportPoiInfoClosure2 : Lambda<MutableLiveData<PoiInfo>>(0),
    () -> MutableLiveData<PoiInfo> {
    // 起点 真实地址 周边有机场
    override fun invoke(): MutableLiveData<PoiInfo> {
        return MutableLiveData()
    }
}
