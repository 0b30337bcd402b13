/*
 * Wraps a plain function as a LiveData Observer. Two wrappers count as equal when they hold the
 * same function, so removeObserver can match a wrapper other than the registered one.
 */
package com.teltedor.ui.express

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ExpressTravelActivitySamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
