/*
 * Lets the user pick a start or end point for an intercity order on a map, and accepts only points
 * inside an operating-area polygon. Intent extras set the mode. observerData draws the polygon
 * from a fence shape string and fits the camera to it. moveToSpecificPoint and the camera and
 * marker callbacks keep movePoiInfo in step with the point under the fixed centre icon. That
 * method also enables the confirm button only when the point lies inside the polygon. Confirm then
 * either returns a result, opens a second instance for the end point, posts events back to
 * MainActivity, or launches a coroutine.
 */
package com.teltedor.ui.intercity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.AMapPara
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.PoiItem
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.base.finishToActivity
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.delay
import com.teltedor.common.ext.getScreenWidth
import com.teltedor.common.ext.intentOf
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.SoftKeyBoardListener
import com.teltedor.databinding.ActivityIntercityFenceBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.isMobile
import com.teltedor.ext.sendEvent
import com.teltedor.ext.swapToLatLng
import com.teltedor.model.FenceInfo
import com.teltedor.model.domain.PoiInfo
import com.teltedor.model.params.Contacts
import com.teltedor.ui.activity.MainActivity
import com.teltedor.ui.activity.SearchAddressActivity
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.MapViewModel
import com.quabenix.map.manager.MapManager
import com.quabenix.map.overlay.RankerOverlay
import com.quabenix.map.toPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsyncResult
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class IntercityFenceActivity : AppActivity<ActivityIntercityFenceBinding, BaseViewModel>() {

    /**
     * Defaults to 0 when the extra is missing. A value of 1 selects passenger wording, and 2 shows
     * the goods layout and turns on contact validation.
     */
    internal val orderType: Int? by lazy { intent?.getIntExtra("orderType", 0) }
    internal val fenceInfo: FenceInfo? by lazy { intent?.getParcelableExtra<FenceInfo>("fenceInfo") }
    /**
     * Read in initialize rather than lazily. It supplies the polygon in hot-route mode and is
     * forwarded to the next instance.
     */
    internal var startFence: FenceInfo? = null
    /**
     * Null means this screen picks the start point; non-null means it picks the end point. This
     * drives the title, the centre icon and the marker hint.
     */
    internal val startPoiInfo: PoiInfo? by lazy { intent?.getParcelableExtra<PoiInfo>("startPoiInfo") }
    internal val startContacts: Contacts? by lazy { intent?.getParcelableExtra<Contacts>("startContacts") }
    private val isHotRoute: Boolean by lazy { intent?.getBooleanExtra("isHotRoute", false) ?: false }
    private val isCreate: Boolean by lazy { intent?.getBooleanExtra("isCreate", false) ?: false }
    private val createPoiInfo: PoiInfo? by lazy { intent?.getParcelableExtra<PoiInfo>("createPoiInfo") }
    internal val startFenceIds: String? by lazy { intent?.getStringExtra("startFenceIds") }
    /**
     * Filled from the contact fields on confirm when orderType is 2, then forwarded or sent as an
     * event.
     */
    internal val currentContacts: Contacts by lazy(IntercityFenceActivityCurrentContactsClosure2)
    private val mapViewModel by viewModels<MapViewModel>()
    private val rankerOverlay: RankerOverlay by lazy { RankerOverlay(applicationContext, binding.mapView.map) }
    internal var movePoiInfo: PoiInfo? = null
    internal var myLocationPoiInfo: PoiInfo? = null
    /**
     * Set to false on a marker tap so the resulting camera stop does not reverse-geocode over the
     * tapped POI. moveToSpecificPoint sets it back to true 500 ms later.
     */
    private var isCameraMoveEnable = true
    private var polygon: Polygon? = null

    override fun initialize(savedInstanceState: Bundle?) {
        startFence = intent?.getParcelableExtra<FenceInfo>("startFence")
        initMap(savedInstanceState)
        // There are four titles: start or end point, each with a passenger form when orderType is
        // 1 and a shipping form otherwise.
        binding.layoutToolbar.toolbar.initToolbar(this, if(startPoiInfo == null) if(orderType != 1) "选择发货地址" else "选择上车点" else if(orderType != 1) "选择收货地址" else "选择下车点")
        binding.apply {
            ivPoint.setImageResource(if (startPoiInfo == null) R.drawable.ic_start_point else R.drawable.ic_end_point)
            layoutGoods.visibility = if (orderType == 2) View.VISIBLE else View.GONE
            if(startPoiInfo == null){
                // Prefill the stored phone number and a default contact name only for the first
                // point.
                etPhone.setText(Caches.userPhone)
                etContacts.setText("本人")
            }
            btnLocation.notFastClick {
                // With no cached own location, the last location saved under the "lastLocation"
                // key is reverse-geocoded. The result goes to the closure.
                if (myLocationPoiInfo == null) mapViewModel.queryLocationInfo(mmkvDecodeString("lastLocation").toPoint()).observe(this@IntercityFenceActivity, IntercityFenceActivityInitializeClosure1x1(this@IntercityFenceActivity))
                else myLocationPoiInfo?.let { moveToSpecificPoint(it) }
            }
            tvAddress.notFastClick {
                // Prefers the currently selected point's city and falls back to the own-location
                // city. It may be null when neither has been resolved yet.
                val cityCode = if (movePoiInfo != null) movePoiInfo?.cityCode else myLocationPoiInfo?.cityCode
                // Request code 203 is matched in onActivityResult.
                startActivityForResult<SearchAddressActivity>(203, "cityCode" to cityCode, "cityName" to "")
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }
            btnConfirm.notFastClick {
                // movePoiInfo stays null until a geocode or point move has landed, so confirming
                // before then only shows a toast.
                movePoiInfo ?: let {
                    Toast.makeText(this@IntercityFenceActivity,"正在获取地图数据", Toast.LENGTH_SHORT).show()
                    return@notFastClick
                }
                // Checks run in order: empty name, empty phone, then isMobile format. The first
                // failure stops the confirm.
                if(orderType == 2){
                    val name = etContacts.text.toString()
                    val phone = etPhone.text.toString()
                    if(name.isEmpty()){
                        Toast.makeText(this@IntercityFenceActivity,"请输入联系人", Toast.LENGTH_SHORT).show()
                        return@notFastClick
                    }
                    if(phone.isEmpty()){
                        Toast.makeText(this@IntercityFenceActivity,"请输入手机号", Toast.LENGTH_SHORT).show()
                        return@notFastClick
                    }
                    if(!phone.isMobile()){
                        Toast.makeText(this@IntercityFenceActivity,"请输入合法手机号", Toast.LENGTH_SHORT).show()
                        return@notFastClick
                    }
                    currentContacts.apply {
                        contactsName = name
                        contactsPhone = phone
                    }
                }
                // Checked before the hot-route branch, so create mode ignores isHotRoute and hands
                // the chosen point back to the caller.
                if(isCreate){
                    setResult(Activity.RESULT_OK, intentOf("poiInfo" to movePoiInfo))
                    onBackPressed()
                    return@notFastClick
                }
                if(isHotRoute){
                    // The new instance gets startPoiInfo and no isHotRoute flag. It therefore
                    // draws the fenceInfo polygon and selects the end point.
                    startActivity<IntercityFenceActivity>("orderType" to orderType, "startFence" to startFence, "startContacts" to currentContacts, "fenceInfo" to fenceInfo, "startPoiInfo" to movePoiInfo)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    return@notFastClick
                }
                // Selecting the start point posts it, and the contacts for orderType 2, as events,
                // then returns to MainActivity.
                if(startPoiInfo == null){
                    sendEvent("startPoiInfo", movePoiInfo)
                    if(orderType == 2) sendEvent("startContacts", currentContacts)
                    finishToActivity(MainActivity::class.java)
                    return@notFastClick
                }
                // Remaining case is the end point of a normal flow, handed to a coroutine on the
                // main dispatcher.
                lifecycleScope.launch(Dispatchers.Main, block = IntercityFenceActivityInitializeClosure3x2(this@IntercityFenceActivity))
            }
        }
    }

    override fun observerData() {
        // Parsing example: "120.1,30.2;120.3,30.4" yields LatLng(30.2, 120.1) and LatLng(30.3...
        // (30.4, 120.3)). Each pair needs a comma, because index 1 is read.
        val points = mutableListOf<LatLng>()
        val builder = LatLngBounds.builder()
        // shape holds "lng,lat" pairs separated by ';'
        (if (isHotRoute) startFence else fenceInfo)?.shape?.split(";")?.forEach {
            val coordinate = it.split(",").toMutableList()
            val lng = LatLng(coordinate[1].toDouble(), coordinate[0].toDouble())
            points.add(lng)
            builder.include(lng)
        }
        polygon = drawPolygon(points)
        // After 500 ms the camera fits the polygon with 24 dp padding. Then the fence's site point
        // is geocoded: startSitePoint in hot-route mode, otherwise sitePoint falling back to
        // endSitePoint.
        delay(500) {
            mapManager.map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), dip(24)))
            if (isHotRoute) startFence?.startSitePoint?.swapToLatLng()?.toPoint()?.let { mapViewModel.queryLocationInfo(it).observe(this, IntercityFenceActivityObserverDataClosure2x1x1(this)) }
            else (fenceInfo?.sitePoint ?: fenceInfo?.endSitePoint)?.swapToLatLng()?.toPoint()?.let { mapViewModel.queryLocationInfo(it).observe(this, IntercityFenceActivityObserverDataClosure2x1x1(this)) }
        }
        // Create mode starts at the point the caller passed in, and also runs the inside-polygon
        // check.
        if(isCreate) createPoiInfo?.let { moveToSpecificPoint(it) }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapManager = MapManager(binding.mapView, savedInstanceState, lifecycle)
        // Runs on every layout pass, so the map centre follows changes to the address panel.
        // Example: map 1000 px, panel 300 px, icon 40 px gives yOffset 350 + 20 = 370.
        binding.mapView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.layoutAddress.height > 0) {
                val yOffset = (binding.mapView.height - binding.layoutAddress.height) / 2 + binding.ivPoint.height / 2
                mapManager.map.setPointToCenter(getScreenWidth(this) / 2, yOffset)
            }
        }
        // Lifts the confirm button by the keyboard height while the keyboard is shown and resets
        // it to 0 when hidden. The same params object is reused each time.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            val params = binding.btnConfirm.layoutParams as ViewGroup.MarginLayoutParams
            override fun keyBoardShow(height: Int) {
                params.bottomMargin = height
                binding.btnConfirm.layoutParams = params
            }

            override fun keyBoardHide(height: Int) {
                params.bottomMargin = 0
                binding.btnConfirm.layoutParams = params
            }
        })
        mapManager.initMap(MapManager.Options().apply {
            onMyLocationChange(IntercityFenceActivityInitMapClosure3x1)
            onCameraChangeFinish { cameraPosition, gesture ->
                rankerOverlay.onCameraChangeFinish(cameraPosition)
                // Only gesture-driven camera stops trigger a reverse geocode; programmatic moves
                // from moveToSpecificPoint do not.
                if (gesture) cameraPosition.target?.let {
                    if (!isCameraMoveEnable) return@onCameraChangeFinish
                    mapViewModel.queryLocationInfo(it.toPoint()).observe(this@IntercityFenceActivity, IntercityFenceActivityInitMapClosure3x2x1x1(this@IntercityFenceActivity))
                }
            }
            onMarkerClick { marker ->
                when (marker.`object`) {
                    is PoiItem -> {
                        // Blocks the gesture geocode until moveToSpecificPoint re-enables it.
                        isCameraMoveEnable = false
                        marker.`object`.let {
                            val cityInfo = it as PoiItem
                            // The POI is converted to PoiInfo with an empty third field and
                            // selected directly, without geocoding.
                            moveToSpecificPoint(PoiInfo(cityInfo.provinceName, cityInfo.cityName, "", cityInfo.title, cityInfo.adName, cityInfo.latLonPoint, cityInfo.cityCode, cityInfo.adCode))
                        }
                        return@onMarkerClick true
                    }
                    else -> return@onMarkerClick false
                }
            }
        })
    }

    /**
     * Assigned first thing in initMap. Every other map access depends on initialize having run.
     */
    private lateinit var mapManager: MapManager

    /**
     * Central point setter used by marker taps, search results, create mode and the location
     * button. Missing coordinates fall back to 0.0.
     */
    internal fun moveToSpecificPoint(it: PoiInfo){
        movePoiInfo = it
        val target = LatLng(it.latLonPoint?.latitude ?: 0.0, it.latLonPoint?.longitude ?: 0.0)
        mapManager.moveToPoint(target, false)
        binding.tvAddress.text = it.title
        delay(500){ isCameraMoveEnable = true }
        // The polygon containment test runs off the UI thread and results are posted back. A null
        // polygon counts as outside, which disables confirm.
        doAsyncResult {
            if (polygon?.contains(target) == true) runOnUiThread {
                binding.tvMarkerHint.text = if(startPoiInfo == null) "在这里上车" else "在这里下车"
                binding.btnConfirm.text = "确定"
                binding.btnConfirm.isEnabled = true
            } else runOnUiThread {
                binding.tvMarkerHint.text = "请在区域内选择地点"
                binding.btnConfirm.text = "不在运营范围"
                binding.btnConfirm.isEnabled = false
            }
        }
    }

    /**
     * The fill and stroke share one blue. Fill alpha is 80 and stroke alpha is 200, so the border
     * stands out over a translucent area.
     */
    private fun drawPolygon(points: MutableList<LatLng>): Polygon {
        return mapManager.map.addPolygon(PolygonOptions().apply {
            usePolylineStroke(true)
            lineJoinType(AMapPara.LineJoinType.LineJoinRound)
            fillColor(Color.argb(80, 2, 119, 241))
            strokeWidth(dip(2).toFloat())
            strokeColor(Color.argb(200, 2, 119, 241))
            addAll(points)
        })
    }

    /**
     * Only a successful result with request code 203 and a non-null poiInfo extra moves the map.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            203 -> {
                moveToSpecificPoint(data?.getParcelableExtra<PoiInfo>("poiInfo") ?: return)
            }
        }
    }

    /**
     * Releases the overlay after the base activity teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        rankerOverlay.onDestroy()
    }
}
