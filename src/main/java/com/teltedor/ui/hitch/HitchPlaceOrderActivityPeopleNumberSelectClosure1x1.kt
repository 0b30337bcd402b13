/*
 * Fills an AlertBuilderDialog with a notice that the mode is now 包车, with a 确定 confirm button.
 */
package com.teltedor.ui.hitch

import com.teltedor.ui.dialog.AlertBuilderDialog

internal object HitchPlaceOrderActivityPeopleNumberSelectClosure1x1: Function1<AlertBuilderDialog, Unit> {
    override fun invoke(alertDialog: AlertBuilderDialog) {
        alertDialog.message = "当前已变更包车模式"
        alertDialog.confirmText = "确定"
    }

}
