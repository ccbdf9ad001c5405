/*
 * Shows a list of favorite hotels in a RecyclerView and adds a loading row at the end while the
 * next page is fetched. The adapter and its inner LoadMoreHotels helper share the mutable lstData
 * list: the scroll listener appends a placeholder and calls loadMore, then fillData swaps the
 * placeholder for the new page, or hideLoadMore removes it. For origin 2 hotels still loading
 * their price, binding a row asks listenerLoadPriceAgoda for a price. updatePriceAgoda then
 * changes the item without notifying, so hideLoadingPriceAgoda must follow to rebind the row.
 */
package com.selvatix.hotel.activities.myfavorite.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.databinding.ItemLoadingBinding
import com.selvatix.hotel.databinding.ItemRectangle21FavoriteBinding
import com.selvatix.hotel.models.form.AgodaHotelForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class MyFavoriteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows for the adapter, shared with LoadMoreHotels and replaced by addData; null counts as
     * zero items.
     */
    var lstData: MutableList<HotelForm>? = null
    private var listener: FavoriteAdapterInterface? = null
    /**
     * Receives the adapter position and the hotel sn of a row whose price is still loading.
     */
    private var listenerLoadPriceAgoda: ((Int, Long) -> Unit)? = null
    val loadMore: LoadMoreHotels = LoadMoreHotels()
    fun setLoadPriceAgodaListener(listenerLoadPriceAgoda: ((Int, Long) -> Unit)?) {
        this.listenerLoadPriceAgoda = listenerLoadPriceAgoda
    }

    /**
     * Positions outside the list are ignored, e.g. position 5 with 3 items changes nothing.
     */
    fun refreshFavoriteLike(isFavorite: Boolean, position: Int) {
        lstData?.let {
            if (position in it.indices) {
                it[position].favorite = isFavorite
                notifyItemChanged(position)
            }
        }
    }

    fun setListener(listener: FavoriteAdapterInterface) {
        this.listener = listener
    }

    /**
     * Only the placeholder rows added by the scroll listener have isLoading set, so they get the
     * loading layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = lstData?.get(position)
        return if (item?.isLoading == true) {
            TYPE_LOADING
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ItemRectangle21FavoriteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                MyViewHolder(binding)
            }
            else -> {
                // LoadingViewHolder is an inner class of LoadMoreHotels, so it must be built
                // through the loadMore instance; every view type other than TYPE_ITEM lands here.
                loadMore.LoadingViewHolder(
                    ItemLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind.
        if (holder is MyViewHolder) {
            holder.bindViewHolder(lstData)
        }
    }

    override fun getItemCount(): Int = lstData?.size ?: 0

    /**
     * Copies the price rule and room state only from the first form, and only when its sn matches
     * the hotel now at that position, so a reply arriving after the list shifted is dropped; no
     * notify happens here.
     */
    fun updatePriceAgoda(position: Int, lstAgodaHotelForm: List<AgodaHotelForm>) {
        if (lstAgodaHotelForm.isEmpty()) {
            return
        }
        lstData?.let { hotels ->
            if (hotels.size > position) {
                val hotel = hotels[position]
                if (hotel.sn == lstAgodaHotelForm.first().sn) {
                    hotel.displayRule = lstAgodaHotelForm.first().displayRule
                    hotel.roomAvailable = lstAgodaHotelForm.first().roomAvailable
                    hotel.isLoadingPriceAgoda = false
                }
            }
        }
    }
    /**
     * Rebinds the row; once updatePriceAgoda has cleared isLoadingPriceAgoda, binding takes the
     * price branch or the out-of-room branch instead of requesting again.
     */
    fun hideLoadingPriceAgoda(position: Int) {
        notifyItemChanged(position)
    }

    inner class MyViewHolder(val binding: ItemRectangle21FavoriteBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindViewHolder(lstData: List<HotelForm>?) {
            val data = lstData?.get(adapterPosition)
            if (lstData != null && data != null) {
                binding.apply {
                    // Hides the divider on the last row, e.g. with 4 items rows 0–2 show it and
                    // row 3 does not; a trailing loading placeholder counts in the size.
                    vLine.isVisible = adapterPosition < lstData.size - 1
                    imgHotel.loadImage(data.imagePath.toUrl(), RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.ALL))
                    imgGo2Choice.isVisible = data.isGo2Choice
                    cvAmenityPack.isVisible = data.amenityPackImagePath.isNotNullOrEmpty()
                    imgAmenityPack.loadImage(data.amenityPackImagePath ?: "", RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    cvImg360.isVisible = data.countExifImage > 0
                    // Tags show only for hotels with an empty type that are new, hot or carry a
                    // promo label.
                    tagHotelView.isVisible = (data.newHotel || data.hotHotel || data.labelPromo.isNotNullOrEmpty()) && data.type.isNullOrEmpty()
                    tagHotelView.setTagHotel(false, data.newHotel, data.hotHotel, data.labelPromo)
                    tvHotelName.text = data.name

                    // Origin 2 hotels without rooms get their price loaded separately
                    if (!data.roomAvailable && data.origin != null && data.origin == 2 && data.isLoadingPriceAgoda) {
                        showPriceAndPromotion(false)
                        lavLoadingPrice.visibility = View.VISIBLE
                        clOutOfRoom.visibility = View.GONE
                        listenerLoadPriceAgoda?.invoke(adapterPosition, data.sn)
                    } else if (!data.roomAvailable && data.origin != null && data.origin == 2 && !data.isLoadingPriceAgoda) {
                        showPriceAndPromotion(false)
                        lavLoadingPrice.visibility = View.GONE
                        clOutOfRoom.visibility = View.VISIBLE
                    } else {
                        showPriceAndPromotion(true)
                        lavLoadingPrice.visibility = View.GONE
                        clOutOfRoom.visibility = View.GONE

                        val displayRule = data.displayRule

                        if (displayRule != null) {
                            // Assigns the strike-through flag outright, replacing any other paint
                            // flags on that view.
                            tvPriceOrigin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                            tvPrice.text = displayRule.discountPrice.formatCurrencyWithUnit(
                                isUnit = true
                            )
                            tvPriceOrigin.text = displayRule.originPrice.formatCurrencyWithUnit(
                                isUnit = true
                            )
                            // The crossed-out original price is hidden when it equals the
                            // discounted price.
                            tvPriceOrigin.isVisible = displayRule.discountPrice != displayRule.originPrice
                        }

                    }
                    tvDescStamp2.text = data.displayRule?.coupon?.discountText
                    // isInvisible keeps the layout space; the promotion is hidden only when a rule
                    // exists and canShowCouponLabel returns false for the room status.
                    lnPromotion.isInvisible =
                        data.displayRule != null && data.displayRule?.canShowCouponLabel(
                            data.roomStatus
                            ) == false
                    viewPeakHour.isVisible = data.displayRule != null && data.displayRule?.hasExtraFee == true
                    rlRoomDetailInfo.isVisible = data.roomAvailable
                    // Runs after the branches above, so roomAvailable sets the final visibility of
                    // clOutOfRoom.
                    clOutOfRoom.isVisible = !data.roomAvailable
                    sriRating.setText(
                        data.averageMark.toString(), data.totalReview.toString()
                    )

                    cvFavorite.isVisible = true
                    imgFavorite.isSelected = data.favorite

                    // Both click handlers capture this item and read adapterPosition when the
                    // click happens.
                    root.setOnClickListener {
                        listener?.onItemClick(data, adapterPosition)
                    }
                    cvFavorite.setOnClickListener {
                        listener?.onLikeClick(data, adapterPosition)
                    }
                }
            }
        }

        private fun showPriceAndPromotion(isShow: Boolean) {
            binding.apply {
                tvPrice.isVisible = isShow
            }
        }
    }

    interface FavoriteAdapterInterface {
        fun onItemClick(item: HotelForm, position: Int)
        fun onLikeClick(item: HotelForm, position: Int)
    }

    /**
     * Holds the paging state that the scroll listener, fillData and hideLoadMore share.
     */
    inner class LoadMoreHotels {
        /**
         * When false, an empty page turns off further loading.
         */
        private var isLoadMoreLastPage = true
        /**
         * Size of the list before the latest page was appended; it is where the range insert
         * starts.
         */
        var offset = 0
        /**
         * Rises by one for each non-empty page that is appended.
         */
        var page = 1
        /**
         * Blocks overlapping requests; the scroll listener sets it and only hideLoadMore clears
         * it, fillData does not.
         */
        var isLoadMore = false
        var isEnableLoadMore = true
        inner class LoadingViewHolder(binding: ItemLoadingBinding) :
            RecyclerView.ViewHolder(binding.root) {
        }

        fun setLoadMoreToRecyclerView(
            rcv: RecyclerView,
            isLoadMoreLastPage: Boolean = true,
            loadMore: () -> Unit
        ) {
            this.isLoadMoreLastPage = isLoadMoreLastPage
            rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var indexCurrent = 0
                // Casts to LinearLayoutManager and records the last fully visible row for
                // onScrollStateChanged.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    indexCurrent =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    lstData?.let { lstData ->
                        try {
                            // Loads only when scrolling stops with the last row fully visible,
                            // e.g. 10 rows and index 9 visible, and no request is already running.
                            if (!isLoadMore && newState == RecyclerView.SCROLL_STATE_IDLE && lstData.size > 0 && indexCurrent == lstData.size - 1 && isEnableLoadMore) {
                                isLoadMore = true
                                // Skips adding a second placeholder when the list already ends in
                                // one.
                                if (lstData.size > 0 && !lstData.last().isLoading) {
                                    // Placeholder row shown while the next page loads
                                    lstData.add(HotelForm(isLoading = true))
                                    notifyItemInserted(lstData.size - 1)
                                    // Scrolls to the new placeholder so its spinner can be seen.
                                    rcv.scrollToPosition(lstData.size - 1)
                                }
                                loadMore()
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
            })
        }

        /**
         * Example: 11 old rows ending in a placeholder plus 10 new ones; the placeholder is
         * removed (notify at 10), offset becomes 10, the list grows to 20, page rises and addData
         * notifies 10 rows inserted from index 10. An empty page leaves the placeholder in place.
         */
        fun fillData(oldData: MutableList<HotelForm>?, newData: List<HotelForm>?) {
                oldData?.let { listOld ->
                    newData?.let { listNew ->
                        if (listNew.isNotEmpty()) {
                            if (listOld.isNotEmpty() && listOld.last().isLoading) {
                                listOld.removeLast()
                                notifyItemRemoved(listOld.size)
                            }

                            offset = listOld.size
                            listOld.addAll(listNew)

                            page++

                            addData(listOld, offset)
                        } else if (!isLoadMoreLastPage) {
                            isEnableLoadMore = false
                        }
                    }
                }
        }

        /**
         * Offset 0 means a first load, so the whole list is refreshed; otherwise only the rows
         * from offset to the end are announced.
         */
        fun addData(list: MutableList<HotelForm>, offset: Int) {
            lstData = list
            lstData?.let {
                if (offset == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(offset, it.size - offset)
                }
            }
        }

        /**
         * After the removal itemCount equals the index the placeholder had, e.g. 11 rows shrink to
         * 10 and position 10 is notified.
         */
        fun hideLoadMore() {
            lstData?.let { lstData ->
                if (isLoadMore) {
                    if (lstData.size > 0 && lstData.last().isLoading) {
                        lstData.removeLast()
                        notifyItemRemoved(itemCount)
                    }
                    isLoadMore = false
                }
            }
        }
    }

    companion object {
        /**
         * TYPE_LOADING is 0 and TYPE_ITEM is 1; onCreateViewHolder treats any value except
         * TYPE_ITEM as loading.
         */
        private const val TYPE_ITEM = 1
        private const val TYPE_LOADING = 0
    }
}
