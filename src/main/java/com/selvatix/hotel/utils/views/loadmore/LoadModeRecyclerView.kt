/*
 * Provides a vertical RecyclerView that asks its BaseLoadMoreAdapter for more data when the user
 * scrolls down near the end of the list. mIsLoading blocks repeat requests until the adapter's
 * hide-loading callback clears it. mIsNeedScrollUpOrIdle, set through the adapter's force-scroll
 * callback, blocks requests until an upward scroll or an idle scroll state. The scroll listener
 * casts the adapter to BaseLoadMoreAdapter, and setAdapter wires the callbacks only for that type.
 */
package com.selvatix.hotel.utils.views.loadmore

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadModeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Sets how many items before the end load-more fires. It is 0 by default, which means the last
     * item.
     */
    private var mThresholdsPosition: Int = 0

    private var mIsLoading: Boolean = false

    // Set by the adapter to suppress load-more until the user scrolls up or the list goes idle
    private var mIsNeedScrollUpOrIdle: Boolean = false

    init {
        this.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!mIsNeedScrollUpOrIdle) {
                    // Only downward scrolls can start a request, and only while no request is in
                    // progress.
                    if (!mIsLoading && dy > 0) {
                        val lastVisibleItem =
                            (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // With 20 items and a threshold of 3, the request fires once the last
                        // visible position reaches 16.
                        if (lastVisibleItem >= ((adapter as BaseLoadMoreAdapter<*>).getListDataSize() - mThresholdsPosition - 1)) {
                            mIsLoading = true
                            (adapter as BaseLoadMoreAdapter<*>).onLoadingHandling()
                        }
                    }
                } else {
                    // Any upward scroll lifts the block that the adapter's forceScrollUpOrIdle
                    // set.
                    if (dy < 0) {
                        mIsNeedScrollUpOrIdle = false
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mIsNeedScrollUpOrIdle = false
                }
            }
        })
    }

    /**
     * Connects the adapter's callbacks to this view's flags so the adapter can end a load or block
     * the next one.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter is BaseLoadMoreAdapter<*>) {
            adapter.setHideLoadingListener(object : HideLoadingListener {
                override fun hideLoading() {
                    this@LoadModeRecyclerView.mIsLoading = false
                }
            })

            adapter.setForceScrollUpListener {
                mIsNeedScrollUpOrIdle = true
            }
        }
    }

    fun setThresholdPosition(thresholdPosition: Int) {
        mThresholdsPosition = thresholdPosition
    }
}
