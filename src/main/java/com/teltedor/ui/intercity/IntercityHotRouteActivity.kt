/*
 * Shows the intercity routes open from a starting place and opens a route's fence screen when one
 * is picked. The request is sent in lazyLoadData using the app-wide location. observerData fills
 * the adapter when the result arrives. A tap turns the chosen HotFenceInfo into start and end
 * FenceInfo objects and passes them, with orderType, to IntercityFenceActivity.
 */
package com.teltedor.ui.intercity

import android.content.Intent
import android.os.Bundle
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.app.appViewModel
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityHotRouteBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.FenceInfo
import com.teltedor.model.HotFenceInfo
import com.teltedor.ui.adapter.IntercityHotRouteAdapter
import com.teltedor.viewmodel.IntercityViewModel
import org.jetbrains.anko.startActivity

class IntercityHotRouteActivity : AppActivity<ActivityHotRouteBinding, IntercityViewModel>() {

    /**
     * This is an Int? because intent may be null, and it is forwarded unchanged to the next
     * screen.
     */
    private val orderType by lazy { intent?.getIntExtra("orderType", 0) }

    private val startName by lazy { intent?.getStringExtra("startName") }

    private val startFence by lazy { intent?.getParcelableExtra<FenceInfo>("startFence") }

    private val hotRouteAdapter by lazy {
        IntercityHotRouteAdapter(mutableListOf(), true).apply {
            // Only child-view clicks reach here. The start FenceInfo gets only startSitePoint and
            // the end one only endSitePoint.
            setOnItemChildClickListener { _, _, position ->
                getItem(position).let { hotFence ->
                    val startFence = FenceInfo().apply {
                        fenceName = hotFence.startFenceName
                        shape = hotFence.startShape
                        id = hotFence.startFenceId
                        startSitePoint = hotFence.startSitePoint
                    }
                    val endFence = FenceInfo().apply {
                        fenceName = hotFence.endFenceName
                        shape = hotFence.endShape
                        id = hotFence.endFenceId
                        endSitePoint = hotFence.endSitePoint
                    }
                    // The local startFence shadows the intent field, so the tapped route's start
                    // is what gets passed.
                    startActivity<IntercityFenceActivity>(
                            "startFence" to startFence,
                            "fenceInfo" to endFence,
                            "isHotRoute" to true,
                            "orderType" to orderType)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }
            }
        }
    }


    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, Business.INTERCITY_TEXT + "路线")
        binding.tvCity.text = "「$startName」已开通路线"
    }

    override fun lazyLoadData() {
        // Both coordinates are null when the shared location is unknown.
        viewModel.intercityHotRoutes(appViewModel.myLocation?.latitude, appViewModel.myLocation?.longitude)
    }

    override fun observerData() {
        viewModel.intercityHotRoutesInfo.observe(this) {
            // The adapter is attached only on the first success, so the list shows nothing before
            // then.
            parseState(it, onSuccess = {
                hotRouteAdapter.setList(it)
                binding.rvHotRoute.adapter = hotRouteAdapter
            })
        }
    }
}
