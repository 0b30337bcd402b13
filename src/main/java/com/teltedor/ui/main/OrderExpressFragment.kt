/*
 * Shows the user's express orders as a paged list and opens a detail screen when an order is
 * tapped. needRefreshData loads page 1 after a short delay and shows a loading dialog, and each
 * load-more adds one to page before it asks MainViewModel for that page. observerData gets every
 * result, replaces or extends the adapter's list according to page, and sets page back by one if a
 * later page fails.
 */
package com.teltedor.ui.main

import android.os.Bundle
import com.teltedor.R
import com.teltedor.app.Business
import com.teltedor.app.business
import com.teltedor.base.AppFragment
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.delay
import com.teltedor.databinding.FragmentOrderExpressBinding
import com.teltedor.model.OrderInfo
import com.teltedor.ui.adapter.TravelOrderAdapter
import com.teltedor.ui.chartered.CharteredActivity
import com.teltedor.ui.chartered.CharteredH5
import com.teltedor.ui.dialog.LoadingDialog
import com.teltedor.ui.express.ExpressTravelActivity
import com.teltedor.ui.hitch.HitchTravelActivity
import com.teltedor.ui.hitch.HitchWaitAnswerActivity
import com.teltedor.ui.intercity.IntercityTravelActivity
import com.teltedor.utils.Caches
import com.teltedor.viewmodel.MainViewModel
import org.jetbrains.anko.startActivity

/*
    快递行程
 */
class OrderExpressFragment : AppFragment<FragmentOrderExpressBinding, MainViewModel>() {
    private val loadingDialog by lazy { LoadingDialog.newInstance("加载中...") }
    /**
     * The one-based page last asked for; needRefreshData and the load-more listener change it
     * before each request, and observerData reads it to decide whether to replace or append.
     */
    private var page = 1
    private val travelOrderAdapter: TravelOrderAdapter by lazy {
        TravelOrderAdapter(ArrayList()).apply {
            setEmptyView(R.layout.item_empty_all)
            // Gets the tapped OrderInfo and passes its businessId and five callbacks to business;
            // every callback opens a detail screen for this order and slides it in from the left.
            setOnItemClickListener { _, _, position ->
                val item = data[position] as OrderInfo
                item.run {
                    business(businessId, {
                        when (orderStatus) {
                            // Status 100 opens the waiting-for-answer screen, and any other status
                            // opens the trip screen, both with the order id.
                            100 -> { // 待司机应答
                                requireActivity().startActivity<HitchWaitAnswerActivity>(
                                    "orderId" to id
                                )
                                requireActivity().overridePendingTransition(
                                    R.anim.slide_in_left,
                                    R.anim.slide_out_left
                                )
                            }
                            else -> {
                                requireActivity().startActivity<HitchTravelActivity>(
                                    "orderId" to id
                                )
                                requireActivity().overridePendingTransition(
                                    R.anim.slide_in_left,
                                    R.anim.slide_out_left
                                )
                            }
                        }
                    }, {
                        requireActivity().startActivity<IntercityTravelActivity>(
                            "orderId" to id
                        )
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left
                        )
                    }, {
                        requireActivity().startActivity<ExpressTravelActivity>(
                            "orderId" to id
                        )
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left
                        )
                    }, {
                        // The same action as the callback above it, so both lead to
                        // ExpressTravelActivity.
                        requireActivity().startActivity<ExpressTravelActivity>(
                            "orderId" to id
                        )
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left
                        )
                    }, {
                        // Fills CharteredH5.charteredDetails in this order: driverId, productId,
                        // the cached access token, then the order id; the chartered screen then
                        // opens that URL.
                        val url =
                            String.format(CharteredH5.charteredDetails, driverId, productId, Caches.accessToken, id)
                        requireActivity().startActivity<CharteredActivity>("url" to url)
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_left
                        )
                    })
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.rvFinishedOrders.adapter = travelOrderAdapter
        // Pull-to-refresh is turned off, so new data comes only from load-more scrolling or from
        // needRefreshData.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            // page goes up before the request, so a failed load has to bring it back down in
            // observerData.
            page++
            viewModel.orderList(page, Business.EXPRESS)
        }
    }

    override fun needRefreshData() {
        page = 1
        // Resets paging so the next result replaces the list rather than being appended to it.
        delay(200) { viewModel.orderList(page, Business.EXPRESS) }
        loadingDialog.show(fragmentManager)
    }

    override fun observerData() {
        viewModel.orderListInfo.observe(this) {
            loadingDialog.dismiss()
            parseState(it, {
                // A first page, even an empty one, replaces the whole list, and the empty view is
                // then set again.
                if (page == 1) {
                    travelOrderAdapter.setList(it)
                    travelOrderAdapter.setEmptyView(R.layout.item_empty_all)
                } else if (it != null) travelOrderAdapter.addData(it)
                binding.refreshLayout.finishLoadMore(500)
            }, {
                // Undoes the increment from a failed load-more, so the next scroll asks for the
                // same page again. A failed first page leaves page at 1.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore(false)
            })
        }
    }

}
