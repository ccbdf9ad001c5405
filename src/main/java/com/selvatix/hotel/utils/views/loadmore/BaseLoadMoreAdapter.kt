/*
 * Provides a RecyclerView adapter base in which a null entry in the item list stands for a loading
 * row. getItemViewType maps null to VIEW_LOADING, onCreateViewHolder inflates either the default
 * loading layout or the subclass layout for that type, and onBindViewHolder dispatches to the
 * matching holder. addLoadMore appends the null placeholder, and addMoreData or
 * removeLoadingItemView drops a trailing one and then fires the hide-loading callback. The three
 * callback fields are set by the hosting view and are fired through onLoadingHandling,
 * forceScrollUpOrIdle and removeLoadingItemView.
 */
package com.selvatix.hotel.utils.views.loadmore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R

/**
 * mListData is the list reference passed in, and it is changed in place, so a caller holding the
 * same list sees every added or removed item.
 */
abstract class BaseLoadMoreAdapter<T>(
    private val context: Context,
    private val mListData: MutableList<T?>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    companion object {
    const val VIEW_ITEM = 1
    /**
     * Any view type other than VIEW_LOADING is passed to the subclass's getLayoutItemViewId and
     * getItemViewHolder.
     */
    const val VIEW_LOADING = -1
    }

    private var mOnLoadMoreListener: (() -> Unit)? = null

    private var mOnHideLoadingListener: HideLoadingListener? = null

    private var mForceScrollUpOrIdleListener: (() -> Unit)? = null

    protected fun getLayoutItemLoadingViewId() = R.layout.item_loading_default

    protected abstract fun getLayoutItemViewId(viewType: Int): Int

    protected abstract fun getItemViewHolder(viewType: Int, view: View): ItemViewHolder

    open fun getLoadingItemViewHolder(view: View): LoadingItemViewHolder {
        return DefaultLoadingItemViewHolder(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            if (viewType == VIEW_LOADING) {
                getLayoutItemLoadingViewId()
            } else {
                getLayoutItemViewId(viewType)
            }, parent, false)

        return if (viewType == VIEW_LOADING) {
            getLoadingItemViewHolder(view)
        } else
            getItemViewHolder(viewType, view)
    }

    /**
     * Any null element becomes a loading row, wherever it sits in the list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mListData[position] == null) VIEW_LOADING else
            VIEW_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty list binds nothing, so neither holder type is called.
        if (mListData.isNotEmpty()) {
            when (holder) {
                is BaseLoadMoreAdapter<*>.ItemViewHolder -> (holder as BaseLoadMoreAdapter<T>.ItemViewHolder).bindItemView(context, mListData[position], position)
                is BaseLoadMoreAdapter<*>.LoadingItemViewHolder -> holder.bindLoadingView(mListData[position], position)
            }
        }
    }


    override fun getItemCount(): Int {
        return mListData.size
    }

    fun setOnLoadMoreListener(onLoadMoreListener: (() -> Unit)? = null) {
            mOnLoadMoreListener = onLoadMoreListener
    }


    fun setHideLoadingListener(onHideLoadingListener: HideLoadingListener) {
        mOnHideLoadingListener = onHideLoadingListener
    }

    fun setForceScrollUpListener(listener: (() -> Unit)?) {
        mForceScrollUpOrIdleListener = listener
    }

    fun forceScrollUpOrIdle() {
        mForceScrollUpOrIdleListener?.invoke()
    }

    fun getListDataSize(): Int = mListData.size

    fun onLoadingHandling() {
        mOnLoadMoreListener?.invoke()
    }

    /**
     * The placeholder goes at the end. It must be removed through removeLoadingItemView or
     * addMoreData before real items are appended, or it stays in the middle of the list.
     */
    fun addLoadMore() {
        mListData.add(null)
        notifyItemInserted(mListData.size - 1)

    }

    /**
     * Removes the placeholder first so the new items follow the real data. notifyDataSetChanged
     * then redraws every row.
     */
    open fun addMoreData(listData: List<T>) {
        removeLoadingItemView()
        mListData.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * Only a null in the last slot is removed. For [a, b, null], index 2 is notified as removed
     * and then dropped. The hide-loading callback fires even when nothing was removed.
     */
    fun removeLoadingItemView() {
        if (mListData.size > 0)
            if (mListData[mListData.size - 1] == null) {
                notifyItemRemoved(mListData.size - 1)
                mListData.removeAt(mListData.size - 1)
            }
        mOnHideLoadingListener?.hideLoading()
     }

    /**
     * Binds nothing, so the default loading row shows its layout unchanged.
     */
    inner class DefaultLoadingItemViewHolder(view: View) : LoadingItemViewHolder(view) {
        override fun bindLoadingView(any: Any?, position: Int) {

        }
    }

    abstract inner class ItemViewHolder(protected val view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindItemView(context: Context, item: T?, position: Int)
    }

    abstract inner class LoadingItemViewHolder(view: View) : RecyclerView.ViewHolder(view){
        abstract fun bindLoadingView(any: Any?, position: Int)
    }
}
