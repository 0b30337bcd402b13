/*
 * Adapts a Kotlin Function1 into an androidx Observer, forwarding each onChanged value to the
 * wrapped function.
 */
package com.teltedor.ui.hitch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HitchPlaceOrderActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap equal functions, so a fresh wrapper of the same
     * function matches an already registered one.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }

}
