/*
 * Tree node holding a section title and optional child nodes.
 */
package com.teltedor.ui.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode

class TitleNode (
    override val childNode: MutableList<BaseNode>?,
    val title:String
) : BaseNode()
