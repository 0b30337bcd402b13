/*
 * Bottom dialog offering camera and gallery choices: callers register actions through the setters
 * before showing it, and initContentView wires each option's tap to run its stored action and then
 * dismiss the dialog. The confirm button's visibility follows a flag that defaults to false, and
 * its click handler does nothing.
 */
package com.teltedor.ui.dialog

import android.view.View
import android.widget.TextView
import com.teltedor.R
import com.teltedor.common.ext.notFastClick

class PhotoPicker : BaseBottomDialog() {

    private val titleText by lazy { "上传图片" }
    /**
     * Both defaults are no-op lambdas, so a tap before any setter is called only dismisses the
     * dialog.
     */
    private var onCameraClick: () -> Unit = {}
    private var onGalleryClick: () -> Unit = {}
    private var isShowConfirmButton = false

    override fun getTitle(): String = titleText

    override fun initContentView(view: View) {
        val tvCamera = this.view?.findViewById<View>(R.id.tv_camera) as TextView
        val tvGallery = this.view?.findViewById<View>(R.id.tv_gallery) as TextView
        tvCamera.notFastClick {
            onCameraClick.invoke()
            dismiss()
        }
        tvGallery.notFastClick {
            onGalleryClick.invoke()
            dismiss()
        }
    }

    override fun onConfirmButtonClick() {
    }

    override fun bindContentView(): Int = R.layout.picker_photo

    override fun isShowConfirmButton(): Boolean = isShowConfirmButton

    fun setOnCameraClickListener(action: () -> Unit) {
        onCameraClick = action
    }

    fun setOnGalleryClickListener(action: () -> Unit) {
        onGalleryClick = action
    }

    fun setShowConfirmButton(isShowConfirmButton: Boolean) {
        this.isShowConfirmButton = isShowConfirmButton
    }
}
