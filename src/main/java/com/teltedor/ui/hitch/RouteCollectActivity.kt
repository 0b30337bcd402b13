/*
 * Shows the user's saved hitch routes in a list, which the view model loads whenever a data
 * refresh is requested and whose result replaces the adapter contents. Tapping an item's delete
 * icon sends a collection-status change through one shared params object, and a successful
 * response reloads the whole list. Tapping the item body opens the order screen prefilled with
 * that route's start and end places.
 */
package com.teltedor.ui.hitch

import android.os.Bundle
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.databinding.ActivityRouteCollectBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.swapToPoint
import com.teltedor.model.CollectionOrder
import com.teltedor.model.domain.PoiInfo
import com.teltedor.ui.adapter.RouteCollectAdapter
import com.teltedor.viewmodel.HitchViewModel
import org.jetbrains.anko.startActivity

class RouteCollectActivity : AppActivity<ActivityRouteCollectBinding, HitchViewModel>() {

    /**
     * A single instance is reused for every delete, so orderId and collectionStatus are
     * overwritten before each request; the initial status of 3 is never sent as is.
     */
    private val params = CollectionOrder(collectionStatus = 3)

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "路线收藏", android.R.color.transparent)
        routeCollectAdapter()
    }

    override fun needRefreshData() {
        viewModel.hitchCollectionOrderList()
    }

    var routeAdapter: RouteCollectAdapter? = null

    private fun routeCollectAdapter() {
        // The adapter starts empty and is only filled when the list observer delivers a result.
        routeAdapter = RouteCollectAdapter(arrayListOf())
        binding.rvRoute.adapter = routeAdapter
        routeAdapter?.run {
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_del) {
                    // The position indexes the adapter's current data, so it must match the list
                    // last passed to setList.
                    params.orderId = data[position].id
                    params.collectionStatus = 2
                    viewModel.hitchCollectionOrder(params)
                } else if (view.id == R.id.cl_item) {
                    // Inside apply, the start and end fields resolve on the tapped item, and a
                    // null point gives the PoiInfo a null latLonPoint.
                    data[position].apply {
                        startActivity<HitchPlaceOrderActivity>(
                            "start" to PoiInfo(
                                city = startCityName,
                                title = startLocation,
                                cityCode = startCity,
                                adCode = startArea,
                                latLonPoint = startPoint?.swapToPoint()
                            ),
                            "end" to PoiInfo(
                                city = endCityName,
                                title = endLocation,
                                cityCode = endCity,
                                adCode = endArea,
                                latLonPoint = endPoint?.swapToPoint()
                            )
                        )
                        // Called after startActivity so the slide animation applies to this
                        // transition.
                        overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left
                        )
                    }
                }
            }
        }
    }

    override fun observerData() {

        viewModel.hitchCollectionOrderListInfo.observe(this) { result ->
            parseState(result, {
                // setList replaces the entire list rather than appending to it.
                routeAdapter?.setList(it)
            })
        }

        // After a delete, the list is fetched again instead of removing the row locally, so the
        // screen matches the server's state.
        viewModel.hitchedCollectionOrderInfo.observe(this) { result ->
            parseState(result, {
                //删除成功
                viewModel.hitchCollectionOrderList()
            })
        }
    }

}
