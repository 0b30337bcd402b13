/*
 * No-argument callback that passes MainActivity's class to finishToActivity and does nothing else.
 */
package com.teltedor.ui.hitch

import com.teltedor.base.finishToActivity
import com.teltedor.ui.activity.MainActivity

internal object HitchPlaceOrderActivityInitializeClosure2: Function0<Unit> {
    override fun invoke() {
        finishToActivity(MainActivity::class.java)
    }

}
