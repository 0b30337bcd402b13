/*
 * Hides the operation text view whenever a user rule result arrives, null or not.
 */
package com.teltedor.ui.main

import androidx.core.view.isVisible
import com.teltedor.model.UserRule

internal class HideOperationCallback(
    private val fragment: HitchFragment
) : (UserRule?) -> Unit {
    override fun invoke(rule: UserRule?) {
        fragment.binding.tvOperation.isVisible = false
    }
}
