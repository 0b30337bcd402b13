/*
 * Behaves like GoodsOrderActivityInitializeClosure: invoking it passes MainActivity's class to
 * finishToActivity and does nothing else.
 */
package com.teltedor.ui.intercity

import com.teltedor.base.finishToActivity
import com.teltedor.ui.activity.MainActivity

internal class GoodsOrderActivityInitializeClosure2 : () -> Unit {
    override fun invoke() {
        finishToActivity(MainActivity::class.java)
    }
}
