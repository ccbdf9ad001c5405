/*
 * Shows account settings as titled sections, each holding a nested AccountItemAdapter that lists
 * that section's items. fillData replaces the whole list and redraws everything. Taps flow from
 * the nested adapter, through a forwarding callback, to this adapter's lateinit listener, so
 * setListener must be called before any item is tapped.
 */
package com.selvatix.hotel.fragments.account.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ElementMoreBinding
import com.selvatix.hotel.models.AccountForm
import com.selvatix.hotel.models.AccountItemForm
import com.selvatix.hotel.models.AccountOption

class AccountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var listener: AccountItemAdapter.MoreItemAdapterInterface
    private var lstData : List<AccountForm>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun fillData(lstData: List<AccountForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ElementMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null or empty list getItemCount is 0. Binding hands over the whole list, and the
        // holder picks its own row by adapterPosition.
        if (lstData?.isNotEmpty() == true) {
            (holder as ParentViewHolder).bindViewHolder(lstData)
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    fun setListener(listener: AccountItemAdapter.MoreItemAdapterInterface) {
        this.listener = listener
    }

    inner class ParentViewHolder(val binding: ElementMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var lstData : MutableList<AccountItemForm> = mutableListOf()
        /**
         * Created lazily once per holder and reused across rebinds, so a recycled holder only
         * swaps data.
         */
        private val moreItemAdapter : AccountItemAdapter by lazy { AccountItemAdapter() }

        fun bindViewHolder(lstData: List<AccountForm>?) {
            with(binding) {
                lstData?.let {
                    tvTitleName.text = it[adapterPosition].title
                    // filterIsInstance builds a fresh list keeping only AccountItemForm elements,
                    // so the holder's copy is separate from the section's list.
                    this@ParentViewHolder.lstData = (it[adapterPosition].lstAccountItemForm as MutableList<*>).filterIsInstance<AccountItemForm>() as MutableList<AccountItemForm>

                    rcvItemMore.apply {
                        setHasFixedSize(true)
                        adapter = moreItemAdapter
                    }
                    moreItemAdapter.fillData(this@ParentViewHolder.lstData)
                    // Replaced on every bind. It reads the outer listener only when a tap happens,
                    // so that listener must be set by then.
                    moreItemAdapter.setListener(object : AccountItemAdapter.MoreItemAdapterInterface {
                        override fun onItemClick(type: AccountOption) {
                            listener.onItemClick(type)
                        }
                    })
                }
            }
        }
    }
}
