/*
 * Holds URL templates for the charter-car web pages, with each %s filled in order by the caller;
 * templates that share the evaluate page still take driverId, productId, orderId and accessToken
 * in different orders.
 */
package com.teltedor.ui.chartered

import com.teltedor.utils.Caches

object CharteredH5 {
    /**
     * Stored once, and only the current city name goes into its single placeholder.
     */
    val charteredCity = "https://h5.example/#/pages/charterpassenger/city?currtCityName=%s&phoneType=2&tenantId=56"
    /**
     * The custom getter rebuilds the string on every read, so the phone from Caches.userPhone is
     * the value at read time, not at object initialization.
     */
    val charteredMore get() = "https://h5.example/#/pages/charterpassenger/detail?driverId=%s&phoneType=2&accessToken=%s&phone=${Caches.userPhone}&tenantId=56"

    /**
     * 预定专车页面
     * */
    val charteredReserve get() = "https://h5.example/#/pages/charterpassenger/reserve?driverId=%s&productId=%s&phoneType=2&accessToken=%s&phone=${Caches.userPhone}&tenantId=56"

    /**
     * 待接单跳转页面
     * */
    val charteredUnFinish = "https://h5.example/#/pages/charterpassenger/evaluate?phoneType=2&productId=%s&driverId=%s&orderId=%s&accessToken=%s&tenantId=56"

    /*
        * 待支付 跳转页面
        * */
    val charteredPayment = "https://h5.example/#/pages/charterpassenger/evaluate?orderId=%s&driverId=%s&productId=%s&phoneType=2&accessToken=%s&tenantId=56"

    /*
    * 专车订单详情 页面
    * */
    val charteredDetails = "https://h5.example/#/pages/charterpassenger/evaluate?driverId=%s&productId=%s&phoneType=2&accessToken=%s&orderId=%s&tenantId=56"
}
