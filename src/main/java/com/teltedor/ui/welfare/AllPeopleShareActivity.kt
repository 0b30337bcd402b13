/*
 * Shows share orders for one city on two tabs, user orders and driver orders, which take turns in
 * the same RecyclerView, each with its own adapter. On start it requests the active city list, and
 * its observer sets cityId from the entry whose name matches the located city, then loads
 * whichever tab is selected. Tab taps and needRefreshData reload the selected tab with the current
 * cityId. Whether lineFor is visible serves as the tab state. Tapping a row's price fills
 * startCity and endCity before requesting a share for that order.
 */
package com.teltedor.ui.welfare

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isVisible
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.network.state.ResultState
import com.teltedor.databinding.ActivityAllPeopleShareBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.AirPortInfo
import com.teltedor.model.AppletShare
import com.teltedor.model.RewardOrderList
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.adapter.ShareDriverAdapter
import com.teltedor.ui.adapter.ShareUserAdapter
import com.teltedor.viewmodel.RewardViewModel
import com.quabenix.map.manager.LocationManager
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColorResource

class AllPeopleShareActivity : AppActivity<ActivityAllPeopleShareBinding, RewardViewModel>() {

    /**
     * Created only by suserAdapter when the first user list arrives, then kept so tab switches can
     * attach it again.
     */
    private var userAdapter: ShareUserAdapter? = null

    private var driverAdapter: ShareDriverAdapter? = null

    /**
     * Null until a listed city matches the location or a city is picked; needRefreshData loads
     * nothing while it is null, but tab taps pass it on as it is.
     */
    var cityId: String? = null

    /**
     * Set from the tapped row just before a share request: same-city orders give the bare
     * location, while orders across cities, for example from city A location X, give "A·X".
     */
    var startCity: String = ""

    var endCity: String = ""

    override fun initialize(savedInstanceState: Bundle?) {

        // Transparent toolbar with the back icon and a white title.
        binding.layoutToolbar.toolbar.initToolbar(
            this,
            "全民分享",
            android.R.color.transparent,
            R.mipmap.ic_back,
            Color.parseColor("#FFFFFFFF")
        )

        // The result arrives in the activeShareCityListInfo observer, which is what first sets
        // cityId.
        viewModel.activeShareCityList()

        with(binding) {

            // The location is read once here, so the label falls back to the failure text when no
            // city was located at this point.
            tvAddress.text = if (LocationManager.instance.currLocation?.city != null) "定位城市：${LocationManager.instance.currLocation?.city}" else "定位城市：定位失败，请开启手机定位"

            tvAddress.notFastClick {
                // The picked city comes back in onActivityResult
                startActivityForResult<WelfareAddressActivity>(201)
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }

            btnShareRecord.notFastClick {
                startActivity<WelfareShareRecordActivity>()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
            }

            // Selects the user tab: it highlights the label, shows its underline and hides the
            // other one, so later refreshes also target user orders.
            tvFor.notFastClick {
                tvFor.textColorResource = R.color.themeColor
                tvForMe.textColorResource = R.color.textBlack
                lineFor.isVisible = true
                lineForMe.isVisible = false
                viewModel.shareUserOrderList(cityId)
                // If no user list has arrived yet, userAdapter is still null here and the list
                // stays empty until suserAdapter creates and attaches it.
                rvReceived.adapter = userAdapter
            }

            // Mirror of the user tab for driver orders.
            tvForMe.notFastClick {
                tvForMe.textColorResource = R.color.themeColor
                tvFor.textColorResource = R.color.textBlack
                lineForMe.isVisible = true
                lineFor.isVisible = false
                viewModel.shareDriverOrderList(cityId)
                binding.rvReceived.adapter = driverAdapter
            }
        }

    }

    /**
     * Reloads only the tab whose underline is visible, and only once a city is known.
     */
    override fun needRefreshData() {
        if (cityId != null) if (binding.lineFor.isVisible) viewModel.shareUserOrderList(
            cityId
        ) else viewModel.shareDriverOrderList(cityId)
    }

    override fun observerData() {

        viewModel.activeShareCityListInfo.observe(
            this,
            AllPeopleShareActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<List<AirPortInfo>>? ->
                parseState(state!!, { data ->
                    // Pick the city matching the current location and load its orders
                    if (data != null && data.size > 0) {
                        // The loop does not stop at a match, so each matching entry starts a load
                        // and the last one decides cityId. An exact, case-sensitive comparison
                        // against a null located city matches nothing, which leaves cityId null.
                        data.forEach { item ->
                            if (item.cityName != null) if (item.cityName!!.equals(LocationManager.instance.currLocation?.city)) {
                                cityId = item.cityId
                                if (binding.lineFor.isVisible) {
                                    viewModel.shareUserOrderList(cityId)
                                } else {
                                    viewModel.shareDriverOrderList(cityId)
                                }
                            }
                        }
                    }
                }, AllPeopleShareActivityObserverDataClosure1x2(this))
            })

        // Each list or share result is passed through parseState to a pair of handler objects
        // built with this activity, one for the data and one for the error.
        viewModel.shareUserOrderListInfo.observe(
            this,
            AllPeopleShareActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<List<RewardOrderList>>? ->
                parseState(
                    state!!,
                    AllPeopleShareActivityObserverDataClosure2x1(this),
                    AllPeopleShareActivityObserverDataClosure2x2(this)
                )
            })

        viewModel.shareDriverOrderListInfo.observe(
            this,
            AllPeopleShareActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<List<RewardOrderList>>? ->
                parseState(
                    state!!,
                    AllPeopleShareActivityObserverDataClosure3x1(this),
                    AllPeopleShareActivityObserverDataClosure3x2(this)
                )
            })

        viewModel.shareUserOrderInfo.observe(
            this,
            AllPeopleShareActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<AppletShare>? ->
                parseState(
                    state!!,
                    AllPeopleShareActivityObserverDataClosure4x1(this),
                    AllPeopleShareActivityObserverDataClosure4x2(this)
                )
            })

        viewModel.shareDriverOrderInfo.observe(
            this,
            AllPeopleShareActivitySamAndroidxLifecycleObserverClosure0 { state: ResultState<AppletShare>? ->
                parseState(
                    state!!,
                    AllPeopleShareActivityObserverDataClosure5x1(this),
                    AllPeopleShareActivityObserverDataClosure5x2(this)
                )
            })
    }

    /**
     * The first call builds the adapter, attaches it and sets the empty layout. Later calls only
     * swap in the new list with setList, so the click listener stays as it is and reads the
     * adapter's current data at the tapped position.
     */
    internal fun suserAdapter(userList: MutableList<RewardOrderList>) {
        if (null == userAdapter) {
            userAdapter = ShareUserAdapter(userList).apply {
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tv_price -> {
                            // Comparing the city names decides whether the labels need a city
                            // prefix.
                            if (data[position].startCityName.equals(data[position].endCityName)) {
                                startCity = data[position].startLocation.toString()
                                endCity = data[position].endLocation.toString()
                            } else {
                                startCity =
                                    data[position].startCityName + "·" + data[position].startLocation
                                endCity =
                                    data[position].endCityName + "·" + data[position].endLocation
                            }
                            // The share result comes back through shareUserOrderInfo.
                            viewModel.shareUserOrder(data[position].orderId)
                        }
                    }
                }
            }
            binding.rvReceived.adapter = userAdapter
            userAdapter?.setEmptyView(R.layout.item_empty_all)
        } else {
            userAdapter?.setList(userList)
        }
    }

    /**
     * Same lazy build-or-refresh pattern as suserAdapter, except that a price tap requests a
     * driver share whose result arrives in shareDriverOrderInfo.
     */
    internal fun sdriverAdapter(driverList: MutableList<RewardOrderList>) {
        if (null == driverAdapter) {
            driverAdapter = ShareDriverAdapter(driverList).apply {
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.tv_price -> {
                            if (data[position].startCityName.equals(
                                    data[position].endCityName
                                )
                            ) {
                                startCity = data[position].startLocation.toString()
                                endCity = data[position].endLocation.toString()
                            } else {
                                startCity =
                                    data[position].startCityName + "·" + data[position].startLocation
                                endCity =
                                    data[position].endCityName + "·" + data[position].endLocation
                            }
                            viewModel.shareDriverOrder(data[position].orderId)
                        }
                    }
                }
            }
            // Attaching here makes the driver list show as soon as data first arrives, whichever
            // tab is selected.
            binding.rvReceived.adapter = driverAdapter
            driverAdapter?.setEmptyView(R.layout.item_empty_all)
        } else {
            driverAdapter?.setList(driverList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the city and label unchanged.
        if (resultCode != RESULT_OK) return
        val poiInfo: PoiInfo? = data?.getParcelableExtra("poiInfo")

        if (poiInfo != null) {
            // Only request code 201, the city picker, is handled; the id is stored as a string,
            // and nothing is reloaded here, so the new city takes effect on the next tab tap or
            // refresh.
            if (requestCode == 201) {
                binding.tvAddress.text = "定位城市：${poiInfo.city}"
                cityId = poiInfo.id.toString()
            }
        }

    }

}
