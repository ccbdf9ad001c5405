/*
 * Shows a list of BookingForm entries as rows with the hotel name and address, and reports a
 * tapped row to a listener. The host sets the listener and supplies the list through fillData,
 * which redraws every row. Each holder receives the whole list and picks its own entry by its
 * adapter position.
 */
package com.selvatix.hotel.activities.myinstantbooking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.hotel.databinding.ItemMyInstantBookingSearchHotelBinding
import com.selvatix.hotel.models.form.BookingForm

class BookingHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until fillData is first called, so getItemCount reports zero rows until then.
     */
    private var lstData: List<BookingForm>? = null
    private var listener: BookingHistoryAdapterInterface? = null

    fun setListener(listener: BookingHistoryAdapterInterface) {
        this.listener = listener
    }

    fun fillData(lstData: List<BookingForm>) {
        this.lstData = lstData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyInstantBookingSearchHotelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped for a null or empty list; getItemCount already yields zero rows in
        // that case.
        if (lstData.isNullOrEmpty()) return
        (holder as MyViewHolder).bindViewHolder(lstData)
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    inner class MyViewHolder(val binding: ItemMyInstantBookingSearchHotelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstData: List<BookingForm>?) {
            // The entry is chosen by adapterPosition rather than the position argument. The click
            // handler reads adapterPosition again at tap time, so a row that has moved reports its
            // current index.
            lstData?.get(adapterPosition)?.let { form ->
                binding.run {

                    tvNameHotel.text = form.hotelName
                    tvAddressHotel.text = form.hotelAddress

                    root.setOnClickListener {
                        listener?.onItemClick(form, adapterPosition)
                    }
                }
            }
        }
    }

    interface BookingHistoryAdapterInterface {
        fun onItemClick(item: BookingForm, position: Int)
    }
}
