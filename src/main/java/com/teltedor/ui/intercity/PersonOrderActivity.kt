/*
 * Builds and submits an intercity carpool or chartered order. Addresses come from the intent and
 * from IntercityFenceActivity results; the order type toggles the passenger field and the car-type
 * list; and every change that affects price calls intercityPrices. Route config arriving triggers
 * the first price query and opens the departure-time picker, and the checked entry in
 * carTypeAdapter is what btnNext submits.
 */
package com.teltedor.ui.intercity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityPersonOrderBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.toSwapLatLonPoint
import com.teltedor.model.CarTypeInfo
import com.teltedor.model.FenceInfo
import com.teltedor.model.domain.PoiInfo
import com.teltedor.model.params.CarType
import com.teltedor.model.params.IntercityPersonCreateOrderParams
import com.teltedor.ui.adapter.IntercityCarTypeAdapter
import com.teltedor.ui.dialog.PassengerNumDialog
import com.teltedor.ui.dialog.RemarkDialog
import com.teltedor.viewmodel.IntercityViewModel
import org.jetbrains.anko.startActivityForResult

/**
 * 城际拼车/包车 确认下单
 */
class PersonOrderActivity : AppActivity<ActivityPersonOrderBinding, IntercityViewModel>() {

    /**
     * Collects the order; orderType follows selectOrderType and passengerNum follows the passenger
     * dialog.
     */
    val params: IntercityPersonCreateOrderParams = IntercityPersonCreateOrderParams()
    /**
     * Use time sent with each price query; onActivityResult only re-queries once it is non-null.
     */
    var useCarDateTime: String? = null
    private var remarkDialog: RemarkDialog? = null

    private val startFence: FenceInfo? by lazy { intent?.getParcelableExtra<FenceInfo>("startFence") }
    private val endFence: FenceInfo? by lazy { intent?.getParcelableExtra<FenceInfo>("endFence") }
    private var startPoiInfo: PoiInfo? = null
    private var endPoiInfo: PoiInfo? = null

    //拼车车型 / 包车车型
    val carpoolingInfo: MutableList<CarTypeInfo> = mutableListOf()
    val allInfo: MutableList<CarTypeInfo> = mutableListOf()

    /**
     * Created on first use; tapping an item's item_root marks that position selected, and btnNext
     * later takes the first entry whose isChecked is true.
     */
    val carTypeAdapter: IntercityCarTypeAdapter by lazy {
        IntercityCarTypeAdapter(mutableListOf()).apply {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.item_root) setSelectedPosition(position)
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        startPoiInfo = intent?.getParcelableExtra("startPoiInfo")
        endPoiInfo = intent?.getParcelableExtra("endPoiInfo")
        binding.layoutToolbar.toolbar.initToolbar(this, "城际出行", back = PersonOrderActivityInitializeClosure)
        setOnBackEvent(PersonOrderActivityInitializeClosure2)
        showAddress()
        binding.rvCar.layoutManager = LinearLayoutManager(this)
        binding.rvCar.adapter = carTypeAdapter
        // The screen opens in pooling mode, which also switches the adapter's type.
        selectOrderType(1)

        binding.btnStart.notFastClick {
            // Requests 201 and 202 are matched in onActivityResult; the end picker also receives
            // the current start point.
            startActivityForResult<IntercityFenceActivity>(
                201, "orderType" to 1, "fenceInfo" to startFence, "isCreate" to true, "createPoiInfo" to startPoiInfo
            )
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.btnEnd.notFastClick {
            startActivityForResult<IntercityFenceActivity>(
                202, "orderType" to 1, "fenceInfo" to endFence, "startPoiInfo" to startPoiInfo,
                "isCreate" to true, "createPoiInfo" to endPoiInfo
            )
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.btnPooling.notFastClick { selectOrderType(1) }
        binding.btnChartered.notFastClick { selectOrderType(2) }
        binding.tvStartTime.notFastClick { selectTime(params.orderType == 1) }
        binding.tvPassengersNum.notFastClick { selectPassengerNum() }
        binding.tvRemark.notFastClick { remarkDialog?.show(supportFragmentManager) }

        // Checks run in the order time, passenger count (pooling only, since the field is hidden
        // for chartered), car type; a failed check toasts and stops, reopening the picker or
        // dialog, and a missing car type re-queries prices.
        binding.btnNext.notFastWithAuthClick {
            if (binding.tvStartTime.text.isEmpty()) {
                Toast.makeText(this, "请选择出发时间", Toast.LENGTH_SHORT).show()
                selectTime(params.orderType == 1)
                return@notFastWithAuthClick
            }
            if (params.orderType == 1 && binding.tvPassengersNum.text.isEmpty()) {
                Toast.makeText(this, "请选择乘车人数", Toast.LENGTH_SHORT).show()
                selectPassengerNum()
                return@notFastWithAuthClick
            }
            val carType = carTypeAdapter.data.firstOrNull { it.isChecked }
            if (carType == null) {
                Toast.makeText(this, "请选择车型", Toast.LENGTH_SHORT).show()
                intercityPrices()
                return@notFastWithAuthClick
            }
            params.apply {
                routeId = viewModel.getRouteId()
                // Only the selected type is sent: its carTypeId, maxTicketMoney and ticketId go
                // into a one-item list with null for the second field, and its id becomes
                // interCityPriceId.
                carTypes = mutableListOf(CarType(carType.carTypeId, null, carType.maxTicketMoney, carType.ticketId))
                interCityPriceId = carType.id
            }
            viewModel.intercityPersonCreateOrder(params)
        }
    }

    override fun lazyLoadData() {
        // Route config comes first because its observer stores routeId and starts the first price
        // query.
        viewModel.intercityPersonRouteConfig(startFence?.id, endFence?.id)
        viewModel.intercityPersonRemarks()
    }

    override fun observerData() {
        viewModel.personRemarkInfo.observe(this) {
            remarkDialog = RemarkDialog.newInstance(it)
            remarkDialog?.onGranted(PersonOrderActivityObserverDataClosure1x1(this))
        }
        viewModel.intercityRouteConfigInfo.observe(this) {
            // After storing routeId this queries prices and then opens the time picker with
            // withPassengers true.
            params.routeId = it.id
            intercityPrices()
            selectTime(true)
        }
        viewModel.intercityPricesInfo.observe(this) {
            parseState(
                it,
                PersonOrderActivityObserverDataClosure3x1(this),
                PersonOrderActivityObserverDataClosure3x2(this)
            )
        }
        viewModel.intercityCreateOrderInfo.observe(this) {
            parseState(
                it,
                PersonOrderActivityObserverDataClosure4x1(this),
                PersonOrderActivityObserverDataClosure4x2(this)
            )
        }
    }

    private fun showAddress() {
        // The city label falls back to the fence name when no point is chosen; the address label
        // and the params fields become null then.
        binding.tvStartCity.text = startPoiInfo?.city ?: startFence?.fenceName
        binding.tvStart.text = startPoiInfo?.title
        binding.tvEndCity.text = endPoiInfo?.city ?: endFence?.fenceName
        binding.tvEnd.text = endPoiInfo?.title
        params.apply {
            startCity = startPoiInfo?.adCode
            startLocation = startPoiInfo?.title
            startPoint = startPoiInfo?.latLonPoint?.toSwapLatLonPoint()
            endCity = endPoiInfo?.adCode
            endLocation = endPoiInfo?.title
            endPoint = endPoiInfo?.latLonPoint?.toSwapLatLonPoint()
        }
    }

    /**
     * 拼车 1 / 包车 2
     */
    private fun selectOrderType(orderType: Int) {
        // The passenger field uses GONE so it frees its space in chartered mode, while the two
        // indicators use INVISIBLE and keep theirs; updateType receives true only for chartered.
        params.orderType = orderType
        binding.viewPooling.visibility = if (orderType == 1) View.VISIBLE else View.INVISIBLE
        binding.viewChartered.visibility = if (orderType == 2) View.VISIBLE else View.INVISIBLE
        binding.tvPassengersNum.visibility = if (orderType == 1) View.VISIBLE else View.GONE
        carTypeAdapter.updateType(orderType == 2)
    }

    /**
     * 选择出发时间: 先选最早出发时间, 再选最晚出发时间
     */
    private fun selectTime(withPassengers: Boolean) {
        pickEarliestTime(viewModel) { currentHour, endOperationTime, interval, endTime ->
            PersonOrderActivitySelectTimeClosure(currentHour, endOperationTime, interval, this, endTime, withPassengers)
        }
    }

    /**
     * 选择乘车人数, 选好后查询车型价格
     */
    fun selectPassengerNum() {
        // The dialog is bounded by getMaxSeatNum and preset to the current passengerNum; a choice
        // of 3 is stored, shown as 3人 and followed by a price query.
        PassengerNumDialog.newInstance(
            PassengerNumDialog.PassengerNumParams(viewModel.getMaxSeatNum(), params.passengerNum)
        ).onGranted {
            params.passengerNum = it
            binding.tvPassengersNum.text = "${it}人"
            intercityPrices()
        }.show(supportFragmentManager)
    }

    private fun intercityPrices() {
        // Unlike the parcel screen, this query also sends both fence ids and orderType as a string
        // such as "2"; the route id comes from the view model.
        viewModel.intercityPrices(
            params.startPoint,
            params.endPoint,
            viewModel.getRouteId(),
            startFence?.id,
            endFence?.id,
            params.passengerNum,
            useCarDateTime,
            params.orderType.toString()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result without poiInfo is dropped here, before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        val poiInfo = data?.getParcelableExtra<PoiInfo>("poiInfo") ?: return
        when (requestCode) {
            201 -> startPoiInfo = poiInfo
            202 -> endPoiInfo = poiInfo
            else -> return
        }
        showAddress()
        // Prices are re-queried only after a use time exists; before that, the route-config path
        // handles the first query.
        if (useCarDateTime != null) intercityPrices()
    }
}
