/*
 * Describes one contact to notify about an order; it cannot be changed once built.
 */
package com.teltedor.model.params

data class OrderContacts(
        // 通知人电话号码
        val contactsPhone: String? = null,
        // 通知人类型 1-司机，2-企业
        val contactsType: Int = 1
)
