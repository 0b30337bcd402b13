/*
 * Shows a list of charter products filtered by city, car type and sort order, and opens tapped
 * items as web pages inside CharteredActivity. The three filters live in cityCode, carTypeId and
 * sort. Each popup choice or returned city updates one of them and calls charterProduct, which
 * sends all three to the view model. initialize builds the adapter and click handlers and requests
 * car types, while observerData routes view-model results into the car type popup, the
 * unfinished-order banner and the product list.
 */
package com.teltedor.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.amap.api.location.AMapLocation
import com.teltedor.R
import com.teltedor.app.appViewModel
import com.teltedor.base.AppFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.network.state.ResultState
import com.teltedor.databinding.FragmentCharteredBinding
import com.teltedor.model.CharterCarTypeInfo
import com.teltedor.model.CharterCityInfo
import com.teltedor.model.CharterHomeList
import com.teltedor.model.CharterOrderInfo
import com.teltedor.ui.adapter.CharterProductAdapter
import com.teltedor.ui.chartered.CharteredActivity
import com.teltedor.ui.chartered.CharteredH5
import com.teltedor.ui.login.LoginActivity
import com.teltedor.ui.popup.CharterCarTypePopup
import com.teltedor.ui.popup.CharterSortPopup
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.CharterViewModel
import com.quabenix.map.manager.LocationManager
import org.jetbrains.anko.internals.AnkoInternals

class CharteredFragment : AppFragment<FragmentCharteredBinding, CharterViewModel>() {

    /**
     * Stays null until initialize creates it; callers go through the safe call.
     */
    internal var adapter: CharterProductAdapter? = null

    /**
     * Built lazily on first use, which is either the first dropdown tap or the arrival of the car
     * type list at setList. A choice updates the label and carTypeId, then reloads products with
     * the current city and sort.
     */
    internal val charterCarTypePopup: CharterCarTypePopup by lazy {
        CharterCarTypePopup(requireContext())
            .apply {
                setOnChildItem {
                    binding.tvCarType.text = it.carTypeName
                    carTypeId = it.carTypeId
                    charterProduct()
                }
            }
    }

    /**
     * Turns the chosen label into the sort code and reloads the products; any label it does not
     * recognise falls back to "0".
     */
    private val charterSortPopup: CharterSortPopup by lazy {
        CharterSortPopup(requireContext())
            .apply {
                setOnChildItem {
                    binding.tvSort.text = it
                    // Map the selected sort label to the sort code expected by the product list request
                    sort = when (it) {
                        "低价优先" -> {
                            "1"
                        }

                        "好评优先" -> {
                            "2"
                        }

                        "默认排序" -> {
                            "0"
                        }

                        else -> {
                            "0"
                        }
                    }
                    charterProduct()
                }
            }
    }

    /**
     * Read once when the fragment is constructed and may be null. After that, only a city returned
     * to onActivityResult changes it.
     */
    private var cityCode: String? = appViewModel.myLocation?.adCode

    /**
     * Filled from the first location update; until then the city page is opened with this empty
     * value.
     */
    private var charteredCityUrl: String = ""

    internal var sort = "0"

    internal var carTypeId: String? = ""

    override fun initialize(savedInstanceState: Bundle?) {

        // Car types are requested here once, while products and the unfinished order are loaded
        // through needRefreshData.
        viewModel.charterCarTypeList()

        adapter = CharterProductAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                if (Caches.accessToken.isNullOrEmpty()) {
                    AnkoInternals.internalStartActivity(
                        requireActivity(),
                        LoginActivity::class.java,
                        emptyArray<Pair<String, Any?>>()
                    )
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_left,
                        R.anim.slide_out_left
                    )
                    return@setOnItemClickListener
                }
                // The page address is built from the tapped row's driverId and the current token,
                // so data must still match the position that was clicked.
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    CharteredActivity::class.java,
                    arrayOf(
                        "url" to String.format(
                            CharteredH5.charteredMore,
                            data[position].driverId,
                            Caches.accessToken
                        )
                    )
                )
                requireActivity().overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_left
                )
            }
        }

        binding.rvProduct.adapter = adapter

        adapter?.setEmptyView(R.layout.item_empty_all)

        // Sets the city label, using the placeholder when the location has no city, and builds the
        // city page URL from that city.
        LocationManager.instance.locationData.observe(
            this,
            CharteredFragmentSamAndroidxLifecycleObserverClosure0 { location: AMapLocation ->
                binding.tvCity.text =
                    if (!location.city.isNullOrEmpty()) location.city ?: "城市选择" else "城市选择"
                charteredCityUrl = String.format(CharteredH5.charteredCity, location.city ?: "")
                // Unsubscribes after the first location value, so later updates cannot overwrite a
                // city the user picked afterwards.
                LocationManager.instance.locationData.removeObservers(this)
            }
        )

        binding.tvCity.notFastClick {
            // Opened for a result; onActivityResult checks only the result code, not request code
            // 101.
            startActivityForResult(
                AnkoInternals.createIntent(
                    requireActivity(),
                    CharteredActivity::class.java,
                    arrayOf("url" to charteredCityUrl)
                ),
                101
            )
            requireActivity().overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )
        }

        binding.tvCarType.notFastClick {
            charterCarTypePopup.showAsDropDown(it)
        }

        binding.tvSort.notFastClick {
            charterSortPopup.showAsDropDown(it)
        }
    }

    /**
     * Reloads products with the current filters and re-queries the unfinished order, so the list
     * and the banner are refreshed together.
     */
    override fun needRefreshData() {
        charterProduct()
        viewModel.charterUnFinishOrder()
    }

    internal fun charterProduct() {
        viewModel.charterProductList(carTypeId, cityCode, sort)
    }

    override fun observerData() {

        viewModel.charterUnFinishOrder.observe(
            this,
            CharteredFragmentSamAndroidxLifecycleObserverClosure0 { state: ResultState<CharterOrderInfo> ->
                parseState(
                    state,
                    { data: CharterOrderInfo? ->
                        binding.layoutUnOrder.isVisible = data != null
                        // A new click handler is set on every successful result and reads the
                        // fields of this data. When data is null the banner is hidden, so the
                        // handler's null arguments are never used.
                        binding.layoutUnOrder.notFastClick {
                            AnkoInternals.internalStartActivity(
                                requireActivity(),
                                CharteredActivity::class.java,
                                arrayOf(
                                    "url" to String.format(
                                        CharteredH5.charteredUnFinish,
                                        data?.productId,
                                        data?.driverId,
                                        data?.orderId,
                                        Caches.accessToken
                                    )
                                )
                            )
                            requireActivity().overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left
                            )
                        }
                    }
                )
            }
        )

        viewModel.charterCarTypeList.observe(
            this,
            CharteredFragmentSamAndroidxLifecycleObserverClosure0 { state: ResultState<ArrayList<CharterCarTypeInfo>> ->
                parseState(
                    state,
                    { typeList ->
                        typeList?.let {
                            // Inserts an extra entry at the front of the received list itself
                            // before it reaches the popup. Choosing that entry sets carTypeId to
                            // its first constructor value.
                            it.add(0, CharterCarTypeInfo("", "全部"))
                        }
                        // Calling setList here also creates the lazy popup if it has not been
                        // shown yet.
                        charterCarTypePopup.setList(typeList)
                    }
                )
            }
        )

        viewModel.charterCityList.observe(
            this,
            CharteredFragmentSamAndroidxLifecycleObserverClosure0 { state: ResultState<ArrayList<CharterCityInfo>> ->
                parseState(
                    state,
                    { charterCitys ->

                    }
                )
            }
        )

        // The product list result goes to a separate handler that receives this fragment.
        viewModel.charterProductListInfo.observe(
            this,
            CharteredFragmentSamAndroidxLifecycleObserverClosure0 { state: ResultState<ArrayList<CharterHomeList>> ->
                parseState(state, CharteredFragmentObserverDataClosure4x1(this))
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The super call keeps the base class's result handling before this fragment's own check.
        super.onActivityResult(requestCode, resultCode, data)
        // City picked in the chartered city page
        if (resultCode == 105) {
            val cityName = data?.getStringExtra("cityName")
            // Becomes null when the extra is missing, and that null is then sent with the next
            // product request.
            cityCode = data?.getStringExtra("cityCode")
            binding.tvCity.text = cityName
            // Reloads with the new city while keeping the current car type and sort.
            charterProduct()
        }
    }
}
