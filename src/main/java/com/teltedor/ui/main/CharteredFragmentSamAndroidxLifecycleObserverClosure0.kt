/*
 * Adapts a plain Kotlin function to a lifecycle Observer, forwarding each changed value straight
 * to that function.
 */
package com.teltedor.ui.main

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CharteredFragmentSamAndroidxLifecycleObserverClosure0<T>(
        private val function: (T) -> Unit) :
        Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Exposes the wrapped function so equals can compare delegates across adapters.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * Hash follows the wrapped function, keeping it consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
