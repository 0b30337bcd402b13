/*
 * Holds an order id and its collection status, both nullable and null by default.
 */
package com.teltedor.model

data class CollectionOrder(var orderId : String? = null, var collectionStatus:Int? =null )
