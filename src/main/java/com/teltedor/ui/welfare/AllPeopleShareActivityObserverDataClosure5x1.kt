/*
 * Passes an AppletShare's url and image to ShareUtils' appletShare. The title is the start city,
 * then 至, then the end city, then the share title. A null share makes the url and the end of the
 * title the text null.
 */
package com.teltedor.ui.welfare

import com.teltedor.app.PassengerApp
import com.teltedor.model.AppletShare
import com.teltedor.utils.ShareUtils

internal class AllPeopleShareActivityObserverDataClosure5x1(
    private val activity: AllPeopleShareActivity) : Function1<AppletShare?, Unit> {
    override fun invoke(it: AppletShare?) {
        ShareUtils.getInstance(PassengerApp.getInstance())
            .appletShare(it?.shareUrl.toString(),
                "${activity.startCity}至${activity.endCity}${it?.shareTitle}",
                it?.shareImg)
    }
}
