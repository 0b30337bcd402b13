// Stand-in for ImagePicker (com.github.dhaval2404.imagepicker, not served): the result code and the
// error text the app reads back from a picker result. Own code, written from the app's calls.
package com.github.dhaval2404.imagepicker

import android.content.Intent

open class ImagePicker {
    companion object {
        /** resultCode of a picking that failed; the reason is in the result's EXTRA_ERROR. */
        const val RESULT_ERROR = 64

        const val EXTRA_ERROR = "extra.error"

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
