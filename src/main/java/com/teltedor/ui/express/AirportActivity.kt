/*
 * Lets the user pick an airport and returns it to the calling screen as a PoiInfo. initialize
 * requests the airport list from the view model. When that result arrives, observerData builds a
 * grouped list of AirPortInfo items sorted by their computed pinyin. It then links the side letter
 * index to the title nodes and refilters by airport name as the search text changes. A location
 * observer that removes itself after its first emission shows the airports whose city name appears
 * in the current location's city. Every airport click sets RESULT_OK with a "poiInfo" extra and
 * leaves through onBackPressed.
 */
package com.teltedor.ui.express

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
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
import com.teltedor.ui.adapter.AirportAdapter
import com.teltedor.ui.adapter.AirportNearbyAdapter
import com.teltedor.ui.adapter.provider.AirportNode
import com.teltedor.ui.adapter.provider.AirportTitleNode
import com.teltedor.utils.Pinyin4jUtil
import com.teltedor.utils.compareName
import com.teltedor.viewmodel.ExpressViewModel
import com.quabenix.map.manager.LocationManager
import com.quabenix.map.toPoint
import org.jetbrains.anko.dip
import org.jetbrains.anko.setTopPadding
import java.util.Collections
import java.util.Locale

class AirportActivity : AppActivity<ActivityExpressAirportBinding, ExpressViewModel>() {
    private val airportNearbyAdapter: AirportNearbyAdapter by lazy {
        AirportNearbyAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                val intent = intentOf("poiInfo" to convertPoiInfo(it.data[position] as AirPortInfo))
                setResult(Activity.RESULT_OK, intent)
                onBackPressed()
            }
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.cityToolbar.setTopPadding(StatusBarUtils.getStatusBarHeight(this))
        binding.btnUp.notFastClick {
            onBackPressed()
        }
        // This same instance is later given to rvList and used by the index listener to scroll, so
        // both act on one layout.
        layoutManager = LinearLayoutManager(this)
        viewModel.airPortList()
    }

    override fun observerData() {
        viewModel.airPortListInfo.observe(this, Observer { resultState ->
            parseState(resultState, { airportList ->
                // Show the airports of the city the user is currently in
                LocationManager.getInstance().getLocationData().observe(this, Observer{ location ->
                    val nearby = airportList?.filter {
                        // A null cityName becomes "", which any non-null location city contains,
                        // so such airports always count as nearby. If the location has no city,
                        // nothing matches. For example, a city of "Shanghai City" matches an
                        // airport whose cityName is "Shanghai".
                        location.city?.contains(it.cityName ?: "") ?: false
                    }
                    if (!nearby.isNullOrEmpty()) {
                        binding.layoutNear.visibility = View.VISIBLE
                        airportNearbyAdapter.setList(nearby)
                        binding.rvNearbyAirport.setSpacing(dip(16), dip(8))
                        binding.rvNearbyAirport.adapter = airportNearbyAdapter
                    }
                    // Removing the observers after handling the first location keeps later
                    // location updates from rebuilding the nearby section.
                    LocationManager.getInstance().getLocationData().removeObservers(this)
                })
                // convertPinyin must run first, because convertCities reads each item's pinyin
                // with a non-null assertion.
                val list = convertCities(convertPinyin(airportList))
                val airportAdapter = AirportAdapter(list)
                binding.rvList.layoutManager = layoutManager
                binding.rvList.adapter = airportAdapter
                airportAdapter.setOnAirportClickListener { data, _ ->
                    val intent = intentOf("poiInfo" to convertPoiInfo(data.city))
                    setResult(Activity.RESULT_OK, intent)
                    onBackPressed()
                }
                this.airportAdapter = airportAdapter
                // Titles follow the order of the groups, and groupBy keeps the order in which each
                // first letter first appears in the sorted list.
                val titles = list.filterIsInstance<AirportTitleNode>().map { it.title }
                binding.indexLayout.setIndexs(titles.toTypedArray())
                binding.indexLayout.setSelectedIndexTextView(binding.tvToast)
                binding.indexLayout.setOnIndexChangedListener {
                    // This searches the adapter's current data, so after a search filter the
                    // letter jumps only within the filtered nodes.
                    val index = airportAdapter.data.indexOfFirst { pinyinNode ->
                        pinyinNode is AirportTitleNode && pinyinNode.title == it
                    }
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
                binding.etExpressSearchCity.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        val search = text.toString()
                        if (search.isNotBlank()) {
                            // The match is a case-sensitive substring test on airportName. The
                            // copy made by toMutableList is what gets sorted, not airportList
                            // itself.
                            val result = airportList?.filter {
                                it.airportName?.contains(search) == true
                            }
                            airportAdapter.setList(convertCities(convertPinyin(result?.toMutableList())))
                        } else {
                            // A blank query restores the full grouped list built when the data
                            // arrived.
                            airportAdapter.setList(list)
                        }
                    }

                })
            })
        })
    }

    lateinit var layoutManager: LinearLayoutManager
    /**
     * This is assigned only after the airport list has loaded.
     */
    lateinit var airportAdapter: AirportAdapter
    /**
     * Each group key is the first character of an item's pinyin, and each group becomes a title
     * node whose AirportNode children keep their sorted order. For example, pinyin "beijing" has
     * the key "b", which gives the title "B". A null input gives an empty list.
     */
    private fun convertCities(cities: List<AirPortInfo>?): MutableList<BaseNode> {
        return mutableListOf<BaseNode>().also {
            cities?.groupBy { info ->
                info.pinyin!!.first().toString()
            }?.forEach { entry ->
                val children = (mutableListOf<BaseNode>()).also { children ->
                    entry.value.forEach { info ->
                        children.add(AirportNode(null, info))
                    }
                }
                it.add(AirportTitleNode(children, entry.key.uppercase(Locale.getDefault())))
            }
        }
    }

    /**
     * This overwrites every item's pinyin field and sorts the given list in place with
     * compareName. It returns the same list instance.
     */
    private fun convertPinyin(list: List<AirPortInfo>?): List<AirPortInfo>? {
        list?.forEach {
            it.pinyin = Pinyin4jUtil.HanZiToPinYin(it.cityName)
        }
        Collections.sort(list, compareName())
        return list
    }

    /**
     * Both district and address are taken from airportName. The coordinates are parsed from
     * locations, passed through toSwapLatLonPoint, and converted back to a point. When info is
     * null, every field is null.
     */
    private fun convertPoiInfo(info: AirPortInfo?): PoiInfo {
        return PoiInfo(
            title = info?.cityName,
            district = info?.airportName,
            address = info?.airportName,
            latLonPoint = info?.locations?.toPoint()?.toSwapLatLonPoint()?.toPoint(),
            cityCode = info?.cityCode
        )
    }
}
