/*
 * Shows one row per contact, with its name, phone number and a check mark while it is selected.
 * fillData swaps in a whole new list and redraws every row. Taps are passed to the owner's
 * callback as an adapter position. The adapter never changes a selection itself; the owner flips
 * the flag and calls notifyItemChanged.
 */
package com.selvatix.hotel.activities.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.databinding.ItemUserContactBinding
import com.selvatix.hotel.models.form.UserContactForm

class ContactAdapter : RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    /**
     * fillData stores the list it is given, not a copy, so flags changed by the owner show up on
     * the next rebind.
     */
    private var mListContact = listOf<UserContactForm>()
    /**
     * While this is null, row taps do nothing.
     */
    private var mOnContactClicked: ((position: Int) -> Unit)? = null

    fun fillData(listContact: List<UserContactForm>) {
        mListContact = listContact
        // There is no diffing, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setOnContactClicked(onContactClicked: ((position: Int) -> Unit)? = null) {
        mOnContactClicked = onContactClicked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ItemUserContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // The holder finds its item through adapterPosition instead of the position argument.
        holder.onBindData()
    }

    override fun getItemCount(): Int {
        return mListContact.size
    }

    inner class ContactViewHolder(private val binding: ItemUserContactBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBindData() {
            val contact = mListContact[adapterPosition]
            binding.apply {
                tvContactName.text = contact.contactName
                tvPhoneNumber.text = contact.phoneNumber
                ivSelected.visibility = if (contact.isSelected) View.VISIBLE else View.GONE
                // The listener is set again on every bind and reads the position when the tap
                // happens, so it follows moves made after binding.
                root.setOnClickListener {
                    mOnContactClicked?.invoke(adapterPosition)
                }
            }
        }
    }
}
