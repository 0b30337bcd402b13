/*
 * Shows advertisement images in a swipeable banner inside a centered dialog. newInstance puts the
 * ads in the arguments, and initialize reads them back, binds each image through a
 * BannerImageAdapter and opens an ad's link in BrowserActivity when it is tapped. The page
 * indicator appears only for several ads. The banner is destroyed with the fragment.
 */
package com.teltedor.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.teltedor.databinding.DialogAdvertBinding
import com.teltedor.model.AdvertList
import com.teltedor.ui.activity.BrowserActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class AdvertDialog : BaseDialogFragment<DialogAdvertBinding> () {
    companion object {
        fun newInstance(couponsList:  List<AdvertList>) =
            AdvertDialog().apply {
                arguments = bundleOf(
                    "couponsList" to couponsList
                )
            }
    }
    override fun gravity() = Gravity.CENTER

    override fun initialize() {
        // Only the close icon ends the dialog; outside taps are ignored.
        dialog?.setCanceledOnTouchOutside(false)
        val banner = requireArguments().getParcelableArrayList<AdvertList>("couponsList")
        // The indicator only helps when there are pages to switch between. With 1 ad the size is
        // 1, so it is hidden, and a missing list counts as 0.
        binding.indicator.visibility = if ((banner?.size ?: 0) > 1) View.VISIBLE else View.GONE
        binding.banner
            .setAdapter(object : BannerImageAdapter<AdvertList?>(banner) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: AdvertList?,
                    position: Int,
                    size: Int
                ) {
                    // FIT_XY stretches each picture to fill the image view exactly, ignoring its
                    // aspect ratio.
                    holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
                    holder?.imageView?.load(data?.pictureAddress)
                }
            })
            .setOnBannerListener { _, position ->
                if (banner?.get(position)?.linkAddress.isNotNullAndEmpty()) {
                    // Runs only when the tapped ad has a non-empty link; ads without one do
                    // nothing on tap.
                    BrowserActivity.open(requireActivity(), banner?.get(position)?.linkAddress.toString())
                }
            }
        // Binds the indicator view from the dialog layout to the banner.
        binding.banner.setIndicator(binding.indicator, false)

        binding.ivClose.notFastClick {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the banner's resources are released when the fragment goes
        // away.
        binding.banner.destroy()
    }

}
