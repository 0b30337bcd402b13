/*
 * Lets a plain function act as a LiveData Observer: each onChanged call passes its value straight
 * to the wrapped function.
 */
package com.teltedor.ui.welfare

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be registered as a LiveData observer.
internal class AllPeopleShareActivitySamAndroidxLifecycleObserverClosure0<T>(private val function: Function1<T, *>) :
    Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Equality and hash code both rest on the wrapped function. Two wrappers around the same
     * function are therefore equal, as is any other FunctionAdapter observer with that delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
