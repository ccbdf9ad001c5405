package com.selvatix.hotel

import androidx.recyclerview.widget.RecyclerView

/**
 * Follows what the adapter tells its lists (rows inserted, rows removed, everything changed) and gives the
 * number of rows they were told of; a list told of more or fewer rows than the adapter holds shows the wrong
 * rows, or stops with an inconsistency.
 */
fun RecyclerView.Adapter<*>.rowsTold(): () -> Int {
    var told = itemCount
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { told = this@rowsTold.itemCount }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
    })
    return { told }
}
