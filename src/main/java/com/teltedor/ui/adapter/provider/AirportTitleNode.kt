/*
 * Pairs a section title string with optional child nodes.
 */
package com.teltedor.ui.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode

class AirportTitleNode(override val childNode: MutableList<BaseNode>?,title:String): BaseNode() {

    val title:String = title
}
