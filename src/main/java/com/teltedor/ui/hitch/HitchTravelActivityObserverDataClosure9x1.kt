/*
 * A stateless object that shares the applet with its title unchanged, unlike the variant that adds
 * the route.
 */
package com.teltedor.ui.hitch

import com.teltedor.app.PassengerApp
import com.teltedor.model.AppletShare
import com.teltedor.utils.ShareUtils

// Shares the applet with its own title.
internal object HitchTravelActivityObserverDataClosure9x1 : Function1<AppletShare?, Unit> {
    /**
     * A null share turns the URL into the text "null".
     */
    override fun invoke(it: AppletShare?) {
        ShareUtils.getInstance(PassengerApp.instance).appletShare(it?.shareUrl.toString(),it?.shareTitle,it?.shareImg)
    }
}
