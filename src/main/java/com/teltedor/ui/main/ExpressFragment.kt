/*
 * Hosts a map screen for booking express rides: it centers the map on a located or selected place,
 * shows nearby vehicles as animated markers, and opens the address search and order screens.
 * Location fixes, camera stops, POI marker taps and search results all go through
 * moveToSpecificPoint. That method queries nearby vehicles, moves the camera, writes the start
 * place into viewExpressCreator and checks the operating scope. End-point results from
 * onActivityResult combine the creator's current state into an ExpressFuturePrices and open
 * ExpressPlaceOrderActivity. isCameraMoveEnable is shared by the marker-click and camera
 * callbacks.
 */
package com.teltedor.ui.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.R
import com.teltedor.app.PassengerApp
import com.teltedor.base.AppFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.FragmentExpressBinding
import com.teltedor.ext.createNavigator
import com.teltedor.ext.forbidTouch
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.toSwapLatLonPoint
import com.teltedor.model.NearDriverInfo
import com.teltedor.model.domain.ExpressFuturePrices
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.activity.SearchAddressActivity
import com.teltedor.ui.express.AirportActivity
import com.teltedor.ui.express.ExpressPlaceOrderActivity
import com.teltedor.ui.safety.SafetyActivity
import com.teltedor.viewmodel.ExpressViewModel
import com.teltedor.viewmodel.MapViewModel
import com.teltedor.viewmodel.NearDriverViewModel
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.RankerOverlay
import com.quabenix.map.toPoint
import org.jetbrains.anko.dip
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class ExpressFragment : AppFragment<FragmentExpressBinding, ExpressViewModel>() {

    internal val mapViewModel: MapViewModel by viewModels()
    private val nearDriverViewModel: NearDriverViewModel by viewModels()
    private lateinit var mapManager: MapManager
    /**
     * Vehicle list from the previous update, kept so the next update can be compared by id to add,
     * move or remove markers.
     */
    private val oldVehicles = mutableListOf<NearDriverInfo>()
    /**
     * Lazy, so the overlay is created on first access, when binding.mapView already exists.
     */
    internal val rankerOverlay by lazy {
        RankerOverlay(
            PassengerApp.instance,
            binding.mapView.map
        )
    }
    /**
     * Marker clicks set this to false, which makes onCameraChangeFinish skip its reverse lookup.
     * moveToSpecificPoint sets it back to true 500 ms later.
     */
    var isCameraMoveEnable = true

    override fun initialize(savedInstanceState: Bundle?) {
        initMap(savedInstanceState)
        initTabLayout()

        // Reverse-looks up the location saved under the MMKV key "lastLocation" and moves there
        // with zoom.
        binding.btnLocation.notFastClick {
            val data =
                mapViewModel.queryLocationInfo(mmkvDecodeString("lastLocation").toPoint())
            data.observe(this) {
                moveToSpecificPoint(it, true)
            }
        }

        binding.btnSafety.notFastWithAuthClick {
            requireActivity().startActivity<SafetyActivity>()
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.layoutOrderInfo.forbidTouch()

        // Opens address search seeded with the current start POI's city, name and point; the
        // result returns to onActivityResult under request code 101.
        binding.viewExpressCreator.onSelectStartPoi {
            startActivityForResult(
                requireActivity().intentFor<SearchAddressActivity>(
                    "cityCode" to it?.cityCode,
                    "cityName" to it?.city,
                    "poiName" to it?.title,
                    "point" to it?.latLonPoint
                ),
                101
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        // End-point search passes only the city; its result (code 102) leads straight to order
        // placement.
        binding.viewExpressCreator.onSelectEndPoi {
            startActivityForResult(
                requireActivity().intentFor<SearchAddressActivity>(
                    "cityCode" to it?.cityCode,
                    "cityName" to it?.city,
                ),
                102
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.layoutActivity.notFastWithAuthClick { }
    }

    /**
     * Starts the unfinished-order query whose result is observed in observerData.
     */
    override fun needRefreshData() {
        viewModel.expressUnFinishOrder()
    }

    override fun observerData() {
        // A true value on the "clear" bus event resets the creator view.
        LiveEventBus.get("clear", Boolean::class.javaObjectType).observe(this) {
            if (it) {
                binding.viewExpressCreator.clear()
            }
        }

        viewModel.expressUnFinishOrder.observe(this) {
            parseState(it, ExpressFragmentOrdersObserver(this))
        }

        viewModel.isOperateScopeState.observe(this) {
            parseState(it, ExpressFragmentCityOperationObserver(this), ExpressFragmentErrorObserver(this))
        }

        // Compares the new list with oldVehicles by id. New ids get a marker, known ids animate
        // from the old to the new position over 10 seconds, and missing ids are removed. Example:
        // old {A,B}, new {B,C} gives C added, B moved and A removed.
        nearDriverViewModel.nearbyDriverListInfo.observe(this) {
            // A null list leaves both the markers and oldVehicles unchanged.
            if (it == null) return@observe
            for (info in it) {
                val item = oldVehicles.firstOrNull { vehicle ->
                    vehicle.id == info.id
                }
                if (item == null) {
                    mapManager.addSmoothMarker(
                        info.id,
                        mapManager.mCarDescriptor,
                        LatLng(info.lat, info.lng),
                        info.angle
                    )
                    continue
                }
                mapManager.moveSmoothMarker(
                    item.id,
                    LatLng(item.lat, item.lng),
                    LatLng(info.lat, info.lng),
                    10000L
                )
            }
            for (info in oldVehicles) {
                if (it.none { vehicle -> vehicle.id == info.id }) {
                    mapManager.removeSmoothMarker(info.id)
                }
            }
            // Runs after both loops, because they need the previous list.
            oldVehicles.clear()
            oldVehicles.addAll(it)
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        // Runs on every layout pass. It puts the map's center point midway in the area above the
        // order panel, lowered by half the pin image and raised by 2dp. Example: mapView 2000,
        // panel 800, pin 60 gives 600 + 30 = 630, minus dip(2).
        binding.layoutOrderInfo.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.layoutOrderInfo.height > 0) {
                val paddingH =
                    ((binding.mapView.height - binding.layoutOrderInfo.height) / 2) + (binding.ivPoint.height / 2)
                mapManager.map.setPointToCenter(
                    mActivity.getScreenWidth() / 2, paddingH - mActivity.dip(2)
                )
            }

        }
        val options = MapManager.Options().apply {
            // These locals are captured by the callbacks below, so they keep state across events
            // for this map.
            var isFirstLocation = true
            var lastTarget: LatLng? = null
            // Only the first location fix moves the map, with zoom; later fixes are ignored.
            onMyLocationChange { location ->
                if (isFirstLocation) {
                    isFirstLocation = false
                    mapViewModel.queryLocationInfo(LatLonPoint(location.latitude, location.longitude))
                        .observe(this@ExpressFragment) { moveToSpecificPoint(it, true) }
                }
            }
            // Looks up the new camera target only when lookups are enabled and the target differs
            // from the last one looked up.
            onCameraChangeFinish { position, isZoomEnded ->
                if (isCameraMoveEnable && position.target != lastTarget) {
                    lastTarget = position.target
                    mapViewModel.queryLocationInfo(LatLonPoint(position.target.latitude, position.target.longitude))
                        .observe(this@ExpressFragment) { moveToSpecificPoint(it) }
                }
            }
            // POI markers are converted to PoiInfo (third field empty) and the click is consumed
            // by returning true. Other markers return false, leaving them to default handling.
            onMarkerClick { marker ->
                if (marker.`object` is PoiItem) {
                    val item = marker.`object` as PoiItem
                    isCameraMoveEnable = false
                    moveToSpecificPoint(
                        PoiInfo(
                            item.provinceName, item.cityName, "", item.title, item.adName,
                            item.latLonPoint, item.cityCode, item.adCode
                        )
                    )
                    true
                } else {
                    false
                }
            }
        }
        mapManager.initMap(options)
    }

    /**
     * Main step for choosing a start place. If latLonPoint is null, the vehicle query gets the
     * text "null,null" and the camera goes to 0.0, 0.0.
     */
    internal fun moveToSpecificPoint(info: PoiInfo, isZoom: Boolean = false) {
        // The position string is written longitude first, then latitude.
        nearDriverViewModel.queryPeripheralVehicles(info.adCode, "${info.latLonPoint?.longitude},${info.latLonPoint?.latitude}")
        mapManager.moveToPoint(LatLng(info.latLonPoint?.latitude ?: 0.0, info.latLonPoint?.longitude ?: 0.0), isZoom)
        // Channel 2 stores the place as the airport start; other channels store it as the regular
        // start.
        if (binding.viewExpressCreator.channel == 2) {
            binding.viewExpressCreator.updateStartAirportPoiInfo(info)
        } else {
            binding.viewExpressCreator.updateStartPoiInfo(info)
        }
        viewModel.isOperateScope(info.adCode, info.latLonPoint?.toSwapLatLonPoint())
        // Turns camera-driven lookups back on after a marker click disabled them.
        delay(500) {
            isCameraMoveEnable = true
        }
    }

    private fun initTabLayout() {
        // Tab order must match the indices below: 0 now, 1 reservation, 2 airport transfer, 3
        // calling for someone else.
        val list = arrayListOf("现在", "预约", "接送机", "代叫")
        binding.tabLayout.createNavigator(list) { index ->
            when (index) {
                0 -> binding.viewExpressCreator.showExpressNow(this)
                1 -> binding.viewExpressCreator.showExpressAppointment(this)
                2 -> binding.viewExpressCreator.showExpressAircraft(this)
                3 -> binding.viewExpressCreator.showExpressAgency(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled searches and results without a "poiInfo" extra are ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        val poiInfo = data?.getParcelableExtra<PoiInfo>("poiInfo") ?: return
        // Codes 101 and 201 set the start place. Codes 102 and 202 take an end place and go to
        // ordering. startAirport lets callers choose which code the airport screen returns under.
        when (requestCode) {
            101 -> {
                //起点回调
                moveToSpecificPoint(poiInfo)
            }
            102 -> {
                //终点回调
                val startPoi = if (binding.viewExpressCreator.channel == 2) {
                    if (binding.viewExpressCreator.orderType == 5) {
                        binding.viewExpressCreator.startPoiInfo()
                    } else {
                        binding.viewExpressCreator.startAirportPoiInfo()
                    }
                } else {
                    binding.viewExpressCreator.startPoiInfo()
                }
                // Combines the creator's current mode, time, phone and order type with both
                // places; the city code comes from the start POI's adCode.
                val futurePrices = ExpressFuturePrices().apply {
                    channel = binding.viewExpressCreator.channel
                    cityCode = startPoi?.adCode
                    this.startPoint = startPoi
                    this.endPoint = poiInfo
                    realTime = binding.viewExpressCreator.realTimeType
                    timeMillis = binding.viewExpressCreator.timeMillis
                    passengerPhone = binding.viewExpressCreator.passengerPhone
                    orderType = binding.viewExpressCreator.orderType
                }
                requireActivity().startActivity<ExpressPlaceOrderActivity>("futurePrices" to futurePrices)
                requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
            201 -> {
                moveToSpecificPoint(poiInfo)
            }
            202 -> {
                // Same start selection as for code 102.
                val startPoi = if (binding.viewExpressCreator.channel == 2) {
                    if (binding.viewExpressCreator.orderType == 5) {
                        binding.viewExpressCreator.startPoiInfo()
                    } else {
                        binding.viewExpressCreator.startAirportPoiInfo()
                    }
                } else {
                    binding.viewExpressCreator.startPoiInfo()
                }
                val futurePrices = ExpressFuturePrices().apply {
                    channel = binding.viewExpressCreator.channel
                    cityCode = startPoi?.adCode
                    this.startPoint = startPoi
                    this.endPoint = poiInfo
                    realTime = binding.viewExpressCreator.realTimeType
                    timeMillis = binding.viewExpressCreator.timeMillis
                    passengerPhone = binding.viewExpressCreator.passengerPhone
                    orderType = binding.viewExpressCreator.orderType
                }
                requireActivity().startActivity<ExpressPlaceOrderActivity>("futurePrices" to futurePrices)
                requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
        }
    }

    /**
     * Opens the airport picker; its result returns to onActivityResult under the given code.
     */
    fun startAirport(code: Int) {
        startActivityForResult(requireActivity().intentFor<AirportActivity>(), code)
        requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }
}
