/*
 * Lets the user pick a city and returns its name and code as the activity result. Cities are read
 * from assets/city.json, sorted by pinyin and grouped under the pinyin's first letter, each group
 * a TitleNode header with CityNode children in cityAdapter. The side index lists only letters that
 * have cities and scrolls the list to that letter's header. Typing replaces the grouped list with
 * searchAdapter, filtered by city name or pinyin prefix, and clearing the text brings the grouped
 * list back. Every path that picks a city goes through selectCity.
 */
package com.teltedor.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.utils.StatusBarUtils
import com.teltedor.databinding.ActivitySearchCityBinding
import com.teltedor.model.domain.RouteCity
import com.teltedor.ui.adapter.CityListAdapter
import com.teltedor.ui.adapter.provider.CityNode
import com.teltedor.ui.adapter.provider.TitleNode
import org.jetbrains.anko.topPadding
import java.util.Locale

/**
 * 选择城市: 按拼音首字母分组的城市列表 (assets/city.json), 字母索引, 输入搜索;
 * 选中后返回 cityName / cityCode
 */
class SearchCityActivity : AppActivity<ActivitySearchCityBinding, BaseViewModel>() {

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var cityAdapter: CityListAdapter
    private val searchAdapter = CityListAdapter(mutableListOf())
    private var cities: List<RouteCity> = emptyList()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.apply {
            cityToolbar.topPadding = StatusBarUtils.getStatusBarHeight(this@SearchCityActivity)
            btnUp.notFastClick { onBackPressed() }
            tvCurrentCity.text = intent.getStringExtra("cityName")
            tvCurrentCity.notFastClick {
                // Tapping the current city returns it if a city with that exact name is in the
                // list; otherwise the screen closes without setting a result.
                cities.find { it.city == tvCurrentCity.text.toString() }?.let { selectCity(it) } ?: onBackPressed()
            }
        }

        // The file is read and parsed on the main thread during initialize. sortedBy puts cities
        // with a null pinyin first.
        cities = assets.open("city.json").bufferedReader().use {
            Gson().fromJson<List<RouteCity>>(it, object : TypeToken<List<RouteCity>>() {}.type)
        }.sortedBy { it.pinYin }
        // groupBy keeps the order keys first appear, and the list is already sorted, so groups
        // come out in letter order; "beijing" and "baoding" both go under "B", and a null pinyin
        // gets an empty key.
        val datas = cities.groupBy { it.pinYin.orEmpty().take(1).uppercase(Locale.getDefault()) }
            .map { (letter, list) -> TitleNode(list.map { CityNode(null, it) }.toMutableList<BaseNode>(), letter) }

        layoutManager = LinearLayoutManager(this)
        cityAdapter = CityListAdapter(datas.toMutableList<BaseNode>())
        cityAdapter.setOnCityClickListener { node, _ -> selectCity(node.city) }
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = cityAdapter

        binding.indexLayout.setIndexs(datas.map { it.title }.toTypedArray())
        binding.indexLayout.selectedIndexTextView = binding.tvToast
        binding.indexLayout.setOnIndexChangedListener { letter ->
            val position = cityAdapter.data.indexOfFirst { it is TitleNode && it.title == letter }
            if (position >= 0) layoutManager.scrollToPositionWithOffset(position, 0)
        }

        searchAdapter.setOnCityClickListener { node, _ -> selectCity(node.city) }
        binding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        binding.rvSearchResult.adapter = searchAdapter
        binding.rvSearchResult.visibility = View.GONE

        //监听输入框文字变化
        binding.etExpressSearchCity.doOnTextChanged { text, _, _, _ ->
            val key = text.toString().trim()
            // Text that is only spaces counts as empty, so the grouped list shows again.
            val searching = key.isNotEmpty()
            binding.flCityList.visibility = if (searching) View.GONE else View.VISIBLE
            binding.rvSearchResult.visibility = if (searching) View.VISIBLE else View.GONE
            binding.btnExpressDel.visibility = if (searching) View.VISIBLE else View.GONE
            if (searching) {
                searchAdapter.setList(cities.filter {
                    // Matches a city whose name contains the key or whose pinyin starts with the
                    // lowercased key, e.g. "bei" matches "beijing". Results are not updated when
                    // the key is empty, only hidden.
                    it.city?.contains(key) == true || it.pinYin?.startsWith(key.lowercase(Locale.getDefault())) == true
                }.map { CityNode(null, it) })
            }
        }
        binding.btnExpressDel.visibility = View.GONE
        // Setting empty text triggers the text listener above, which hides the results and the
        // clear button.
        binding.btnExpressDel.notFastClick { binding.etExpressSearchCity.setText("") }
    }

    private fun selectCity(city: RouteCity) {
        // The result is set before onBackPressed closes the screen, so the caller receives
        // cityName and cityCode.
        setResult(RESULT_OK, Intent().putExtra("cityName", city.city).putExtra("cityCode", city.cityCode))
        onBackPressed()
    }
}
