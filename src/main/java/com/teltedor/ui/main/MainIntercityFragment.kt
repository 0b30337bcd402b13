/*
 * Lets the user choose an intercity start point and an order type, checks which service fences
 * contain that point, and lists hot routes from there. A start point arrives from the shared
 * MapViewModel or the event bus. It is sent to viewModel.intercityPointInFences. The returned
 * fences are stored in startFence and drive the "not operating" notice. If any fences come back,
 * hot routes are loaded into the adapter. The click handlers read startFence, startPoiInfo,
 * startContacts and orderType at click time to launch the city, route and fence screens. isShow
 * stops lookups while the fragment is hidden.
 */
package com.teltedor.ui.main

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.base.AppFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.FragmentMainIntercityBinding
import com.teltedor.ext.onClickWithAuth
import com.teltedor.ext.tint
import com.teltedor.model.FenceInfo
import com.teltedor.model.HotFenceInfo
import com.teltedor.model.domain.PoiInfo
import com.teltedor.model.params.Contacts
import com.teltedor.ui.adapter.IntercityHotRouteAdapter
import com.teltedor.ui.intercity.IntercityCityActivity
import com.teltedor.ui.intercity.IntercityFenceActivity
import com.teltedor.ui.intercity.IntercityHotRouteActivity
import com.teltedor.ui.login.LoginActivity
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.IntercityViewModel
import com.teltedor.viewmodel.MapViewModel
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.toast

class MainIntercityFragment : AppFragment<FragmentMainIntercityBinding, IntercityViewModel>() {
    // 地图数据
    private val mapViewModel: MapViewModel by activityViewModels()
    /**
     * Stays null until the first fence lookup returns, and an empty list means no fence contains
     * the point; btnEnd treats null as "no start chosen".
     */
    var startFence: List<FenceInfo>? = null// 起点围栏
    private var startPoiInfo: PoiInfo? = null // 起点位置
    /**
     * Set from the cached user phone in needRefreshData or from the "startContacts" bus event, and
     * required before picking an end point for order type 2.
     */
    private var startContacts: Contacts? = null// 起点联系人

    /**
     * Only 1 and 2 are handled by updateOrderType and selectFenceInfo; any other value leaves the
     * UI and fence fields unchanged.
     */
    private var orderType: Int = 1 // 1 零担，2 包车
    private var hotRouteAdapter: IntercityHotRouteAdapter? = null // 热门路线

    /**
     * 是否显示 隐藏后设置为false
     */
    private var isShow: Boolean = true

    override fun initialize(savedInstanceState: Bundle?) {
        // 零担选择
        binding.tvOn.notFastClick {
            // Tapping the option that is already selected does nothing, so updateOrderType runs
            // only on a real switch.
            if (orderType == 2) {
                orderType = 1
                updateOrderType()
            }
        }
        // 包车选择
        binding.tvOff.notFastClick {
            if (orderType == 1) {
                orderType = 2
                updateOrderType()
            }
        }
        // 选择起点位置
        binding.btnStart.onClickWithAuth(mActivity) {
            // The city picker gets the current order type and the start city, which is null when
            // no start point has been set yet.
            mapViewModel.getStartCity()
            AnkoInternals.internalStartActivity(
                requireActivity(),
                IntercityCityActivity::class.java,
                arrayOf(
                    "orderType" to orderType,
                    "cityName" to startPoiInfo?.city
                )
            )
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )
        }
        // 选择终点位置
        binding.btnEnd.onClickWithAuth(mActivity) {
            // The checks run in order and only the first failing message shows: no fence lookup
            // yet, then a start outside operation (tvOperation becomes visible when the fence list
            // came back empty), then order type 2 without a shipper contact.
            if (startFence == null) {
                requireActivity().toast("请选择起点位置")
                return@onClickWithAuth
            } else if (binding.tvOperation.isVisible) {
                requireActivity().toast("起点位置暂未运营，请选择运营的起点位置")
                return@onClickWithAuth
            } else if (orderType == 2 && startContacts == null) {
                requireActivity().toast("请先选择起点，填写发货人信息")
                return@onClickWithAuth
            }
            // Fence ids are joined with commas, e.g. fences with ids 3 and 7 give "3,7".
            AnkoInternals.internalStartActivity(
                requireActivity(),
                IntercityCityActivity::class.java,
                arrayOf(
                    "orderType" to orderType,
                    "startContacts" to startContacts,
                    "startFenceIds" to startFence?.joinToString(",") { it.id.toString() },
                    "startPoiInfo" to startPoiInfo
                )
            )
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )
        }
        // 点击其他路线
        binding.btnOtherRoute.onClickWithAuth(mActivity) {
            // Before the adapter exists, data?.isEmpty() is null rather than true, so the check
            // passes and the route screen still opens.
            if (hotRouteAdapter?.data?.isEmpty() == true) {
                requireActivity().toast("暂无路线")
                return@onClickWithAuth
            }
            AnkoInternals.internalStartActivity(
                requireActivity(),
                IntercityHotRouteActivity::class.java,
                arrayOf(
                    "startFence" to startFence,
                    "orderType" to orderType,
                    "startName" to startPoiInfo?.city
                )
            )
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )
        }
    }

    override fun needRefreshData() {
        // Fills in a default contact from the cached phone; its label shows only for order type 2.
        // With no phone cached, startContacts keeps its previous value.
        if (Caches.userPhone.isNotNullAndEmpty()) {
            startContacts = Contacts("本人", Caches.userPhone)
            binding.tvGoodsContact.isVisible = orderType == 2
            binding.tvGoodsContact.text =
                startContacts?.contactsName + "  " + startContacts?.contactsPhone
        }
    }

    override fun observerData() {
        // 监听起点
        mapViewModel.startPoi.observe(viewLifecycleOwner) {
            binding.tvStart.text = it.city + "·" + it.title
            if (isShow && it != null) {
                startPoiInfo = it
                viewModel.intercityPointInFences(
                    it.adCode,
                    "${it.latLonPoint?.longitude},${it.latLonPoint?.latitude}"
                )
            }
        }
        // 围栏数据
        viewModel.intercityPointInFencesState.observe(this) { resultState ->
            parseState(resultState, {
                // Stored even when empty, so btnEnd can tell "not looked up" (null) from "not
                // operating" (empty).
                startFence = it
                // 没开通
                if (it.isNullOrEmpty()) {
                    binding.tvOperation.isVisible = true
                    // Clears the hot route list so routes from an earlier start point stop
                    // showing.
                    hotRouteAdapter(arrayListOf())
                } else {
                    // 已开通
                    binding.tvOperation.isVisible = false
                    // Runs before hot routes load so the fence fields match the current order
                    // type.
                    selectFenceInfo()
                    // Hot routes are requested with the device location from appViewModel, not
                    // with the chosen start point.
                    viewModel.intercityHotRoutes(
                        appViewModel.getMyLocation()?.latitude,
                        appViewModel.getMyLocation()?.longitude
                    )
                }
            }, {

            })
        }
        // 获取热门路线
        viewModel.intercityHotRoutesInfo.observe(this) { resultState ->
            parseState(resultState, {
                // The result is copied into a mutable list for the adapter; a null result is
                // passed on as null.
                hotRouteAdapter(it?.toMutableList())
            })
        }
        // 更新起点位置
        LiveEventBus.get("startPoiInfo", PoiInfo::class.java).observe(this) {
            binding.tvOperation.isVisible = false
            startPoiInfo = it
            binding.tvStart.text = it.city + "·" + it.title
            mapViewModel.updateStartPoi(it)
            viewModel.intercityHotRoutes(
                appViewModel.getMyLocation()?.latitude,
                appViewModel.getMyLocation()?.longitude
            )
        }
        // 更新发货人信息
        LiveEventBus.get("startContacts", Contacts::class.java).observe(this) {
            // A contact from the bus always shows its label, whatever the current order type.
            startContacts = it
            binding.tvGoodsContact.apply {
                isVisible = true
                text = it.contactsName + "  " + it.contactsPhone
            }
        }
    }

    /**
     * 热门路线
     */
    fun hotRouteAdapter(list: MutableList<HotFenceInfo>?) {
        // The adapter and its click listener are created once; later calls only replace the data
        // through setList.
        if (hotRouteAdapter == null) {
            hotRouteAdapter = IntercityHotRouteAdapter(list).apply {
                // Item clicks need an access token; without one the login screen opens instead.
                setOnItemClickListener { _, _, position ->
                    if (!Caches.accessToken.isNullOrEmpty()) {
                        val startRoute = data[position]
                        //起点围栏信息
                        val start = FenceInfo().apply {
                            fenceName = startRoute.startFenceName
                            shape = startRoute.startShape
                            id = startRoute.startFenceId
                            startSitePoint = startRoute.startSitePoint
                        }
                        //终点围栏信息
                        val end = FenceInfo().apply {
                            fenceName = startRoute.endFenceName
                            shape = startRoute.endShape
                            id = startRoute.endFenceId
                            endSitePoint = startRoute.endSitePoint
                        }
                        AnkoInternals.internalStartActivity(
                            requireActivity(),
                            IntercityFenceActivity::class.java,
                            arrayOf(
                                "startFence" to start,
                                "fenceInfo" to end,
                                "isHotRoute" to true,
                                "orderType" to orderType
                            )
                        )
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left
                        )
                    } else {
                        AnkoInternals.internalStartActivity(
                            mActivity,
                            LoginActivity::class.java,
                            arrayOf()
                        )
                        mActivity.overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left
                        )
                    }
                }
            }
        } else {
            hotRouteAdapter?.setList(list)
        }
        // The adapter is attached to the RecyclerView and its empty view is set again on every
        // call.
        binding.rvHotRoute.adapter = hotRouteAdapter
        hotRouteAdapter?.setEmptyView(R.layout.item_empty_common_route)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Clearing isShow makes the startPoi observer skip fence lookups while hidden.
        if (hidden) {
            isShow = false
        } else {
            isShow = true
            // On showing again, the fence lookup is repeated for MapViewModel's current start
            // point, so the operation status reflects changes made while hidden.
            val startPoi = mapViewModel.getStartPoint()
            viewModel.intercityPointInFences(
                startPoi?.adCode,
                "${startPoi?.latLonPoint?.longitude},${startPoi?.latLonPoint?.latitude}"
            )
        }
    }

    /**
     * 切换零担 / 包车
     */
    private fun updateOrderType() {
        // The two buttons swap tint and text colours, so the selected option gets the first pair
        // and the other one gets the second.
        when (orderType) {
            1 -> {
                //零担
                binding.tvOn.background?.tint(Color.parseColor("#0090FF"))
                binding.tvOn.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvOff.background?.tint(Color.parseColor("#F0F0F0"))
                binding.tvOff.setTextColor(Color.parseColor("#333333"))
                binding.tvGoodsContact.isVisible = false
            }

            2 -> {
                //包车
                binding.tvOn.background?.tint(Color.parseColor("#F0F0F0"))
                binding.tvOn.setTextColor(Color.parseColor("#333333"))
                binding.tvOff.background?.tint(Color.parseColor("#0090FF"))
                binding.tvOff.setTextColor(Color.parseColor("#FFFFFF"))
                // For order type 2, the contact label shows only once a contact exists.
                if (startContacts != null) {
                    binding.tvGoodsContact.isVisible = true
                } else {
                    binding.tvGoodsContact.isVisible = false
                }
            }
        }
        // Reapplies the per-type fence data so fences that are already loaded follow the new order
        // type.
        selectFenceInfo()
    }

    /**
     * 按零担 / 包车取围栏的货物类型和开通状态
     */
    private fun selectFenceInfo() {
        // Copies either the lt- fields (type 1) or the cw- fields (type 2) of intercityInfo into
        // each fence's fenceInfoSub, openOnline and openStatus. It changes the objects in
        // startFence in place, the same objects later passed to IntercityHotRouteActivity. Fences
        // without intercityInfo are left unchanged.
        startFence?.forEach { fenceInfo ->
            fenceInfo.intercityInfo?.let { intercityInfo ->
                when (orderType) {
                    1 -> {
                        fenceInfo.fenceInfoSub = intercityInfo.ltGoodTypeInfo
                        fenceInfo.openOnline = intercityInfo.ltOpenOnline
                        fenceInfo.openStatus = intercityInfo.ltOpenStatus
                    }

                    2 -> {
                        fenceInfo.fenceInfoSub = intercityInfo.cwGoodTypeInfo
                        fenceInfo.openOnline = intercityInfo.cwOpenOnline
                        fenceInfo.openStatus = intercityInfo.cwOpenStatus
                    }

                }
            }
        }
    }
}
