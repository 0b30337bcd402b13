/*
 * Models a bargaining activity as mutable nullable fields, with nested types for each bargain
 * history entry and for share details; any field may be absent, so readers must check for null.
 */
package com.teltedor.model

data class HitchBargain(
        /***
         * 活动规则
         */
        var activeRule: String?,

        var bargainHistoryList: List<BargainList>?,
        /**
         * 砍价价格
         */
        var bargainMoney: Double?,
        /**
         * 砍价累计金额
         */
        var sumBargainMoney: Double?,
        /***
         * 砍价状态
                0 未开始
                1 进行中
                2 已完成
         */
        var bargainStatus: Int?,

        var secondTime: Int?,

        /**
         *分享信息
         */
        var mapShare: MapShare?,

        var maxMoney: Double?,

        /**
         * 订单id
         */
        var orderId: String?,

        /**
         * 复制链接
         */
        var shareUrl: String?
) {
    /**
     * One history row; its bargainMoney is a String here, unlike the Double amounts on the outer
     * class.
     */
    data class BargainList(
            /**
             * 头像url
             */
            var headUrl: String?,
            /**
             * 昵称
             */
            var nickName: String?,
            /**
             * 砍价金额
             */
            var bargainMoney: String?
    )

    /**
     * Share details held by mapShare; all five properties are nullable and can be reassigned after
     * construction.
     */
    data class MapShare(
            /***
             * 分享id
             */
            var id: String?,

            /***
             * 分享图片
             */
            var share_img: String?,

            var share_title: String?,

            /***
             * 类型
             */
            var share_type: Int?,

            var tenant_id: Int?
    )
}
