/*
 * Lets the user review a planned express ride and place the order. It reads the route and fare
 * request from the launching intent, asks the view model for prices per car type, and lists them
 * in a bottom sheet over a map of the route. Price and order results come back through LiveData
 * observed in observerData and are handed to parseState with helper closure objects. The shared
 * params object is filled in stages: pretype and contacts in initialize, the time in the picker,
 * and the rest when the next button is tapped, before expressCreateOrder sends it.
 */
package com.teltedor.ui.express

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.databinding.ActivityExpressPlaceOrderBinding
import com.teltedor.ext.dateAfterTimeWithInterval
import com.teltedor.ext.forbidTouch
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.stampToMonthDay
import com.teltedor.ext.toSwapLatLonPoint
import com.teltedor.model.domain.ExpressFuturePrices
import com.teltedor.model.params.ExpressCarType
import com.teltedor.model.params.ExpressCreateOrderParams
import com.teltedor.model.params.OrderContacts
import com.teltedor.ui.activity.BrowserActivity
import com.teltedor.ui.adapter.ExpressCarTypeAdapter
import com.teltedor.ui.dialog.PassengerPhoneDialog
import com.teltedor.ui.dialog.TimePickerDialog
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.ExpressViewModel
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.DrivingRouteOverlay

import java.util.Calendar

import org.jetbrains.anko.dip

/**
 * Whenever the visible map area changes, updateMapZoom recenters the map and refits the route
 * overlay into the space left between the top place panel and the car type sheet.
 */
class ExpressPlaceOrderActivity :
    AppActivity<ActivityExpressPlaceOrderBinding, ExpressViewModel>() {

    /**
     * Read once from the "futurePrices" parcelable extra and null when it is absent, so every use
     * goes through safe calls. The time picker later changes its timeMillis and realTime in place,
     * and futurePrices() resends it.
     */
    internal val futurePrices: ExpressFuturePrices? by lazy {
        intent?.getParcelableExtra<ExpressFuturePrices>("futurePrices")
    }

    /**
     * Missing extra gives true, and a null intent gives null; the adapter then treats null as true
     * as well.
     */
    internal val isMuchSelect: Boolean? by lazy {
        intent?.getBooleanExtra("isMuchSelect", true)
    }

    /**
     * Assigned in initMap, which initialize calls before the sheet callback and layout listener
     * that read it can fire.
     */
    internal lateinit var mapManager: MapManager

    /**
     * Lazy so the binding exists before the sheet is looked up.
     */
    private val behavior: BottomSheetBehavior<ConstraintLayout> by lazy { BottomSheetBehavior.from(binding.layoutCarType) }

    /**
     * Read by endPointView for the end marker label; shown as kilometres with one decimal, and
     * duration as whole minutes.
     */
    var distance: Double? = 0.0
    var duration: Double? = 0.0

    /**
     * Set by a multi-select item tap so the layout pass caused by the list redraw does not re-zoom
     * the map; updateMapZoom clears it.
     */
    private var isItemClick = false

    private var drivingRouteOverlay: DrivingRouteOverlay? = null

    /**
     * In multi-select mode a tap on an item root toggles that item's check. Otherwise the tap goes
     * to setPosition. The estimate button opens a fee detail page for that row.
     */
    internal val carTypeAdapter: ExpressCarTypeAdapter by lazy {
        ExpressCarTypeAdapter(arrayListOf(), true, isMuchSelect ?: true).apply {
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.item_root) {
                    if (isMuchSelect == true) {
                        isItemClick = true
                        val item = data[position]
                        item.isChecked = !item.isChecked
                        // Label rule: with one row the confirm text is always shown. With three
                        // rows all checked the label switches to the call-together text, and
                        // unchecking any one switches it back.
                        if (data.size == 1) {
                            binding.btnNext.text = "确定下单"
                        } else {
                            binding.btnNext.text =
                                if (data.filter { it.isChecked }.size == data.size) "同时呼叫"else "确定下单"
                        }
                        notifyItemChanged(position)
                        checkCarInfoMap[data[position].carTypeId] =
                            data[position].isChecked
                    } else {
                        setPosition(position)
                    }
                } else if (view.id == R.id.btn_estimate) {
                    val fee = data[position].price
                    val coordinate = ""
                    val businessId = data[position].businessId
                    val couponFee = data[position].maxTicketMoney
                    val carTypeName = data[position].carTypeName
                    val deductFee = data[position].deductPrice
                    val carTypeId = data[position].carTypeId
                    val preferentialAmount = data[position].preferentialAmount
                    val oldPrice = data[position].oldPrice
                    // Prefers the start point's adCode and falls back to futurePrices.cityCode
                    // when that is null.
                    var cityCode = futurePrices?.startPoint?.adCode
                    cityCode = if (cityCode != null) futurePrices?.startPoint?.adCode else futurePrices?.cityCode
                    val openlyAdd = "1"
                    val futureTime = futurePrices?.realTime
                    val useCarTime = futurePrices?.timeMillis
                    val accessToken = Caches.accessToken
                    // Each %s takes the next argument in order, and a null argument is written as
                    // the text "null".
                    val url = String.format(
                        "https://web.taxi.example/#/pages/expensedetails/estimate?fee=%s&route=%s&tenantId=56&businessId=%s&couponFee=%s&carTypeName=%s&deductFee=%s&preferentialAmount=%s&oldPrice=%s&cityCode=%s&channelType=%s&realTimeType=%s&carTypeId=%s&useCarTime=%s&accessToken=%s&userType=2",
                        fee,
                        coordinate,
                        businessId,
                        couponFee,
                        carTypeName,
                        deductFee,
                        preferentialAmount,
                        oldPrice,
                        cityCode,
                        openlyAdd,
                        futureTime,
                        carTypeId,
                        useCarTime,
                        accessToken
                    )
                    BrowserActivity.open(
                        this@ExpressPlaceOrderActivity,
                        url,
                        "费用明细"
                    )
                }
            }
        }
    }


    internal val params = ExpressCreateOrderParams()

    /**
     * Prices are requested first so the list can fill while the map and views are being set up.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        futurePrices()
        params.pretype = futurePrices?.realTime
        // When realTime is 2, a timeMillis of 0 shows the leave-now text, and any other value
        // shows its month-day form.
        if (futurePrices?.realTime == 2) {
            val startTime = if (futurePrices?.timeMillis == 0L) "现在出发" else stampToMonthDay(
                futurePrices?.timeMillis ?: 0
            )
            binding.tvTime.text = startTime
        }
        // A non-empty passenger phone marks the order as a proxy order and carries the phone as
        // its contact.
        if (isNotNullAndEmpty(futurePrices?.passengerPhone)) {
            binding.tvPassenger.text = futurePrices?.passengerPhone
            params.isProxy = 1
            params.orderContacts = OrderContacts(futurePrices?.passengerPhone)
        }
        initMap(savedInstanceState)
        binding.layoutPlace.forbidTouch()
        binding.btnUp.notFastClick {
            onBackPressed()
        }
        binding.tvPassenger.notFastClick {
            PassengerPhoneDialog.newInstance().onPositive(ExpressPlaceOrderActivityInitializeClosure2x1(this)).show(
                supportFragmentManager
            )
        }
        binding.tvTime.notFastClick {
            showTimePicker()
        }
        bindProgressButton(binding.btnNext)
        // Only checked rows become ExpressCarType entries. An empty selection shows a toast and
        // returns before the spinner starts or params change.
        binding.btnNext.notFastWithAuthClick {
            val carTypes =
                carTypeAdapter.data.filter { it.isChecked }.map {
                    ExpressCarType(it.carTypeId, it.price?.toDouble(), it.ticketId, it.deductPrice, it.maxTicketMoney)
                }
            if (carTypes.isEmpty()) {
                Toast.makeText(this, "请选择用车类型", Toast.LENGTH_SHORT).show()
                return@notFastWithAuthClick
            }
            binding.btnNext.textShowProgress()
            params.carTypes = carTypes
            params.startCity = futurePrices?.startPoint?.adCode
            params.startLocation = futurePrices?.startPoint?.title
            params.startPoint = futurePrices?.startPoint?.latLonPoint?.toSwapLatLonPoint()
            params.endCity = futurePrices?.endPoint?.adCode
            params.endLocation = futurePrices?.endPoint?.title
            params.endPoint = futurePrices?.endPoint?.latLonPoint?.toSwapLatLonPoint()
            params.orderType = futurePrices?.orderType
            // Example: a picked time such as 1700000000000 is sent as is, while 0 or null is
            // replaced by the current time.
            params.startPretime = if ((futurePrices?.timeMillis?:0) > 0) {
                futurePrices?.timeMillis
            } else {
                System.currentTimeMillis()
            }
            // The spinner started above is stopped in observerData once the create-order result
            // arrives.
            viewModel.expressCreateOrder(params)
        }
        binding.rvCarType.adapter = carTypeAdapter
        // The sheet starts fully open; onSlide only refits the map at the two ends of a drag.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Example for a fully open sheet: with mapView 2000, layoutPlace 300 and sheet 800
                // px, the centre is (2000-300-800)/2 = 450. An offset of 0 means collapsed and
                // uses the peek-height branch.
                if (slideOffset == 0f) {
                    updateMapZoom()
                } else if (slideOffset == 1f) {
                    val height = (binding.mapView.height - binding.layoutPlace.height - (bottomSheet.height.toFloat() * slideOffset)) / 2
                    mapManager.getMap().setPointToCenter(getScreenWidth() / 2, height.toInt())
                    updateMapZoom(height.toInt())
                }
            }
        })
    }

    override fun observerData() {
        viewModel.expressFuturePricesInfo.observe(this) {
            parseState(
                it,
                ExpressPlaceOrderActivityObserverDataClosure1x1(this),
                ExpressPlaceOrderActivityObserverDataClosure1x2(this)
            )
        }
        viewModel.expressCreateOrderInfo.observe(this) {
            parseState(
                it,
                ExpressPlaceOrderActivityObserverDataClosure2x1(this),
                ExpressPlaceOrderActivityObserverDataClosure2x2(this)
            )
            // Runs after parseState whichever branch it took, so the button never stays in its
            // progress state.
            binding.btnNext.textHideProgress()
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        // Fires on every layout pass, so it zooms only once the map has a height and the pass was
        // not caused by an item tap.
        binding.mapView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.mapView.height > 0 && !isItemClick) {
                updateMapZoom()
            }
        }
        mapManager.initMap(MapManager.Options().apply {
            onMyLocationChange(ExpressPlaceOrderActivityInitMapClosure2x1)
            onDrivingRoute {
                // Only the first path is drawn. The overlay is kept so updateMapZoom can refit it
                // later, and before it exists those refits are skipped.
                it.paths[0]?.run {
                    drivingRouteOverlay = mapManager.drivingRouteOverlay(this@ExpressPlaceOrderActivity, it, this)
                    drivingRouteOverlay?.zoomToSpan(
                        dip(80),
                        dip(80),
                        dip(150),
                        dip(400)
                    )
                }
            }
        })
    }

    /**
     * With a height (open sheet) it centres on that y and pads the bottom by height plus 200 dp.
     * Without one, the collapsed layout is used. Example: mapView 2000, layoutPlace 300, peek 400
     * gives offset 1300, and a last padding of 1300 px plus 100 dp.
     */
    private fun updateMapZoom(height: Int? = null) {
        if (height != null) {
            mapManager.getMap().setPointToCenter(getScreenWidth() / 2, height)
            mapManager.overviewMarkerView(dip(120), height)
            drivingRouteOverlay?.zoomToSpan(
                dip(80),
                dip(80),
                dip(120),
                height + dip(100 * 2)
            )
        } else {
            // Visible map area between the place panel and the collapsed car type sheet
            val offset = binding.mapView.height - binding.layoutPlace.height - behavior.peekHeight
            mapManager.getMap().setPointToCenter(getScreenWidth() / 2, offset)
            mapManager.overviewMarkerView(dip(120), offset)
            drivingRouteOverlay?.zoomToSpan(
                dip(80),
                dip(80),
                dip(120),
                offset + dip(100)
            )
        }
        // Cleared after every zoom so later layout passes can re-zoom again.
        isItemClick = false
    }


    /**
     * Inflated with no parent, so the view has no layout params and is used only as a marker
     * image; inflate does not return null, so the assertion holds.
     */
    internal fun startPointView(): View {
        val startPointView = LayoutInflater.from(this).inflate(R.layout.view_point_marker, null)
        startPointView?.findViewById<TextView>(R.id.tv_marker_content)?.text =
            futurePrices?.startPoint?.title
        startPointView?.findViewById<ImageView>(R.id.iv_point)?.setImageResource(R.drawable.ic_start_point)
        return startPointView!!
    }

    internal fun endPointView(): View {
        val endPointView = LayoutInflater.from(this).inflate(R.layout.view_point_marker, null)
        endPointView?.findViewById<TextView>(R.id.tv_marker_content)?.text =
            "${futurePrices?.endPoint?.title}\n全程约${String.format(
                "%.1f",
                distance
            )}公里，${duration?.toInt()}分钟"
        endPointView?.findViewById<ImageView>(R.id.iv_point)?.setImageResource(R.drawable.ic_end_point)
        return endPointView!!
    }

    private fun showTimePicker() {
        // Earliest pickable time is 180 minutes ahead when the "isTime3Hour" extra equals "1",
        // otherwise 15, stepped on a 15-minute interval; the window ends three days from now.
        val minAfterMinutes = if (intent.getStringExtra("isTime3Hour") == "1") 3 * 60 else 15
        val startTimeCal = Calendar.getInstance().dateAfterTimeWithInterval(minAfterMinutes, 15)
        val endTimeCal = Calendar.getInstance().apply {
            add(Calendar.DATE, 3)
        }
        TimePickerDialog.Builder()
            .setTitle("选择预约时间")
            .setStartDate(startTimeCal)
            .setEndDate(endTimeCal)
            .setMinutesInterval(15)
            .setPositiveButton("确定") {
                println("选择时间1：" + it.time.time)
                // Seconds and milliseconds are zeroed so the stored time falls on a whole minute.
                val newCalendar = Calendar.getInstance().apply {
                    timeInMillis = it.time.time
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                val selectTime = newCalendar.timeInMillis
                println("选择时间2：" + selectTime)
                // Once a time is picked the order counts as scheduled (realTime 2), and prices are
                // fetched again for that time.
                futurePrices?.timeMillis = selectTime
                binding.tvTime.text = stampToMonthDay(it.timeInMillis)
                params.pretype = 2
                futurePrices?.realTime = 2
                futurePrices()
            }.show(supportFragmentManager)
    }

    /**
     * Sends the current route and time to the view model; results come back through the
     * expressFuturePricesInfo observer. Called from initialize and after each picked time.
     */
    private fun futurePrices() {
        viewModel.futurePrices(
            futurePrices?.channel,
            futurePrices?.startPoint?.adCode,
            futurePrices?.startPoint?.latLonPoint?.toSwapLatLonPoint(),
            futurePrices?.endPoint?.latLonPoint?.toSwapLatLonPoint(),
            futurePrices?.realTime,
            futurePrices?.timeMillis
        )
    }

}
