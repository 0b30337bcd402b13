/*
 * Click handler that shows an IntercityCarTypesDialog built from only the order's carTypes, not
 * the whole order, through the activity's support fragment manager.
 */
package com.teltedor.widget

import android.view.View
import com.teltedor.model.OrderInfo
import com.teltedor.ui.dialog.IntercityCarTypesDialog
import com.teltedor.ui.intercity.IntercityTravelActivity

class OrderTravelStateViewShowOrderCreateClosure2(private val info: OrderInfo,
                        private val aty: IntercityTravelActivity) : (View) -> Unit {

    override fun invoke(p1: View) {
        IntercityCarTypesDialog.newInstance(info.carTypes).show(aty.supportFragmentManager)
    }
}
