/*
 * A no-argument function that builds the loading dialog shown while payment is being launched.
 */
package com.teltedor.ui.dialog

internal object PaymentDialogLoadingDialogClosure2 :()->LoadingDialog {

    override fun invoke() = LoadingDialog.newInstance("调起支付中...")


}
