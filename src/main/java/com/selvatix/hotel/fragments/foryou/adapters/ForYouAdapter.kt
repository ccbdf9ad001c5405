/*
 * Shows a "For you" list of hotels in a RecyclerView, grouped into titled sections. The list can
 * hold sign-up, title, loading and no-hotel rows, each a ForYouForm, as well as hotel rows, each a
 * ForYouHotel. fillData and addLoadingItem rebuild mListForYou from scratch, then ask RecyclerView
 * to redraw. getItemViewType reads each row's form type, and onCreateViewHolder picks the matching
 * binding and holder. Hotel holders start a main-thread timer that calls impression once a row has
 * stayed at least half visible for about a second. They call removeImpressionItem when the row
 * drops below half visible. Holders read mListForYou directly, so it must match what RecyclerView
 * was last notified of.
 */
package com.selvatix.hotel.fragments.foryou.adapters

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.databinding.ItemForYouSignUpBinding
import com.selvatix.hotel.databinding.ItemForYouTitleBinding
import com.selvatix.hotel.databinding.ItemLoadingForYouBinding
import com.selvatix.hotel.databinding.ItemNoHotelNearYouBinding
import com.selvatix.hotel.databinding.ItemRectangle21FavoriteBinding
import com.selvatix.hotel.models.ForYouForm
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.ForYouLayoutEnums
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * mListForYou mixes ForYouForm rows and ForYouHotel rows. Row order is display order, and every
 * list change here is paired with a notify call.
 */
class ForYouAdapter(
    var mListForYou: MutableList<Any> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mItemForYouListener: ItemForYouListener? = null
    private var listenerLoadPriceAgoda: ((Int, Long) -> Unit)? = null
    /**
     * onImpressionItem receives a hotel after about one second at 50% or more on screen.
     * removeImpressionItem receives the hotel whose visibility check is stopped.
     */
    var onImpressionItem: ((ForYouHotel) -> Unit)? = null
    var removeImpressionItem: ((ForYouHotel) -> Unit)? = null

    /**
     * Out-of-range positions, and rows that are not hotels, are ignored. Only ForYouHotel rows
     * reach onImpressionItem.
     */
    fun impression(position: Int){
        if (position >= 0 && position < itemCount) {
            val item = mListForYou[position]
            if (item is ForYouHotel) {
                onImpressionItem?.invoke(item)
            }
        }
    }

    /**
     * Removes the first row only when it is the sign-up form. Title, loading or hotel rows at
     * index 0 are left alone.
     */
    fun removeSignInSignUpForm() {
        if (mListForYou.size > 0 && mListForYou[0] is ForYouForm) {
            val forYouForm = mListForYou[0] as ForYouForm
            val type = forYouForm.type
            val signUpType = ForYouLayoutEnums.SIGN_UP.type
            if (type == signUpType) {
                mListForYou.removeAt(0)
                notifyItemRemoved(0)
            }
        }
    }

    /**
     * After removeOldData the list is empty, so a logged-out user always gets the sign-up row at
     * index 0. Three loading placeholders follow it, giving 4 rows logged out and 3 logged in.
     */
    fun addLoadingItem() {
        removeOldData()
        if (!Utils.isLogin()) {
            if (isNotInitSignInSignUpTitle()) {
                addSignInSignUpTitle()
            }
        }
        mListForYou.add(ForYouForm(type = ForYouLayoutEnums.LOADING.type))
        mListForYou.add(ForYouForm(type = ForYouLayoutEnums.LOADING.type))
        mListForYou.add(ForYouForm(type = ForYouLayoutEnums.LOADING.type))
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the whole list from sections. Each section becomes one TITTLE row holding its title
     * and subtitle, followed by its hotels. A null or empty lstData shows a single no-hotel row
     * instead, still after the sign-up row when logged out.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun fillData(lstData: List<ForYouForm>? = null) {
        removeOldData()
        if (!Utils.isLogin()) {
            // if don't log in, add sign_in, sign_up layout
            if (isNotInitSignInSignUpTitle()) {
                addSignInSignUpTitle()
            }
        }
        // A section whose hotelList is null adds only its title row.
        if (lstData != null && lstData.isNotEmpty()) {
            for (itemForm: ForYouForm in lstData) {
                mListForYou.add(
                    ForYouForm(
                        title = itemForm.title,
                        subTitle = itemForm.subTitle,
                        type = ForYouLayoutEnums.TITTLE.type
                    )
                )
                // Each hotel is stamped in place with its section title, so the passed-in
                // ForYouHotel objects themselves are changed. They are then appended in their
                // given order.
                itemForm.hotelList?.run {
                    this.forEach {
                        it.titleForYou = itemForm.title
                    }
                    mListForYou.addAll(this)
                }
            }
            notifyDataSetChanged()
        } else {
            // This path skips notifyDataSetChanged and relies on notifyItemInserted for the last
            // row.
            addNotifyNoHotel()
        }
    }

    /**
     * Same count as getItemCount.
     */
    val dataSize: Int
        get() = mListForYou.size

    /**
     * Clears every row and notifies only when there was something to clear. An empty list is left
     * without a redraw call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeOldData() {
        if (mListForYou.size > 0) {
            mListForYou.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * On an empty list this returns true. On a non-empty list it returns true only when row 0 is a
     * form other than SIGN_UP, so a hotel at row 0 gives false. Both callers clear the list first,
     * so there it is always true.
     */
    private fun isNotInitSignInSignUpTitle() : Boolean {
        return if (mListForYou.size > 0) {
            mListForYou[0] is ForYouForm
                    && (mListForYou[0] as ForYouForm).type != ForYouLayoutEnums.SIGN_UP.type
        } else {
            mListForYou.size == 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addSignInSignUpTitle() {
        // The sign-up row always goes to index 0, ahead of any rows already present.
        mListForYou.add(0, ForYouForm(type = ForYouLayoutEnums.SIGN_UP.type))
        notifyItemInserted(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addNotifyNoHotel() {
        mListForYou.add(ForYouForm(type = ForYouLayoutEnums.NO_HOTEL.type))
        notifyItemInserted(mListForYou.size - 1)
    }

    /**
     * Form rows use their own type code, with a null type read as 0. Every ForYouHotel, or any
     * other non-form object, uses ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mListForYou[position] is ForYouForm) {
            (mListForYou[position] as ForYouForm).type ?: 0
        } else {
            ForYouLayoutEnums.ITEM.type
        }
    }

    /**
     * Any viewType not listed, ITEM included, gets the hotel card layout. A form row whose type
     * matches none of the cases also gets this layout, but bindItemView then binds nothing for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ForYouLayoutEnums.SIGN_UP.type -> {
                val binding = ItemForYouSignUpBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SignUpViewHolder(binding)
            }

            ForYouLayoutEnums.TITTLE.type -> {
                val binding = ItemForYouTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TitleViewHolder(binding)
            }

            ForYouLayoutEnums.NO_HOTEL.type -> {
                val binding = ItemNoHotelNearYouBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NoHotelViewHolder(binding)
            }

            ForYouLayoutEnums.LOADING.type -> {
                val binding = ItemLoadingForYouBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadingHotelViewHolder(binding)
            }

            else -> {
                val binding = ItemRectangle21FavoriteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemForYouViewHolder(binding)
            }
        }
    }

    /**
     * Each holder reads its own data. Only the hotel holder is given its row here, while the title
     * holder indexes the list itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mListForYou.isNotEmpty()) {
            when (holder) {
                is SignUpViewHolder -> {
                    holder.bindViewModel()
                }

                is TitleViewHolder -> {
                    holder.bindViewModel(mListForYou)
                }

                is ItemForYouViewHolder -> {
                    holder.bindItemView(mListForYou[position])
                }

                is NoHotelViewHolder -> {
                    holder.bindViewModel()
                }

                is LoadingHotelViewHolder -> {
                    holder.bindViewModel()
                }
            }
        }
    }

    fun setItemForYouListener(itemForYouListener: ItemForYouListener) {
        mItemForYouListener = itemForYouListener
    }

    override fun getItemCount() = mListForYou.size

    /**
     * Implemented by the host to react to a hotel tap or a sign-in/sign-up tap. With no listener
     * set, taps do nothing beyond tracking.
     */
    interface ItemForYouListener {
        fun onItemForYouClicked(hotelForm: ForYouHotel)
        fun onSignInSignUpClicked()
    }

    inner class SignUpViewHolder(val binding: ItemForYouSignUpBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The tracking event is sent before the listener is called, and it is sent even when no
         * listener is set.
         */
        fun bindViewModel() {
            binding.includeSignUp.cvSignIn.setOnClickListener {
                TrackUtils.trackEvents(
                    binding.root.context,
                    "B14_1SignInSignUpOnForyou"
                )
                mItemForYouListener?.onSignInSignUpClicked()
            }
        }
    }

    inner class TitleViewHolder(val binding: ItemForYouTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindViewModel(data: List<Any>?) {

            // bindingAdapterPosition picks the row. Non-form rows bind nothing, and a null title
            // shows the literal "Empty".
            val itemData = if (data != null) data[bindingAdapterPosition] else null

            when (itemData) {
                is ForYouForm -> {
                    binding.tvTitle.text = itemData.title ?: "Empty"
                    binding.tvDescribe.text = itemData.subTitle
                }
            }
        }
    }

    inner class LoadingHotelViewHolder(val binding: ItemLoadingForYouBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewModel() {
            binding.run {
                // Hides the divider on the last row of the list. For example, with three loading
                // rows logged in, positions 0 and 1 show it and position 2 hides it. Logged out,
                // the sign-up row shifts the last loading row to position 3.
                vLine.visibility = if (bindingAdapterPosition >= mListForYou.size - 1) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    inner class NoHotelViewHolder(val binding: ItemNoHotelNearYouBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViewModel() {
        }
    }

    inner class ItemForYouViewHolder(private val binding : ItemRectangle21FavoriteBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The handler runs visibility checks on the main thread. Both maps are keyed by adapter
         * position, and each holder has its own handler and maps.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val startTimeMap = mutableMapOf<Int, Long>()
        private val visibleItemsMap = mutableMapOf<Int, Runnable>()

        fun bindItemView(item: Any?) {
            if (item != null) {
                when (item) {
                    is ForYouHotel -> {
                        // A recycled holder may still have checks pending for its previous row.
                        // All callbacks and map entries are dropped before the new row is bound.
                        // The check is posted so that it runs after layout, when the view's
                        // on-screen rect is known.
                        handler.removeCallbacksAndMessages(null)
                        startTimeMap.clear()
                        visibleItemsMap.clear()
                        binding.root.post {
                            startVisibilityCheck()
                        }
                        // Images are cached on disk with DiskCacheStrategy.ALL and center-cropped.
                        // The divider under the card shows on every row except the last one in
                        // mListForYou.
                        with(binding) {
                            // <editor-fold defaultstate="collapsed" desc="bind Hotel Image">
                            imgHotel.loadImage(
                                item.imagePath,
                                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL),
                                mScaleType = ImageView.ScaleType.CENTER_CROP
                            )
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="bind Thin line">
                            vLine.visibility =
                                if (bindingAdapterPosition < mListForYou.size - 1) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="bind Go2Choice frame">
                            imgGo2Choice.visibility =
                                if (item.isGo2Choice) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="bind AmenityPack Icon">
                            cvAmenityPack.visibility = if (item.amenityPackImagePath.isNotNullOrEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            imgAmenityPack.loadImage(
                                item.amenityPackImagePath ?: "",
                                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            )
                            // </editor-fold>

                            // region Bind Icon 360 layout
                            cvImg360.visibility = if (item.countExifImage > 0) View.VISIBLE else View.GONE
                            // endregion

                            // <editor-fold defaultstate="collapsed" desc="bind Tag status banner">
                            tagHotelView.visibility =
                                if ((
                                        item.newHotel
                                            || item.hotHotel
                                            || item.labelPromo.isNotNullOrEmpty())
                                    && item.type.isNullOrEmpty()
                                ) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            // The tag banner shows only when the hotel is new, hot or has a promo
                            // label, and its type is null or empty. The tag data is set here even
                            // while the banner stays hidden.
                            tagHotelView.setTagHotel(
                                isNewHotel = item.newHotel,
                                isHotHotel = item.hotHotel,
                                promoLabel = item.labelPromo
                            )
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Bind hotel name">
                            tvHotelName.text = item.name
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Bind hotel price">

                            if (!item.roomAvailable && item.origin == 2) {
                                // This branch runs when the room is unavailable and origin equals
                                // 2. The price is hidden and the out-of-room block is shown.
                                showPriceAndPromotion(false)
                                lavLoadingPrice.visibility = View.GONE
                                clOutOfRoom.visibility = View.VISIBLE
                            } else {
                                showPriceAndPromotion(true)
                                lavLoadingPrice.visibility = View.GONE
                                clOutOfRoom.visibility = View.GONE
                                // With a displayRule, the discount price goes in tvPrice and the
                                // origin price in tvPriceOrigin. Assigning paintFlags replaces
                                // every other paint flag with strike-through alone.
                                item.displayRule?.let { displayRule ->
                                    tvPriceOrigin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                                    tvPrice.text = displayRule.discountPrice.formatCurrencyWithUnit(true)
                                    tvPriceOrigin.text = displayRule.originPrice.formatCurrencyWithUnit(true)
                                    // The struck-out price shows only when the two amounts differ.
                                    // For example, 500 against 400 shows both prices, while 400
                                    // against 400 hides the origin price.
                                    tvPriceOrigin.visibility = if (displayRule.discountPrice != displayRule.originPrice) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                } ?: run {
                                    // Without a displayRule both price texts are cleared, so
                                    // values from a recycled row do not remain.
                                    tvPrice.text = null
                                    tvPriceOrigin.text = null
                                    tvPriceOrigin.visibility = View.GONE
                                }
                            }

                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Peak Hour Icon">
                            viewPeakHour.visibility = if (item.displayRule?.hasExtraFee == true) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Bind hotel promotion">

                            // <editor-fold defaultstate="collapsed" desc="Bind hotel promotion description">
                            tvDescStamp2.text = item.displayRule?.coupon?.discountText
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Bind hotel promotion visibility">

                            lnPromotion.visibility = if (item.displayRule?.canShowCouponLabel(item.roomStatus) == false) {
                                View.INVISIBLE
                            } else {
                                View.VISIBLE
                            }
                            // </editor-fold>

                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Out of room">

                            rlRoomDetailInfo.visibility = if (item.roomAvailable){
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            // This sets clOutOfRoom again from roomAvailable alone, so this value
                            // replaces the one set in the price block above.
                            clOutOfRoom.visibility = if (item.roomAvailable){
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Bind hotel rating">
                            sriRating.setText(
                                item.averageMark.toString(),
                                item.totalReview.toString()
                            )
                            // </editor-fold>

                            // <editor-fold defaultstate="collapsed" desc="Bind hotel click event">
                            root.setOnClickListener {
                                // The click hands over the hotel captured at bind time.
                                mItemForYouListener?.onItemForYouClicked(item)
                            }
                            // </editor-fold>
                        }
                    }
                }
            }
        }

        /**
         * Only tvPrice is toggled. The promotion row and the origin price are set elsewhere.
         */
        private fun showPriceAndPromotion(isShow: Boolean) {
            binding.tvPrice.visibility = if (isShow) View.VISIBLE else View.GONE
        }

        /**
         * Integer division rounds the threshold down. A 301 px view needs 150 visible px, and a
         * 300 px view needs 150 too, so 149 fails. A view that is detached or fully off-screen
         * fails through getGlobalVisibleRect.
         */
        private fun View.isViewVisibleForAtLeast50Percent(): Boolean {
            val visibleRect = Rect()
            val isVisible = getGlobalVisibleRect(visibleRect)
            val visibleHeight = visibleRect.height()
            val totalHeight = height
            return isVisible && visibleHeight >= totalHeight / 2
        }

        /**
         * Starts at most one timer per position. If a start time is already recorded, a second
         * call while visible adds nothing. Falling below half visible goes straight to
         * stopVisibilityCheck.
         */
        fun startVisibilityCheck() {
            if (binding.root.isViewVisibleForAtLeast50Percent()) {
                if (!startTimeMap.containsKey(adapterPosition)) {
                    startTimeMap[adapterPosition] = System.currentTimeMillis()

                    // The runnable ticks every second. An impression fires when the row is still
                    // at least half visible and at least 1000 ms have passed since the recorded
                    // start. It then clears that position's entries, so it will not fire again
                    // until the next start.
                    val runnable = object : Runnable {
                        override fun run() {
                            val currentTime = System.currentTimeMillis()
                            val startTime = startTimeMap[adapterPosition]
                            if (startTime != null && binding.root.isViewVisibleForAtLeast50Percent()) {
                                val visibleDuration = currentTime - startTime
                                if (visibleDuration >= 1000) { // 1 giây
                                    impression(adapterPosition)
                                    startTimeMap.remove(adapterPosition)
                                    visibleItemsMap.remove(adapterPosition)
                                    return
                                }
                            }
                            // A tick that measures under 1000 ms reposts while the row stays
                            // visible. The row going off-screen is only noticed at the next tick.
                            if (binding.root.isViewVisibleForAtLeast50Percent()) {
                                handler.postDelayed(this, 1000) // Kiểm tra lại sau 1 giây
                            } else {
                                stopVisibilityCheck()
                            }
                        }
                    }

                    handler.postDelayed(runnable, 1000) // Kiểm tra lần đầu sau 1 giây
                    visibleItemsMap[adapterPosition] = runnable
                }
            } else {
                stopVisibilityCheck()
            }
        }

        /**
         * Calls removeImpressionItem only when the position still maps to a hotel. getOrNull gives
         * null for a position outside the list, such as -1 after removal. The start time and any
         * pending runnable for the position are then dropped.
         */
        fun stopVisibilityCheck() {
            (mListForYou.getOrNull(adapterPosition) as? ForYouHotel)?.let {
                removeImpressionItem?.invoke(it)
            }
            startTimeMap.remove(adapterPosition)
            visibleItemsMap[adapterPosition]?.let {
                handler.removeCallbacks(it)
            }
            visibleItemsMap.remove(adapterPosition)
        }
    }

}
