/*
 * A RecyclerView adapter that shows a user's booking history on top of
 * RecyclerViewAdapterLoadMore. Rows live in bookingList: fillData appends a page, addNewBooking
 * inserts at the top, updateDataByPosition replaces one row and clearData empties everything. Each
 * change sends the narrowest RecyclerView notification it can. Each bound row shows hotel, room,
 * type, price, payment icon, status and creation date and time. It decides which action buttons
 * are visible and forwards clicks to the listener given through setListener. Until a listener is
 * set, clicks are silently ignored because every call goes through a safe call.
 */
package com.selvatix.hotel.activities.mybooking.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemBookingHistoryBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.getBookingTypeName
import com.selvatix.hotel.utils.views.edittext.RecyclerViewAdapterLoadMore

class MyBookingAdapter : RecyclerViewAdapterLoadMore() {
    /**
     * A null value means nothing has been loaded yet; the mutating methods below treat null and
     * non-null differently.
     */
    var bookingList: MutableList<BookingForm>? = null

    private var listener: BookingHistoryAdapterInterface? = null

    fun setListener(listener: BookingHistoryAdapterInterface) {
        this.listener = listener
    }

    inner class MyViewHolder constructor(
        val binding: ItemBookingHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(item: BookingForm?) {
            if (item != null) {
                binding.tvHotelName.text = item.hotelName
                binding.tvRoomName.text = item.roomTypeName
                binding.tvBookingType.text = item.type.getBookingTypeName(binding.root.context)
                binding.tvPrice.text = item.totalPrice.formatCurrencyWithUnit(
                    binding.root.context,
                    true
                )
                binding.imgPaymentMethod.setImageResource(Utils.getIconPayment(item.paymentProvider))

                binding.tvBookingNo.text =
                    binding.root.context.getString(com.selvatix.hotel.R.string.booking_id) + ": " + item.getBookingId()
                run {
                    val haveConfirmedNoShow = item.haveConfirmedNoShow
                    binding.btnChecked.visibility =
                        if (item.bookingStatus == 8 && haveConfirmedNoShow != true) View.VISIBLE else View.GONE
                }

                run {
                    val haveConfirmedNoShow = item.haveConfirmedNoShow
                    binding.btnChecked.visibility =
                        if (item.bookingStatus == 10 && haveConfirmedNoShow != true) View.VISIBLE else View.GONE
                }
                // Continue-payment is offered whenever the booking carries payment info, whatever
                // its status.
                run {
                    val isAbleToContinuePayment: Boolean = item.paymentInfo != null
                    binding.btnContinuePayment.visibility =
                        if (isAbleToContinuePayment) View.VISIBLE else View.GONE
                }
                // A missing overCheckoutTime is passed as false.
                binding.bsvBookingHistory.setStatusBooking(
                    item.bookingStatus,
                    item.overCheckoutTime ?: false
                )
                binding.tvDate.text =
                    item.createTime.convertFormatDateMobile("dd/MM/yyyy")
                binding.tvTime.text =
                    item.createTime.convertFormatDateMobile("HH:mm")
                // The review button needs both status 2 and the server's isAbleReview flag; either
                // one alone hides it.
                binding.btnRatingReview.visibility =
                    if (item.bookingStatus == 2 && item.isAbleReview) View.VISIBLE else View.GONE

                // adapterPosition is read when the click happens, not at bind time, so the
                // position still matches after rows are inserted above.
                binding.cvMoreBookingHistory.setOnClickListener {
                    listener?.setOnClickMore(item, adapterPosition, binding.cvMoreBookingHistory)
                }
                // This must run after all three button visibilities are set above, because it
                // reads them to hide the whole button row when none is shown.
                val lnButtonVisible =
                    binding.btnContinuePayment.visibility == View.VISIBLE || binding.btnChecked.visibility == View.VISIBLE || binding.btnRatingReview.visibility == View.VISIBLE
                binding.lnButton.visibility =
                    if (lnButtonVisible) View.VISIBLE else View.GONE
                binding.btnRatingReview.setOnClickButton {
                    listener?.onReviewClick(item, adapterPosition)
                }
                binding.root.setOnClickListener {
                    listener?.onItemClick(item, adapterPosition)
                }
                binding.btnContinuePayment.setOnClickButton {
                    listener?.setOnContinuePayment(item, adapterPosition)
                }
                binding.btnChecked.setOnClickButton {
                    listener?.setOnCheckInRoom(item, adapterPosition)
                }
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemBookingHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(view)
    }

    override fun onMyBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bookingList?.let {
            (holder as MyViewHolder).bindViewHolder(it[position])
        }
    }

    override fun getItemCount(): Int {
        // The count is one more than the list size, for example 5 bookings give 6. A null list
        // gives 0.
        return if (bookingList != null) bookingList?.size?.plus(1) ?: 0 else 0
    }

    /**
     * On a non-null list the page is appended and only the new range is announced. For example, 10
     * existing and 5 new rows give an insertion at 10 with count 5. On a null list a copy is made
     * and the whole set is refreshed.
     */
    fun fillData(bookingForms: List<BookingForm>) {
        bookingList?.let {
            val positionStartList = it.size
            bookingList!!.addAll(bookingForms)
            notifyItemRangeInserted(positionStartList, bookingForms.size)
        } ?: run {
            bookingList = ArrayList(bookingForms)
            notifyDataSetChanged()
        }
    }

    /** A booking just made goes first in the list. */
    fun addNewBooking(newBookingForm: BookingForm) {
        // Prepending shifts every existing row down by one, which notifyItemInserted(0) tells the
        // RecyclerView.
        bookingList?.let {
            it.add(0, newBookingForm)
            notifyItemInserted(0)
        } ?: run {
            bookingList = mutableListOf(newBookingForm)
            notifyDataSetChanged()
        }
    }

    /** The row at [position] shows [bookingForm] instead, as the booking detail returned it. */
    fun updateDataByPosition(position: Int, bookingForm: BookingForm) {
        // Nothing happens while the list is null. A position outside the list makes the set call
        // throw.
        bookingList?.let {
            it[position] = bookingForm
            notifyItemChanged(position)
        }
    }

    /**
     * Setting null rather than clearing makes getItemCount return 0 and lets the next fillData
     * start a fresh list.
     */
    fun clearData() {
        this.bookingList = null
        notifyDataSetChanged()
    }

    /**
     * Every row uses the same single view type.
     */
    override fun getMyItemViewType(position: Int): Int {
        return 1
    }

    /**
     * Each callback gets the booking and its current adapter position. setOnClickMore also gets
     * the card that was tapped.
     */
    interface BookingHistoryAdapterInterface {
        fun onItemClick(item: BookingForm, pos: Int)
        fun setOnContinuePayment(item: BookingForm, pos: Int)
        fun setOnCheckInRoom(item: BookingForm, pos: Int)
        fun onReviewClick(item: BookingForm, pos: Int)
        fun onQRCodeClick(item: BookingForm, pos: Int)
        fun setOnClickMore(item: BookingForm, pos: Int, cvMore: CardView)
    }
}
