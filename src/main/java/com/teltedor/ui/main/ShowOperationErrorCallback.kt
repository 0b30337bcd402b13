/*
 * Shows the operation text view when the request fails, whatever the exception holds.
 */
package com.teltedor.ui.main

import androidx.core.view.isVisible
import com.teltedor.common.network.AppException

internal class ShowOperationErrorCallback(
    private val fragment: HitchFragment
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        fragment.binding.tvOperation.isVisible = true
    }
}
