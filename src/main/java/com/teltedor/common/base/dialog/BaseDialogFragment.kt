/*
 * Base for dialogs whose content is a ViewBinding built by reflection from the subclass's type
 * argument. onCreateView builds the binding and removes the title, onViewCreated sets the
 * animation and key listener before calling initialize(), and onStart sizes, dims and places the
 * window using the open hooks dialogWidth() through gravity().
 */
package com.teltedor.common.base.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    lateinit var binding: VB
    /**
     * Tag passed to show(); defaults to the concrete subclass's simple name.
     */
    var fragmentTag: String? = this.javaClass.simpleName
    val DEFAULT_DIMAMOUNT = 0.5f

    override fun onStart() {
        // super.onStart() shows the dialog, so its window exists and the attributes below are
        // applied after that.
        super.onStart()
        dialog?.window?.let {
            //透明背景能去除矩形边角的阴影
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            val lp = it.attributes
            // Only positive values count as sizes: the default MATCH_PARENT is -1 and falls to the
            // else branch, so dialogWidth() returning 600 gives a 600px width while -1 or 0 gives
            // full width.
            if (dialogWidth() > 0) {
                lp.width = dialogWidth()
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Same rule for height: returning MATCH_PARENT (-1) here still yields WRAP_CONTENT.
            if (dialogHeight() > 0) {
                lp.height = dialogHeight()
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            lp.dimAmount = dimAmount()
            lp.gravity = gravity()
            it.attributes = lp
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before DialogFragment sets the returned view as content, as requestWindowFeature
        // must precede setContentView.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)//移除title
        dialog!!.setCanceledOnTouchOutside(isCancelableOutside())//是否可以外部取消
        try {
            // Works when the concrete class directly extends BaseDialogFragment with a binding
            // type; the generated binding's static inflate is then invoked with a null receiver.
            val type = javaClass.genericSuperclass as ParameterizedType
            val vbClass = type.actualTypeArguments[0] as Class<VB>
            val method = vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            binding = method.invoke(null, layoutInflater, container, false) as VB
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog?.window != null) {
            // 0 is the default and means no custom window animation.
            if (dialogAnimationRes() > 0)
                dialog!!.window!!.setWindowAnimations(dialogAnimationRes())
        }
        if (onKeyListener != null) {
            dialog?.setOnKeyListener(onKeyListener)
        }
        initialize()
    }

    abstract fun initialize()

    fun isBindingInitialized(): Boolean {
        return ::binding.isInitialized
    }

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun dialogAnimationRes(): Int = 0

    open fun dimAmount(): Float = DEFAULT_DIMAMOUNT

    open fun isCancelableOutside(): Boolean = true

    open fun gravity(): Int = Gravity.CENTER

    val onKeyListener: DialogInterface.OnKeyListener?
        get() = null


    fun show(fragmentManager: FragmentManager?) {
        try {
            show(fragmentManager!!,fragmentTag);
        } catch (e: Exception) {
        }
    }
}
