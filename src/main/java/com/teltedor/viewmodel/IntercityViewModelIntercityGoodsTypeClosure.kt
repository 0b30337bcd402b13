/*
 * Packages the argument-less goods-type request as a suspend function object; its response reuses
 * the Remarks model, as an ArrayList.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.domain.Remarks
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityGoodsTypeClosure : suspend () -> BaseResponse<ArrayList<Remarks>> {
    override suspend fun invoke(): BaseResponse<ArrayList<Remarks>> = APP_SERVICE.intercityGoodsType()
}
