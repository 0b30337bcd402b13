/*
 * Lets the user choose the start and end of a hitch trip through SearchAddressActivity and shows
 * up to two saved routes that open the order screen directly. The start point lives in the
 * activity-scoped MapViewModel. A start chosen under request 101 updates it, and its observer then
 * refreshes the start label and asks HitchViewModel whether the city is served. The answer toggles
 * the tvOperation banner, broadcasts an isOperation event and gates end selection. An end chosen
 * under request 102 opens HitchPlaceOrderActivity with both points.
 */
package com.teltedor.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.teltedor.R
import com.teltedor.base.AppFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.FragmentMainHitchBinding
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.sendEvent
import com.teltedor.ext.swapToPoint
import com.teltedor.model.OrderInfo
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.activity.SearchAddressActivity
import com.teltedor.ui.adapter.CommonRouteAdapter
import com.teltedor.ui.dialog.HitchCommonRouteDialog
import com.teltedor.ui.hitch.HitchPlaceOrderActivity
import com.teltedor.ui.hitch.RouteCollectActivity
import com.teltedor.viewmodel.HitchViewModel
import com.teltedor.viewmodel.MapViewModel
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.startActivityForResult
import org.jetbrains.anko.support.v4.toast

class MainHitchFragment : AppFragment<FragmentMainHitchBinding, HitchViewModel>() {
    /**
     * Scoped to the host activity, so the start point is shared with that activity's other
     * fragments and outlives this fragment being hidden.
     */
    private val mapViewModel by activityViewModels<MapViewModel>()

    /**
     * Set by onHiddenChanged; the start-point observer asks about service only while this is true,
     * and showing the fragment again repeats the check.
     */
    private var isShow = true

    override fun initialize(savedInstanceState: Bundle?) {
        commonRouteAdapter()
        // With a start already set, the search screen is seeded with its adCode, city, title and
        // coordinate; otherwise it opens empty. Both paths use request code 101.
        binding.btnStart.notFastWithAuthClick {
            if (mapViewModel.startPoi.value != null) {
                mapViewModel.startPoi.value?.run {
                    startActivityForResult<SearchAddressActivity>(
                        101,
                        "cityCode" to adCode,
                        "cityName" to city,
                        "poiName" to title,
                        "point" to latLonPoint
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.no_anim)
                }
            } else {
                startActivityForResult<SearchAddressActivity>(101)
                requireActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.no_anim)
            }
        }
        binding.btnEnd.notFastWithAuthClick {
            // The start label is filled only by the startPoi observer, so this blocks end
            // selection until a start exists. The visible banner means the last service check
            // reported no service.
            if (binding.tvStart.text.isNullOrEmpty()) {
                toast("请选择起点")
                return@notFastWithAuthClick
            }
            if (binding.tvOperation.visibility == View.VISIBLE) {
                toast("当前城市暂未开通服务")
                return@notFastWithAuthClick
            }
            // The start search receives adCode, but this search receives cityCode.
            mapViewModel.startPoi.value?.run {
                startActivityForResult<SearchAddressActivity>(
                    102, "cityCode" to cityCode, "cityName" to city
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.no_anim)
            }
        }
        binding.tvManage.notFastClick {
            requireActivity().startActivity<RouteCollectActivity>()
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.clAdditem.notFastClick { //常用路线
            HitchCommonRouteDialog.newInstance(true).onPositive {

            }.show(childFragmentManager)
        }
    }

    override fun needRefreshData() {
        // The result arrives through the hitchCollectionOrderListInfo observer.
        viewModel.hitchCollectionOrderList()
    }

    override fun observerData() {
        viewModel.hitchCollectionOrderListInfo.observe(this) { it ->
            parseState(it, {
                // Only the first two routes are shown; with five saved routes, the first two
                // appear. The call does nothing while the adapter is still null.
                commonRouteAdapter?.setList(it?.take(2))
            })
        }
        // Runs for every new start value, including the one set by updateStartPoi after request
        // 101.
        mapViewModel.startPoi.observe(viewLifecycleOwner) { poiInfo ->
            binding.tvStart.text = "${poiInfo.city}·${poiInfo.title}"

            if (isShow && poiInfo != null)
                viewModel.hitchIsOperate(poiInfo.adCode.toString())
        }
        // The first callback given to parseState hides the banner and posts isOperation false. The
        // second shows it and posts true, which also makes the end button refuse to open search.
        viewModel.hitchIsOperateInfo.observe(this) { state ->
            parseState(state, {
                binding.tvOperation.visibility = View.GONE
                sendEvent("isOperation", false)
            }, {
                binding.tvOperation.visibility = View.VISIBLE
                sendEvent("isOperation", true)
            })
        }
    }

    /**
     * Created in commonRouteAdapter() during initialize; until then the list observer's safe call
     * has no effect.
     */
    var commonRouteAdapter: CommonRouteAdapter? = null

    private fun commonRouteAdapter() {
        commonRouteAdapter = CommonRouteAdapter(arrayListOf())
        binding.rvRoute.adapter = commonRouteAdapter
        commonRouteAdapter!!.setEmptyView(R.layout.item_empty_hitch)
        // A tap on cl_item rebuilds start and end PoiInfo objects from the saved OrderInfo fields
        // and goes straight to ordering, skipping both searches. The cast expects every adapter
        // item to be an OrderInfo.
        commonRouteAdapter!!.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_item) {
                val entity =
                    commonRouteAdapter!!.data[position] as OrderInfo
                requireActivity().startActivity<HitchPlaceOrderActivity>(
                    "start" to PoiInfo(
                        null,
                        entity.startCityName,
                        null,
                        entity.startLocation,
                        null,
                        entity.startPoint?.swapToPoint(),
                        null,
                        entity.startCity,
                        entity.startArea,
                        null,
                        0,
                        false
                    ),
                    "end" to PoiInfo(
                        null,
                        entity.endCityName,
                        null,
                        entity.endLocation,
                        null,
                        entity.endPoint?.swapToPoint(),
                        null,
                        entity.endCity,
                        entity.endArea,
                        null,
                        0,
                        false
                    )
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            isShow = false;
        } else {
            isShow = true
            // While hidden, the observer skipped its service checks, so the check runs again for
            // the current start point once the fragment is visible.
            viewModel.hitchIsOperate(mapViewModel.startPoint?.adCode.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled searches are ignored, and so is a result without a poiInfo extra.
        if (resultCode != Activity.RESULT_OK)
            return
        val poiInfo = data?.getParcelableExtra<PoiInfo>("poiInfo")
        if (poiInfo != null) {
            when (requestCode) {
                101 -> {
                    // Updating the shared start triggers the startPoi observer, which refreshes
                    // the label and the service check.
                    mapViewModel.updateStartPoi(poiInfo)
                }
                102 -> {
                    // The start comes from mapViewModel.startPoint and the end from the search
                    // result.
                    requireActivity().startActivity<HitchPlaceOrderActivity>(
                        "start" to mapViewModel.startPoint,
                        "end" to poiInfo
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }
        }
    }
}
