/*
 * Lists favorite hotels and past bookings in one RecyclerView. Each row type comes from the item:
 * HotelForm items become hotel rows and every other item is bound as a BookingForm. Both types
 * inflate the same layout and differ only in header text, when the header shows, and which
 * listener gets the click. Headers depend on order, since each one appears at the first row of its
 * group.
 */
package com.selvatix.hotel.utils.views.dialog.instantbooking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.myinstantbooking.adapters.BookingHistoryAdapter
import com.selvatix.hotel.activities.myinstantbooking.adapters.SearchHotelAdapter
import com.selvatix.hotel.databinding.ItemHotelFavoriteBookingInstantBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.extensions.dp

class HotelSuggestInstantBookingAdapter(var data: MutableList<Any>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val viewHotel = 1
    private val viewBooking = 2
    var listener: SearchHotelAdapter.SearchHotelAdapterInterface? = null
    var listenerBookingForm: BookingHistoryAdapter.BookingHistoryAdapterInterface? = null

    override fun getItemViewType(position: Int): Int {
        // With an empty list this is reached only by a direct call, because getItemCount is then
        // 0. The 0 it returns falls into the booking branch of onCreateViewHolder.
        if (data.isNullOrEmpty()) return 0
        return when (data!![position]) {
            is HotelForm -> viewHotel
            else -> viewBooking
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewHotel) {
            HotelFavoriteInstantBookingViewHolder(
                ItemHotelFavoriteBookingInstantBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            BookingHistoryInstantViewHolder(
                ItemHotelFavoriteBookingInstantBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data?.also {
            if (getItemViewType(position) == viewHotel) {
                (holder as HotelFavoriteInstantBookingViewHolder).bindItemView(it[position] as HotelForm)
            } else {
                (holder as BookingHistoryInstantViewHolder).bindViewHolder(it[position] as BookingForm)
            }
        }
    }

    /**
     * Clears the current list in place, which also empties a list passed to the constructor, then
     * copies the new items in. A null list is first replaced with a new ArrayList.
     */
    fun fillData(list: List<Any>) {
        data?.clear()
        notifyDataSetChanged()
        if (data == null) {
            data = ArrayList()
        }
        data?.addAll(list)
        notifyDataSetChanged()
    }

    inner class HotelFavoriteInstantBookingViewHolder(val view: ItemHotelFavoriteBookingInstantBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bindItemView(hotelForm: HotelForm) {
            // Only position 0 shows the favorites header, with 20dp left and top margins. Every
            // other row resets the margins to 0, since recycled holders may still carry the
            // header's margins.
            view.tvTitle.visibility = if (adapterPosition == 0) View.VISIBLE else View.GONE
            (view.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).setMargins(if (adapterPosition == 0) 20.dp else 0.dp, if (adapterPosition == 0) 20.dp else 0.dp, 0.dp, 0.dp)
            view.tvTitle.text = view.root.context.getString(R.string.my_favorite_hotel)
            view.tvNameHotel.text = hotelForm.name
            view.tvAddressHotel.text = hotelForm.address
            // The click reports adapterPosition as read at click time, not the index from binding.
            view.root.setOnClickListener {
                listener?.onItemClick(hotelForm, adapterPosition)
            }
        }
    }

    inner class BookingHistoryInstantViewHolder(val binding: ItemHotelFavoriteBookingInstantBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * For items [hotel, hotel, booking, booking], position 2 finds a HotelForm at 1 and shows
         * the header, while position 3 hides it. At position 0, getOrNull(-1) gives null, so the
         * adapterPosition == 0 check is needed.
         */
        fun bindViewHolder(item: BookingForm) {
            // Header shown at the top of the list and on the first booking after the hotels
            binding.tvTitle.visibility =
                if (data?.getOrNull(adapterPosition - 1) is HotelForm || adapterPosition == 0) View.VISIBLE else View.GONE
            binding.tvTitle.text = binding.root.context.getString(R.string.history_booking)
            val params = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            // Booking rows always get 20dp left and top margins, even when their header is hidden.
            // Reassigning the params makes the layout apply the change.
            params.setMargins(20.dp, 20.dp, 0.dp, 0.dp)
            binding.tvTitle.layoutParams = params
            binding.tvNameHotel.text = item.hotelName
            binding.tvAddressHotel.text = item.hotelAddress
            binding.root.setOnClickListener {
                listenerBookingForm?.onItemClick(item, adapterPosition)
            }
        }
    }
}
