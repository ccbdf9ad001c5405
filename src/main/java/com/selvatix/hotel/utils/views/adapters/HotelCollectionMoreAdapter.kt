/*
 * Shows a vertical list of titled sections, where each section holds its own horizontal list of
 * hotel collection icons. fillData swaps in the section list and redraws every row. Each
 * ParentViewHolder owns one child HotelCollectionMoreItemAdapter and fills it with its section's
 * collections. The holder also forwards that child adapter's click callback to this adapter's
 * listener.
 */
package com.selvatix.hotel.utils.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.collection.HotelCollectionForm
import com.selvatix.hotel.databinding.ElementMoreHotelCollectionBinding
import com.selvatix.hotel.models.form.MoreHotelCollectionForm

class HotelCollectionMoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var lstData: List<MoreHotelCollectionForm>? = null
    var listener: (() -> Unit)? = null
    /**
     * Stores the list reference as given and calls notifyDataSetChanged, so every visible row
     * rebinds. There is no diffing.
     */
    fun fillData(lstData: List<MoreHotelCollectionForm>) {
        this.lstData = lstData
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position argument is not used: the whole list goes to the holder, which reads its
        // own row through bindingAdapterPosition.
        lstData?.let {
            if (it.isNotEmpty()) {
                (holder as ParentViewHolder).bindViewHolder(lstData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ElementMoreHotelCollectionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    inner class ParentViewHolder(val view: ElementMoreHotelCollectionBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * The collections of the row this holder last bound. Each bind replaces it.
         */
        private var lstData: List<HotelCollectionForm> = mutableListOf()
        /**
         * Created lazily, once per holder, so a recycled holder reuses the same child adapter and
         * only refills its data.
         */
        private val moreItemAdapter: HotelCollectionMoreItemAdapter by lazy {
            HotelCollectionMoreItemAdapter()
        }

        fun bindViewHolder(lstData: List<MoreHotelCollectionForm>?) {
            lstData?.let {
                view.tvTitleName.text = lstData[bindingAdapterPosition].title
                this@ParentViewHolder.lstData = lstData[bindingAdapterPosition].lstHotelCollection
                // The nested list view is nullable in this binding; when it is null, no adapter is
                // attached, though the child adapter is still filled.
                view.rcvItemMore?.run {
                    setHasFixedSize(true)
                    adapter = moreItemAdapter
                }
                // Forward item clicks to this adapter's listener
                moreItemAdapter.listener = {
                    listener?.invoke()
                }
                // The forwarding lambda reads the outer listener only when a click happens, so a
                // listener assigned after binding is still the one called.
                moreItemAdapter.fillData(lstData = this@ParentViewHolder.lstData)
            }
        }
    }
}
