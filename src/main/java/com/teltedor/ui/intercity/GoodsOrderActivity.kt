/*
 * Builds and submits an intercity parcel order. Addresses come from the intent and from
 * IntercityFenceActivity results, and goods types come from GoodsTypeActivity; each change
 * rewrites params and requests a new price estimate. Route config is the first data to matter: its
 * observer stores routeId and starts the first estimate, while goods types and remarks only fill
 * local fields.
 */
package com.teltedor.ui.intercity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityGoodsOrderBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.ext.toSwapLatLonPoint
import com.teltedor.model.FenceInfo
import com.teltedor.model.domain.PoiInfo
import com.teltedor.model.domain.Remarks
import com.teltedor.model.params.Contacts
import com.teltedor.model.params.IntercityGoodsCreateOrderParams
import com.teltedor.ui.dialog.RemarkDialog
import com.teltedor.viewmodel.IntercityViewModel
import org.jetbrains.anko.startActivityForResult

/**
 * 城际寄件 确认下单
 */
class GoodsOrderActivity : AppActivity<ActivityGoodsOrderBinding, IntercityViewModel>() {

    /**
     * Accumulates every order field across the screen's lifetime; goodsNum starts at 1 and is also
     * the count sent with each price estimate.
     */
    val params: IntercityGoodsCreateOrderParams = IntercityGoodsCreateOrderParams(goodsNum = 1)
    var useCarDateTime: String? = null
    //物品大小 1 小件, 2 大件
    var goodsSize: Int = 1
    /**
     * Goods type list from the view model, handed to GoodsTypeActivity and replaced by the list it
     * returns; its checked entries become params.goodsType.
     */
    private var goodsTypes: ArrayList<Remarks>? = null
    /**
     * Null until goodsRemarkInfo arrives, so tapping the remark field before that does nothing.
     */
    private var remarkDialog: RemarkDialog? = null

    val startFence: FenceInfo? by lazy { intent?.getParcelableExtra<FenceInfo>("startFence") }
    val endFence: FenceInfo? by lazy { intent?.getParcelableExtra<FenceInfo>("endFence") }
    private val startContacts: Contacts? by lazy { intent?.getParcelableExtra<Contacts>("startContacts") }
    private val endContacts: Contacts? by lazy { intent?.getParcelableExtra<Contacts>("endContacts") }
    private var startPoiInfo: PoiInfo? = null
    private var endPoiInfo: PoiInfo? = null

    override fun initialize(savedInstanceState: Bundle?) {
        startPoiInfo = intent?.getParcelableExtra("startPoiInfo")
        endPoiInfo = intent?.getParcelableExtra("endPoiInfo")
        binding.layoutToolbar.toolbar.initToolbar(this, "城际寄件", back = GoodsOrderActivityInitializeClosure())
        setOnBackEvent(GoodsOrderActivityInitializeClosure2())
        // A missing name or phone becomes an empty string, so an absent contact shows as a single
        // space.
        binding.tvStartContact.text = "${startContacts?.contactsName ?: ""} ${startContacts?.contactsPhone ?: ""}"
        binding.tvEndContact.text = "${endContacts?.contactsName ?: ""} ${endContacts?.contactsPhone ?: ""}"
        showAddress()

        binding.btnStart.notFastClick {
            // Request codes 201 (start) and 202 (end) are matched in onActivityResult; the end
            // picker also gets the current start point.
            startActivityForResult<IntercityFenceActivity>(
                201, "orderType" to 2, "fenceInfo" to startFence, "isCreate" to true, "createPoiInfo" to startPoiInfo
            )
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.btnEnd.notFastClick {
            startActivityForResult<IntercityFenceActivity>(
                202, "orderType" to 2, "fenceInfo" to endFence, "startPoiInfo" to startPoiInfo,
                "isCreate" to true, "createPoiInfo" to endPoiInfo
            )
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.tvGoodsTime.notFastClick { selectTime() }
        binding.tvGoodsType.notFastClick {
            startActivityForResult<GoodsTypeActivity>(203, "goodsTypes" to goodsTypes, "goodsSize" to goodsSize)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        binding.tvRemark.notFastClick { remarkDialog?.show(supportFragmentManager) }

        // Checks run in the order time, goods type, price; each failure toasts and stops, a
        // missing time also reopens the picker, and an empty carTypes re-requests the estimate.
        binding.btnNext.notFastWithAuthClick {
            if (binding.tvGoodsTime.text.isEmpty()) {
                Toast.makeText(this, "请选择发货时间", Toast.LENGTH_SHORT).show()
                selectTime()
                return@notFastWithAuthClick
            }
            if (params.goodsType.isNullOrEmpty()) {
                Toast.makeText(this, "请选择物品类型", Toast.LENGTH_SHORT).show()
                return@notFastWithAuthClick
            }
            if (params.carTypes.isNullOrEmpty()) {
                Toast.makeText(this, "正在获取价格", Toast.LENGTH_SHORT).show()
                futurePrices()
                return@notFastWithAuthClick
            }
            // routeId is read from the view model at submit time rather than reusing the value
            // stored when route config arrived.
            params.routeId = viewModel.getRouteId()
            // apply mutates the contact objects cached from the intent, tagging start as type 1
            // and end as type 2 with the current point titles; listOfNotNull drops an absent
            // contact.
            params.orderContacts = listOfNotNull(
                startContacts?.apply { contactsType = 1; contactsAddress = startPoiInfo?.title },
                endContacts?.apply { contactsType = 2; contactsAddress = endPoiInfo?.title }
            )
            viewModel.intercityGoodsCreateOrder(params)
        }
    }

    override fun lazyLoadData() {
        // Route config is requested first; its observer stores routeId and triggers the first
        // estimate, so prices wait on it.
        viewModel.intercityPersonRouteConfig(startFence?.id, endFence?.id)
        viewModel.intercityGoodsType()
        viewModel.intercityGoodsRemarks()
    }

    override fun observerData() {
        viewModel.goodsTypesInfo.observe(this) {
            goodsTypes = it
        }
        viewModel.intercityCarListInfo.observe(this) {
            parseState(
                it,
                GoodsOrderActivityObserverDataClosure2x1(this),
                GoodsOrderActivityObserverDataClosure2x2(this)
            )
        }
        viewModel.goodsRemarkInfo.observe(this) {
            // A new dialog replaces the old one on each emission, and its onGranted handler is
            // attached before it can be shown.
            remarkDialog = RemarkDialog.newInstance(it)
            remarkDialog?.onGranted(GoodsOrderActivityObserverDataClosure3x1(this))
        }
        viewModel.intercityCreateOrderInfo.observe(this) {
            parseState(
                it,
                GoodsOrderActivityObserverDataClosure4x1(this),
                GoodsOrderActivityObserverDataClosure4x2(this)
            )
        }
        viewModel.intercityRouteConfigInfo.observe(this) {
            params.routeId = it.id
            futurePrices()
        }
    }

    private fun showAddress() {
        // Labels fall back to the fence name when no point is chosen; the params fields become
        // null in that case.
        binding.tvStart.text = startPoiInfo?.title ?: startFence?.fenceName
        binding.tvEnd.text = endPoiInfo?.title ?: endFence?.fenceName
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
     * 预估价格
     */
    private fun futurePrices() {
        viewModel.intercityGoodsFuturePrices(
            params.startPoint,
            params.endPoint,
            viewModel.getRouteId(),
            params.goodsNum,
            useCarDateTime
        )
    }

    /**
     * 选择发货时间: 先选最早出发时间, 再选最晚出发时间
     */
    private fun selectTime() {
        pickEarliestTime(viewModel) { currentHour, endOperationTime, interval, endTime ->
            GoodsOrderActivitySelectTimeClosure(currentHour, endOperationTime, this, interval, endTime)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, leaving address and price
        // unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // A 201 or 202 result without poiInfo returns before the refresh below.
            201 -> startPoiInfo = data.getParcelableExtra("poiInfo") ?: return
            202 -> endPoiInfo = data.getParcelableExtra("poiInfo") ?: return
            203 -> {
                goodsTypes = data.getParcelableArrayListExtra("goodsTypes")
                goodsSize = data.getIntExtra("goodsSize", 1)
                // Example: checked A and B with size 2 give goodsType A,B and text A,B/大件; nothing
                // checked gives an empty name, which the submit check still rejects.
                val names = goodsTypes?.filter { it.isChecked }?.joinToString(",") { it.name }
                params.goodsType = names
                binding.tvGoodsType.text = if (names.isNullOrEmpty()) "" else "$names/${if (goodsSize == 1) "小件" else "大件"}"
            }
            else -> return
        }
        // Any handled result rewrites labels and params and requests a fresh estimate.
        showAddress()
        futurePrices()
    }
}
