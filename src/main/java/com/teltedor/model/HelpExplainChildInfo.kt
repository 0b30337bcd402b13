package com.teltedor.model

/**
 * 帮助与说明-子界面详情
 */
data class HelpExplainChildInfo (
    val menuName: String,
    val id: Int,
    val questionTitle: String
)
