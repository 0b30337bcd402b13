/*
 * Lets the user pick goods categories and one of two size options, then returns the choices to the
 * caller. Categories and the size code arrive as intent extras. They are shown in two grids, a
 * multi-select one for categories and a single-choice one for size. On the next-button click the
 * current selections are written back under the same extra keys, so the caller can reopen this
 * screen with them.
 */
package com.teltedor.ui.intercity

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.GridLayoutManager
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.databinding.ActivityGoodsTypeBinding
import com.teltedor.ext.getClickableHtml
import com.teltedor.ext.initToolbar
import com.teltedor.ext.notFastWithAuthClick
import com.teltedor.model.domain.Remarks
import com.teltedor.ui.adapter.ConditionalRadioSelectorAdapter
import com.teltedor.ui.adapter.ConditionalSelectorAdapter
import com.teltedor.viewmodel.IntercityViewModel
import org.jetbrains.anko.intentFor

class GoodsTypeActivity : AppActivity<ActivityGoodsTypeBinding, IntercityViewModel>() {
    private val goodsTypes by lazy {
        intent.getParcelableArrayListExtra<Remarks>("goodsTypes")
    }
    private val goodsSize by lazy {
        // Defaults to 1 when the extra is absent, which selects the first size entry.
        intent.getIntExtra("goodsSize", 1)
    }
    private lateinit var adapterGoodsRemarks: ConditionalSelectorAdapter
    private lateinit var adapterGoodsSize: ConditionalRadioSelectorAdapter

    private val goodsSizeList = mutableListOf(
        Remarks("小件", true),
        Remarks("大件", false)
    )

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "物品类型")
        binding.tvClause.movementMethod = LinkMovementMethod.getInstance()
        binding.tvClause.text =
            getString(R.string.delivery_agreement).getClickableHtml {
                // link clicks are not handled
            }
        // Only the value 1 selects the first entry; any other code, such as 2 or 0, selects the
        // second.
        if (goodsSize == 1) {
            goodsSizeList[0].isChecked = true
            goodsSizeList[1].isChecked = false
        } else {
            goodsSizeList[0].isChecked = false
            goodsSizeList[1].isChecked = true
        }
        binding.rvGoods.layoutManager = GridLayoutManager(this, 3)
        binding.rvSize.layoutManager = GridLayoutManager(this, 2)
        adapterGoodsSize = ConditionalRadioSelectorAdapter(goodsSizeList)
        binding.rvSize.adapter = adapterGoodsSize
        adapterGoodsRemarks = ConditionalSelectorAdapter(goodsTypes)
        binding.rvGoods.adapter = adapterGoodsRemarks
        binding.btnNext.notFastWithAuthClick {
            // Reverses the mapping from initialize: first entry checked gives 1, otherwise 2, so
            // the size round-trips through this screen.
            val goodsType =
                (if ((adapterGoodsSize.data[0] as Remarks).isChecked) 1 else 2)
            // The category list is copied into an ArrayList to carry the adapter's current check
            // states back under the "goodsTypes" key.
            setResult(Activity.RESULT_OK, intentFor<Any>("goodsTypes" to ArrayList(adapterGoodsRemarks.data), "goodsSize" to goodsType))
            // The screen closes only after the result has been set, so the caller receives it.
            onBackPressed()
        }
    }


}
