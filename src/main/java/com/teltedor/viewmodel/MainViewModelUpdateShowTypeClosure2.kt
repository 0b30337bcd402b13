package com.teltedor.viewmodel

/**
 * Makes the show type update fire-and-forget; success changes no state here.
 */
internal object MainViewModelUpdateShowTypeClosure2 : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The result is ignored.
    }
}
