/*
 * Groups one help question's title and container name with its list of child answer entries.
 */
package com.teltedor.model

data class HelpExplainInfo(
        /**
         * 问题标题
         */
        val questionTitle: String,

        /**
         * 问题答案依托容器名称
         */
        val menuName: String,

        /**
         * 问题答案
         */
        val questionList: List<HelpExplainChildInfo>
)
