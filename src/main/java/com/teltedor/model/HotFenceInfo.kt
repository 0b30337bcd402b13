/*
 * Pairs a start fence with an end fence, each described by shape, ID, name and point strings, all
 * nullable and read-only.
 */
package com.teltedor.model

/**
 * Shape and point values stay raw strings; nothing here parses them.
 */
data class HotFenceInfo(
        /**
         * 上车围栏区块样式
         */
        val startShape: String?,

        /**
         * 走路围栏区块样式
         */
        val endShape: String?,

        /**
         * 上车围栏 ID
         */
        val startFenceId: String?,

        /**
         * 走路围栏 ID
         */
        val endFenceId: String?,

        /**
         * 上车围栏名称
         */
        val startFenceName: String?,

        /**
         * 走路围栏名称
         */
        val endFenceName: String?,

        /**
         * 上车围栏车辆点
         */
        val startSitePoint: String?,

        /**
         * 走路围栏图形点
         */
        val endSitePoint: String?
)
