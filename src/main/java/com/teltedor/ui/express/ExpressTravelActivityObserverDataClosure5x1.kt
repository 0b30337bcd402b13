/*
 * Handles a refreshed car type list once the order exists. Types already on the order are removed
 * from the list, and the remaining types, plus a text naming the removed ones, are passed to the
 * order panel.
 */
package com.teltedor.ui.express

import com.teltedor.ext.toSubLast
import com.teltedor.model.ExpressCarInfo

internal class ExpressTravelActivityObserverDataClosure5x1(private val activity: ExpressTravelActivity) : (MutableList<ExpressCarInfo>?) -> Unit {
    /**
     * 注释：下单之前已经查询了车型列表，下单之后需要更新，选择车型列表与可选车型进行对比筛选，不能选择的车型保留
     * 车型列表
     */
    override fun invoke(it: MutableList<ExpressCarInfo>?) {
        val newCarTypeList = it ?: mutableListOf()
        val typeList = activity.orderInfo?.carTypes ?: mutableListOf()
        val removeList = mutableListOf<ExpressCarInfo>()
        // Example: a new list A(1), B(2), C(3) with order types [2] leaves A and C, and
        // carTypeText becomes "B+" before toSubLast. A null list or a null order removes nothing
        // and leaves the text empty.
        newCarTypeList.forEachIndexed { index, expressCarInfo ->
            typeList.forEach { select ->
                if (expressCarInfo.carTypeId == select.carTypeId) {
                    removeList.add(newCarTypeList[index])
                }
            }
        }
        var carTypeText = ""
        removeList.forEach { carType ->
            carTypeText = "$carTypeText${carType.carTypeName}+"
        }
        newCarTypeList.removeAll(removeList)
        activity.binding.orderState.updateCarType(newCarTypeList)
        activity.binding.orderState.updateCarTypeText(carTypeText.toSubLast())
    }
}
