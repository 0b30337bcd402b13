/*
 * Holds an account name, an identity and a withdrawal amount, all nullable strings.
 */
package com.teltedor.model.params

data class AliPayInfo(var accountName: String? = null, var aliPayiDentity: String? = null, var withdrawAmount: String? = null)
