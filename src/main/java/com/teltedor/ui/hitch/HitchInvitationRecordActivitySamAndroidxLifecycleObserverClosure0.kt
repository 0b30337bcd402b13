/*
 * Forwards each value that onChanged receives to the wrapped function, and compares wrappers by
 * the function they hold.
 */
package com.teltedor.ui.hitch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function
internal class HitchInvitationRecordActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // A new wrapper around the same function equals one made earlier, so a lookup with a
            // fresh wrapper matches.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashing the same function keeps hash codes consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
