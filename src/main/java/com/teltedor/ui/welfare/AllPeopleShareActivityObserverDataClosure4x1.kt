/*
 * Passes an AppletShare's url, description and image to ShareUtils' urlShare. The title is the
 * start city, then 至, then the end city, then the share title. A null share turns the url, the
 * description and the end of the title into the text null.
 */
package com.teltedor.ui.welfare

import com.teltedor.app.PassengerApp
import com.teltedor.model.AppletShare
import com.teltedor.utils.ShareUtils

internal class AllPeopleShareActivityObserverDataClosure4x1(
    private val activity: AllPeopleShareActivity) : Function1<AppletShare?, Unit> {
    override fun invoke(it: AppletShare?) {
        ShareUtils.getInstance(PassengerApp.getInstance())
            .urlShare(it?.shareUrl.toString(),
                "${activity.startCity}至${activity.endCity}${it?.shareTitle}",
                it?.shareDesc.toString(),
                it?.shareImg)
    }
}
