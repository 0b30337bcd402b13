/*
 * View click callback that ignores the clicked view and passes MainActivity's class to
 * finishToActivity.
 */
package com.teltedor.ui.hitch

import android.view.View
import com.teltedor.base.finishToActivity
import com.teltedor.ui.activity.MainActivity

internal object HitchPlaceOrderActivityInitializeClosure: Function1<View, Unit> {
    override fun invoke(it: View) {
        finishToActivity(MainActivity::class.java)
    }

}
