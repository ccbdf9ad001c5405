/*
 * Adapter for a RecyclerView of suggested hotels. addData swaps in a new list and notifies either
 * a full redraw or an appended range, getItemViewType picks a loading row or a hotel card for each
 * item, and HotelViewHolder fills each card from its HotelForm. For a row whose price is still
 * pending, binding hides the price, shows a spinner and calls the listener set by
 * setLoadPriceAgodaListener with the row position and hotel sn. updatePriceAgoda edits the item in
 * place without notifying, so hideLoadingPriceAgoda must follow it for the row to rebind with the
 * new price.
 */
package com.selvatix.hotel.activities.point.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.databinding.ItemLoadingBinding
import com.selvatix.hotel.databinding.ItemRectangle21HomeBinding
import com.selvatix.hotel.models.form.AgodaHotelForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setLabelPromotion
import com.selvatix.hotel.utils.extensions.setMarginLayout
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.setPriceOrigin
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class PointHotelSuggestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_LOADING = 0
        /**
         * 0 xor 1 gives 1, so the two view types always differ.
         */
        const val TYPE_ITEM = TYPE_LOADING xor 1

    }

    /**
     * Shared by every holder; it stays null until addData is first called, and while it is null
     * the adapter shows no rows.
     */
    private var lstData: List<HotelForm>? = null

    /**
     * Called during binding with the adapter position and hotel sn of a row whose price still
     * needs loading; when it is null no request is made.
     */
    private var listenerLoadPriceAgoda: ((position: Int, sn: Long) -> Unit)? = null

    fun setLoadPriceAgodaListener(listenerLoadPriceAgoda: ((position: Int, sn: Long) -> Unit)?) {
        this.listenerLoadPriceAgoda = listenerLoadPriceAgoda
    }

    /**
     * The whole list reference is replaced either way. Offset 0 redraws everything; any other
     * offset notifies the rows inserted from that offset to the end.
     */
    fun addData(
        lstHotel: List<HotelForm>,
        offset: Int
    ) {
        this.lstData = lstHotel
        lstHotel?.run {
            // Example: a list grown from 10 to 15 items with offset 10 notifies 5 rows inserted at
            // position 10.
            if (offset == 0) {
                this@PointHotelSuggestAdapter.notifyDataSetChanged()
            } else this@PointHotelSuggestAdapter.notifyItemRangeInserted(offset, size - offset)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val isLoading = lstData?.run {
            // A null list or a null item falls through to false, which gives a hotel card.
            this[position]?.isLoading ?: false
        } ?: false
        return if (isLoading) TYPE_LOADING else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_LOADING) {
            val binding =
                ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(
                binding
            )
        } else {
            val binding =
                ItemRectangle21HomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            HotelViewHolder(
                binding
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows are never bound. Hotel cards receive the whole list so the holder can index
        // it and compare against its size.
        lstData?.run {
            if (this.isNotEmpty() && holder is HotelViewHolder) {
                holder.bindViewHolder(lstData)
            }
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    inner class HotelViewHolder(val binding: ItemRectangle21HomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewHolder(lstData: List<HotelForm>?) {
            // The item is read at adapterPosition, not at the position argument of
            // onBindViewHolder.
            val item = lstData?.get(adapterPosition)
            lstData?.let {
                item?.let { home ->
                    binding.imgHotel.loadImage(
                        url = home.imagePath.toUrl(),
                        requestOptions = RequestOptions().diskCacheStrategy(
                            DiskCacheStrategy.ALL
                        )
                    )

                    // Divider between cards: with 5 items, rows 0 to 3 show it and row 4 hides it.
                    binding.vLine.isVisible = adapterPosition < it.size - 1

                    binding.imgGo2Choice.isVisible = home.isGo2Choice

                    binding.cvAmenityPack.isVisible = home.amenityPack

                    binding.cvImg360.isVisible = home.countExifImage > 0

                    // The tag shows only for a new or hot hotel whose type is null or empty.
                    // setTagHotel runs either way, so a recycled tag is refreshed.
                    binding.tagHotelView.isVisible =
                        (home.newHotel || home.hotHotel)
                                && home.type.isNullOrEmpty()
                    binding.tagHotelView.setTagHotel(
                        isNewHotel = home.newHotel,
                        isHotHotel = home.hotHotel,
                        promoLabel = home.labelPromo
                    )
                    binding.tvHotelName.text = home.name

                    val origin = home.origin
                    // Unavailable hotel with origin 2 still waiting for a price: hide the price,
                    // show the spinner and ask the listener to fetch it. Each rebind in this state
                    // calls the listener again.
                    if (!home.roomAvailable && origin == 2 && home.isLoadingPriceAgoda) {
                        showPriceAndPromotion(false)
                        binding.lavLoadingPrice.isVisible = true
                        listenerLoadPriceAgoda?.invoke(adapterPosition, home.sn)
                    } else if (!home.roomAvailable && origin == 2 && !home.isLoadingPriceAgoda) {
                        showPriceAndPromotion(false)
                        binding.lavLoadingPrice.isVisible = false
                    } else {
                        // Any other hotel shows its price only if it has a displayRule; without
                        // one the labels are cleared and the block below is skipped.
                        showPriceAndPromotion(home.displayRule != null)
                        binding.lavLoadingPrice.isVisible = false
                        home.displayRule?.let { displayRule ->
                            binding.lnPromotion.setLabelPromotion(displayRule.typeDisplayText)
                            val size = displayRule.typeDisplayText?.size ?: 0
                            // Rows with labels get an 8dp margin and rows without get zero, so a
                            // recycled view does not keep the old spacing.
                            if (size > 0) {
                                binding.lnPromotion.setMarginLayout(8.dp)
                            } else {
                                binding.lnPromotion.setMarginLayout(0)
                            }
                            binding.tvPrice.setPrice(
                                displayRule.discountPrice,
                                true,
                                true
                            )
                            // INVISIBLE rather than GONE keeps the origin price's space when there
                            // is no discount.
                            if (displayRule.discountPrice == displayRule.originPrice)
                                binding.tvPriceOrigin.visibility = View.INVISIBLE
                            else {
                                binding.tvPriceOrigin.setPriceOrigin(displayRule.originPrice)
                                binding.tvPriceOrigin.visibility = View.VISIBLE
                            }

                        }
                    }
                    binding.sriRating.setText(
                        home.averageMark.toString(),
                        home.totalReview.toString()
                    )
                    // A click tracks the event, then opens hotel detail with the sn and the rule's
                    // booking type. It falls back to BookingType.None when there is no
                    // displayRule.
                    binding.root.setOnClickListener {
                        TrackUtils.trackEvents(binding.root.context, "C16_3_5SelectHotelSuggestionCard")
                        val userBooking = UserBookingRequest().apply {
                            bookingType =
                                home.displayRule?.bookingType ?: BookingType.None
                            hotelSn = home.sn
                        }
                        binding.root.context.gotoHotelDetailActivity(
                            userBooking,
                            home.flashSale
                        )
                    }
                }
            }
        }

        /**
         * Labels left on a recycled view are cleared before line 138 sets new ones.
         * When hidden, the struck-out origin price is hidden as well.
         */
        private fun showPriceAndPromotion(isShow: Boolean) {
            binding.lnPromotion.removeAllViews()
            binding.tvPrice.isVisible = isShow
            if (!isShow)
                binding.tvPriceOrigin.visibility = View.INVISIBLE
        }
    }

    class LoadingViewHolder(binding: ItemLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only the first element of the result is used. It is applied only when the position is inside
     * the list and that row still holds the same hotel sn, and nothing is notified here.
     */
    fun updatePriceAgoda(position: Int, lstAgodaHotelForm: List<AgodaHotelForm>) {
        if (lstAgodaHotelForm.isNotEmpty()) {
            if (((lstData?.size) ?: 0) > position)
                lstData?.let { lst ->
                    val hotel = lst[position]
                    if (hotel?.sn == lstAgodaHotelForm.first().sn) {
                        hotel?.displayRule = lstAgodaHotelForm.first().displayRule
                        hotel?.roomAvailable = lstAgodaHotelForm.first().roomAvailable
                        hotel?.isLoadingPriceAgoda = false
                    }
                }
        }
    }

    fun hideLoadingPriceAgoda(position: Int) {
        // If updatePriceAgoda has cleared isLoadingPriceAgoda, this rebind takes a non-loading
        // branch and the spinner is hidden.
        this@PointHotelSuggestAdapter.notifyItemChanged(position)
    }
}
