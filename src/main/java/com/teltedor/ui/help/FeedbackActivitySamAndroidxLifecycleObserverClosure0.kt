/*
 * Wraps a Kotlin function as a LiveData Observer that passes every emitted value to it.
 */
package com.teltedor.ui.help

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FeedbackActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(any: Any?) {
        function(any)
    }
    /**
     * Two wrappers are equal when they hold the same function, and the hash code follows the same
     * rule.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
