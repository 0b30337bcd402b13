/*
 * Shows a wrap-content popup listing CharterCarTypeInfo rows in a vertical list; a tap hands that
 * row to the callback from setOnChildItem and then dismisses the popup. setList replaces the rows
 * shown.
 */
package com.teltedor.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltedor.R
import com.teltedor.model.CharterCarTypeInfo

class CharterCarTypePopup(context: Context) : PopupWindow() {
    private val adapter: CharterCarTypeAdapter by lazy { CharterCarTypeAdapter() }

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_charter_car_type, null)
        val rv = contentView.findViewById<RecyclerView>(R.id.rv_charter_car_type)
        with(rv) {
            layoutManager = LinearLayoutManager(context)
            // Inside with(rv) a bare adapter means the RecyclerView's property, so the qualified
            // name picks the popup's lazy adapter.
            adapter = this@CharterCarTypePopup.adapter
        }
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onChildItem?.let { it(adapter.data[position] as CharterCarTypeInfo) }
            dismiss()
        }
        //点击外部消失
        this.isOutsideTouchable = true
        this.contentView = contentView
        this.width = LinearLayout.LayoutParams.WRAP_CONTENT
        this.height = LinearLayout.LayoutParams.WRAP_CONTENT
    }

    /**
     * Read at tap time, so the callback may be set after construction; when it is null a tap only
     * dismisses.
     */
    private var onChildItem: ((CharterCarTypeInfo) -> Unit)? = null

    fun setOnChildItem(onChildItem: ((CharterCarTypeInfo) -> Unit)? = null) {
        this.onChildItem = onChildItem
    }

    fun setList(list: List<CharterCarTypeInfo>) {
        adapter.setList(list)
    }
}
