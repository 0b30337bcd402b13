/*
 * Acts as an argument-free factory: each invoke returns what resultData gives for a list of
 * CouponListInfo, so callers get a result-state holder typed for coupons.
 */
package com.teltedor.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.network.state.ResultState
import com.teltedor.ext.resultData
import com.teltedor.model.CouponListInfo

/**
 * Holds the coupon list fetched without login.
 */
internal object MainViewModelNotLoginTicketUserInfoClosure2 : () -> MutableLiveData<ResultState<List<CouponListInfo>>> {
    override fun invoke(): MutableLiveData<ResultState<List<CouponListInfo>>> {
        return resultData<List<CouponListInfo>>()
    }
}
