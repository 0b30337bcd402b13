/*
 * Click listener that ignores the clicked view and does nothing.
 */
package com.teltedor.ui.main

import android.view.View

object ExpressFragmentInitializeClickListener:(View)->Unit{
    override fun invoke(p1: View) {
        // 点击无操作
    }
}
