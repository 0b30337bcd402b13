/*
 * Shows a bottom picker with two gender entries and, on confirm, passes the selected Gender to the
 * callback given to newInstance, then dismisses. The callback is kept in the companion object, so
 * every GenderDialog shares it and the latest newInstance call decides which one runs.
 * initContentView fills the PickerView that onConfirmButtonClick later reads.
 */
package com.teltedor.ui.dialog

import android.view.View
import com.teltedor.R
import com.teltedor.common.widget.pickerview.PickerView

class GenderDialog : BaseBottomDialog() {

    companion object {
        private var onConfirm: (Gender) -> Unit = {}
        fun newInstance(onConfirm: (Gender) -> Unit): GenderDialog {
            GenderDialog.onConfirm = onConfirm
            return GenderDialog()
        }
    }

    private lateinit var pickerView: PickerView
    override fun bindContentView(): Int {
        return R.layout.picker_text
    }

    override fun initContentView(view: View) {
        pickerView = this.view?.findViewById<View>(R.id.pickerView) as PickerView
        val items = mutableListOf<Gender>()
        items.add(Gender("男",1))
        items.add(Gender("女",2))
        pickerView.setCyclic(false) //设置是否循环
        pickerView.setItems(items, null)
    }

    override fun onConfirmButtonClick() {
        val gender = pickerView.getSelectedItem(Gender::class.java)
        onConfirm(gender!!)
        dismiss()

    }


    /**
     * Pairs a label with a numeric code (1 or 2 here). PickerView shows getText, and the code
     * travels with the selected item to the callback.
     */
    inner class Gender(val title: String ,val code: Int) : PickerView.PickerItem {
        override fun getText(): String {
            return title
        }
    }

    override fun getTitle(): String {
        return "性别"
    }

    private var isShowConfirmButton = true //是否显示确定按钮
    override fun isShowConfirmButton(): Boolean {
        return isShowConfirmButton
    }

    fun setShowConfirmButton(value: Boolean ){
        this.isShowConfirmButton=value
    }

}
