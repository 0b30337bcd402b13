/*
 * Wraps a Function1 as an androidx Observer, forwarding each emitted value to the function.
 */
package com.teltedor.ui.hitch

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData Observer.
internal class HitchTravelActivitySamAndroidxLifecycleObserverClosure0(private val function:Function1<Any?,Unit>) :Observer<Any?>, FunctionAdapter
{
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    // Equality and hashCode follow the wrapped function, so two adapters around one function
    // compare equal.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

}
