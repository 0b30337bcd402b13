/*
 * Lets the user pick a city from a list supplied by RewardViewModel and returns the choice to the
 * caller as a PoiInfo in the result extra "poiInfo". When the list arrives, each city gets a
 * pinyin spelling, the list is sorted and grouped by first letter into title and child nodes, and
 * a side index bar jumps between groups. A search box refilters by name. The device location is
 * read once to fill a nearby section. Both the nearby and main click paths set RESULT_OK and then
 * go back.
 */
package com.teltedor.ui.welfare

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.intentOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.StatusBarUtils
import com.teltedor.databinding.ActivityExpressAirportBinding
import com.teltedor.ext.setSpacing
import com.teltedor.ext.toSwapLatLonPoint
import com.teltedor.model.AirPortInfo
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.adapter.WelfareAdapter
import com.teltedor.ui.adapter.WelfareNearbyAdapter
import com.teltedor.ui.adapter.provider.AirportNode
import com.teltedor.ui.adapter.provider.AirportTitleNode
import com.teltedor.utils.Pinyin4jUtil
import com.teltedor.utils.compareName
import com.teltedor.viewmodel.RewardViewModel
import com.quabenix.map.manager.LocationManager
import com.quabenix.map.toPoint
import org.jetbrains.anko.dip
import org.jetbrains.anko.setTopPadding
import java.util.Collections
import java.util.Locale

class WelfareAddressActivity: AppActivity<ActivityExpressAirportBinding, RewardViewModel>() {

    private lateinit var airportAdapter: WelfareAdapter

    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Created lazily, so the nearby adapter is only built once a location match exists and it is
     * attached to rvNearbyAirport.
     */
    private val airportNearbyAdapter by lazy {
        WelfareNearbyAdapter().apply {
            setOnItemClickListener { _, _, position ->
              setResult(
                  RESULT_OK, intentOf(
                      "poiInfo" to convertPoiInfo(getItem(position))
                  )
              )
              // Called after setResult so the closing activity delivers the chosen city to the
              // caller.
              onBackPressed()
          }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.cityToolbar.setTopPadding(StatusBarUtils.getStatusBarHeight(this))

        binding.btnUp.notFastClick { onBackPressed() }

        binding.tvCurrentCity.text = "当前定位城市"

        // Kept as a field because the index listener scrolls with it after the main list is built.
        layoutManager = LinearLayoutManager(this)

        // Starts the request whose result arrives through activeShareCityListInfo in observerData.
        viewModel.activeShareCityList()
    }

    override fun observerData() {
        viewModel.activeShareCityListInfo.observe(this) {
            // Only the success branch is handled here. The location observer and all list, index
            // and search wiring are set up inside it.
            parseState(it, { cities ->
                LocationManager.getInstance().locationData.observe(this) { data ->
                    cities?.filter { data.city?.contains(it.cityName?:"") == true }
                        ?.let {
                            if (it.isNotEmpty()) {
                                binding.layoutNear.visibility = View.VISIBLE
                                airportNearbyAdapter.setList(it)

                                binding.rvNearbyAirport.setSpacing(dip(16), dip(8))

                                binding.rvNearbyAirport.adapter = airportNearbyAdapter
                            }
                        }

                    // The observer is removed after the first location emission, so the nearby
                    // list is filled at most once.
                    LocationManager.getInstance().locationData.removeObservers(this)
                }

                // Built once from the full list and reused as the unfiltered content when the
                // search text is cleared.
                val items = convertCities(convertPinyin(cities))
                airportAdapter = WelfareAdapter(items)

                with(binding) {
                    rvList.layoutManager = layoutManager
                    rvList.adapter = airportAdapter

                    airportAdapter.setOnAirportClickListener { cityInfo, _ ->
                        setResult(
                            RESULT_OK, intentOf(
                                "poiInfo" to convertPoiInfo(cityInfo.city)
                            )
                        )
                        onBackPressed()
                    }

                    // The index letters come from the title nodes in the same order as the groups
                    // in the list.
                    indexLayout.setIndexs(items.filterIsInstance<AirportTitleNode>()
                        .map { it.title }
                        .toTypedArray()
                    )

                    indexLayout.setSelectedIndexTextView(tvToast)

                    indexLayout.setOnIndexChangedListener {
                        // Scrolls so that the first title node matching the tapped letter sits at
                        // the top, with offset 0.
                        layoutManager.scrollToPositionWithOffset(airportAdapter
                            .data
                            .indexOfFirst {  node-> node is AirportTitleNode && node.title == it }, 0)
                    }

                    etExpressSearchCity.addTextChangedListener(object: TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                            str.toString().let {
                                if (it.isNotBlank()) {
                                    // Matches cities whose name contains the typed text as a
                                    // substring. The matches are then re-spelled, sorted and
                                    // regrouped, so the filtered view keeps the same letter
                                    // sections.
                                    val filterList = cities?.filter { cityInfo-> cityInfo.cityName?.contains(it) == true }?.toMutableList()
                                    airportAdapter.setList(convertCities(convertPinyin(filterList)))
                                } else
                                    airportAdapter.setList(items)
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }
                    })
                }

            })
        }

    }

    /**
     * 生成树形结构
     */
    private fun convertCities(cities: List<AirPortInfo>?) : List<BaseNode>  {
        val result: MutableList<BaseNode> = mutableListOf()

        // Requires pinyin to be set and non-empty, which convertPinyin does beforehand. groupBy
        // keeps first-appearance order, so the groups follow the sorted order.
        val groups = cities?.groupBy { cityInfo-> cityInfo.pinyin!!.first().toString() }

        groups?.forEach {(initial, childList)->
            val children: MutableList<BaseNode> = mutableListOf()
            childList.forEach { cityInfo ->
                children.add(AirportNode(city = cityInfo))
            }
            // Each group becomes one title node holding its cities. The title is the uppercased
            // initial, so "b" becomes "B".
            result.add(AirportTitleNode(childNode = children.toMutableList(), title = initial.uppercase(Locale.getDefault())))
        }

        return result
    }

    /**
     * 将中文转为拼音并排序
     */
    private fun convertPinyin(cities: List<AirPortInfo>?): List<AirPortInfo>? {
        // Mutates the passed objects and sorts the passed list in place, so the caller's list is
        // reordered too.
        cities?.forEach { cityInfo -> cityInfo.pinyin = Pinyin4jUtil.HanZiToPinYin(cityInfo.cityName) }

        cities?.let { Collections.sort(it, compareName()) }

        return cities
    }

    private fun convertPoiInfo(airPortInfo: AirPortInfo?): PoiInfo {
        // A null airPortInfo yields a PoiInfo whose fields are all null. The stored location is
        // converted to a point, its coordinates are swapped, and it is converted back.
        return PoiInfo(
            title = airPortInfo?.cityName,
            address = airPortInfo?.airportName,
            city = airPortInfo?.cityName,
            latLonPoint = airPortInfo
                ?.locations
                ?.let { locations ->
                    locations
                        .toPoint()
                        ?.toSwapLatLonPoint()
                        ?.toPoint()
                },
            cityCode = airPortInfo?.cityCode,
            id = airPortInfo?.cityId?.toInt()
        )
    }

}
