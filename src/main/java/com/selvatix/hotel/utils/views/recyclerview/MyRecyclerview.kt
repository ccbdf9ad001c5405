/*
 * RecyclerView that asks for another page when the user stops scrolling near the end of the list.
 * A flag read from XML decides at construction whether a scroll listener is attached. When it
 * fires, the listener sets isLoading, tells a load-more adapter to rebind its last row and calls
 * the registered callback. The caller must clear isLoading after a page arrives, or call
 * disableLoadMore once no pages remain.
 */
package com.selvatix.hotel.utils.views.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore

class MyRecyclerview(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Only the XML value decides whether the listener is attached. Setting this true later
     * attaches nothing, while setting it false silences a listener that is already attached.
     */
    var isLoadMore: Boolean = false
    /**
     * Blocks repeat requests, and within this class only disableLoadMore clears it.
     */
    var isLoading: Boolean = false
    var myRecyclerViewInterface: MyRecyclerViewInterface? = null
    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.MyRecyclerview, 0, 0
        ).apply {
            isLoadMore = getBoolean(R.styleable.MyRecyclerview_isLoadMore,false)
            recycle()
        }
        if (isLoadMore) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Checked only when scrolling settles, so a fling is tested once it has
                    // finished.
                    if (isLoadMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (!isLoading) {
                            if (adapter != null && layoutManager != null) {
                                // Requires a LinearLayoutManager or a subclass of it, because any
                                // other manager makes this cast throw.
                                val linearLayoutManager = layoutManager as LinearLayoutManager
                                val lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition()
                                val currentAdapter = adapter as RecyclerView.Adapter<*>
                                val itemCount = currentAdapter.itemCount
                                // With 20 items, loading starts once position 15 or later is
                                // visible. Lists of one item or none never trigger it.
                                if (itemCount > 1) {
                                    // Start loading once the user is within the last 5 items
                                    if (lastVisiblePosition >= itemCount - 5) {
                                        isLoading = true
                                        // Passes the loading state to the adapter and rebinds its
                                        // last row so that row reflects it.
                                        if (currentAdapter is RecyclerViewAdapterLoadMore) {
                                            (currentAdapter as RecyclerViewAdapterLoadMore).isLoading = isLoading
                                            currentAdapter.notifyItemChanged((currentAdapter as RecyclerViewAdapterLoadMore).getItemCount() - 1)
                                        }
                                        if (myRecyclerViewInterface != null) {
                                            myRecyclerViewInterface!!.handleLoadMore()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    fun disableLoadMore() {
        isLoadMore = false
        isLoading = false
        val currentAdapter = adapter
        if (currentAdapter != null && currentAdapter is RecyclerViewAdapterLoadMore) {
            currentAdapter.isLoading = isLoading
            // Skips the refresh on an empty adapter, where the last position would be -1.
            if ((currentAdapter as RecyclerViewAdapterLoadMore).getItemCount() > 0) {
                currentAdapter.notifyItemChanged((currentAdapter as RecyclerViewAdapterLoadMore).getItemCount() - 1)
            }
        }
    }

    fun setInterface(myRecyclerViewInterface: MyRecyclerViewInterface) {
        this.myRecyclerViewInterface = myRecyclerViewInterface
    }

    interface MyRecyclerViewInterface {
        fun handleLoadMore()
    }
}
