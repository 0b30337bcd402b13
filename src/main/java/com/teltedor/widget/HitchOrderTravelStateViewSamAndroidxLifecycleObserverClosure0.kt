/*
 * Adapts a Kotlin function to an androidx LiveData Observer by forwarding each changed value to
 * it. Equality and hashing go through the wrapped function, so two adapters around one lambda
 * match.
 */
package com.teltedor.widget

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HitchOrderTravelStateViewSamAndroidxLifecycleObserverClosure0<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * Any Observer that is also a FunctionAdapter counts as equal when its delegate equals this
     * one's, whatever its concrete class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) = function(value)
}
