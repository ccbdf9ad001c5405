/*
 * Shows a RecyclerView list of suggested hotel cards, where any row whose sn is 0 is treated as a
 * loading placeholder rather than a hotel. fillData swaps in a new list. getItemViewType then
 * picks a holder type per row, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills only real hotel holders; each fills in image, tag, rating, name, address
 * with distance and prices. A tap on a card logs a tracking event and then calls clickHotel on the
 * HotelDetailInterface passed to the constructor.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelDetailLayoutAdapter.HotelDetailInterface
import com.selvatix.hotel.databinding.ItemExploreHotelsBinding
import com.selvatix.hotel.databinding.ItemHotelDetailMoreHotelChoiceLoadingBinding
import com.selvatix.hotel.utils.extensions.calculateDistance
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * The interface is held for the adapter's lifetime and handed to every hotel holder on each bind,
 * so all cards report clicks to the same receiver.
 */
class ViewMoreHotelChoiceAdapter(val moreHotelChoiceInterface: HotelDetailInterface) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val LOADING = 0
    }

    /**
     * Holds whatever list fillData last received, not a copy, so a caller changing that list
     * afterwards changes what the adapter reports without any notify call.
     */
    private var lstData: List<HotelForm> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun fillData(lstData: List<HotelForm>) {
        this.lstData = lstData
        // Redraws every row because no diff is computed between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // A row with sn 0 gets the LOADING type and every other row gets type 1, so one list can
        // mix placeholders and real hotels.
        return if (lstData[position].sn == 0L) {
            LOADING
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == LOADING) {
            HotelViewHolderLoading(
                ItemHotelDetailMoreHotelChoiceLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            HotelViewHolder(
                ItemExploreHotelsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders are skipped on purpose, since their layout needs no data.
        if (lstData.isNotEmpty()) {
            if (holder is HotelViewHolder) {
                holder.bindViewHolder(lstData[position], moreHotelChoiceInterface)
            }
        }
    }

    override fun getItemCount(): Int {
        return lstData.size
    }

    class HotelViewHolder(val binding: ItemExploreHotelsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindViewHolder(item: HotelForm, moreHotelChoiceInterface: HotelDetailInterface) {
            with(binding) {
                //Check gạch ngang giá
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                //Check show hình ảnh khách sạn
                val requestOptions = RequestOptions()
                // Caches both the original and the resized image on disk, so scrolling back to a
                // card does not download it again.
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
                imgHotel.loadImage(item.imagePath.toUrl(), requestOptions)
                //Check show gắn thẻ khách sạn
                tagHotelView.visibility =
                    if ((item.newHotel || item.hotHotel) && item.origin != null && item.origin == 1) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                tagHotelView.setTagHotel(item.newHotel, item.hotHotel, item.labelPromo)
                //Check show điểm đánh giá
                tvPointReview.text = item.averageMark.toString()
                // INVISIBLE rather than GONE keeps the rating row's space, so cards with a mark of
                // 0.0 line up with rated ones.
                if (item.averageMark > 0.0) lnRatingHotel.visibility = View.VISIBLE
                else lnRatingHotel.visibility = View.INVISIBLE
                //Check show tên khách sạn
                tvHotelName.text = item.name
                //Check show địa chỉ khách sạn
                setAddress(item)
                //Check show giá khách sạn
                item.displayRule?.let {
                    tvDiscountPrice.setPrice(it.discountPrice, true)
                    // When the discount equals the origin price, the struck-out price is hidden
                    // but keeps its space, so a card without a discount still has the same height.
                    if (it.discountPrice == it.originPrice) tvOriginalPrice.visibility = View.INVISIBLE
                    else {
                        tvOriginalPrice.setPrice(it.originPrice, true)
                        tvOriginalPrice.visibility = View.VISIBLE
                    }
                }
                //Event chọn khách sạn
                root.setOnClickListener {
                    // The tracking event is sent before the click is forwarded.
                    TrackUtils.trackEvents(
                        root.context, "C9_22SelectHotelSuggestion1"
                    )
                    moreHotelChoiceInterface.clickHotel(item)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun ItemExploreHotelsBinding.setAddress(data: HotelForm) {
            // When location use is not allowed, only the address is shown; otherwise
            // calculateDistance formats data.distance and the from_you string appends it after a
            // dot separator.
            if (App.dontAllowLocation) tvDistance.text = data.address
            else {
                val distance = calculateDistance(data.distance)
                tvDistance.text =
                    data.address + "・" + root.context.getString(R.string.from_you, distance)
            }
        }
    }

    class HotelViewHolderLoading(val binding: ItemHotelDetailMoreHotelChoiceLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface MoreHotelChoiceInterface {
        fun clickHotel(hotelForm: HotelForm)
    }
}
