/*
 * Address search screen. It reads a starting city, name and point from the intent, shows one of
 * two title bar layouts, and queries city POIs through MapViewModel. Each cityPoiData emission is
 * flattened into PoiInfo rows and shown in a three-column grid. Typing reruns the query with the
 * text as keyword, and clearing it reverts to the default type query. Tapping a row returns it as
 * "poiInfo" with RESULT_OK, and a city chosen in SearchCityActivity replaces the current city and
 * reruns the default query.
 */
package com.teltedor.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.ext.intentOf
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.SoftKeyBoardUtils
import com.teltedor.common.utils.StatusBarUtils
import com.teltedor.databinding.ActivitySearchAddressBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.setSpacing
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.adapter.SearchAddressAdapter
import com.teltedor.viewmodel.MapViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.topPadding

// 搜索地址页
class SearchAddressActivity : AppActivity<ActivitySearchAddressBinding, MapViewModel>() {

    /**
     * Created once by initAddressAdapter; the null check there keeps a second call from rebuilding
     * it.
     */
    private var addressAdapter: SearchAddressAdapter? = null // 地址适配器

    /**
     * Passed with !! to every query, so it must be non-null before any query runs. It is set from
     * the intent or from the city picker result.
     */
    private var cityCode: String? = //城市编号
        null

    private var cityName: String? = //城市名称
        null

    private var poiName = ""

    /**
     * Only the first query receives this point; every later query passes null.
     */
    private var point: LatLonPoint? = null


    override fun initialize(savedInstanceState: Bundle?) {
        initAddressAdapter()
        // The defaults apply only when the extra is absent, not when it is present but empty.
        cityCode = intent.getStringExtra("cityCode") ?: "110000"
        cityName = intent.getStringExtra("cityName") ?: "北京市"
        poiName = intent.getStringExtra("poiName") ?: ""
        point = intent.getParcelableExtra<LatLonPoint?>("point")

        // Because cityName has a default, it is empty only when the caller passes an empty string.
        // Empty selects the plain toolbar with etSearchAddress; otherwise the express toolbar with
        // the city chooser and etExpressSearchAddress is used.
        if (cityName.isNullOrEmpty()) {
            titleBarLayout()
            SoftKeyBoardUtils.openKeyBoard(this, binding.etSearchAddress)
        } else {
            expressTitleBarLayout()
            SoftKeyBoardUtils.openKeyBoard(this, binding.etExpressSearchAddress)
        }


        binding.rvAddress.adapter = addressAdapter
        binding.etSearchAddress.setText("")
        // Initial query: empty keyword, the fixed type list and the intent's point.
        viewModel.queryCityPoiInfo(
            cityCode!!,
            "",
            "120000|010000|050000|060000|070000|090000|170000",
            true,
            point
        )
        // Each emission replaces the whole adapter list rather than appending to it.
        viewModel.cityPoiData.observe(this) { result ->
            addressAdapter?.setList(mergeList(result.pois))
        }

        binding.btnDel.notFastClick {
            binding.etSearchAddress.text.clear()
        }

        binding.btnExpressDel.notFastClick {
            binding.etExpressSearchAddress.text.clear()
        }

        binding.btnUp.notFastClick {
            onBackPressed()
        }
        // Same test as the layout choice above, so the watcher is attached to whichever input is
        // visible.
        when (cityName!!.length == 0) {
            true -> {
                binding.etSearchAddress.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Runs after every edit, so each keystroke sends a new query.
                    override fun afterTextChanged(s: Editable?) {
                        val market = s.toString()
                        // 删除按钮随当前城市名称决定
                        val btnDel = if (cityName!!.length == 0) binding.btnDel else binding.btnExpressDel
                        // Text of only spaces counts as blank: it hides the delete button and
                        // reverts to the default type query.
                        btnDel.visibility = if (market.isNotBlank()) View.VISIBLE else View.GONE
                        if (market.isNotBlank())
                            viewModel.queryCityPoiInfo(cityCode!!, market, "", true, null)
                        else
                            viewModel.queryCityPoiInfo(
                                cityCode!!,
                                "",
                                "120000|010000|050000|060000|070000|090000|170000",
                                true,
                                null
                            )

                    }

                })
            }
            false -> {
                binding.etExpressSearchAddress.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Same handling as the plain input's watcher, applied to the express input.
                    override fun afterTextChanged(s: Editable?) {
                        val market = s.toString()
                        // 删除按钮随当前城市名称决定
                        val btnDel = if (cityName!!.length == 0) binding.btnDel else binding.btnExpressDel
                        btnDel.visibility =
                            if (market.isNotBlank()) View.VISIBLE else View.GONE
                        if (market.isNotBlank())
                            viewModel.queryCityPoiInfo(cityCode!!, market, "", true, null)
                        else
                            viewModel.queryCityPoiInfo(
                                cityCode!!,
                                "",
                                "120000|010000|050000|060000|070000|090000|170000",
                                true,
                                null
                            )

                    }
                })
            }
        }

    }

    /**
     * 合并上级目录与子集目录
     */
    private fun mergeList(lists: ArrayList<PoiItem>): List<PoiInfo> {

        // Rows keep source order, with each parent followed directly by its kept children.
        val listData = ArrayList<PoiInfo>()

        lists.forEach {
            listData.add(
                PoiInfo(
                    it.provinceName,
                    it.cityName,
                    "",
                    it.title,
                    it.snippet,
                    it.latLonPoint,
                    it.cityCode,
                    it.adCode,
                    type = 1
                )
            )
            // Example: a POI with three subPois, one of whose subName ends with "门", yields two
            // rows: the parent as type 1, then that child as type 2. Child rows reuse the parent's
            // province, city and codes.
            if (it.subPois.isNotEmpty()) {
                it.subPois.forEach { po ->
                    if (po.subName.endsWith("门")) {
                        listData.add(
                            PoiInfo(
                                it.provinceName,
                                it.cityName,
                                "",
                                po.title,
                                po.subName,
                                po.latLonPoint,
                                it.cityCode,
                                it.adCode,
                                type = 2
                            )

                        )
                    }

                }
            }
        }

        return listData
    }

    /**
     * 初始化地址适配器
     */
    private fun initAddressAdapter() {
        // 实例化
        if (addressAdapter == null) {
            addressAdapter = SearchAddressAdapter().apply {
                // In the three-column grid, viewType 1 spans 3 columns (a full row) and every
                // other type spans 3 / 3 = 1 column.
                setGridSpanSizeLookup { _, viewType, _ -> if (viewType == 1) 3 else 3 / 3 }
                binding.rvAddress.layoutManager = GridLayoutManager(this@SearchAddressActivity, 3)
                binding.rvAddress.adapter = this@apply
                binding.rvAddress.setSpacing(dip(16), dip(8))
                // data[position] is the clicked PoiInfo, which is returned to the caller before
                // the page closes.
                setOnItemClickListener { _, _, position: Int ->
                    // 设置回传数据
                    setResult(RESULT_OK, intentOf("poiInfo" to data[position]))
                    // 关闭当前页面
                    onBackPressed()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result is handled, whatever its request code.
        if (resultCode != RESULT_OK) return
        // Both values are replaced from the result, and the default query then reruns without the
        // original point.
        cityCode = data?.getStringExtra("cityCode")
        cityName = data?.getStringExtra("cityName")
        binding.tvCity.text = cityName
        viewModel.queryCityPoiInfo(
            cityCode!!,
            "",
            "120000|010000|050000|060000|070000|090000|170000",
            true,
            null
        )
    }

    /**
     * Hides the plain toolbar and input row, then pads the express toolbar by the status bar
     * height so its content sits below the status bar. Tapping the city label opens
     * SearchCityActivity for a result with request code 401 and the current cityName.
     */
    private fun expressTitleBarLayout() {
        binding.layoutToolbar.toolbar.visibility = View.GONE
        binding.layoutInput.visibility = View.GONE
        binding.expressToolbar.visibility = View.VISIBLE
        binding.expressToolbar.topPadding = StatusBarUtils.getStatusBarHeight(this)
        binding.tvCity.text = cityName
        binding.tvCity.notFastClick {
            AnkoInternals.internalStartActivityForResult(
                this, SearchCityActivity::class.java, 401,
                arrayOf("cityName" to cityName)
            )
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }

    /**
     * The plain layout only sets the toolbar title; the city label is not wired here.
     */
    private fun titleBarLayout() {
        binding.layoutToolbar.toolbar.initToolbar(this, "搜索地址")
    }

}
