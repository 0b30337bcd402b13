/*
 * Builds a bottom-anchored dialog frame whose content layout, title, confirm action and
 * confirm-button visibility come from subclasses. onCreateView inflates the shared frame, and
 * onViewCreated swaps its ViewStub for the subclass layout. That content is handed to
 * initContentView before the title and the close and confirm buttons are wired. onStart then
 * styles the window. btnConfirm is only assigned in onViewCreated, so anything touching it must
 * run after that point.
 */
package com.teltedor.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.teltedor.R
import com.teltedor.ext.notFastWithAuthClick
import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class BaseBottomDialog : AppCompatDialogFragment() {

    lateinit var btnConfirm: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_bottom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These casts throw if an id is missing from the frame layout or names a view of another
        // type.
        val stub = this.view?.findViewById<View>(R.id.placeHolder) as ViewStub
        val tvTitle = this.view?.findViewById<View>(R.id.tv_title) as TextView
        val btnClose = this.view?.findViewById<View>(R.id.btn_close) as ImageButton
        btnConfirm = this.view?.findViewById<View>(R.id.btn_confirm) as TextView

        // The stub needs its layout resource before inflate. The inflated root then replaces the
        // stub and is passed on to the subclass.
        stub.setLayoutResource(bindContentView())
        val contentView = stub.inflate()!!
        initContentView(contentView)

        tvTitle.text = getTitle()

        btnClose.onClick {
            dismiss()
        }

        btnConfirm.notFastWithAuthClick {
            onConfirmButtonClick()
        }

        // A subclass returning false hides the confirm button entirely (GONE), so it takes no
        // space in the frame.
        btnConfirm.visibility = if (isShowConfirmButton()) View.VISIBLE else View.GONE

    }
    /**
     * This reads the lateinit btnConfirm, so calling it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    fun setConfirmEnabled(isEnable : Boolean){
        btnConfirm.isEnabled = isEnable
    }

    override fun onStart() {
        super.onStart()

        // The window exists by onStart, and both dialog and window are asserted non-null here.
        dialog!!.window!!.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setWindowAnimations(R.style.AppTheme_BottomDialogAnimation)
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            // Setting the width to the display width in pixels stretches the dialog edge to edge
            // along the bottom.
            lp.width = resources.displayMetrics.widthPixels
            attributes = lp
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, null)
    }


    abstract fun initContentView(view: View)
    abstract fun bindContentView(): Int
    abstract fun getTitle(): CharSequence?
    abstract fun onConfirmButtonClick()
    abstract fun isShowConfirmButton(): Boolean

}
