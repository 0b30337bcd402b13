/*
 * Click handler that returns to MainActivity by finishing the activities above it, and falls back
 * to the travel activity's own back handling if that throws.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.base.finishToActivity
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.express.ExpressTravelActivity

internal class ExpressOrderTravelStateViewShowOrderCancelClosure(private val activity: ExpressTravelActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        try {
            finishToActivity(MainActivity::class.java)
        } catch (e: Exception) {
            activity.onBackPressed()
        }
    }
}
