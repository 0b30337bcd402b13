/*
 * A no-argument function that supplies the payment-method dialog's title text.
 */
package com.teltedor.ui.dialog

internal object PaymentDialogTitleClosure2 : ()->String {
    override fun invoke() = "支付方式"


}
