/*
 * A no-argument action with the same back rule as the trip screen's toolbar. It calls
 * finishToActivity with MainActivity when no TravelOrderActivity is on the activity stack;
 * otherwise it runs the screen's normal back press.
 */
package com.teltedor.ui.intercity

import com.teltedor.base.finishToActivity
import com.teltedor.common.utils.ActivityStack
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.user.TravelOrderActivity

class IntercityTravelActivityObserverDataClosure1x1x2(private val activity: IntercityTravelActivity) : () -> Unit {
    override fun invoke() {
        val travelOrderActivity: TravelOrderActivity? = ActivityStack.getInstance().findActivity(
            TravelOrderActivity::class.java
        ) as TravelOrderActivity?
        if (travelOrderActivity == null){
            finishToActivity(MainActivity::class.java)
        }else{
            this.activity.onBackPressed()
        }
    }
}
