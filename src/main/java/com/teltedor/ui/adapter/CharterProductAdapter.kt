/*
 * Binds charter product cards that show the car, driver level, seat range, a nested list of
 * bookable products and a list of service labels. Each bind creates new nested adapters for that
 * row. Tapping a nested product leads to one of two screens. Without an access token, the app
 * opens the login screen. With a token, it opens a reservation web page built from the driver, the
 * product and the token.
 */
package com.teltedor.ui.adapter

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.teltedor.R
import com.teltedor.common.imageloader.load
import com.teltedor.common.utils.ActivityStack
import com.teltedor.model.CharterHomeList
import com.teltedor.ui.chartered.CharteredActivity
import com.teltedor.ui.chartered.CharteredH5
import com.teltedor.ui.login.LoginActivity
import com.teltedor.utils.Caches
import org.jetbrains.anko.startActivity

class CharterProductAdapter(list: MutableList<CharterHomeList>) : BaseQuickAdapter<CharterHomeList, BaseViewHolder>(R.layout.item_product, list) {
    override fun convert(holder: BaseViewHolder, item: CharterHomeList) {
        holder.getView<ImageView>(R.id.iv_avatar).load(item.productPhoto)
        holder.setText(R.id.tv_car, "${item.brand}·${item.series}")
        holder.setText(R.id.tv_star, item.driverLevel)
        // A seat number of 4 is shown as "1-4人".
        holder.setText(R.id.tv_num, "1-${item.seatNum}人")

        // A lazy local is created anew on every convert call, so each bound row gets its own
        // BookAdapter with its own click listener.
        val bookAdapter by lazy {
            BookAdapter(mutableListOf()).apply {
                setOnItemClickListener { _, _, i ->
                    val activity = ActivityStack.instance.findTopActivity() as AppCompatActivity
                    // 先检查登录信息
                    if (Caches.getAccessToken().isNullOrEmpty()) {
                        activity.startActivity<LoginActivity>()
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    } else {
                        // Here data and i refer to the nested BookAdapter's products, not to the
                        // cards. The format arguments go in the order driver id, product id, then
                        // token.
                        activity.startActivity<CharteredActivity>("url" to String.format(CharteredH5.charteredReserve,data[i].driverId,data[i].productId,Caches.getAccessToken()))
                        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
                    }
                }
            }
        }
        // Attaching the adapter forces the lazy value to be built.
        holder.getView<RecyclerView>(R.id.rv_reserve).adapter = bookAdapter

        // 判断预约产品数量并显示
        val products = item.products
        // With three or more products, only the first three are listed and the "more" button is
        // shown. For example, 5 products show 3 rows plus the button, 3 products show 3 rows plus
        // the button, and 2 products show both rows without the button.
        if (products != null && products.size >= 3) {
            bookAdapter.setList(item.products?.take(3))
            holder.setGone(R.id.btn_more, false)
        } else {
            holder.setGone(R.id.btn_more, true)
            bookAdapter.setList(item.products)
        }

        val labelAdapter by lazy {
            LabelAdapter(mutableListOf())
        }

        // A new label adapter is made for every bind and filled with the row's service labels.
        holder.getView<RecyclerView>(R.id.rv_label).adapter = labelAdapter
        labelAdapter.setList(item.serviceLables)
    }
}
