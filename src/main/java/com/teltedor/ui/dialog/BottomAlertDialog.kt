/*
 * Shows a bottom alert with a title, a message, one positive button and a close button. Builder
 * gathers the texts into a Parcelable AlertParams, which the private newInstance stores in the
 * arguments under "params". initialize reads that value back and binds it to the views. The two
 * callbacks are kept in plain fields rather than in the arguments. Each button runs its callback,
 * if one is set, and then dismisses the dialog.
 */
package com.teltedor.ui.dialog

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.databinding.DialogBottomAlertBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class BottomAlertDialog : BaseDialogFragment<DialogBottomAlertBinding>() {

    /**
     * This is null when the arguments lack "params". In that case all three texts are set to null.
     */
    private var params: AlertParams? = null
    private var onPositive: (() -> Unit)? = null
    private var onNegative: (() -> Unit)? = null

    /**
     * newInstance is private, so new instances come from Builder, which as a nested class can
     * reach it.
     */
    private companion object {
        fun newInstance(params: AlertParams) = BottomAlertDialog().apply {
            arguments = bundleOf("params" to params)
        }
    }

    override fun initialize() {
        // The key must match the one written in newInstance.
        params = arguments?.getParcelable("params")
        binding.tvTitle.text = params?.title
        binding.tvMessage.text = params?.message
        // The close button counts as the negative action. With no callback set, it only dismisses.
        binding.btnClose.onClick {
            onNegative?.invoke()
            dismiss()
        }
        binding.btnConfirm.apply {
            text = params?.positiveText
            onClick {
                onPositive?.invoke()
                dismiss()
            }
        }
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity() = Gravity.BOTTOM

    class AlertParams(
        var title: CharSequence? = null,
        var message: CharSequence? = null,
        var positiveText: CharSequence? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in the order title, message, positiveText. createFromParcel reads
         * them back positionally in that same order, so the two must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            TextUtils.writeToParcel(title, parcel, flags)
            TextUtils.writeToParcel(message, parcel, flags)
            TextUtils.writeToParcel(positiveText, parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<AlertParams> {
            /**
             * Each CHAR_SEQUENCE_CREATOR call consumes the next written value and fills the
             * constructor arguments in order. Swapping two calls would, for example, put the title
             * text into message.
             */
            override fun createFromParcel(parcel: Parcel): AlertParams {
                return AlertParams(
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AlertParams?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * This returns the dialog for chaining, e.g. Builder().setTitle(t).show(fm).onNegative { }.
     */
    fun onNegative(action: () -> Unit): BottomAlertDialog {
        this.onNegative = action
        return this
    }

    fun onPositive(action: () -> Unit): BottomAlertDialog {
        this.onPositive = action
        return this
    }

    class Builder {
        /**
         * One AlertParams instance per Builder. The setters mutate it, and show passes this same
         * instance to newInstance.
         */
        private val params = AlertParams()

        fun setPositiveButton(text: CharSequence): Builder {
            params.positiveText = text
            return this
        }

        fun setTitle(text: CharSequence): Builder {
            params.title = text
            return this
        }

        fun setMessage(text: CharSequence): Builder {
            params.message = text
            return this
        }

        /**
         * Shows with a null tag and returns the dialog, so callers can attach onPositive and
         * onNegative afterward.
         */
        fun show(fragmentManager: FragmentManager): BottomAlertDialog {
            return BottomAlertDialog.newInstance(params).also { it.show(fragmentManager, null) }
        }

    }


}
