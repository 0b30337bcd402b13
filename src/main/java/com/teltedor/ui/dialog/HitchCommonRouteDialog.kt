/*
 * Bottom-sheet dialog where the user picks a start and an end address, each through
 * SearchAddressActivity opened for a result. Both buttons read the start POI held in the
 * activity-scoped MapViewModel, so that POI must be set before either search opens. The picked
 * PoiInfo comes back through onActivityResult. Request code 101 fills starPoint and the start
 * text, and 102 fills endPoint and the end text.
 */
package com.teltedor.ui.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.teltedor.R
import com.teltedor.common.base.dialog.BaseDialogFragment
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.teltedor.databinding.DialogHitchCommonRouteBinding
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.activity.SearchAddressActivity
import com.teltedor.viewmodel.MapViewModel

import org.jetbrains.anko.support.v4.startActivityForResult
import org.jetbrains.anko.support.v4.toast

class HitchCommonRouteDialog:BaseDialogFragment<DialogHitchCommonRouteBinding>() {
    private var onPositive: ((String) -> Unit)? = null

    /**
     * Stores the callback and returns this dialog, so it can be chained after newInstance.
     */
    fun onPositive(action: (String) -> Unit): HitchCommonRouteDialog {
        this.onPositive = action
        return this
    }
    private val mapViewModel by activityViewModels<MapViewModel>()

    private var mVals:List<String>?=null
    /**
     * Both stay null until a search for that side returns RESULT_OK with a PoiInfo.
     */
    var starPoint:PoiInfo?=null
    var endPoint:PoiInfo?=null

    override fun initialize() {
        requireArguments().getBoolean("params")


        binding.btnStart.notFastWithAuthClick {
            if (SoftKeyBoardUtils.isSoftShowing(requireActivity())) {
                SoftKeyBoardUtils.hideSoftKeyboard(requireActivity())
            }
            // Passes the start POI's adCode, city, title and point under request code 101. With no
            // start POI, only a toast is shown.
            mapViewModel.startPoi.value?.run {
                startActivityForResult<SearchAddressActivity>(101,
                    "cityCode" to adCode,
                    "cityName" to city,
                    "poiName" to title,
                    "point" to latLonPoint
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_top,R.anim.no_anim)
            }?:toast("请选择起点")

        }

        // Unlike the start button, it passes cityCode rather than adCode, sends no name or point,
        // and shows nothing when there is no start POI.
        binding.btnEnd.notFastWithAuthClick {
            if (SoftKeyBoardUtils.isSoftShowing(requireActivity())) {
                SoftKeyBoardUtils.hideSoftKeyboard(requireActivity())
            }
            // The end search is scoped to the start point's city
            mapViewModel.startPoi.value?.run {
                startActivityForResult<SearchAddressActivity>(102,
                    "cityCode" to cityCode,
                    "cityName" to city
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_top,R.anim.no_anim)
            }

        }
    }

    /**
     * Drops results that are not OK, results without a poiInfo extra, and request codes other than
     * 101 and 102.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val poiInfo = data?.getParcelableExtra<PoiInfo>("poiInfo")

        poiInfo ?: return
        when (requestCode) {
            101 -> {
                starPoint=poiInfo
                binding.tvStart.text=poiInfo.title
            }
            102 -> {
                endPoint=poiInfo
                binding.tvEnd.text=poiInfo.title
            }
        }

    }

    override fun dialogAnimationRes() = R.style.AppTheme_BottomDialogAnimation
    override fun gravity() = Gravity.BOTTOM

    companion object {

        fun newInstance(params: Boolean): HitchCommonRouteDialog {
            val fragment = HitchCommonRouteDialog()
            fragment.arguments = bundleOf(
                "params" to params
            )
            return fragment
        }

    }
}
