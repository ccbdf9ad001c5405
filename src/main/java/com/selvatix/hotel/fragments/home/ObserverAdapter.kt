/*
 * Adapts a one-argument function into a LiveData Observer and forwards every changed value to it.
 * Through FunctionAdapter, equality and hashing follow the wrapped function, so two adapters
 * around the same function are equal.
 */
package com.selvatix.hotel.fragments.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
  FunctionAdapter {
  override fun onChanged(value: Any?) = function(value)

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Any Observer that is also a FunctionAdapter with an equal delegate is treated as equal, not
   * only ObserverAdapter instances.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
