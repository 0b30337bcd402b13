/*
 * Shows the user's travel order records: a toolbar whose menu item opens the invoice screen, and
 * two tabs that swap between an intercity order fragment and an express order fragment. initialize
 * sets up the toolbar and then calls initTabs. initTabs fills the shared fragments list through
 * initFragments, shows page 0, and builds a navigator whose title clicks both move the indicator
 * through FragmentContainerHelper and call switchPages. The navigator's count and titles read the
 * fragments list, so initFragments must run before the adapter is built.
 */
package com.teltedor.ui.user

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import com.teltedor.R
import com.teltedor.app.business
import com.teltedor.base.AppActivity
import com.teltedor.databinding.ActivityTravelOrderBinding
import com.teltedor.ext.initMenuToolbar
import com.teltedor.ui.adapter.TravelOrderAdapter
import com.teltedor.ui.chartered.CharteredActivity
import com.teltedor.ui.chartered.CharteredH5
import com.teltedor.ui.express.ExpressTravelActivity
import com.teltedor.ui.hitch.HitchTravelActivity
import com.teltedor.ui.hitch.HitchWaitAnswerActivity
import com.teltedor.ui.intercity.IntercityTravelActivity
import com.teltedor.ui.invoice.InvoiceOrderActivity
import com.teltedor.ui.main.OrderExpressFragment
import com.teltedor.ui.main.OrderIntercityFragment
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.MainViewModel
import com.teltedor.widget.MyLinePagerIndicator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.startActivity

/**
 *描述: 行程订单列表
 */
class TravelOrderActivity : AppActivity<ActivityTravelOrderBinding, MainViewModel>() {

    /**
     * Built lazily. Its click handler takes the tapped order and lets business pick one of four
     * branches by businessId: hitch, intercity, express or chartered. Each branch opens a detail
     * screen with a left slide animation.
     */
    private val unFinishOrderAdapter by lazy {
        TravelOrderAdapter(arrayListOf()).apply {
            this.setOnItemClickListener { _, _, i ->
                val info = data[i]
                // The chartered branch does not pass an orderId. It fills
                // CharteredH5.charteredDetails with driverId, productId, the cached access token
                // and the order id, in that order, and opens the result as a URL.
                business(info.businessId, {
                    // Only a status of exactly 100 opens the wait-answer screen. For example, a
                    // status of 100 goes to HitchWaitAnswerActivity, while null or 3 goes to
                    // HitchTravelActivity.
                    if (info.orderStatus == null || info.orderStatus != 100) {
                        startActivity<HitchTravelActivity>("orderId" to info.id)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        startActivity<HitchWaitAnswerActivity>("orderId" to info.id)
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    }
                }, {
                    startActivity<IntercityTravelActivity>("orderId" to info.id)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }, {
                    startActivity<ExpressTravelActivity>("orderId" to info.id)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                }, charteredCar = {
                    val url = String.format(CharteredH5.charteredDetails, info.driverId, info.productId, Caches.accessToken, info.id)
                    startActivity<CharteredActivity>("url" to url)
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                })
            }
        }
    }

    /**
     * Each pair holds a tag and a fragment. The tag is also the tab title and the fragment-manager
     * tag.
     */
    private val fragments: ArrayList<Pair<String, Fragment>> = arrayListOf()

    override fun initialize(savedInstanceState: Bundle?) {
        val toolbar = binding.layoutToolbar.toolbar
        toolbar.initMenuToolbar(this, "行程记录", "开发票", onMenuClick = {
            startActivity<InvoiceOrderActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        })
        // This list only decides whether fragments are built and how wide each title is. The
        // titles shown come from the fragments list.
        initTabs(arrayListOf<String>("城际", "打车"))
    }


    private fun initTabs(info: List<String>?) {
        val magicIndicator = binding.tabLayout
        val fragmentContainerHelper = FragmentContainerHelper(magicIndicator)
        // Marks page 0 as selected without animation, so the indicator starts on the page that
        // switchPages(0) shows.
        fragmentContainerHelper.handlePageSelected(0, false)
        initFragments(info)
        switchPages(0)

        val commonNavigator = CommonNavigator(applicationContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = fragments.size

            // Taken once when the adapter object is created, after initFragments has run, so the
            // titles match the fragments list at that moment.
            val titles = fragments.map { it.first }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val widthPixels = resources.displayMetrics.widthPixels
                // Splits the screen width evenly across the info entries. For example, 1080 px
                // across two entries gives 540 px per title. info must not be null here.
                val width = widthPixels / info?.size!!
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setWidth(width)
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = Color.parseColor("#666666")
                simplePagerTitleView.selectedColor = Color.parseColor("#009DFF")
                // The same index drives both the indicator animation and the fragment swap, so the
                // two stay in step.
                simplePagerTitleView.setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(index)
                    switchPages(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = MyLinePagerIndicator(context)
                indicator.mode = 1
                indicator.lineHeight = indicator.dip(4).toFloat()
                indicator.lineWidth = indicator.dip(6).toFloat()
                // A radius of half the line height gives fully rounded ends: a 4 dp height gives a
                // 2 dp radius.
                indicator.roundRadius = indicator.lineHeight / 2
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.horizontalPadding = 10
                indicator.yOffset = indicator.dip(3).toFloat()  //上下偏移
                indicator.setColors(*intArrayOf(Color.parseColor("#009DFF")))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Tells the navigator to rebuild its titles and indicator from the adapter.
        commonNavigator.adapter.notifyDataSetChanged()
    }

    private fun initFragments(info: List<String>?) {
        // A null or empty list leaves the fragments list as it was.
        if (info != null && info.size > 0) {
            fragments.clear()
            // Reuses a fragment the manager already holds under this tag, for example after the
            // activity is recreated, instead of adding a second instance.
            fragments.add("拼车" to (supportFragmentManager.findFragmentByTag("拼车") ?: OrderIntercityFragment()))
            fragments.add("打车" to (supportFragmentManager.findFragmentByTag("打车") ?: OrderExpressFragment()))
        }
    }

    private fun switchPages(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        for (p in fragments) {
            // Hides every added fragment first, so only the chosen one stays visible.
            if (p.second.isAdded) {
                ft.hide(p.second)
            }
        }
        val showFragment = fragments[index].second
        if (showFragment.isAdded) {
            ft.show(showFragment)
        } else {
            // On first display the fragment is added to service_container under its tag.
            // initFragments later finds it by that same tag.
            ft.add(R.id.service_container, showFragment, fragments[index].first)
        }
        // Lets the commit go through even after the activity's state has been saved. The change
        // may then be lost if that state is restored.
        ft.commitAllowingStateLoss()
    }

    override fun needRefreshData() {
    }

    override fun observerData() {
    }


}
