/*
 * Supplies the BottomSheetBehavior attached to the car-type layout of the view's create binding,
 * looking it up on each invocation.
 */
package com.teltedor.widget

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ExpressOrderTravelStateViewBehaviorClosure2(private val view: ExpressOrderTravelStateView) : Function0<BottomSheetBehavior<ConstraintLayout>> {
    override fun invoke() = BottomSheetBehavior.from(view.mCreateViewBinding.layoutCarType)
}
