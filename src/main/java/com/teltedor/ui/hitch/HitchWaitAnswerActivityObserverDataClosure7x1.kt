/*
 * Shares the received AppletShare as a link through ShareUtils, with a title built from the
 * activity's start and end cities followed by shareTitle.
 */
package com.teltedor.ui.hitch

import com.teltedor.app.PassengerApp
import com.teltedor.model.AppletShare
import com.teltedor.utils.ShareUtils

internal class HitchWaitAnswerActivityObserverDataClosure7x1(private val activity: HitchWaitAnswerActivity) :
    (AppletShare?) -> Unit {
    override fun invoke(data: AppletShare?) {
        // toString turns a null shareUrl or shareDesc into "null", while shareImg is passed on
        // even if it is null.
        ShareUtils.getInstance(PassengerApp.getInstance()).urlShare(
            data?.shareUrl.toString(),
            "${activity.startCity}至${activity.endCity}${data?.shareTitle}", data?.shareDesc.toString(), data?.shareImg
        )
    }
}
