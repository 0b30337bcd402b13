/*
 * Dialog callback that only dismisses the AlertBuilderDialog passed to it.
 */
package com.teltedor.ui.hitch

import com.teltedor.ui.dialog.AlertBuilderDialog

internal object HitchPlaceOrderActivityPeopleNumberSelectClosure1x2: Function1<AlertBuilderDialog, Unit> {
    override fun invoke(it: AlertBuilderDialog) {
        it.dismiss()
    }

}
