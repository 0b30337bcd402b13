/*
 * Adapts a Kotlin function into an androidx Observer, passing each onChanged value straight to it.
 * Equality and hash come from the wrapped function, so two adapters around the same function
 * compare equal.
 */
package com.teltedor.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MainActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(data: T) = function(data)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
