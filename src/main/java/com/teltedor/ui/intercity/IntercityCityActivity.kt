/*
 * Shows the intercity service cities as a list grouped under uppercase pinyin initials, with a
 * letter index sidebar and a search box that filters by city name. On load it asks the view model
 * for the fence list, with no scope when the intent carries no start point, otherwise scoped by
 * that point's adCode and fence ids. The observer sorts the result, turns it into title and child
 * nodes and builds the adapter. Tapping a city opens IntercityFenceActivity and passes along the
 * order type and start data from this intent. Whether startPoiInfo is present decides if the
 * screen picks a departure or a destination.
 */
package com.teltedor.ui.intercity

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.StatusBarUtils
import com.teltedor.databinding.ActivityIntercityCityBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.toSwapLatLonPoint
import com.teltedor.model.AirPortInfo
import com.teltedor.model.domain.PoiInfo
import com.teltedor.model.params.Contacts
import com.teltedor.ui.adapter.InterCityportAdapter
import com.teltedor.ui.adapter.provider.AirportNode
import com.teltedor.ui.adapter.provider.AirportTitleNode
import com.teltedor.utils.Pinyin4jUtil
import com.teltedor.utils.compareName
import com.teltedor.viewmodel.IntercityViewModel
import com.quabenix.map.toPoint
import java.util.Collections
import java.util.Locale
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.topPadding

class IntercityCityActivity : AppActivity<ActivityIntercityCityBinding, IntercityViewModel>() {

    lateinit var layoutManager: LinearLayoutManager
    lateinit var airportAdapter: InterCityportAdapter

    /**
     * Defaults to 1 when the extra is missing; the value is read from the intent on first access
     * only.
     */
    internal val orderType by lazy { intent?.getIntExtra("orderType", 1) }

    internal val startContacts by lazy { intent?.getParcelableExtra<Contacts>("startContacts") }

    internal val startPoiInfo by lazy { intent?.getParcelableExtra<PoiInfo>("startPoiInfo") }

    internal val startFenceIds by lazy { intent?.getStringExtra("startFenceIds") }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.apply {
            cityToolbar.topPadding = StatusBarUtils.getStatusBarHeight(this@IntercityCityActivity)
            btnUp.notFastClick {
                onBackPressed()
            }

            // The last city is read from MMKV under "lastCity", and its row is hidden when that
            // value is absent or empty.
            if (mmkvDecodeString("lastCity").isNotNullAndEmpty()) {
                llCity.visibility = View.VISIBLE
                tvCity.text = mmkvDecodeString("lastCity")
            } else {
                llCity.visibility = View.GONE
            }
        }


        // No start point means the user is choosing a departure city, so the title and the data
        // request both depend on this check.
        if (startPoiInfo == null) {
            binding.layoutToolbar.toolbar.initToolbar(this@IntercityCityActivity, "选择出发城市")
        } else {
            binding.layoutToolbar.toolbar.initToolbar(this@IntercityCityActivity, "选择终点城市")
        }

        // Created here because the observer and the index listener both use this lateinit field,
        // and reading it before assignment would throw.
        layoutManager = LinearLayoutManager(this@IntercityCityActivity)

    }

    override fun lazyLoadData() {
        if (startPoiInfo == null) {
            viewModel.intercityFenceList()
        } else {
            viewModel.intercityFenceList(startPoiInfo?.adCode, startFenceIds)
        }
    }

    override fun observerData() {
        viewModel.intercityFenceListInfo.observe(this@IntercityCityActivity) { resultState ->
            parseState(resultState, { list ->
                val datas = convertCities(convertPinyin(list))
                // Each success result builds a new adapter and replaces the one bound before it.
                val mAdapter = InterCityportAdapter(datas)
                binding.rvList.layoutManager = layoutManager
                binding.rvList.adapter = mAdapter
                mAdapter.setOnAirportClickListener {

                    startActivity<IntercityFenceActivity>(
                        "orderType" to orderType,
                        "fenceInfo" to it,
                        "startContacts" to startContacts,
                        "startPoiInfo" to startPoiInfo,
                        "startFenceIds" to startFenceIds
                    )
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
                airportAdapter = mAdapter

                // The letters come from the title nodes in list order, so the sidebar follows the
                // sorted grouping.
                binding.indexLayout.setIndexs(datas.filterIsInstance<AirportTitleNode>().map { it.title }.toTypedArray())
                binding.indexLayout.selectedIndexTextView = binding.tvToast
                binding.indexLayout.setOnIndexChangedListener { letter ->
                    val firstPosition = airportAdapter.data.indexOfFirst { it is AirportTitleNode && it.title == letter }
                    layoutManager.scrollToPositionWithOffset(firstPosition, 0)
                }

                //监听输入框文字变化
                binding.etExpressSearchCity.doOnTextChanged { text, _, _, _ ->
                    val searchInfo = text.toString()
                    // Each change filters the full list captured from this result rather than the
                    // rows on screen; the match is a case-sensitive substring of cityName, and
                    // blank text restores the original nodes.
                    if (searchInfo.isNotBlank()) {
                        val list2 = list.filter { it.cityName?.contains(searchInfo) == true }
                        airportAdapter.setList(convertCities(convertPinyin(list2.toMutableList())))
                    } else {
                        airportAdapter.setList(datas)
                    }

                }


            })

        }
    }

    internal fun convertCities(cities: MutableList<AirPortInfo>?): MutableList<BaseNode> {
        val datas = mutableListOf<BaseNode>()
        // groupBy keeps first-appearance order, so the input must already be sorted by pinyin. For
        // example, beijing, baoding, chengdu give title "B" with two children and "C" with one.
        // pinyin!! throws unless convertPinyin ran first.
        cities?.groupBy { it.pinyin!!.first().toString() }?.forEach { (led, data) ->
            datas.add(AirportTitleNode(data.map { AirportNode(null, it) }.toMutableList(), led.uppercase(Locale.getDefault())))
        }
        return datas
    }

    /**
     * Sets each item's pinyin and sorts the same list in place with compareName, then returns that
     * list.
     */
    internal fun convertPinyin(list: MutableList<AirPortInfo>?): MutableList<AirPortInfo>? {
        list?.forEach {
            it.pinyin = Pinyin4jUtil.HanZiToPinYin(it.cityName)
        }
        Collections.sort(list, compareName())
        return list
    }

    private fun convertPoiInfo(info: AirPortInfo?): PoiInfo {
        // The locations value is turned into a point, passed through toSwapLatLonPoint, and turned
        // into a point again.
        val pointInfo = info?.locations?.toPoint()?.toSwapLatLonPoint()?.toPoint()
        return PoiInfo(
            city = info?.cityName,
            district = info?.airportName,
            title = info?.airportName,
            latLonPoint = pointInfo,
            cityCode = info?.cityCode
        )
    }
}
