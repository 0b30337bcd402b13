package com.teltedor.ui.hitch

import com.teltedor.app.PassengerApp
import com.teltedor.model.AppletShare
import com.teltedor.utils.ShareUtils

// Shares the applet with the route prefixed to the title.
internal class HitchTravelActivityObserverDataClosure8x1(val activity: HitchTravelActivity): Function1<AppletShare?,Unit> {
    override fun invoke(it: AppletShare?) {
        // A null share gives the text "null" for the URL and the title's end; the title reads
        // start, "至", end, then the share title.
        ShareUtils.getInstance(PassengerApp.instance).appletShare(it?.shareUrl.toString(),"${activity.startCity}至${activity.endCity}${it?.shareTitle}",it?.shareImg)
    }
}
