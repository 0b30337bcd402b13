/*
 * Pairs a businessId with a businessName, and either may be null.
 */
package com.teltedor.model

data class AppMenuInfo(val businessId:String?,val businessName:String?)
