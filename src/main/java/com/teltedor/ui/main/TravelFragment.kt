/*
 * Runs the passenger home screen, which has a map, a draggable bottom sheet of business tabs and
 * live markers for nearby cars. Device fixes, map gestures and the locate button each look up an
 * address through MapViewModel.queryLocationInfo. The resulting start POI comes back through the
 * startPoi observers, which move the camera, and lastPoint keeps a point already reached from
 * being moved to again. Menu data from MainViewModel builds the child fragments and their tab
 * titles. Each nearby-driver list is compared with the previous one, so markers are added, glided
 * or removed. Order socket messages are received between initialize and onDestroyView.
 */
package com.teltedor.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.app.PassengerApp
import com.teltedor.common.base.fragment.BaseVBFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.teltedor.databinding.FragmentTravelBinding
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.openGPSSettings
import com.teltedor.ext.sendEvent
import com.teltedor.model.AppMenuInfo
import com.teltedor.model.NearDriverInfo
import com.teltedor.model.domain.PoiInfo
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.ui.dialog.CustomDialog
import com.teltedor.ui.safety.SafetyActivity
import com.teltedor.ui.user.TravelOrderActivity
import com.teltedor.ui.user.UserActivity
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.MainViewModel
import com.teltedor.viewmodel.MapViewModel
import com.teltedor.viewmodel.NearDriverViewModel
import com.teltedor.widget.MyLinePagerIndicator
import com.teltedor.widget.ScaleTransitionPagerTitleView
import com.quabenix.map.manager.LocationManager
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.overlay.RankerOverlay
import com.quabenix.map.toLatLng
import com.quabenix.map.toPoint
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.support.v4.startActivity

/**
 * The mapManager and behavior fields are lateinit, so they can only be used after initialize has
 * run initMap and initBottomSheet. Implementing OrderMessageListener routes socket order events to
 * onMessageReceived.
 */
class TravelFragment : BaseVBFragment<FragmentTravelBinding>(), OrderMessageListener {

    /**
     * It is activity-scoped, so other fragments of the same activity share this start-point state.
     */
    internal val mapViewModel: MapViewModel by activityViewModels()
    private val viewModel: MainViewModel by activityViewModels()
    val mapView by lazy { binding.mapView }
    internal lateinit var mapManager: MapManager
    internal lateinit var behavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Holds the last start point or gesture target that was handled. The start-point observers
     * compare against it and skip the camera move when a POI lands on the same coordinates.
     */
    private var lastPoint: LatLng? = null
    /**
     * Holds the latest accepted device position. It stays null until the first fix with a non-zero
     * latitude, so until then the locate button does nothing unless a route is drawn.
     */
    private var myPosition: LatLng? = null

    //附近车辆
    internal val nearDriverViewModel: NearDriverViewModel by viewModels()
    /**
     * While this is non-null, the locate button fits the route instead of recentring on the
     * device.
     */
    internal var drivingRouteOverlay: DrivingRouteOverlay? = null
    /**
     * Holds the previous nearby-driver list, which is the baseline for deciding which markers to
     * add, move or remove on the next update.
     */
    private val oldVehicles = ArrayList<NearDriverInfo>()
    /**
     * Holds the title and child fragment for each tab, in tab order. The navigator adapter and
     * switchPages both address tabs by their position in this list.
     */
    private val fragments = ArrayList<Pair<String, Fragment>>()
    private val rankerOverlay: RankerOverlay by lazy { RankerOverlay(PassengerApp.instance, binding.mapView.map) }
    /**
     * Gates the address lookup after gesture camera moves. moveToSpecificPoint sets it back to
     * true 500 ms after a move.
     */
    private var isCameraMoveEnable = true
    /**
     * Set by the first accepted fix, so only that fix triggers the automatic address lookup.
     */
    private var isFirstLoc = false

    internal var mapPadding = intArrayOf(0, 0, 0, 0)
    /**
     * Starts at -1, which matches none of the BottomSheetBehavior state constants.
     */
    internal var currBehaviorState = -1
    var adCode: String? = null
    var locationObserver: Observer<AMapLocation>? = null
    /**
     * Holds the zoom from the last camera-finish event, starting at 18. A finish at a different
     * zoom only records the new value. For example, a pinch from 18 to 16 stores 16 and skips the
     * lookup, and a later pan at 16 runs it.
     */
    var getZoomB = 18f
    private val hints by lazy(TravelFragmentHintsClosure2)

    /**
     * The order listener is registered first, and the map and sheet are built before clicks are
     * wired, because the handlers below use mapManager and behavior.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        MessageManager.instance.addOrderListener(this)
        initMap(savedInstanceState)
        initBottomSheet()
        initHints()
        // Asks for location permission; startLocation also hides this prompt view.
        binding.homeClick.notFastClick {
            startLocation()
        }
        //点击去下单
        binding.btnOrder.notFastWithAuthClick {
            startActivity<TravelOrderActivity>()
            requireActivity().overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left)
        }
        //定位
        binding.btnLocation.notFastClick {
            //存在路线规划，地图移动至路线位置，否则移动至定位位置
            moveToMyPoint(mapPadding)
        }
        //安全
        binding.btnSafety.notFastWithAuthClick {
            startActivity<SafetyActivity>()
            requireActivity().overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left)
        }
        //设置
        binding.ivHead.notFastClick {
            startActivity<UserActivity>()
        }

        binding.btnOpenLocation.notFastClick {
            activity?.openGPSSettings()
        }
        binding.btnAppset.notFastClick {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context?.packageName, null)
            context?.startActivity(intent)
        }
        // Toggles the sheet. Any state other than collapsed, including expanded or dragging,
        // collapses it, and a collapsed sheet expands.
        binding.bottomSheet.btnMenuAll.notFastClick {
            if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // This event is sent by startLocation only after both location permissions are granted, so
        // the my-location layer is enabled only then.
        LiveEventBus.get("isLocationGrant", Boolean::class.javaObjectType).observe(this, {
            if (it) mapManager.enableMyLocation(myLocationChange)
        })

    }


    /**
     * Reloads the avatar with the male placeholder. The unfinished-order request runs only when an
     * access token is present.
     */
    override fun needRefreshData() {
        //刷新用户头像及未完成订单
        binding.ivHead.load(Caches.userInfo?.headUrl, true, R.mipmap.ic_avatar_male)
        if (Caches.accessToken.isNotNullAndEmpty()) viewModel.userUnfinishOrder()
    }


    override fun observerData() {

        viewModel.appMenuInfo.observe(this, {
            // The `!!` requires the LiveData never to emit null; handling of the parsed state is
            // passed to the closure object.
            parseState(it!!, TravelFragmentObserverDataClosure1x1(this))
        })

        viewModel.userUnfinishOrderInfo.observe(this, {
            parseState(it!!, TravelFragmentObserverDataClosure2x1(this))
        })

        //当前城市是否开通服务
        LiveEventBus.get("isOperation", Boolean::class.javaObjectType).observe(this, {
            binding.tvMarkerHint.text = if(it)"当前城市未开通服务" else "在这里上车"
        })

        //重置地图中心点
        LiveEventBus.get("location", LatLng::class.java).observe(this, {
            mapManager.moveToPoint(it)
        })

        //起点发生变化时同步并刷新数据
        mapViewModel.startPoi.observe(this, {
            // A null POI returns before the move and leaves lastPoint unchanged. Otherwise
            // lastPoint is always updated, even when no move happened.
            val latLng = it?.latLonPoint?.toLatLng()
            if (latLng != lastPoint) moveToPoint(it ?: return@observe)
            lastPoint = latLng
        })
        mapViewModel.startAirPoi.observe(this, {
            // Shares lastPoint with the startPoi observer, so an airport point already reached as
            // the ordinary start point is not moved to again.
            val latLng = it?.latLonPoint?.toLatLng()
            if (latLng != lastPoint) moveToPoint(it ?: return@observe)
            lastPoint = latLng
        })

        //更新周边司机车辆
        nearDriverViewModel.nearbyDriverListInfo.observe(this, { list ->
            if (list == null) return@observe

            // Drivers new since the last list get a marker at their reported angle. Known drivers
            // glide from their old to their new coordinates over 10000 ms.
            for (driver in list) {
                val vehicle = oldVehicles.firstOrNull { it.id == driver.id }
                if (vehicle == null) {
                    mapManager.addSmoothMarker(driver.id, mapManager.mCarDescriptor, LatLng(driver.lat, driver.lng), driver.angle)
                } else mapManager.moveSmoothMarker(vehicle.id, LatLng(vehicle.lat, vehicle.lng), LatLng(driver.lat, driver.lng), 10000)
            }
            // Removes markers for drivers absent from the new list, then makes the new list the
            // baseline. An empty list removes every marker, while a null emission changes nothing.
            oldVehicles.forEach { vehicle ->
                if (list.none { it.id == vehicle.id }) mapManager.removeSmoothMarker(vehicle.id)
            }

            oldVehicles.clear()
            oldVehicles.addAll(list)
        })
    }


    /**
     * Requests fine and coarse location through PermissionX. The explanation dialog is shown only
     * while Caches.isHomeShow is "0", and the flag is then set to "1". Location starts and
     * isLocationGrant is broadcast only when every requested permission is granted.
     */
    private fun startLocation(){
        val permissionList: MutableList<String> = ArrayList()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        binding.homeClick.visibility = View.GONE
        PermissionX.init(this)
            .permissions(permissionList)
            .explainReasonBeforeRequest()
            .onExplainRequestReason(ExplainReasonCallback { scope, deniedList ->
                val dialog = CustomDialog(mActivity,"地理位置权限使用说明","开启地理位置，用于展示附近车辆，推荐上车点，司机准确接您上车及展示活动政策，并在您静默或后台运行时采集您的精确位置以保护您的安全！",deniedList)
                if (Caches.isHomeShow == "0") { scope.showRequestReasonDialog(dialog); Caches.isHomeShow = "1"}
            })
            .request(RequestCallback { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    LocationManager.getInstance().startLocation()
                    sendEvent("isLocationGrant",true)
                }
            })
    }


    /**
     * When info is null or empty, initFragments keeps the previous tabs, so switchPages(0) needs
     * fragments to already hold at least one entry.
     */
    internal fun initTabs(info: MutableList<AppMenuInfo>?) {
        //标题指示器管理
        val magicIndicator = binding.bottomSheet.tabLayout
        val fragmentContainerHelper = FragmentContainerHelper(magicIndicator)
        fragmentContainerHelper.handlePageSelected(0, false)
        //创建标题下方的Fragment列表
        initFragments(info)
        switchPages(0)

        //initMagicIndicator
        val navigator = CommonNavigator(this.context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // The titles are read once when the adapter is created, so they match the fragments
            // list built just above.
            val titles = fragments.map { it.first }
            override fun getCount() = fragments.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ScaleTransitionPagerTitleView(context, 0.7f)
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.textSize = 15f
                clipPagerTitleView.setNormalColor(Color.parseColor("#666666"))
                clipPagerTitleView.setSelectedColor(Color.parseColor("#000000"))
                // Passing the same index to the indicator and to switchPages keeps the highlighted
                // title and the visible fragment in step.
                clipPagerTitleView.setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(index)
                    switchPages(index)
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return MyLinePagerIndicator(context).apply {
                    mode = 2
                    lineHeight = context.dip(4).toFloat()
                    lineWidth = context.dip(6).toFloat()
                    // Half the line height gives fully rounded ends; a 4 dp line gets a 2 dp
                    // radius.
                    roundRadius = lineHeight / 2
                    startInterpolator =
                        AccelerateInterpolator()
                    endInterpolator =
                        DecelerateInterpolator(2.0f)
                    horizontalPadding = 10
                    yOffset = context.dip(3).toFloat()
                    setColors(Color.parseColor("#FF5555"))
                }
            }
        }
        binding.bottomSheet.tabLayout.navigator = navigator
        navigator.adapter.notifyDataSetChanged()

    }


    private fun initMap(savedInstanceState: Bundle?) {
        // The lifecycle is handed to MapManager together with the map view and saved state.
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        mapManager.initMap(
            MapManager.Options().apply {
                onMyLocationChange(myLocationChange)

                onCameraChangeStart(TravelFragmentInitMapClosure1x1)

                // Only user gestures start an address lookup, and only when the zoom is unchanged
                // and lookups are enabled. Programmatic camera moves leave the start POI alone.
                onCameraChangeFinish { position, gesture ->
                    if (getZoomB == position.zoom) {        //缩放比例不变才不断获取地址
                        rankerOverlay.onCameraChangeFinish(position)
                        if (isCameraMoveEnable) {
                            if (gesture) position.target?.let { point ->
                                lastPoint = position.target
                                mapViewModel.queryLocationInfo(point.toPoint())
                                    .observe(viewLifecycleOwner, TravelFragmentInitMapClosure1x2x1x1(this@TravelFragment))
                            }
                        }
                    } else {
                        getZoomB = position.zoom
                    }
                }

                // A marker whose tag is a PoiItem becomes the start POI and triggers a vehicle
                // query with coordinates in "longitude,latitude" order. The callback returns true
                // for such markers and false for all others.
                onMarkerClick { marker ->
                    val poiItem = marker.`object`
                    when {
                        poiItem is PoiItem -> {
                            mapViewModel.updateStartPoi(
                                PoiInfo(
                                    poiItem.provinceName,
                                    poiItem.cityName,
                                    "",
                                    poiItem.title,
                                    poiItem.adName,
                                    poiItem.latLonPoint,
                                    poiItem.cityCode,
                                    poiItem.adCode,
                                )
                            )
                            nearDriverViewModel.queryPeripheralVehicles(poiItem.adCode, "${poiItem.latLonPoint.longitude},${poiItem.latLonPoint.latitude}")
                            true
                        }
                        else -> false
                    }
                }

                // A point found by the ranker overlay becomes the start POI. Unlike a marker
                // click, it does not query vehicles here.
                rankerOverlay.onDiscoverNearlyRanker {
                    mapViewModel.updateStartPoi(
                        PoiInfo(
                            it.provinceName,
                            it.cityName,
                            "",
                            it.title,
                            it.adName,
                            it.latLonPoint,
                            it.cityCode,
                            it.adCode,
                        )
                    )
                }
            }
        )
    }


    /**
     * A fix whose latitude is exactly 0.0 is ignored. The first accepted fix also seeds lastPoint
     * and looks up its address.
     */
    private val myLocationChange: (Location) -> Unit = {
        println("TravelFragment.initMap $it")
        if (it.latitude != 0.0 && it.latitude != 0.0) {
            myPosition = LatLng(it.latitude, it.longitude)
            if (!isFirstLoc) {
                isFirstLoc = true
                lastPoint = myPosition
                mapViewModel.queryLocationInfo(myPosition!!.toPoint())
                    .observe(viewLifecycleOwner, TravelFragmentMyLocationChangeClosure1x1(this, it))

            }
        }
    }


    /**
     * The sheet starts hidden. After the toolbar's first layout pass it becomes non-hideable, is
     * collapsed at a 370 dp peek and gets its callback. Boundary is the root height minus the
     * toolbar height, and both are measured only once layout has run.
     */
    private fun initBottomSheet() {
        behavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        behavior.apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            peekHeight = requireActivity().dip(370)
        }
        binding.toolbar.post {
            behavior.apply {
                isHideable = false
                state = BottomSheetBehavior.STATE_COLLAPSED
                peekHeight = requireActivity().dip(370)
                val boundary = binding.root.height - binding.toolbar.height
                addBottomSheetCallback(TravelFragmentInitBottomSheetClosure1x1(boundary, this@TravelFragment))
            }
        }
    }


    private fun initHints() {
        binding.ivClose.notFastClick {
            binding.rlSafety.visibility = View.GONE
            binding.marqueeView.stopFlipping()
        }
        // The hint list is copied into a mutable list before it is handed to the marquee.
        binding.marqueeView.startWithList(hints.toMutableList())
        // An empty click listener makes the marquee consume taps without doing anything.
        binding.marqueeView.setOnClickListener { }
    }


    /**
     * A null latLonPoint passes a null target to MapManager. The POI's isScale flag is forwarded
     * unchanged.
     */
    private fun moveToPoint(info: PoiInfo) {
        mapManager.moveToPoint(
            info.latLonPoint?.toLatLng(),
            info.isScale
        )
    }


    /**
     * With no route, this looks up myPosition's address, flags the result isScale and publishes it
     * as the start POI. The startPoi observer then moves the camera if the point differs from
     * lastPoint. A null myPosition does nothing.
     */
    private fun moveToMyPoint(mapPadding: IntArray) {
        if (drivingRouteOverlay != null) {
            drivingRouteOverlay?.zoomToSpan(mapPadding[0], mapPadding[1], mapPadding[2], mapPadding[3])
        } else {
            myPosition?.apply {
                mapViewModel.queryLocationInfo(toPoint()).observe(viewLifecycleOwner, {
                    it.isScale = true
                    mapViewModel.updateStartPoi(it)
                    adCode == it.adCode
                    adCode = it.adCode
                })
            }
        }
    }

    /**
     * A missing latLonPoint becomes 0.0, 0.0 for the camera. The vehicle query uses
     * "longitude,latitude" order.
     */
    private fun moveToSpecificPoint(info: PoiInfo) {
        val poiPoint = LatLng(info.latLonPoint?.latitude ?: 0.0, info.latLonPoint?.longitude ?: 0.0)
        nearDriverViewModel.queryPeripheralVehicles(info.adCode, "${info.latLonPoint?.longitude},${info.latLonPoint?.latitude}")
        mapManager.moveToPoint(poiPoint, info.isScale)
        delay(500) {
            isCameraMoveEnable = true
        }
    }

    /**
     * Null or empty info leaves the existing tabs untouched. Otherwise old children are removed
     * and the caller's list is reordered in place. Express yields two tabs, so [EXPRESS,
     * INTERCITY] gives three tabs: intercity, express, then the airport-transfer tab. A business
     * id with no branch adds no tab.
     */
    private fun initFragments(info: MutableList<AppMenuInfo>?) {

        if (info != null && info.size > 0) {
            childFragmentManager.beginTransaction().apply { fragments.forEach { remove(it.second) } }.commitAllowingStateLoss()
            fragments.clear()
            //城际业务排在首位
            info.firstOrNull { it.businessId == Business.INTERCITY }?.let { r ->
                info.remove(r)
                info.add(0, r)
            }
            for (r in info) {
                when (r.businessId) {
                    Business.EXPRESS -> fragments.addAll(listOf(r.businessName.toString() to MainExpressFragment(), "接送机" to MainTransferFragment()))
                    Business.INTERCITY -> fragments.add(r.businessName.toString() to MainIntercityFragment())
                    Business.HITCH -> fragments.add(r.businessName.toString() to MainHitchFragment())
                    Business.CHARTERED -> fragments.add(r.businessName.toString() to CharteredFragment())
                }
            }
        }

    }

    /**
     * Hides every added child, then shows or adds the chosen one in the same transaction, so one
     * tab is visible at a time. The index must lie within fragments. commitAllowingStateLoss lets
     * this run after state is saved, but the change may then be lost on restore.
     */
    private fun switchPages(index: Int){
        val ft = childFragmentManager.beginTransaction()
        for (fragment in fragments) {
            if (fragment.second.isAdded) ft.hide(fragment.second)
        }
        if (fragments[index].second.isAdded) {
            ft.show(fragments[index].second)
        } else {
            ft.add(R.id.service_container, fragments[index].second)
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * Only event 200 is handled. The refresh also requires a non-null info text and an access
     * token.
     */
    override fun onMessageReceived(msg: Message?) {
        when (msg?.event) {
            //消息内容包含“取消”时刷新未完成订单
            200 -> {
                val orderInfo = msg?.body?.info
                if (orderInfo != null && orderInfo.contains("取消") && Caches.accessToken.isNotNullAndEmpty()) viewModel.userUnfinishOrder()
            }
        }
    }

    override fun onDestroyView() {
        // Undoes the addOrderListener call in initialize, so messages stop arriving once the view
        // is gone.
        MessageManager.instance.removeOrderListener(this)
        super.onDestroyView()
    }


}
