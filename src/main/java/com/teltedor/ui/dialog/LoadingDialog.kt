/*
 * Shows a centered 120dp square loading box with a hint and a looping Lottie animation. The
 * background is not dimmed. The hint comes from the arguments.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieDrawable
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.databinding.DialogLoadingBinding
import org.jetbrains.anko.support.v4.dip

class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>() {

    companion object {
        fun newInstance(hint: String): LoadingDialog {
            val dialog = LoadingDialog()
            dialog.arguments = bundleOf("hint" to hint)
            return dialog
        }
    }


    override fun initialize() {
        // Back presses and outside taps cannot close it, so the caller must dismiss it.
        setCancelable(false)
        // A missing "hint" key falls back to "".
        binding.tvHint.text = arguments?.getString("hint", "")
        binding.animView.setAnimation(R.raw.loading)
        // INFINITE with RESTART replays from the first frame until the view is gone.
        binding.animView.repeatCount = LottieDrawable.INFINITE
        binding.animView.repeatMode = LottieDrawable.RESTART
        binding.animView.playAnimation()
    }


    override fun dialogWidth() = dip(120)

    override fun dialogHeight() = dip(120)

    override fun dialogAnimationRes() = R.style.LoadingDialogTheme

    override fun dimAmount(): Float = 0f

    override fun gravity() = Gravity.CENTER
}
