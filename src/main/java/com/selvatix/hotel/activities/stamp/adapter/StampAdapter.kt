/*
 * Shows a list of stamp cards in a RecyclerView, with a loading row for entries flagged as
 * loading. addData swaps in the whole list and redraws it. getItemViewType picks the row kind for
 * each position, and onCreateViewHolder inflates the matching binding. Each card row reads its own
 * StampForm from the shared list by adapter position and fills in the redemption options, value,
 * stamp count and progress bar. It also wires two taps: one goes to the item callback, and the
 * other tracks an event, calls the view-hotel callback and opens hotel detail.
 */
package com.selvatix.hotel.activities.stamp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemLoadingBinding
import com.selvatix.hotel.databinding.ItemStampListBinding
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.tracking.TrackUtils

class StampAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both callbacks are nullable, so a tap before setListener does nothing through them; the
     * hotel button still tracks and navigates either way.
     */
    private var listenerClickItem: ((StampForm) -> Unit)? = null
    private var listenerClickViewHotel: ((StampForm) -> Unit)? = null
    /**
     * A null list gives zero rows, and a null entry binds nothing into its row.
     */
    private var lstData: List<StampForm?>? = null

    companion object {
        /**
         * View-type codes returned by getItemViewType and read back in onCreateViewHolder.
         */
        const val TYPE_LOADING = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Because of the null defaults, a call with no arguments clears both callbacks.
     */
    fun setListener(
        listenerClickItem: ((StampForm) -> Unit)? = null,
        listenerClickViewHotel: ((StampForm) -> Unit)? = null
    ) {
        this.listenerClickItem = listenerClickItem
        this.listenerClickViewHotel = listenerClickViewHotel
    }

    /**
     * Replaces the list instead of appending to it, so callers must pass the full list each time;
     * offset is not read here, and every row is rebound.
     */
    fun addData(lstHotel: List<StampForm?>, offset: Int) {
        this.lstData = lstHotel
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry or a null isLoading counts as a normal item, so only an explicit true gives
        // the loading row.
        val isLoading = lstData?.get(position)?.isLoading
        return if (isLoading?.let { it } ?: false) {
            TYPE_LOADING
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Any view type other than TYPE_LOADING gets a card view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> {
                val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            else -> {
                val binding = ItemStampListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HotelViewHolder(binding)
            }
        }
    }

    /**
     * Loading rows need no binding, while card rows take the whole list and look up their own
     * entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lstData?.apply {
            if (isNotEmpty()) {
                when (holder) {
                    is HotelViewHolder -> holder.bindViewHolder(lstData)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }


    /**
     * Inner so that its click handlers can reach the adapter's callback fields.
     */
    inner class HotelViewHolder(val binding: ItemStampListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstData: List<StampForm?>?) {
            // Uses adapterPosition rather than the position given to onBindViewHolder, and a null
            // entry leaves the views as they were last bound.
            lstData?.get(adapterPosition)?.let { stampForm ->
                binding.apply {
                    tvHotelName.text = stampForm.hotelName
                    // Each redeem flag toggles its own label independently, so zero to three
                    // labels can show.
                    ptvHourly.visibility = if (stampForm.redeemHourly) View.VISIBLE else View.GONE
                    ptvOvernight.visibility = if (stampForm.redeemOvernight) View.VISIBLE else View.GONE
                    ptvDaily.visibility = if (stampForm.redeemDaily) View.VISIBLE else View.GONE
                    tvPrice.text = stampForm.redeemValue.formatCurrencyWithUnit()
                    // A redeemType of 2 marks a percentage value, and every other type shows the
                    // currency unit.
                    tvUnit.text = if (stampForm.redeemType == 2) "%" else "\u0111"
                    // Example: 3 active stamps of 5 needed shows stamps_left with 2, while 5 of 5
                    // shows stamp_collected; only exact equality counts as collected.
                    tvStampState.text =
                        if (stampForm.numStampActive == stampForm.numToRedeem) root.context.getString(R.string.stamp_collected)
                        else root.context.getString(R.string.stamps_left, stampForm.numToRedeem - stampForm.numStampActive)
                    // Uses the same equality test, so collected cards get the primary colour and
                    // all others the normal text colour.
                    if (stampForm.numStampActive == stampForm.numToRedeem)
                        tvStampState.setTextColor(ContextCompat.getColor(root.context, R.color.color_primary))
                    else tvStampState.setTextColor(ContextCompat.getColor(root.context, R.color.text_color_normal))
                    // Example: 3 of 5 sets the foreground bar to 0.6 of its constrained width.
                    setProgressPercent(stampForm.numStampActive.toFloat(), stampForm.numToRedeem.toFloat())

                    root.setOnClickListener {
                        listenerClickItem?.invoke(stampForm)
                    }

                    // Tracks the event first, then calls the listener, then navigates to hotel
                    // detail whether or not a listener is set.
                    cvViewHotel.setOnClickListener {
                        val context = root.context
                        TrackUtils.trackEvents(context, "B16_5_2ViewHotelStampCard")
                        listenerClickViewHotel?.invoke(stampForm)
                        val request = UserBookingRequest().apply {
                            hotelSn = stampForm.hotelSn
                            // The booking type follows a priority: hourly if hourly is redeemable,
                            // else overnight, else daily even when redeemDaily is false.
                            bookingType =
                                    if (stampForm.redeemHourly) BookingType.Hourly
                                    else if (stampForm.redeemOvernight) BookingType.Overnight
                                    else BookingType.Daily
                        }
                        context.gotoHotelDetailActivity(request)
                    }
                }
            }

        }

        /**
         * Reassigning layoutParams is what makes the view lay out again with the new percentage
         * width.
         */
        private fun setProgressPercent(prg: Float, total: Float) {
            val param = binding.cvPrgForeground.layoutParams as ConstraintLayout.LayoutParams
            param.matchConstraintPercentWidth = prg / total
            binding.cvPrgForeground.layoutParams = param
        }
    }

    /**
     * Holds only the inflated loading layout, and nothing is bound to it.
     */
    class LoadingViewHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)


}
