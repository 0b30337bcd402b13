/*
 * Feeds an ExpandableListView from a fixed list: each HelpExplainInfo is a group and its
 * questionList entries are the children. Group rows show the title with an arrow rotated when
 * expanded; child rows show the child's questionTitle. Views are reused through convertView by
 * binding the existing row instead of inflating a new one.
 */
package com.teltedor.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.teltedor.databinding.ItemHelpExplainChildBinding
import com.teltedor.databinding.ItemHelpExplainGroupBinding
import com.teltedor.model.HelpExplainChildInfo
import com.teltedor.model.HelpExplainInfo

/**
 * 帮助中心: 问题分组, 展开后显示该组的说明
 */
class HelpExplainAdapter(private val list: List<HelpExplainInfo>) : BaseExpandableListAdapter() {

    override fun getGroupCount() = list.size

    override fun getChildrenCount(groupPosition: Int) = list[groupPosition].questionList.size

    override fun getGroup(groupPosition: Int): HelpExplainInfo = list[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): HelpExplainChildInfo =
        list[groupPosition].questionList[childPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Child ids repeat across groups, which is why hasStableIds returns false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound with bind; only when there is none is a new row inflated, not
        // attached, because the list adds it itself.
        val binding = convertView?.let { ItemHelpExplainGroupBinding.bind(it) }
            ?: ItemHelpExplainGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvHelpExplainGroup.text = getGroup(groupPosition).questionTitle
        // The arrow turns 90 degrees while the group is expanded and returns to 0 when collapsed.
        binding.ivMore.rotation = if (isExpanded) 90f else 0f
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ItemHelpExplainChildBinding.bind(it) }
            ?: ItemHelpExplainChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvHelpExplainChild.text = getChild(groupPosition, childPosition).questionTitle
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
}
