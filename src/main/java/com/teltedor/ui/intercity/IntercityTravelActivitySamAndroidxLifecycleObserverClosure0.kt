/*
 * Adapts a Kotlin function to an androidx Observer that forwards each change to it. equals and
 * hashCode go through the wrapped function, so two adapters around the same function compare
 * equal.
 */
package com.teltedor.ui.intercity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class IntercityTravelActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
