/*
 * A stateless singleton that calls finishToActivity with MainActivity for any emitted string and
 * ignores the value.
 */
package com.teltedor.ui.hitch

import com.teltedor.base.finishToActivity
import com.teltedor.ui.activity.MainActivity

internal object HitchWaitAnswerActivityObserverDataClosure6x1 : (String?) -> Unit {
    override fun invoke(value: String?) {
        finishToActivity(MainActivity::class.java)
    }
}
