/*
 * Observer callback for the car type list. It marks each item checked, sorts the items into
 * carpoolingInfo and allInfo by which fee is positive, and then hands the list to carTypeAdapter.
 */
package com.teltedor.ui.intercity

import com.teltedor.model.CarTypeInfo

internal class PersonOrderActivityObserverDataClosure3x1(private val activity: PersonOrderActivity) : (List<CarTypeInfo>?) -> Unit {

    override fun invoke(p1: List<CarTypeInfo>?) {
        // apply mutates and returns the same objects, so the items later passed to setList(p1) are
        // already checked.
        p1?.map {
            it.apply {
                isChecked = true
            }
        }?.toMutableList().let {
            // Both lists are rebuilt from scratch on each emission. A null list leaves them empty
            // and still reaches setList.
            activity.carpoolingInfo.clear()
            activity.allInfo.clear()
            it?.forEach {
                // A missing fee counts as 0.0, and an item can land in both lists or in neither.
                // For example, carpoolFee 0 and fee 30 goes only into allInfo.
                if ((it.carpoolFee?.toDouble() ?: 0.0) > 0) {
                    activity.carpoolingInfo.add(it)
                }
                if ((it.fee?.toDouble() ?: 0.0) > 0) {
                    activity.allInfo.add(it)
                }
            }
            println("拼车集合：" + activity.carpoolingInfo)
            println("包车集合：" + activity.allInfo)
            activity.carTypeAdapter.setList(p1)
            activity.binding.rvCar.adapter = activity.carTypeAdapter
            // Order type 2 is the only value that passes true.
            activity.carTypeAdapter.updateType(activity.params.orderType == 2)
        }
    }

}
