/*
 * Click handler that sets MainActivity's isHitch flag and then finishes activities back to
 * MainActivity, ignoring the clicked view.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.base.finishToActivity
import com.teltedor.ui.activity.MainActivity

internal object HitchOrderTravelStateViewShowOrderCancelClosure : (View) -> Unit {
    override fun invoke(it: View) {
        MainActivity.isHitch = true
        finishToActivity(MainActivity::class.java)
    }
}
