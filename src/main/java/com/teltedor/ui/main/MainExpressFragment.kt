/*
 * Runs the home screen's fixed-price trip panel, with a start-address button, an end-address
 * button and a service-phone button. Both address buttons open the address search screen for a
 * result. A start result goes into the activity-shared map view model. Its observed start location
 * fills the start label and asks the express view model whether that area is served. The answer
 * shows or hides the not-served notice and sends an event. The notice then blocks the end button,
 * and an end result opens the order screen with a fare request built from the stored start.
 */
package com.teltedor.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.teltedor.R
import com.teltedor.base.AppFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.callPhone
import com.teltedor.databinding.FragmentMainExpressBinding
import com.teltedor.ext.isDialedNumber
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.sendEvent
import com.teltedor.ext.serviceTelPhone
import com.teltedor.ext.toSwapLatLonPoint
import com.teltedor.model.domain.ExpressFuturePrices
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.activity.SearchAddressActivity
import com.teltedor.ui.adapter.HomeBannerAdapter
import com.teltedor.ui.express.ExpressPlaceOrderActivity
import com.teltedor.viewmodel.ExpressViewModel
import com.teltedor.viewmodel.MapViewModel
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult

class MainExpressFragment : AppFragment<FragmentMainExpressBinding, ExpressViewModel>() {
    /**
     * Scoped to the activity, so the start location is shared with the activity's other fragments
     * that use this view model.
     */
    private val mapViewModel by activityViewModels<MapViewModel>()
    var bannerAdapter: HomeBannerAdapter? = null
    /**
     * Starts true and is flipped by onHiddenChanged, so start changes arriving while the fragment
     * is hidden skip the service-area check.
     */
    var isShow = true
    override fun initialize(savedInstanceState: Bundle?) {
        binding.tvHomeName.text = "出行一口价"
        binding.btnStart.notFastWithAuthClick {
            // With a known start, the search screen gets its area code, city, title and point, so
            // it opens around the current start. Otherwise it gets only request code 101.
            if (mapViewModel.startPoi.value != null) {
                mapViewModel.startPoi.value?.let {
                    startActivityForResult<SearchAddressActivity>(
                        101,
                        "cityCode" to it.adCode,
                        "cityName" to it.city,
                        "poiName" to it.title,
                        "point" to it.latLonPoint
                    )
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_top,
                        R.anim.no_anim
                    )
                }
            } else {
                startActivityForResult<SearchAddressActivity>(101)
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_top,
                    R.anim.no_anim
                )
            }
        }
        binding.btnEnd.notFastWithAuthClick {
            // The checks run in order: the empty label is caught first, then the visible
            // not-served notice. Only after both pass is the end search opened.
            if (binding.tvStart.text.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), "请选择起点", Toast.LENGTH_SHORT).show()
            } else if (binding.tvOperation.visibility == View.VISIBLE) {
                Toast.makeText(requireActivity(), "当前城市暂未开通服务", Toast.LENGTH_SHORT).show()
                return@notFastWithAuthClick
            } else {
                // If no start value exists, nothing is opened and no message is shown.
                mapViewModel.startPoi.value?.let {
                    startActivityForResult<SearchAddressActivity>(
                        102,
                        "cityCode" to it.cityCode,
                        "cityName" to it.city
                    )
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_top,
                        R.anim.no_anim
                    )
                }
            }
        }
        binding.btnOnekeyCar.visibility = View.VISIBLE
        binding.btnOnekeyCar.notFastWithAuthClick {
            serviceTelPhone { isSuccess, phoneNumber ->
                if (isSuccess) {
                    // A number is dialed only on success and when it passes isDialedNumber.
                    // Otherwise the toast shows the returned string itself when one came back, for
                    // example a message instead of a number, and the fixed fallback text only when
                    // it is null.
                    if (phoneNumber == null || !phoneNumber.isDialedNumber()) {
                        Toast.makeText(
                            requireActivity(),
                            phoneNumber ?: "获取客服电话失败",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        callPhone(phoneNumber)
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        phoneNumber ?: "获取客服电话失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun homeBannerAdapter() {
        val dataList = mutableListOf<String>()
        dataList.add("1")
        dataList.add("2")
        dataList.add("3")
        dataList.add("4")
        bannerAdapter = HomeBannerAdapter(dataList)
        binding.rvBanner.adapter = bannerAdapter
        bannerAdapter?.setOnItemChildClickListener { _, _, _ ->
        }
    }

    override fun observerData() {
        mapViewModel.startPoi.observe(viewLifecycleOwner) {
            binding.tvStart.text = it?.title
            // Skipping here while hidden is safe because onHiddenChanged reruns the check when the
            // fragment is shown again.
            if (isShow && it != null) {
                viewModel.isOperateScope(
                    it.adCode, it.latLonPoint?.toSwapLatLonPoint()
                )
            }
        }
        viewModel.isOperateScopeState.observe(this) {
            // The first callback hides the notice and sends false. The second shows it and sends
            // true, and the end button reads that visibility.
            parseState(it!!, {
                binding.tvOperation.visibility = View.GONE
                sendEvent("isOperation", false)
            }, {
                binding.tvOperation.visibility = View.VISIBLE
                sendEvent("isOperation", true)
            })
        }
    }

    override fun needRefreshData() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            isShow = false
        } else {
            isShow = true
            // Reads startPoint rather than startPoi, so a start changed while hidden is checked on
            // return. Null fields are passed on as they are.
            val startPoint = mapViewModel.startPoint
            viewModel.isOperateScope(
                startPoint?.adCode, startPoint?.latLonPoint?.toSwapLatLonPoint()
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed searches leave all state unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // When no poiInfo extra is present, neither request code has any effect.
        val poiInfo = data?.getParcelableExtra<PoiInfo>("poiInfo")
        poiInfo?.let {
            // 101：选择起点，102：选择终点
            when (requestCode) {
                101 -> {
                    // The label is not set here. It follows whatever the startPoi observer
                    // receives.
                    mapViewModel.updateStartPoi(it)
                }

                102 -> {
                    startActivity<ExpressPlaceOrderActivity>(
                        "futurePrices" to ExpressFuturePrices().run {
                            channel = 1
                            cityCode = mapViewModel.startPoi.value?.adCode
                            startPoint = mapViewModel.startPoint
                            endPoint = it
                            realTime = 1
                            timeMillis = System.currentTimeMillis()
                            passengerPhone = null
                            orderType = 6
                            this
                        }
                    )
                    // The order screen slides in from the side, unlike the top slide used for the
                    // search screen.
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_left,
                        R.anim.slide_out_left
                    )
                }
            }
        }
    }

}
