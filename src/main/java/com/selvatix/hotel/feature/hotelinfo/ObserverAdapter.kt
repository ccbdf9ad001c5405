/*
 * Adapts a plain (Any?) -> Unit lambda to the lifecycle Observer, forwarding each onChanged value
 * unchanged.
 */
package com.selvatix.hotel.feature.hotelinfo

import androidx.lifecycle.Observer

class ObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
