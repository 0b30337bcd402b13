/*
 * Wraps a function as a LiveData Observer. Equality and hash code follow the wrapped function, so
 * two adapters around the same function instance count as one observer.
 */
package com.teltedor.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *  将函数包装为Observer，包装同一函数的实例视为相等
 */
internal class ObserverFunctionAdapter<T>(private val function : (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter compares by its delegate, not only this
        // class.
        if(other is Observer<*> && other is FunctionAdapter){
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
