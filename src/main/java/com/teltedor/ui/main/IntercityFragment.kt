/*
 * Drives the intercity booking screen, where the user picks passenger (orderType 1) or goods
 * (orderType 2) and a start point before choosing a destination. Each location fix asks the map
 * view model for place info, checks the fence for that point and loads the service phone, and the
 * view model's states come back through parseState into helper closures. Events posted on
 * LiveEventBus by other screens set the start place, the goods contact and a hot-route reload. The
 * fields startFence, startPoiInfo, startContacts and orderType are shared across these paths and
 * are checked before the destination screen can open.
 */
package com.teltedor.ui.main

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.amap.api.services.core.LatLonPoint
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.base.AppFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.FragmentIntercityBinding
import com.teltedor.ext.onClickWithAuth
import com.teltedor.ext.serviceTelPhone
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
import com.quabenix.map.manager.LocationManager
import com.quabenix.map.manager.isOpenedLocationPermissions
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.support.v4.toast
import org.jetbrains.anko.textColorResource

class IntercityFragment : AppFragment<FragmentIntercityBinding, IntercityViewModel>() {

    private val mapViewModel: MapViewModel by viewModels()
    /**
     * Only btnPerson (1) and btnGoods (2) change this, and updateOrderType styles only those two
     * values.
     */
    private var orderType = 1
    override fun initialize(savedInstanceState: Bundle?) {


        //观察定位信息
        LocationManager.instance.getLocationData().observe(this) {
            it?.let {
                mapViewModel.queryLocationInfo(LatLonPoint(it.latitude, it.longitude))
                    .observe(this, IntercityFragmentInitializeClosure1x1(this))

                // The point goes as "longitude,latitude", so longitude 116.4 and latitude 39.9
                // becomes "116.4,39.9" together with the fix's adCode.
                viewModel.intercityPointInFences(it.adCode, "${it.longitude},${it.latitude}")

                serviceTelPhone { first, second -> IntercityFragmentInitializeClosure1x2(this)(first, second) }

                // The observer is removed only once location permission is granted; without it the
                // fragment keeps listening, so a later fix still runs these lookups.
                if (isOpenedLocationPermissions(requireContext())) {
                    LocationManager.instance.getLocationData().removeObservers(this)
                }
            }
        }

        // Choosing the start needs only the order type; the start fence and contacts arrive later
        // through the bus events below.
        binding.btnStart.onClickWithAuth(mActivity) {
            startActivity<IntercityCityActivity>("orderType" to orderType)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_left
            )

        }

        binding.btnEnd.onClickWithAuth(mActivity) {
            // The checks run in this order: a start fence must exist, the start must not be
            // flagged as unserved, and goods orders also need a sender contact.
            if (startFence == null) {
                toast("请选择起点位置")
                return@onClickWithAuth
            }
            // The visibility of tvOperation stands as the "start area not in operation" flag; it
            // is cleared when a start POI event arrives.
            if (binding.tvOperation.isVisible) {
                toast("起点位置暂未运营，请选择运营的起点位置")
                return@onClickWithAuth
            }
            if (orderType == 2 && startContacts == null) {
                toast("请先选择起点，填写发货人信息")
                return@onClickWithAuth
            }
            startActivity<IntercityCityActivity>(
                "orderType" to orderType, "startContacts" to startContacts, "startFence" to startFence
                , "startPoiInfo" to startPoiInfo
            )
            requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }


        binding.btnOtherRoute.onClickWithAuth(mActivity) {
            // If the adapter has not been created yet, this test is false and the hot-route screen
            // still opens.
            if (hotRouteAdapter?.data?.isEmpty() == true) {
                toast("暂无路线")
                return@onClickWithAuth
            }
            startActivity<IntercityHotRouteActivity>("startFence" to startFence, "orderType" to orderType)
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_left
            )
        }

        notFastClick(binding.btnPerson) {
            orderType = 1
            updateOrderType()
        }
        notFastClick(binding.btnGoods) {
            orderType = 2
            updateOrderType()
        }


    }


    override fun observerData() {

        viewModel.intercityUnFinishOrder.observe(this) { state ->
            parseState(state, IntercityFragmentObserverDataClosure1x1(this))
        }



        viewModel.intercityPointInFencesState.observe(this) { state ->
            parseState(
                state,
                IntercityFragmentObserverDataClosure2x1(this),
                IntercityFragmentObserverDataClosure2x2(this)
            )

        }


        viewModel.intercityHotRoutesInfo.observe(this) { state ->
            parseState(state, IntercityFragmentObserverDataClosure3x1(this))

        }

        // Picking a start place clears the not-operating hint and shows it as "city·title".
        LiveEventBus.get("startPoiInfo", PoiInfo::class.java).observe(this) {
            binding.tvOperation.isVisible = false
            startPoiInfo = it
            binding.tvStart.text = it.city + "·" + it.title
        }
        LiveEventBus.get("startFence", FenceInfo::class.java).observe(this) {
            // The fence in the event is not read; hot routes reload from the last known location,
            // whose latitude and longitude may be null.
            viewModel.intercityHotRoutes(appViewModel.myLocation?.latitude, appViewModel.myLocation?.longitude)
        }
        // A contact from the bus replaces the default "本人" contact and is shown at once, even in
        // passenger mode.
        LiveEventBus.get("startContacts", Contacts::class.java).observe(this) {
            startContacts = it
            binding.tvGoodsContact.isVisible = true
            binding.tvGoodsContact.text = "${it.contactsName}  ${it.contactsPhone}"

        }

    }

    /**
     * Each refresh resets the contact to the user themselves when a phone is cached, overwriting
     * any chosen contact, and shows it only in goods mode; the unfinished-order check then always
     * runs.
     */
    override fun needRefreshData() {
        if (Caches.userPhone.isNotNullAndEmpty()) {
            startContacts = Contacts("本人", Caches.userPhone)
            binding.tvGoodsContact.isVisible = orderType == 2
            binding.tvGoodsContact.text = "${startContacts?.contactsName}  ${startContacts?.contactsPhone}"
        }
        viewModel.intercityUnOrder()
    }

    private var hotRouteAdapter: IntercityHotRouteAdapter? = null
    /**
     * The adapter and its click listener are built on the first call only; later calls just
     * replace its list. It is reattached to the RecyclerView and given the empty view on every
     * call.
     */
    internal fun hotRouteAdapter(list: MutableList<HotFenceInfo>?) {

        if (hotRouteAdapter == null) {
            hotRouteAdapter = IntercityHotRouteAdapter(list).apply {
                setOnItemClickListener { _, _, pos ->
                    if (Caches.accessToken.isNullOrEmpty()) {
                        mActivity.startActivity<LoginActivity>()
                        mActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                        return@setOnItemClickListener
                    }
                    // Each hot route is split into two FenceInfo objects: the start keeps
                    // startSitePoint and the end keeps endSitePoint, so the fence screen receives
                    // both ends prefilled.
                    val info = data[pos]
                    val startFenceInfo = FenceInfo().apply {
                        fenceName = info.startFenceName
                        shape = info.startShape
                        id = info.startFenceId
                        startSitePoint = info.startSitePoint
                    }
                    val endFenceInfo = FenceInfo().apply {
                        fenceName = info.endFenceName
                        shape = info.endShape
                        id = info.endFenceId
                        endSitePoint = info.endSitePoint
                    }
                    startActivity<IntercityFenceActivity>(
                        "startFence" to startFenceInfo, "fenceInfo" to endFenceInfo, "isHotRoute" to true,
                        "orderType" to orderType
                    )
                    requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }
        } else {
            hotRouteAdapter?.setList(list)
        }

        binding.rvHotRoute.adapter = hotRouteAdapter
        hotRouteAdapter?.setEmptyView(R.layout.item_empty_common_route)

    }


    /**
     * Read before opening the destination screen; it must be non-null there.
     */
    internal var startFence: MutableList<FenceInfo>? = null
    internal var startPoiInfo: PoiInfo? = null
    /**
     * Needed for goods orders; set by needRefreshData or the startContacts event.
     */
    private var startContacts: Contacts? = null


    /**
     * Switches card backgrounds, indicator views and text colours between the two modes. In goods
     * mode the contact line appears only when a contact exists.
     */
    private fun updateOrderType() {

        when (orderType) {
            1 -> {

                binding.btnPerson.backgroundResource = R.mipmap.ic_card_check_left
                binding.btnGoods.backgroundResource = R.mipmap.ic_card_normal_right
                binding.viewPerson.isVisible = true
                binding.viewGoods.isVisible = false
                binding.tvPerson.textColorResource = R.color.themeColor
                binding.tvGoods.textColorResource = R.color.textBlack
                binding.tvGoodsContact.isVisible = false

            }
            2 -> {
                binding.btnPerson.backgroundResource = R.mipmap.ic_card_normal_left
                binding.btnGoods.backgroundResource = R.mipmap.ic_card_check_right
                binding.viewPerson.isVisible = false
                binding.viewGoods.isVisible = true
                binding.tvPerson.textColorResource = R.color.textBlack
                binding.tvGoods.textColorResource = R.color.themeColor
                binding.tvGoodsContact.isVisible = startContacts != null


            }
        }

    }


}
