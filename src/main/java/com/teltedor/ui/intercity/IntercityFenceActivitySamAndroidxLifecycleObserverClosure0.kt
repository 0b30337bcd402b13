/*
 * Wraps a Kotlin function as an androidx Observer that forwards each onChanged value to it and
 * exposes it as the function delegate.
 */
package com.teltedor.ui.intercity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class IntercityFenceActivitySamAndroidxLifecycleObserverClosure0(
	private val function: Function1<Any?, Unit>
): Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hashCode both come from the wrapped function, so two wrappers of one function
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
