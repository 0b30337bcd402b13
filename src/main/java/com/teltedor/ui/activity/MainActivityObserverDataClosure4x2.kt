/*
 * Failure callback for MainActivity: any AppException falls back to requesting the advert list.
 */
package com.teltedor.ui.activity

import com.teltedor.common.network.AppException

internal class MainActivityObserverDataClosure4x2(private val activity: MainActivity) :
    (AppException) -> Unit {

    override fun invoke(it: AppException) {
        activity.viewModel.getadvertList(activity.adCode)
    }

}
