/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. Equality and hash
 * come from the wrapped function. So two wrappers around the same function count as the same
 * observer.
 */
package com.teltedor.ui.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class TravelFragmentSamAndroidxLifecycleObserverClosure0(private val `function`: (kotlin.Any?) -> Unit) : Observer<kotlin.Any?>, FunctionAdapter {
  override fun equals(other: kotlin.Any?): Boolean = other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = `function`

  override fun onChanged(value: kotlin.Any?) {
    function.invoke(value)
  }
}
