/*
 * Shows a bottom dialog listing head images from the HeadImgInfo list passed to newInstance, and
 * reports a tapped item's code as a String through the onPositive callback. newInstance packs the
 * list into arguments under "params", and initialize reads it back from there to build the
 * HeadImgAdapter.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import androidx.core.os.bundleOf
import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.DialogHeadImgBinding
import com.teltedor.model.HeadImgInfo
import com.teltedor.ui.adapter.HeadImgAdapter

class HeadImgDialog : BaseDialogFragment<DialogHeadImgBinding>() {

    companion object {
        fun newInstance(params: List<HeadImgInfo>): HeadImgDialog =
            HeadImgDialog().apply {
                arguments = bundleOf("params" to params)
            }
    }

    private var onPositive: ((String) -> Unit)? = null
    var headImgAdapter :HeadImgAdapter? =null
    override fun initialize() {
        val img = requireArguments().getParcelableArrayList<HeadImgInfo>("params")
        val headAdapter = HeadImgAdapter(img)

        binding.rlImg.adapter = headAdapter
        // Tapping an item does not dismiss the dialog, and when no callback is set the tap does
        // nothing.
        headAdapter.setOnItemClickListener { _, _, position ->
            onPositive?.let {
                val c = headAdapter.data[position].code
                it(c.toString())
            }
        }

        // Keeps the adapter in a public field so callers can reach it after initialize has run.
        headImgAdapter=headAdapter
        binding.ivDismiss.notFastClick {
            dismiss()
        }
    }

    override fun dialogAnimationRes(): Int = R.style.AppTheme_BottomDialogAnimation
    override fun gravity(): Int = Gravity.BOTTOM
    fun onPositive(action: (String) -> Unit): HeadImgDialog {
        onPositive = action
        return this
    }

}
