/*
 * Wraps a list of car type entries into a single request body.
 */
package com.teltedor.model.params

/**
 * The list has no default, so every caller must supply it.
 */
data class OrderCarTypeParams(val orderCarTypes: List<AddOrderCarTypeParams>) {

}
