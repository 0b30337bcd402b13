/*
 * Shared stateless click handler that ignores the clicked view and finishes back to MainActivity
 * through finishToActivity.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.base.finishToActivity
import com.teltedor.ui.activity.MainActivity

object OrderTravelStateViewShowOrderCancelClosure : (View) -> Unit {
    override fun invoke(p1: View) {
        finishToActivity(MainActivity::class.java)
    }
}
