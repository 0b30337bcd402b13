/*
 * Callback that, when invoked, finishes the activity stack back to MainActivity through
 * finishToActivity.
 */
package com.teltedor.ui.intercity

import com.teltedor.base.finishToActivity
import com.teltedor.ui.activity.MainActivity

internal object PersonOrderActivityInitializeClosure : () -> Unit {

    override fun invoke() = finishToMain()

    private fun finishToMain() {
        finishToActivity(MainActivity::class.java)
    }

}
