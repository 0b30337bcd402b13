/*
 * Lets the user pick an address from points of interest searched within one city, through
 * MapViewModel. On start it takes the city from the passed start point, shows a category list, and
 * observes cityPoiData, so every query result replaces the adapter's list. Typing switches to
 * keyword search. Clearing the text returns to the category list. Tapping the city opens
 * SearchCityActivity, and its result swaps the city and queries again. Tapping an item either
 * opens HitchPlaceOrderActivity with start and end, when join is "create", or posts a "startPoi"
 * event and closes.
 */
package com.teltedor.ui.hitch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.services.core.PoiItem
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.ext.isNotNullAndEmpty
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.teltedor.common.utils.StatusBarUtils
import com.teltedor.databinding.ActivitySearchAddressBinding
import com.teltedor.ext.sendEvent
import com.teltedor.ext.setSpacing
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.activity.SearchCityActivity
import com.teltedor.ui.adapter.SearchAddressAdapter
import com.teltedor.viewmodel.MapViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.internals.AnkoInternals

/**
 * desc   : 搜索
 */
class HitchSearchAddressActivity : AppActivity<ActivitySearchAddressBinding, MapViewModel>() {
    /**
     * Built once by initAddressAdapter; kept nullable so that method can skip rebuilding it.
     */
    private var addressAdapter: SearchAddressAdapter? = null
    /**
     * Read lazily from the launching intent; null when the extra is absent.
     */
    private val startPoi by lazy { intent?.getParcelableExtra<PoiInfo>("startPoi") }
    private val join by lazy { intent?.getStringExtra("join") }
    private val start by lazy { intent?.getStringExtra("start") }
    /**
     * Both city fields start null and are later replaced by the city picker's result in
     * onActivityResult.
     */
    private var cityCode: String? = null
    private var cityName: String? = null

    override fun initialize(savedInstanceState: Bundle?) {
        initAddressAdapter()

        // A city that is already set is kept; otherwise it comes from startPoi. With no startPoi
        // the city stays null.
        cityName = if (cityName.isNotNullAndEmpty()) cityName else startPoi?.city
        cityCode = if (cityCode.isNotNullAndEmpty()) cityCode else startPoi?.cityCode

        // Swaps the default toolbar and input row for the express toolbar. The top padding equal
        // to the status bar height keeps its content below the status bar.
        binding.layoutToolbar.toolbar.visibility = View.GONE
        binding.layoutInput.visibility = View.GONE
        binding.expressToolbar.visibility = View.VISIBLE
        binding.expressToolbar.topPadding = StatusBarUtils.getStatusBarHeight(this)
        binding.tvCity.text = cityName
        binding.tvCity.notFastClick {
            // onActivityResult does not check request code 401; every RESULT_OK result is treated
            // as a city choice.
            AnkoInternals.internalStartActivityForResult(
                this,
                SearchCityActivity::class.java,
                401,
                arrayOf("cityName" to cityName)
            )
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        SoftKeyBoardUtils.openKeyBoard(this, binding.etExpressSearchAddress)
        binding.rvAddress.adapter = addressAdapter
        // The TextWatcher is only added below, so clearing the text here triggers no query.
        binding.etExpressSearchAddress.setText("")
        // When cityCode is null, no initial list is loaded. Only when start is "start" is the
        // search biased to the start point's location.
        cityCode?.let {
            if (start == "start")
                viewModel.queryCityPoiInfo(
                    it,
                    "",
                    "120000|010000|050000|060000|070000|090000|170000",
                    true,
                    startPoi?.latLonPoint
                )
            else
                viewModel.queryCityPoiInfo(
                    it,
                    "",
                    "120000|010000|050000|060000|070000|090000|170000",
                    true,
                    null
                )
        }
        // mergeList expands each result before it replaces the whole list.
        viewModel.cityPoiData.observe(this) { result ->
            addressAdapter?.setList(mergeList(result.pois))
        }
        binding.btnExpressDel.notFastClick {
            binding.etExpressSearchAddress.text.clear()
        }
        binding.btnUp.notFastClick {
            onBackPressed()
        }
        binding.etExpressSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                binding.btnExpressDel.visibility =
                    if (str.isNotBlank()) View.VISIBLE else View.GONE
                // Blank text returns to the same category query as the initial load. cityCode!!
                // throws if no city was ever set.
                if (str.isNotBlank())
                    viewModel.queryCityPoiInfo(cityCode!!, str, "", true, null)
                else
                    viewModel.queryCityPoiInfo(
                        cityCode!!,
                        "",
                        "120000|010000|050000|060000|070000|090000|170000",
                        true,
                        null
                    )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })
    }

    /**
     * Flattens the results into display rows. For example, a POI with sub-POIs named "东门" and
     * "停车场" yields two rows: the parent, then "东门" with type 2. Sub rows take the parent's
     * province, city, cityCode and adCode.
     */
    private fun mergeList(pois: ArrayList<PoiItem>): List<PoiInfo> {
        val bgs = ArrayList<PoiInfo>()
        pois.forEach {
            bgs.add(
                PoiInfo(
                    it.provinceName,
                    it.cityName,
                    "",
                    it.title,
                    it.snippet,
                    it.latLonPoint,
                    it.cityCode,
                    it.adCode
                )
            )
            val subPO = it.subPois
            subPO.forEach { subPoi ->
                // 只保留以“门”结尾的子兴趣点
                if (subPoi.subName.endsWith("门"))
                    bgs.add(
                        PoiInfo(
                            it.provinceName,
                            it.cityName,
                            "",
                            subPoi.title,
                            subPoi.subName,
                            subPoi.latLonPoint,
                            it.cityCode,
                            it.adCode,
                            type = 2
                        )
                    )
            }
        }
        return bgs
    }

    private fun initAddressAdapter() {
        if (addressAdapter == null) {
            addressAdapter = SearchAddressAdapter()
            addressAdapter?.let { adapter ->
                adapter.setGridSpanSizeLookup { _, viewType, _ ->
                    if (viewType == 1)
                        3
                    else
                        3 / 3
                }
                binding.rvAddress.layoutManager = GridLayoutManager(this, 3)
                binding.rvAddress.adapter = adapter
                //添加分割线
                binding.rvAddress.setSpacing(dip(16), dip(8))
                // position indexes adapter.data, which is the merged list, gate sub-rows included.
                adapter.setOnItemClickListener { _, _, position ->
                    when (join) {
                        "create" -> {
                            //拼车创建模式
                            AnkoInternals.internalStartActivity(
                                this,
                                HitchPlaceOrderActivity::class.java,
                                arrayOf(
                                    "start" to startPoi,
                                    "end" to adapter.data[position]
                                )
                            )
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                        }
                        else -> {
                            //搜索模式
                            sendEvent("startPoi", adapter.data[position])
                            // Closes this screen right after the event is posted, returning to the
                            // caller.
                            onBackPressed()
                        }
                    }

                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the city and the list unchanged.
        if (resultCode != Activity.RESULT_OK) return
        cityCode = data?.getStringExtra("cityCode")
        cityName = data?.getStringExtra("cityName")
        binding.tvCity.text = cityName
        // This category string lacks the first code used by the other category queries.
        viewModel.queryCityPoiInfo(
            cityCode!!,
            "",
            "010000|050000|060000|070000|090000|170000",
            true,
            null
        )
    }

}
