/*
 * Consumes a fetched pay-channel list: a null list leaves appViewModel.payChannelInfo untouched,
 * while an empty list still clears it and leaves nothing selected.
 */
package com.teltedor.viewmodel

import com.teltedor.app.appViewModel
import com.teltedor.model.PayChannelInfo

/**
 * Replaces the app's pay channels, pre-selecting the first one.
 */
internal object MainViewModelPayChannelClosure2 : (List<PayChannelInfo>?) -> Unit {
    override fun invoke(list: List<PayChannelInfo>?) {
        if (list != null) {
            appViewModel.payChannelInfo.clear()
            if (list.isNotEmpty()){
                list[0].isChecked = true
            }
            appViewModel.payChannelInfo.addAll(list)
        }
    }
}
