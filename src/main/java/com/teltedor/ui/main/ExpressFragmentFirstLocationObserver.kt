/*
 * While the shared first flag is set, each location fix starts a location info query whose answer
 * goes to ExpressFragmentFirstPoiObserver.
 */
package com.teltedor.ui.main

import android.location.Location
import com.amap.api.services.core.LatLonPoint
import kotlin.jvm.internal.Ref

/**
 * 功能:第一次定位观察
 **/
class ExpressFragmentFirstLocationObserver(private val isFirst: Ref.BooleanRef,private val fragment: ExpressFragment):(Location)->Unit{
    override fun invoke(p1: Location) {
        // Fixes arriving before the first answer each start another query, because the flag is
        // cleared only when an answer arrives.
        if (isFirst.element){
            fragment.mapViewModel.queryLocationInfo(LatLonPoint(p1.latitude,p1.longitude)).observe(fragment,ExpressFragmentFirstPoiObserver(fragment,isFirst))
        }
    }

}
