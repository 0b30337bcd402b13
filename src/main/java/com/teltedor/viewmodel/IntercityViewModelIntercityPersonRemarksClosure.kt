/*
 * Takes no input; each invoke fetches the passenger remarks list from the app service and returns
 * the response as is.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.domain.Remarks
import com.teltedor.network.APP_SERVICE

internal class IntercityViewModelIntercityPersonRemarksClosure : suspend () -> BaseResponse<List<Remarks>> {
    override suspend fun invoke(): BaseResponse<List<Remarks>> =
        APP_SERVICE.intercityPersonRemarks()
}
