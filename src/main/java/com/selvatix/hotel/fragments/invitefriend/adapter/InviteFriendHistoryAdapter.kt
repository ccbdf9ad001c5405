/*
 * Backs a load-more RecyclerView list of invitee history rows, each showing a nickname and a
 * currency-formatted inviter amount. The host adds pages through addMoreData and empties the list
 * with clearAllData, and binding reads that same list by position.
 */
package com.selvatix.hotel.fragments.invitefriend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.ItemInviteFriendHistoryBinding
import com.selvatix.hotel.models.form.InviteeHistoryForm
import com.selvatix.hotel.utils.extensions.formatTwoTypeCurrency
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore

class InviteFriendHistoryAdapter(var mListHistory: MutableList<InviteeHistoryForm>?) :
    RecyclerViewAdapterLoadMore() {
    private var mPage = 1
    /**
     * Read once when the adapter is built, so a later language change does not alter amount
     * formatting in an existing adapter.
     */
    private val mIsEnglish = App.instance.language == "en"
    /**
     * A null list adopts the passed list itself and redraws everything; otherwise the rows are
     * appended and only the new range is announced, e.g. 10 existing rows plus 10 new ones
     * notifies an insert at position 10 with count 10.
     */
    fun addMoreData(data: MutableList<InviteeHistoryForm>) {
        if (mListHistory == null) {
            mListHistory = data
            notifyDataSetChanged()
        } else {
            val pos = mListHistory!!.size
            mListHistory?.addAll(data)
            notifyItemRangeInserted(pos, data.size)
        }
    }

    fun clearAllData(){
        mListHistory?.clear()
        notifyDataSetChanged()
    }

    fun getPage() = mPage

    fun resetPage() {
        mPage = 0
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemInviteFriendHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemHistoryViewHolder(itemBinding)
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mListHistory != null) {
            val vHolder = holder as ItemHistoryViewHolder
            vHolder.bindItemView(mListHistory!![position])

        }
    }

    // One extra row is reserved for the load-more footer
    override fun getItemCount(): Int {
        return if (mListHistory != null) mListHistory!!.size + 1 else 0
    }

    override fun getMyItemViewType(position: Int): Int {
        return 1
    }

    inner class ItemHistoryViewHolder(val view: ItemInviteFriendHistoryBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindItemView(item: InviteeHistoryForm) {
            view.apply {
                // A missing nickname or amount shows an empty string rather than leaving the
                // previous text in a recycled row.
                tvFriendName.text = item.nickName ?: ""
                tvFriendAmount.text =
                    item.inviterAmount?.formatTwoTypeCurrency(view.root.context, mIsEnglish) ?: ""
            }
        }
    }


}
