/*
 * Hosts an airport transfer booking screen with two modes held in orderTypes: in mode 4 the
 * airport is the start and an address is the end, and in mode 5 an address is the start and the
 * airport is the end. Airport and start selections live in the activity-shared MapViewModel, and
 * its observers write them into tvStart and tvEnd. Picker activities return through
 * onActivityResult under request codes 201 (airport) and 202 (address). Once both ends are set, a
 * time picker opens, and confirming it builds an ExpressFuturePrices and opens
 * ExpressPlaceOrderActivity.
 */
package com.teltedor.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.amap.api.services.core.LatLonPoint
import com.teltedor.R
import com.teltedor.base.AppFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.FragmentMainTransferBinding
import com.teltedor.ext.dateAfterTimeWithInterval
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.tint
import com.teltedor.ext.toSwapLatLonPoint
import com.teltedor.model.domain.ExpressFuturePrices
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.activity.SearchAddressActivity
import com.teltedor.ui.dialog.TimePickerDialog
import com.teltedor.ui.express.AirportActivity
import com.teltedor.ui.express.ExpressPlaceOrderActivity
import com.teltedor.viewmodel.ExpressViewModel
import com.teltedor.viewmodel.MapViewModel
import org.jetbrains.anko.internals.AnkoInternals
import java.util.Calendar

class MainTransferFragment : AppFragment<FragmentMainTransferBinding, ExpressViewModel>() {
    /**
     * Scoped to the host activity, so startPoi, startAirPoi and the start points are shared with
     * any other fragment of that activity and outlive this fragment's view.
     */
    private val mapViewModel by activityViewModels<MapViewModel>()

    /**
     * Address destination for mode 4, set by a 202 result; the time picker passes it to
     * placeOrder, which uses it only in mode 4.
     */
    var endPoint: PoiInfo? = null

    /**
     * Airport chosen via request 201; placeOrder uses it as the end point only in mode 5.
     */
    var endAirPoint: PoiInfo? = null

    // 4: pick-up from the airport, 5: drop-off at the airport
    var orderTypes = 4

    /**
     * Gates the isOperateScope checks in the POI observers; onHiddenChanged keeps it false while
     * the fragment is hidden.
     */
    var isShow = true

    /**
     * Booking time in epoch milliseconds, truncated to the whole minute by the time picker's
     * positive button.
     */
    private var timeMillis: Long = 0

    override fun initialize(savedInstanceState: Bundle?) {
        binding.tvStart.hint = "请选择机场"
        binding.tvEnd.hint = "请选择目的地"

        // Acts only when switching from mode 5 to mode 4, so a repeat tap on the active tab
        // changes nothing. It restyles both tabs, refills the start with the shared airport title
        // and clears the destination text.
        binding.tvOn.notFastClick {
            if (orderTypes != 5)
                return@notFastClick
            binding.tvOn.background?.tint(Color.parseColor("#0090FF"))
            binding.tvOn.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvStart.hint = "请选择机场"
            binding.tvEnd.hint = "请选择目的地"
            binding.tvOff.background?.tint(Color.parseColor("#F0F0F0"))
            binding.tvOff.setTextColor(Color.parseColor("#333333"))
            orderTypes = 4
            binding.tvStart.text = if (mapViewModel.startAirPoi.value != null) mapViewModel.startAirPoi.value?.title else null
            binding.tvEnd.text = null
        }

        // Mirror of the tvOn handler for switching from mode 4 to 5; the start shows the shared
        // start POI title only if one exists, otherwise the old text stays.
        binding.tvOff.notFastClick {
            if (orderTypes != 4)
                return@notFastClick
            binding.tvStart.hint = "请选择起点"
            binding.tvEnd.hint = "请选择机场"
            binding.tvOn.background?.tint(Color.parseColor("#F0F0F0"))
            binding.tvOn.setTextColor(Color.parseColor("#333333"))
            binding.tvOff.background?.tint(Color.parseColor("#0090FF"))
            binding.tvOff.setTextColor(Color.parseColor("#FFFFFF"))
            orderTypes = 5
            mapViewModel.startPoi.value?.let {
                binding.tvStart.text = it.title
            }
            binding.tvEnd.text = null
        }

        // In mode 4 the start is an airport, picked via request 201; in mode 5 it is an address
        // searched within the shared start POI's city, returned via 202.
        binding.btnStart.notFastWithAuthClick {
            if (orderTypes == 4) {
                startActivityForResult(
                    AnkoInternals.createIntent(requireActivity(), AirportActivity::class.java, arrayOf<Pair<String, Any?>>()),
                    201
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            } else {
                startActivityForResult(
                    AnkoInternals.createIntent(
                        requireActivity(),
                        SearchAddressActivity::class.java,
                        arrayOf<Pair<String, Any?>>(
                            "cityCode" to mapViewModel.startPoi.value?.cityCode,
                            "cityName" to mapViewModel.startPoi.value?.city
                        )
                    ),
                    202
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.no_anim)
            }
        }

        // In mode 4 the destination search is refused while tvOperation is visible (used here as
        // the out-of-service marker) and needs a selected airport, whose city scopes the search.
        // In mode 5 the destination is an airport, picked via 201.
        binding.btnEnd.notFastWithAuthClick {
            if (orderTypes == 4) {
                if (binding.tvOperation.visibility == View.VISIBLE) {
                    Toast.makeText(requireActivity(), "当前城市暂未开通服务", Toast.LENGTH_SHORT).show()
                    return@notFastWithAuthClick
                }
                val startAirPoi = mapViewModel.startAirPoi.value
                if (startAirPoi != null) {
                    startActivityForResult(
                        AnkoInternals.createIntent(
                            requireActivity(),
                            SearchAddressActivity::class.java,
                            arrayOf<Pair<String, Any?>>(
                                "cityCode" to startAirPoi.cityCode,
                                "cityName" to startAirPoi.city
                            )
                        ),
                        202
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in_top, R.anim.no_anim)
                } else {
                    Toast.makeText(requireActivity(), "请选择起点", Toast.LENGTH_SHORT).show()
                }
                return@notFastWithAuthClick
            }
            startActivityForResult(
                AnkoInternals.createIntent(requireActivity(), AirportActivity::class.java, arrayOf<Pair<String, Any?>>()),
                201
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        // Checks run in order: service available, start text set, end text set; only then does the
        // time picker open.
        binding.layoutTime.notFastWithAuthClick {
            if (binding.tvOperation.visibility == View.VISIBLE) {
                Toast.makeText(requireActivity(), "当前城市暂未开通服务", Toast.LENGTH_SHORT).show()
                return@notFastWithAuthClick
            }
            if (binding.tvStart.text.isEmpty()) {
                Toast.makeText(requireActivity(), "请选择起点", Toast.LENGTH_SHORT).show()
                return@notFastWithAuthClick
            }
            if (binding.tvEnd.text.isEmpty()) {
                Toast.makeText(requireActivity(), "请选择目的地", Toast.LENGTH_SHORT).show()
                return@notFastWithAuthClick
            }
            showTimePicker(this, 3)
        }
    }

    override fun observerData() {
        // The airport is the start in mode 4 and the destination in mode 5, so the same value goes
        // to tvStart or tvEnd depending on the mode. Only mode 4 rechecks service scope, with
        // swapped coordinates.
        mapViewModel.startAirPoi.observe(viewLifecycleOwner, { poiInfo ->
            if (orderTypes == 4) {
                binding.tvStart.text = poiInfo?.title
                if (isShow && poiInfo != null) {
                    viewModel.isOperateScope(poiInfo.adCode, poiInfo.latLonPoint?.toSwapLatLonPoint())
                }
            } else {
                binding.tvEnd.text = poiInfo?.title
            }
        })
        // The address start matters only in mode 5; in mode 4 updates are ignored here.
        mapViewModel.startPoi.observe(viewLifecycleOwner, { poiInfo ->
            if (orderTypes == 5) {
                binding.tvStart.text = poiInfo?.title
                if (isShow && poiInfo != null) {
                    viewModel.isOperateScope(poiInfo.adCode, poiInfo.latLonPoint?.toSwapLatLonPoint())
                }
            }
        })
        // parseState receives the scope result with two handlers built around this fragment.
        viewModel.isOperateScopeState.observe(this) {
            parseState(
                it,
                MainTransferFragmentObserverDataClosure3x1(this),
                MainTransferFragmentObserverDataClosure3x2(this)
            )
        }
    }

    override fun needRefreshData() {

    }

    /**
     * Start date comes from the dateAfterTimeWithInterval extension with a 15-minute step; the end
     * date is five days after now. On confirm, seconds and milliseconds are zeroed, so a pick of
     * 10:30:42.500 is stored as 10:30:00.000 before placeOrder runs with endPoint. The type
     * argument is not read.
     */
    private fun showTimePicker(fragment: Fragment, type: Int) {
        val minuteInterval = 15
        val startDate = Calendar.getInstance().dateAfterTimeWithInterval(180, minuteInterval)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DAY_OF_MONTH, 5)
        val builder = TimePickerDialog.Builder()
        builder
            .setTitle("选择预约时间")
            .setStartDate(startDate)
            .setEndDate(endDate)
            .setMinutesInterval(minuteInterval)
            .setPositiveButton("确定") {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = it.time.time
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                timeMillis = calendar.timeInMillis
                placeOrder(endPoint, timeMillis)
            }
            .show(fragment.childFragmentManager)

    }

    /**
     * Mode 4 takes the city code from the airport POI, the start from startAirPoint and the end
     * from the poiInfo argument. Mode 5 takes the city code from the start POI, the start from
     * startPoint and the end from endAirPoint, so the argument is ignored there.
     */
    private fun placeOrder(poiInfo: PoiInfo?, time: Long?) {
        val item: ExpressFuturePrices?
        if (orderTypes == 4) {
            item = ExpressFuturePrices(
                channel = 2,
                cityCode = mapViewModel.startAirPoi.value?.adCode,
                startPoint = mapViewModel.startAirPoint,
                endPoint = poiInfo,
                realTime = 2,
                timeMillis = time,
                passengerPhone = null,
                orderType = orderTypes
            )
        } else {
            item = ExpressFuturePrices(
                channel = 3,
                cityCode = mapViewModel.startPoi.value?.adCode,
                startPoint = mapViewModel.startPoint,
                endPoint = endAirPoint,
                realTime = 2,
                timeMillis = time,
                passengerPhone = null,
                orderType = orderTypes
            )
        }
        // The order screen receives the price request plus two fixed flags.
        AnkoInternals.internalStartActivity(
            requireActivity(),
            ExpressPlaceOrderActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "futurePrices" to item,
                "isMuchSelect" to false,
                "isTime3Hour" to "1"
            )
        )
        requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    /**
     * Each time the fragment is shown again, service scope is rechecked from the shared
     * startPoint, whatever the current mode.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            this@MainTransferFragment.isShow = false
        } else {
            this@MainTransferFragment.isShow = true
            viewModel.isOperateScope(
                mapViewModel.startPoint?.adCode,
                mapViewModel.startPoint?.latLonPoint?.toSwapLatLonPoint()
            )
        }
    }

    /**
     * Results count only with RESULT_OK and a non-null poiInfo extra; a missing coordinate becomes
     * 0.0 in the LatLonPoint used for the lookup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val poiInfo = data?.getParcelableExtra<PoiInfo?>("poiInfo")
            if (poiInfo != null) {
                val point = LatLonPoint(
                    poiInfo.latLonPoint?.latitude ?: 0.0,
                    poiInfo.latLonPoint?.longitude ?: 0.0
                )
                when (requestCode) {
                    // The picked airport is kept as endAirPoint, and its reverse-lookup result is
                    // pushed into startAirPoi, which the observer shows in tvStart or tvEnd by
                    // mode. In mode 5 the airport completes the trip, so the time picker opens at
                    // once.
                    201 -> {
                        endAirPoint = poiInfo
                        mapViewModel.queryLocationInfo(point).observe(viewLifecycleOwner, {
                            mapViewModel.updateStartAirPoi(it)
                        })
                        if (orderTypes == 5) {
                            showTimePicker(this, 3)
                            return
                        }
                    }
                    // In mode 4 an address is the destination, which completes the trip and opens
                    // the time picker. In mode 5 it becomes the shared start POI, which also
                    // triggers the startPoi observer.
                    202 -> {
                        if (orderTypes == 4) {
                            endPoint = poiInfo
                            binding.tvEnd.text = poiInfo.title
                            showTimePicker(this, 3)
                        } else {
                            mapViewModel.updateStartPoi(poiInfo)
                            binding.tvStart.text = poiInfo.title
                        }
                    }
                }
            }
        }
    }
}
