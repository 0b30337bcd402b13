/*
 * Launches the feedback activity's photo picker each time it is invoked.
 */
package com.teltedor.ui.help

import unnamed.openPhotoPicker

internal class FeedbackActivityAddPhotoAdapterDialogClosure4x1x1(private val activity: FeedbackActivity) : () -> Unit {
    override fun invoke() {
        activity.openPhotoPicker().launch()
    }
}
