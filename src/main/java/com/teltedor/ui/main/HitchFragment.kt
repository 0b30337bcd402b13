/*
 * Map screen for booking hitch rides, where the passenger picks a start point on the map and sees
 * nearby cars and saved routes. initialize registers the fragment for order socket messages, sets
 * up the map and route list, and binds the buttons that open other screens. observerData feeds
 * view-model and event-bus results back into the map and views. Every change of start point goes
 * through moveToSpecificPoint, which stores startPoiInfo, moves the camera and asks whether the
 * city is served. The order listener added in initialize is removed in onDestroyView.
 */
package com.teltedor.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.amap.api.maps.model.LatLng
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
import com.teltedor.common.imageloader.load
import com.teltedor.databinding.FragmentHitchBinding
import com.teltedor.ext.forbidTouch
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.swapToPoint
import com.teltedor.model.NearDriverInfo
import com.teltedor.model.domain.PoiInfo
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.ui.adapter.CommonRouteAdapter
import com.teltedor.ui.hitch.HitchPlaceOrderActivity
import com.teltedor.ui.hitch.HitchSearchAddressActivity
import com.teltedor.ui.hitch.RouteCollectActivity
import com.teltedor.ui.safety.SafetyActivity
import com.teltedor.ui.welfare.TaxiFareActivity
import com.teltedor.viewmodel.HitchViewModel
import com.teltedor.viewmodel.MapViewModel
import com.teltedor.viewmodel.NearDriverViewModel
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.RankerOverlay
import com.quabenix.map.toPoint
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import kotlin.jvm.internal.Ref

/**
 * 顺风车页面
 */
class HitchFragment : AppFragment<FragmentHitchBinding, HitchViewModel>(), OrderMessageListener {

    /**
     * Assigned in initMap. Anything that touches the map must run after that call.
     */
    private lateinit var mapManager: MapManager
    val mapViewModel: MapViewModel by viewModels()
    /**
     * Scoped to the host activity, so this fragment shares one instance with any other fragment of
     * that activity.
     */
    private val nearDriverViewModel by activityViewModels<NearDriverViewModel>()
    /**
     * Lazy, so the overlay is built on first access and needs binding to exist by then.
     */
    val rankerOverlay by lazy {
        RankerOverlay(PassengerApp.instance, binding.mapView.map)
    }

    /**
     * Cleared when a POI marker is tapped, and set back to true 500 ms after each
     * moveToSpecificPoint call.
     */
    var isCameraMoveEnable = true

    /**
     * Current start point, null until the first event or move sets it. The search and place-order
     * screens receive it as it stands, even when null.
     */
    private var startPoiInfo: PoiInfo? = null
    lateinit var commonRouteAdapter: CommonRouteAdapter

    override fun initialize(savedInstanceState: Bundle?) {
        // Paired with removeOrderListener in onDestroyView. Without that removal the manager would
        // keep calling into a destroyed view.
        MessageManager.instance.addOrderListener(this)
        initMap(savedInstanceState)
        // Calls the same-named function, which fills the commonRouteAdapter property.
        commonRouteAdapter()

        binding.btnLocation1.load(R.mipmap.ic_activity_gif)
        binding.btnLocation1.notFastWithAuthClick {
            requireActivity().startActivity<TaxiFareActivity>()
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.btnLocation.notFastClick {
            // Rebuilds a point from the "lastLocation" string stored in MMKV and looks up a POI
            // there. The result LiveData is observed with this fragment as owner.
            val data = mapViewModel.queryPoiSearch(toPoint(mmkvDecodeString("lastLocation")))
            data.observe(this, Observer(InitPoiMoveCallback(this)))
        }
        binding.btnSafety.notFastWithAuthClick {
            requireActivity().startActivity<SafetyActivity>()
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.layoutOrderInfo.forbidTouch()
        binding.btnStart.notFastClick {
            // startPoiInfo may still be null here.
            requireActivity().startActivity<HitchSearchAddressActivity>(
                "startPoi" to startPoiInfo,
                "start" to "start")
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.btnEnd.notFastWithAuthClick {
            // A visible tvOperation marks the city as not served. In that case a toast is shown
            // and the destination search does not open.
            if (binding.tvOperation.isVisible) {
                Toast.makeText(requireActivity(), "当前城市暂未开通服务", Toast.LENGTH_SHORT).show()
            } else {
                requireActivity().startActivity<HitchSearchAddressActivity>(
                    "startPoi" to startPoiInfo,
                    "join" to "create"
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
        }

        binding.tvManage.notFastClick {
            requireActivity().startActivity<RouteCollectActivity>()
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

    }

    /**
     * Results come back through the LiveData observed in observerData, not from these calls.
     */
    override fun needRefreshData() {
        viewModel.hitchUnfinishOrder()
        viewModel.hitchCollectionOrderList()
    }

    override fun observerData() {
        // Any screen that posts a PoiInfo under the "startPoi" key resets the start point here.
        LiveEventBus.get("startPoi", PoiInfo::class.java).observe(this) {
            startPoiInfo = it
            moveToSpecificPoint(it)
            binding.tvStart.text = "${it.city}·${it.title}"
        }
        viewModel.hitchCollectionOrderListInfo.observe(this) {
            parseState(it, RouteListUpdater(this))
        }
        viewModel.hitchIsOperateInfo.observe(this) {
            parseState(it, HideOperationCallback(this), ShowOperationErrorCallback(this))
        }
        viewModel.hitchUnfinishOrderInfo.observe(this) {
            parseState(it, UnOrderStateHandler(this))
        }

        // Diffs the new driver list against the cached one. Example: old [A,B], new [B,C] adds C,
        // slides B from its cached to its new position, removes A, and caches [B,C]. A null list
        // leaves the markers as they are, while an empty list removes them all.
        nearDriverViewModel.nearbyDriverListInfo.observe(this) {
            it ?: return@observe

            it.forEach { dv ->
                val item = oldVehicles.find { it.id == dv.id }
                if (item == null) {
                    //车辆之前不存在地图上，添加显示
                    mapManager.addSmoothMarker(
                        dv.id,
                        mapManager.mCarDescriptor,
                        LatLng(dv.lat, dv.lng),
                        dv.angle
                    )
                } else {
                    //车辆之前地图上已存在，需要改变位置
                    mapManager.moveSmoothMarker(
                        item.id, LatLng(item.lat, item.lng), LatLng(dv.lat, dv.lng), 10 * 1000L
                    )
                }
            }

            //对比之前的车辆，现在没有的，需要删除
            oldVehicles.forEach { dv ->
                if (it.find { it.id == dv.id } == null) {
                    mapManager.removeSmoothMarker(dv.id)
                }
            }

            //缓存车辆用于对比下一次刷新
            oldVehicles.clear()
            // Replaced only after both passes, because the removal pass needs the previous list.
            oldVehicles.addAll(it)
        }
    }
    /**
     * The driver list from the last update, keyed by id for the diff.
     */
    private var oldVehicles = mutableListOf<NearDriverInfo>()
    /**
     * 判断该城市是否开通
     */
    private fun isOperate(adCode: String) {
        viewModel.hitchIsOperate(adCode)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)

        // Runs on every layout pass but acts only once the panel has a height. Example: map 1600,
        // panel 600, pin 80 gives (1000)/2 + 40 = 540, minus 2 dp. The map centre is then the
        // middle of the area above the panel, shifted by half the pin height.
        binding.layoutOrderInfo.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.layoutOrderInfo.height > 0) {
                val y =
                    (binding.mapView.height - binding.layoutOrderInfo.height) / 2 + binding.ivPoint.height / 2
                mapManager.map.setPointToCenter(
                    mActivity.getScreenWidth() / 2,
                    y - mActivity.dip(2)
                )
            }
        }

        val options = MapManager.Options().apply {
            var firstLocation = true
            // The handler gets its own mutable holder starting at true. Changes to it do not reach
            // the local variable.
            onMyLocationChange(FirstLocationHandler(Ref.BooleanRef().apply { element = firstLocation }, this@HitchFragment))
            var cameraTarget: Any? = null
            // The holder starts as null, because null cast to LatLng? stays null.
            onCameraChangeFinish(CameraIdleHandler(Ref.ObjectRef<LatLng>().apply { element = cameraTarget as LatLng? }, this@HitchFragment))

            // Only markers carrying a PoiItem are handled. Returning true consumes the tap, and
            // false leaves it to the map's default handling.
            onMarkerClick {
                val mAny = it.getObject()
                if (mAny is PoiItem) {
                    // Camera moves are switched off before moving and switched back on by
                    // moveToSpecificPoint's delay.
                    isCameraMoveEnable = false
                    moveToSpecificPoint(
                        PoiInfo(
                            mAny.provinceName,
                            mAny.cityName,
                            "",
                            mAny.title,
                            mAny.adName,
                            mAny.latLonPoint,
                            mAny.cityCode,
                            mAny.adCode
                        )
                    )
                    true
                } else false
            }
        }
        mapManager.initMap(options)
    }

    /**
     * 移动到指定的点上
     */
    fun moveToSpecificPoint(info: PoiInfo?) {
        startPoiInfo = info
        // A null info or point moves the map to 0.0, 0.0.
        val lng = LatLng(info?.latLonPoint?.latitude ?: 0.0, info?.latLonPoint?.longitude ?: 0.0)
        mapManager.moveToPoint(lng, false)
        binding.tvStart.text = "${info?.city}·${info?.title}"
        // A null adCode is sent as the text "null".
        isOperate(info?.adCode.toString())
        delay(500) {
            isCameraMoveEnable = true
        }
    }

    private fun commonRouteAdapter() {
        val adapter = CommonRouteAdapter(arrayListOf())
        binding.rvRoute.adapter = adapter
        adapter.setEmptyView(R.layout.item_empty_hitch)
        // Only taps on cl_item open the order screen. The saved route's start and end fields are
        // rebuilt into two PoiInfo values, and a missing point gives a null latLonPoint.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_item) {
                val item = adapter.data[position]
                val start = PoiInfo(
                    city = item.startCityName,
                    title = item.startLocation,
                    cityCode = item.startCity,
                    adCode = item.startArea,
                    latLonPoint = item.startPoint?.swapToPoint()
                )

                val end = PoiInfo(
                    city = item.endCityName,
                    title = item.endLocation,
                    cityCode = item.endCity,
                    adCode = item.endArea,
                    latLonPoint = item.endPoint?.swapToPoint()
                )

                requireActivity().startActivity<HitchPlaceOrderActivity>(
                    "start" to start,
                    "end" to end
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)

            }
        }

        // Stored only after the empty view and click listener are set.
        commonRouteAdapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 回调检查
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val info = data?.getParcelableExtra<PoiInfo>("poiInfo")
        info ?: return

        when (requestCode) {
            // 101 replaces the start point.
            101 -> {
                moveToSpecificPoint(info)
            }

            // 102 treats the result as the destination and pairs it with the current start. Other
            // request codes do nothing.
            102 -> {
                requireActivity().startActivity<HitchPlaceOrderActivity>(
                    "start" to startPoiInfo,
                    "end" to info
                )
                requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)

            }
        }
    }

    /**
     * 收到事件 200 时刷新未完成订单
     */
    override fun onMessageReceived(msg: Message?) {
        // A null message gives a null event, so no branch runs. Only 200 triggers a refresh.
        when (msg?.event) {
            200 -> {
                viewModel.hitchUnfinishOrder()
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super so no message arrives while the view is torn down.
        MessageManager.instance.removeOrderListener(this)
        super.onDestroyView()
    }


}
