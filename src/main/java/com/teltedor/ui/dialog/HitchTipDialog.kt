/*
 * Bottom-aligned dialog for picking a tip amount, either from four preset radio buttons or by
 * typing into etPrice, and passing the amount text to a callback. The radio group and the text
 * watcher feed each other. Picking a preset writes its amount into the field. Editing the field
 * caps the value and clears the preset when the text matches none of them. Confirm sends the text
 * only when the field is non-empty. The other button just dismisses.
 */
package com.teltedor.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Toast
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogHitchTipBinding

class HitchTipDialog : BaseDialogFragment<DialogHitchTipBinding>() {
    override fun initialize() {
        binding.apply {
            // Each preset's setText fires the watcher below. Because the text matches a preset
            // there, the radio stays checked. clearCheck from the watcher calls back here with no
            // button checked, which falls into the empty else.
            rgGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_one -> {
                        etPrice.setText("0")
                    }
                    R.id.rb_two -> {
                        etPrice.setText("5")
                    }
                    R.id.rb_three -> {
                        etPrice.setText("10")
                    }
                    R.id.rb_four -> {
                        etPrice.setText("20")
                    }
                    else -> {
                    }
                }
            }
            etPrice.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {

                    // Tip is capped at 200; a custom amount clears the preset selection
                    if (s.toString().isNotEmpty()) {
                        // setText re-enters this watcher with "200", which is neither above the
                        // cap nor a preset. For example, typing 250 becomes 200 and the preset
                        // selection is cleared.
                        if (s.toString().toDouble() > 200) {
                            etPrice.setText("200")
                        }
                        // Without this match, every preset click would clear its own selection as
                        // soon as its amount was written into the field.
                        if (s.toString() != "0" && s.toString() != "5" && s.toString() != "10" && s.toString() != "20") {
                            rgGroup.clearCheck()
                        }
                    }

                }

            })
            btnConfirm.notFastClick {
                if (etPrice.text.toString().isNotEmpty()) {
                    // The callback gets the raw text with any 元 character removed. For example,
                    // "15" passes unchanged.
                    onPositive?.invoke(etPrice.text.toString().replace("元",""))
                    dismiss()
                }else{
                    // An empty field keeps the dialog open and only shows a short toast.
                    Toast.makeText(requireActivity(),"请选择或输入金额",Toast.LENGTH_SHORT).show()
                }
            }
            btnDis.notFastClick {
                dismiss()
            }
        }
    }

    override fun dialogAnimationRes(): Int {
        return R.style.AppTheme_BottomDialogAnimation
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    private var onPositive: ((String) -> Unit)? = null

    fun onPositive(action: (String) -> Unit): HitchTipDialog {
        onPositive = action
        return this
    }

    companion object {
        fun newInstance() = HitchTipDialog()
    }

}
