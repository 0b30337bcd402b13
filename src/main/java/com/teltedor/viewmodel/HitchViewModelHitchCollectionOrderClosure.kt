/*
 * Wraps hitchCollectionOrder as a suspend function object that carries a CollectionOrder body and
 * sends its request on invoke.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.CollectionOrder
import com.teltedor.network.APP_SERVICE

internal class HitchViewModelHitchCollectionOrderClosure(
    private val body: CollectionOrder?
) : suspend () -> BaseResponse<String> {
    /**
     * Forwards the nullable body and returns the service's BaseResponse<String>, with no failure
     * handling here.
     */
    override suspend fun invoke(): BaseResponse<String> = APP_SERVICE.hitchCollectionOrder(body)
}
