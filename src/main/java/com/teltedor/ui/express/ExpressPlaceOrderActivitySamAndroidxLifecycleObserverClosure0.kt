/*
 * Wraps a plain function as a LiveData Observer that passes each value to it. Equality and hash
 * code follow the wrapped function, so two adapters around one function compare equal.
 */
package com.teltedor.ui.express

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ExpressPlaceOrderActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate qualifies, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
