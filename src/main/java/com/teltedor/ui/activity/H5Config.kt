/*
 * Holds URL templates for the H5 pages this app opens. Each `%s` is a positional placeholder,
 * filled in order, for example with `String.format`, before the URL is handed to a page such as
 * `BrowserActivity`. All entries are compile-time constants except `USER_H5`, which is a `var` and
 * can be reassigned at runtime.
 */
package com.teltedor.ui.activity

/**
 *     desc   : H5配置
 */
object H5Config {

    /**
     * Takes three arguments in this order: order id, business id, access token.
     */
    const val PRICE_DETAIL_H5 = "https://h5.example/#/pages/expensedetails/expense?orderId=%s&userType=2&businessId=%s&accessToken=%s"

    /* 费用详情 */
    const val EXPRESS_FUTURE_PRICES_H5 = "https://h5.example/#/pages/expensedetails/estimate?fee=%s&route=%s&tenantId=56&businessId=%s&couponFee=%s&carTypeName=%s&deductFee=%s&preferentialAmount=%s&oldPrice=%s&cityCode=%s&channelType=%s&realTimeType=%s&carTypeId=%s&useCarTime=%s&accessToken=%s&userType=2"

    /* 帮助说明 */
    const val HELP_EXPLAIN_H5 = "https://h5.example/#/pages/question/index?id=%s&userType=2&tenantId=56&accessToken=%s"

    /* 用户协议 */
    var USER_H5 = "https://h5.example/#/pages/agreement/index?userType=2&agreementType=1&tenantId=56"

    /**
     * Same agreement page as `USER_H5`'s initial value, but with `agreementType=2` instead of 1.
     */
    const val AGREEMENT_H5 = "https://h5.example/#/pages/agreement/index?userType=2&agreementType=2&tenantId=56"

    /**
     * Has the same query as `USER_H5`'s initial value, but stays fixed even if `USER_H5` is
     * reassigned.
     */
    const val AGREEMENT2_H5 = "https://h5.example/#/pages/agreement/index?userType=2&agreementType=1&tenantId=56"

    /* 协议列表 */
    const val AGREEMENT_LIST_H5 = "https://h5.example/#/pages/agreement/agreelist?userType=2&tenantId=56"
    /* 拼车沿用-费用明细 */
    const val HITCH_PRICE_DETAIL_H5 = "https://h5.example/#/pages/expensedetails/estimate?fee=%s&businessId=%s&userType=2&orderAreaType=%s&deductFee=%s&tenantId=56&oldPrice=%s"
    /* 预估费用/详细费用 */
    const val FUTURE_PRICES_H5 = "https://h5.example/#/pages/expensedetails/estimate?fee=%s&route=%s&tenantId=56&businessId=%s&deductFee=%s&oldPrice=%s&couponFee=%s"
}
