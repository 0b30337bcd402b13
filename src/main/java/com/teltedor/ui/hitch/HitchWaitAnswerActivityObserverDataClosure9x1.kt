/*
 * Shows the total invite-record count on btnRecord.
 */
package com.teltedor.ui.hitch

import com.teltedor.model.OrderInfo

internal class HitchWaitAnswerActivityObserverDataClosure9x1(private val activity: HitchWaitAnswerActivity) :
    (OrderInfo?) -> Unit {
    override fun invoke(data: OrderInfo?) {
        val invite = data?.inviteList
        val beInvite = data?.beInviteList
        // A null list counts as 0; for example, 2 invites and a null beInviteList show 2.
        activity.binding.btnRecord.text = "邀请记录（${(invite?.size ?: 0) + (beInvite?.size ?: 0)}）"
    }
}
