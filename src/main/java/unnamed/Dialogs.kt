/*
 * Builds the app's dialogs and shows them through the activity's supportFragmentManager: a generic
 * alert builder, the hitch invite dialog, order cancel and payment. Each extension has a top-level
 * twin that takes the activity as a plain first argument.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.teltedor.app.Business
import com.teltedor.model.OrderInfo
import com.teltedor.ui.dialog.AlertBuilderDialog
import com.teltedor.ui.dialog.CancelOrderDialog
import com.teltedor.ui.dialog.HitchInviteDialog
import com.teltedor.ui.dialog.PaymentDialog
import com.teltedor.ui.hitch.HitchInvitationRecordActivity
import org.jetbrains.anko.startActivity

/**
 * 提示框: alertDialog { title = ..; confirmText = ..; onConfirm { } }.show(supportFragmentManager)
 */
fun alertDialog(init: AlertBuilderDialog.() -> Unit): AlertBuilderDialog =
    AlertBuilderDialog.newInstance().apply(init)

/**
 * 收到车主邀请: 弹出邀请框, 查看时进入邀请记录
 */
fun AppCompatActivity.showInviteDialog(orderId: String) {
    val dialog = HitchInviteDialog.newInstance(orderId)
    // The dialog is closed before the invitation record screen opens, and the order id goes along
    // as the "orderId" extra.
    dialog.onPositive {
        dialog.dismiss()
        startActivity<HitchInvitationRecordActivity>("orderId" to orderId)
    }.show(supportFragmentManager)
}

/**
 * 取消订单: 取消成功后回调 onCancel
 */
fun AppCompatActivity.showCancelDialog(orderId: String?, businessId: String = Business.INTERCITY, onCancel: () -> Unit = {}) {
    // onCancel runs only when the dialog reports true; a false result calls nothing.
    CancelOrderDialog.newInstance(orderId, businessId)
        .setOnCancelOrder { if (it) onCancel() }
        .show(supportFragmentManager)
}

/**
 * On the JVM this has the same signature as the extension above (activity, order id, business id,
 * callback), so it needs another JVM name to compile.
 */
@JvmName("showCancelDialogOf")
fun showCancelDialog(activity: AppCompatActivity, orderId: String?, businessId: String = Business.INTERCITY, onCancel: () -> Unit = {}) {
    activity.showCancelDialog(orderId, businessId, onCancel)
}

/**
 * 支付订单
 */
fun AppCompatActivity.showPaymentDialog(order: OrderInfo?) {
    PaymentDialog.newInstance(order).show(supportFragmentManager)
}

/**
 * Renamed for the same signature clash with the showPaymentDialog extension.
 */
@JvmName("showPaymentDialogOf")
fun showPaymentDialog(activity: AppCompatActivity, order: OrderInfo?) {
    activity.showPaymentDialog(order)
}
