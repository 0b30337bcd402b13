/*
 * Confirms a ride-share order on one screen: it reads the start and end places from the intent,
 * shows them, and draws markers and a driving route between them on the map. Each route result
 * sets the estimated distance and asks the view model for a price quote. The user picks an
 * earliest and then a latest departure time, a passenger count, a carpool mode and remarks. The
 * `params` object collects these choices across dialogs, and `btnNext` copies the current places
 * into it and submits. Changing either address through `SearchAddressActivity` clears the old
 * route and markers and redraws them, which also refreshes the price.
 */
package com.teltedor.ui.hitch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.screenWidth
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.databinding.ActivityHitchPlaceOrderBinding
import com.teltedor.ext.dateAfterTimeWithInterval
import com.teltedor.ext.forbidTouch
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.stampToMonthHour
import com.teltedor.ext.toSwapLatLonPoint
import com.teltedor.model.domain.PoiInfo
import com.teltedor.model.params.HitchCreateOrderParams
import com.teltedor.ui.activity.SearchAddressActivity
import com.teltedor.ui.dialog.HitchCarpoolDialog
import com.teltedor.ui.dialog.HitchPeopleNumberDialog
import com.teltedor.ui.dialog.HitchRemarkDialog
import com.teltedor.ui.dialog.TimePickerDialog
import com.teltedor.ui.safety.SafetyActivity
import com.teltedor.viewmodel.HitchViewModel
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay
import com.quabenix.map.toLatLng

import java.util.Calendar

import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

import unnamed.alertDialog

/**
 * 拼车确认下单
 */
class HitchPlaceOrderActivity :
    AppActivity<ActivityHitchPlaceOrderBinding, HitchViewModel>() {

    /**
     * The single order request, filled step by step: `startPretime` from the time picker,
     * `passengerNum` and `orderType` from the people dialog, `estimateDistance` from the route
     * callback, and the place fields just before submission.
     */
    val params: HitchCreateOrderParams = HitchCreateOrderParams()
    /**
     * While this is null, the remarks button does nothing.
     */
    var remarkDialog: HitchRemarkDialog? = null
    /**
     * Set in `initMap`, which must run before any click handler or `mapInfo` touches it.
     */
    private lateinit var mapManager: MapManager
    /**
     * Holds the latest route overlay so it can be removed before a new route is drawn.
     */
    private var drivingRouteOverlay: DrivingRouteOverlay? = null
    /**
     * Kilometre text of the last computed route.
     */
    private var km: String? = null

    var startPoi: PoiInfo? = null
    var endPoi: PoiInfo? = null
    /**
     * Current carpool mode. It starts at 1, is passed to the carpool dialog, and becomes 3 when
     * more than five passengers are chosen.
     */
    var isCarpool: Int? = 1// 拼车方式


    override fun initialize(savedInstanceState: Bundle?) {
        // Both places are nullable, and every later use goes through safe calls.
        startPoi = intent?.getParcelableExtra("start")
        endPoi = intent?.getParcelableExtra("end")
        binding.tvStart.text = "${startPoi?.city}·${startPoi?.title}"
        binding.tvEnd.text = "${endPoi?.city}·${endPoi?.title}"

        initMap(savedInstanceState)
        binding.layoutPlace.forbidTouch()
        binding.btnUp.notFastClick(HitchPlaceOrderActivityInitializeClosure)
        setOnBackEvent(HitchPlaceOrderActivityInitializeClosure2)
        binding.btnSafety.notFastClick {
            startActivity<SafetyActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.btnLocation.notFastClick {
            mapManager.moveToPoint(appViewModel.myLocationLatLng)
        }

        // Request code 101 marks a start change in `onActivityResult`. Only the start search is
        // also given the current point.
        binding.btnStart.notFastClick {
            startActivityForResult<SearchAddressActivity>(
                101,
                "cityCode" to appViewModel.myCityCode,
                "cityName" to startPoi?.city,
                "point" to startPoi?.latLonPoint
            )
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        binding.btnEnd.notFastClick {
            startActivityForResult<SearchAddressActivity>(
                102,
                "cityCode" to appViewModel.myCityCode,
                "cityName" to endPoi?.city,
            )
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }


        // Must be bound before `textShowProgress` and `textHideProgress` are used on `btnNext`.
        bindProgressButton(binding.btnNext)
        binding.btnNext.notFastWithAuthClick {
            // An empty time text means no time has been picked yet, so the picker opens instead of
            // submitting.
            if (binding.tvTime.text.isEmpty()) {
                Toast.makeText(this@HitchPlaceOrderActivity, "请选择时间", Toast.LENGTH_SHORT).show()
                showTimePicker()
                return@notFastWithAuthClick
            }
            // The observer of `hitchCreateOrderInfo` hides this progress again.
            binding.btnNext.textShowProgress()
            // The place fields are copied at submit time, so any address picked later in
            // `onActivityResult` is the one sent.
            params.apply {
                startCity = startPoi?.adCode
                startLocation = startPoi?.title
                startPoint = startPoi?.latLonPoint?.toSwapLatLonPoint()
                startArea = startPoi?.businessArea
                endCity = endPoi?.adCode
                endLocation = endPoi?.title
                endPoint = endPoi?.latLonPoint?.toSwapLatLonPoint()
                endArea = endPoi?.businessArea
            }
            viewModel.hitchCreateOrder(params)
        }

        binding.tvTime.notFastClick {
            showTimePicker()
        }

        //选择人数
        binding.btnPeople.notFastClick {
            // An `orderType` of 2 is a chartered car, so the passenger count cannot be changed.
            if (params.orderType == 2) {//包车不能选人数

            } else {
                peopleNumberSelect()
            }
        }

        //拼车不拼车
        binding.btnCar.notFastClick {
            // Requires `isCarpool` to be non-null because of `!!`.
            HitchCarpoolDialog.newInstance(isCarpool!!)
                .onPositive(HitchPlaceOrderActivityInitializeClosure10x1(this))
                .show(supportFragmentManager)
        }

        //下单备注
        binding.btnRemarks.notFastClick {
            remarkDialog?.show(supportFragmentManager)
        }
    }

    override fun lazyLoadData() {
        // Its result arrives through `hitchOrderRemarkInfo`.
        viewModel.hitchOrderRemark()
    }

    override fun observerData() {
        viewModel.hitchOrderRemarkInfo.observe(this) {
            parseState(it, HitchPlaceOrderActivityObserverDataClosure1x1(this))
        }
        viewModel.selectHitchedPriceInfo.observe(this) {
            parseState(
                it,
                HitchPlaceOrderActivityObserverDataClosure2x1(this),
                HitchPlaceOrderActivityObserverDataClosure2x2(this)
            )
        }
        // The order result goes to the success or failure closure, and the progress is hidden
        // afterwards in either case so the button works again.
        viewModel.hitchCreateOrderInfo.observe(this) {
            parseState(
                it,
                HitchPlaceOrderActivityObserverDataClosure3x1(this),
                HitchPlaceOrderActivityObserverDataClosure3x2(this)
            )
            binding.btnNext.textHideProgress()
        }
    }

    /**
     * 地图初始化
     */
    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        // Runs on every layout pass. Once the map has a height, the map centre is set at mid-width
        // and at half the area above `layoutPlace`. For example, a 2000 px map with an 800 px
        // panel gives top 1200 and a centre y of 600.
        binding.mapView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.mapView.height > 0) {
                val top = binding.mapView.height - binding.layoutPlace.height
                mapManager.map.setPointToCenter(screenWidth / 2, top / 2)
            }
        }
        val mapOptions = MapManager.Options()
        mapOptions.onMyLocationChange(HitchPlaceOrderActivityInitMapClosure2x1)
        mapOptions.onDrivingRoute {
            // Only the first path is used. A null result or a missing path returns early, so no
            // price is requested.
            val path = it?.paths?.get(0) ?: return@onDrivingRoute
            // The path distance in metres is divided by 1000 to get kilometres.
            params.estimateDistance = path.distance / 1000
            km = (path.distance / 1000).toString()
            // The quote is requested from the route callback, so every recalculated route also
            // refreshes the price.
            hitchedPrice(km, params.orderType.toString())

            drivingRouteOverlay = mapManager.drivingRouteOverlay(this, it, path)
            // The padding values are given in dp and converted to pixels with `dip`.
            drivingRouteOverlay?.zoomToSpan(dip(80), dip(80), dip(150), dip(350))
        }
        // The options must be complete before `initMap`, and `mapInfo` runs only after the map is
        // initialized.
        mapManager.initMap(mapOptions)
        mapInfo()
    }

    /**
     * 地图上显示起始点
     */
    private fun mapInfo() {
        //路线规划
        mapManager.drivingRoute(this, startPoi?.latLonPoint, endPoi?.latLonPoint)
        //起点
        val marker1 = mapManager.map.addMarker(
            MarkerOptions()
                .position(startPoi?.latLonPoint?.toLatLng())
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(startPointView()))
        )
        // Registering the marker puts it into `mapMarkerViews`, which `onActivityResult` walks to
        // remove the old markers.
        mapManager.addMarkerView(marker1)
        //终点
        val marker2 = mapManager.map.addMarker(
            MarkerOptions()
                .position(endPoi?.latLonPoint?.toLatLng())
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(endPointView()))
        )
        mapManager.addMarkerView(marker2)
    }

    /**
     * 自定义起点View
     */
    private fun startPointView(): View {
        // Inflated without a parent. The start and end views share this layout and differ only in
        // title and icon.
        val view =
            LayoutInflater.from(this).inflate(R.layout.view_point_marker, null)
        view?.find<TextView>(R.id.tv_marker_content)?.text = startPoi?.title
        view?.find<ImageView>(R.id.iv_point)?.setImageResource(R.drawable.ic_start_new)
        return view!!
    }

    /**
     * 自定义终点View
     */
    private fun endPointView(): View {
        val view =
            LayoutInflater.from(this).inflate(R.layout.view_point_marker, null)
        view?.find<TextView>(R.id.tv_marker_content)?.text = endPoi?.title
        view?.find<ImageView>(R.id.iv_point)?.setImageResource(R.drawable.ic_end_new)
        return view!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search keeps the previous addresses.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A missing `poiInfo` extra or an unknown request code leaves everything unchanged.
        data?.getParcelableExtra<PoiInfo>("poiInfo")?.let {
            when (requestCode) {
                101 -> {
                    startPoi = it
                    binding.tvStart.text = "${startPoi?.city}·${startPoi?.title}"

                    // The old route and markers are removed before `mapInfo` redraws them, so they
                    // do not pile up. The new route then triggers a fresh price.
                    drivingRouteOverlay?.removeFromMap()
                    mapManager.mapMarkerViews.forEach { it?.remove() }
                    mapInfo()
                }
                102 -> {
                    endPoi = it
                    binding.tvEnd.text = "${endPoi?.city}·${endPoi?.title}"

                    drivingRouteOverlay?.removeFromMap()
                    mapManager.mapMarkerViews.forEach { it?.remove() }
                    mapInfo()
                }
            }
        }
    }

    /**
     * 选择时间
     */
    private fun showTimePicker() {
        // The earliest selectable time comes from `dateAfterTimeWithInterval(10, 10)`. The range
        // ends five days later at 23:50.
        val startDate = Calendar.getInstance().dateAfterTimeWithInterval(10, 10)
        val date = Calendar.getInstance()
        date.add(Calendar.DAY_OF_MONTH, 5)//5天
        date.set(Calendar.HOUR_OF_DAY, 23)//小时
        date.set(Calendar.MINUTE, 50)//分钟
        // Ten minutes is the picker step, and three steps (30 minutes) is the gap added before the
        // latest-time range starts.
        val minutesInterval = 10
        TimePickerDialog.Builder()
            .setTitle("最早出发时间")
            .setStartDate(startDate)
            .setEndDate(date)
            .setMinutesInterval(minutesInterval)
            .setPositiveButton("确定") {
                // The formatted text and `startPretime` are taken before `it` is changed below,
                // because the latest-time range reuses the same Calendar.
                val stampToMonthHour = it.timeInMillis.stampToMonthHour()
                params.startPretime = it.timeInMillis
                TimePickerDialog.Builder().setTitle("最晚出发时间").setHint("")
                    .setMinutesInterval(minutesInterval)
                    .also { builder ->
                        if (it[Calendar.HOUR_OF_DAY] == 23) {
                            // Near midnight the latest start is capped at 23:50. For example,
                            // 23:30 gives 50 − 30 = 20 < 30, so it becomes 23:50, while 23:10
                            // gives 40, so 30 minutes are added to reach 23:40.
                            if (50 - it[Calendar.MINUTE] < 30) {
                                it[Calendar.MINUTE] = 50//最晚到23:50
                            } else {
                                it.add(Calendar.MINUTE, minutesInterval * 3)
                            }
                        } else {
                            // Before 23:00 the start is simply moved 30 minutes later, e.g. 22:50
                            // becomes 23:20.
                            it.add(Calendar.MINUTE, minutesInterval * 3)
                        }
                        builder.setStartDate(it)
                        // Cloned so the end bound is a separate object set to 23:50 on the day of
                        // the latest-time start.
                        val endTime = it.clone() as Calendar
                        endTime[Calendar.HOUR_OF_DAY] = 23  //设置小时
                        endTime[Calendar.MINUTE] = 50  //设置分钟
                        builder.setEndDate(endTime)
                    }
                    .setPositiveButton(
                        getString(android.R.string.ok),
                        HitchPlaceOrderActivityShowTimePickerClosure1x3(this@HitchPlaceOrderActivity, stampToMonthHour)
                    )
                    .show(supportFragmentManager)
            }
            .show(supportFragmentManager)
    }

    /**
     * 选择人数
     */
    internal fun peopleNumberSelect() {
        // The dialog opens with the current passenger count selected.
        HitchPeopleNumberDialog.newInstance(params.passengerNum)
            .onPositive {
                params.passengerNum = it
                binding.btnNum.text = "${it}人"

                // Six or more passengers force a chartered order: the label, `orderType` 2 and
                // carpool mode 3 are set together, and a dialog is shown.
                if (it > 5) {//大于5人选包车
                    binding.tvCar.text = "包车"
                    params.orderType = 2
                    isCarpool = 3
                    alertDialog(HitchPlaceOrderActivityPeopleNumberSelectClosure1x1)
                        .onConfirm(HitchPlaceOrderActivityPeopleNumberSelectClosure1x2)
                        .show(supportFragmentManager)
                }
                // The price is re-requested with the current `orderType` after every selection.
                hitchedPrice(type = params.orderType.toString())
            }
            .show(supportFragmentManager)
    }

    /**
     * 根据起终点，人数计算预估价格
     */
    internal fun hitchedPrice(str: String? = null, type: String = "1") {
        // Sends the end area and point first, then the passenger count, then the start area and
        // point, and finally the order type, with points converted by `toSwapLatLonPoint`.
        viewModel.selectHitchedPrice(
            endPoi?.adCode,
            endPoi?.latLonPoint?.toSwapLatLonPoint(),
            params.passengerNum,
            startPoi?.adCode,
            startPoi?.latLonPoint?.toSwapLatLonPoint(),
            type
        )
    }

}
