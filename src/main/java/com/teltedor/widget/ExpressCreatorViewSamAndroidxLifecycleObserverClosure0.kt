/*
 * Wraps a Kotlin function as a LiveData Observer that passes every changed value, null included,
 * straight to it. Equality and hash code go by the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package com.teltedor.widget

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ExpressCreatorViewSamAndroidxLifecycleObserverClosure0<T>(private val function: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(t: T?) {
        function(t)
    }

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
