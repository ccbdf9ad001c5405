/*
 * Wraps a one-argument lambda as a LiveData Observer, passing every changed value straight to that
 * lambda.
 */
package com.selvatix.hotel.activities.roomdetail

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash both follow the wrapped lambda, so two adapters around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
