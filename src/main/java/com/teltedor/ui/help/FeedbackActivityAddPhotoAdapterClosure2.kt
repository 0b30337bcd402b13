/*
 * Creates a photo adapter that starts with a new, empty list.
 */
package com.teltedor.ui.help

import com.teltedor.ui.adapter.CharteredAddPhotoAdapter

internal object FeedbackActivityAddPhotoAdapterClosure2 :
    () -> CharteredAddPhotoAdapter {
    override fun invoke() = CharteredAddPhotoAdapter(ArrayList())
}
