/*
 * Suspend function returning the RewardUserListInfo list from APP_SERVICE.invitationSelectRecord;
 * it takes no input, so every invoke makes the same call.
 */
package com.teltedor.viewmodel

import com.teltedor.common.network.BaseResponse
import com.teltedor.model.RewardUserListInfo
import com.teltedor.network.APP_SERVICE

internal class RewardViewModelInvitationSelectRecordClosure : suspend () -> BaseResponse<List<RewardUserListInfo>> {
    override suspend fun invoke(): BaseResponse<List<RewardUserListInfo>> {
        return APP_SERVICE.invitationSelectRecord()
    }
}
