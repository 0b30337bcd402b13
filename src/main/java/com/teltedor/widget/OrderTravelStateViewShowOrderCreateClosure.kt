/*
 * Click handler that ignores the clicked view and shows an IntercityDetailsDialog built from the
 * held order through the activity's support fragment manager.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfo
import com.teltedor.ui.dialog.IntercityDetailsDialog
import com.teltedor.ui.intercity.IntercityTravelActivity

class OrderTravelStateViewShowOrderCreateClosure(private val info: OrderInfo,
                       private val aty: IntercityTravelActivity) : (View) -> Unit {

    override fun invoke(p1: View) {
        IntercityDetailsDialog.newInstance(info).show(aty.supportFragmentManager)
    }
}
