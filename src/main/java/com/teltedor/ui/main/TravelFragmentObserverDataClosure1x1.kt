/*
 * Builds tabs from a menu list. A null or empty list is ignored, so the current tabs stay.
 */
package com.teltedor.ui.main

import com.teltedor.model.AppMenuInfo

internal class TravelFragmentObserverDataClosure1x1(private val fragment: TravelFragment) : (List<AppMenuInfo>?) -> Unit {
    override fun invoke(menus: List<AppMenuInfo>?) {
        if (!menus.isNullOrEmpty()) {//设置有menu
            fragment.initTabs(menus.toMutableList())
        }
    }
}
