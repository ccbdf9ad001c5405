/*
 * Binds one account option row: its icon, its name and, for some options, a coloured sub-label. A
 * tap reports the row's AccountOption through MoreItemAdapterInterface. AccountAdapter fills one
 * instance per section and installs a forwarding listener, which must be set before any row is
 * clicked because the listener field is lateinit.
 */
package com.selvatix.hotel.fragments.account.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemMoreBinding
import com.selvatix.hotel.models.AccountItemForm
import com.selvatix.hotel.models.AccountOption
import com.selvatix.hotel.utils.Utils

class AccountItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var listener: MoreItemAdapterInterface
    private var lstData : List<AccountItemForm>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun fillData(lstData: List<AccountItemForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (lstData?.isNotEmpty() == true) {
            (holder as ChildViewHolder).bindViewHolder(lstData)
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    fun setListener(listener: MoreItemAdapterInterface) {
        this.listener = listener
    }

    inner class ChildViewHolder(val binding: ItemMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder(lstData: List<AccountItemForm>?) {
            with(binding) {
                lstData?.let {
                    // Row data is taken from the full list by adapterPosition rather than by the
                    // position passed to onBindViewHolder.
                    val itemData = it[adapterPosition]
                    // icon is treated as a drawable resource id and resolved against the row's
                    // context.
                    imgItemIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            itemData.icon
                        )
                    )
                    tvItemName.text = itemData.name

                    // AREA and LANGUAGE show subName in the primary colour, and VERSION builds its
                    // own label in grey. Every other option hides the sub-label, so recycled rows
                    // don't keep stale text.
                    when (itemData.type) {
                        AccountOption.AREA -> {
                            tvSubName.isVisible = true
                            tvSubName.text = itemData.subName

                            tvSubName.setTextColor(ContextCompat.getColor(root.context, R.color.color_primary))
                        }
                        AccountOption.LANGUAGE -> {
                            tvSubName.isVisible = true
                            tvSubName.text = itemData.subName
                            tvSubName.setTextColor(ContextCompat.getColor(root.context, R.color.color_primary))
                        }
                        AccountOption.VERSION -> {
                            tvSubName.isVisible = true
                            // The build number is shown only for one specific account
                            tvSubName.text = if (Utils.isLogin()) {
                                val user = App.instance.sharedPref.userInfo
                                val phoneNumber = user?.mobile

                                if (user != null && phoneNumber != null  && phoneNumber == "700000000") "15.57.0 (773)" else "15.57.0"
                            } else {
                                "15.57.0"
                            }
                            tvSubName.setTextColor(ContextCompat.getColor(root.context, R.color.text_color_gray))
                        }
                        else -> tvSubName.isVisible = false
                    }

                    // Rebound on each bind so the click carries the current row's type.
                    root.setOnClickListener {
                        listener.onItemClick(itemData.type)
                    }
                }
            }
        }
    }

    /**
     * Callback contract for both adapters; AccountAdapter reuses this same type for its own
     * listener.
     */
    interface MoreItemAdapterInterface {
        fun onItemClick(type: AccountOption)
    }
}
