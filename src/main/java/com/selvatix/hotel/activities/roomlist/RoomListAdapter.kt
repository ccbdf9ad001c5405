/*
 * Shows a vertical list whose position 0 is a header built from the user's booking request, and
 * whose later positions are room types taken from roomTypeList at position minus one. The screen
 * supplies data through reloadUserBookingRequest and refreshData, and both end in RecyclerView
 * notifications. It learns about user actions through the nullable function fields, which the
 * holders' click and change listeners invoke. For each room, the row holder picks at most one
 * flash-sale display rule and one normal display rule, and derives prices, badges, lock and
 * sold-out overlays and a show-more toggle from them. Both holders are inner classes, so their
 * listeners read the adapter's callback fields when the event fires, not when the row was bound.
 */
package com.selvatix.hotel.activities.roomlist

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemRoomListBinding
import com.selvatix.hotel.databinding.ItemRoomListBookingTypeBinding
import com.selvatix.hotel.models.form.FacilityForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.ViewAnimationUtils
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.RoomMode

class RoomListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Room types for rows 1 and up; null and empty are treated the same by getItemCount.
     */
    var roomTypeList: List<RoomTypeForm>? = null
    /**
     * Written by the facility-wrapping callback in bindViewData with the last measured
     * characters-per-line value; it is shared by all rows.
     */
    var maxNumberInline = 0
    /**
     * Data for the header row; while null the header row is still counted if rooms exist, but it
     * is left unbound.
     */
    var userBookingRequest: UserBookingRequest? = null
    /**
     * Fired by the normal book button, only when the normal rule's disableRoom is false.
     */
    var onBooking: ((DisplayRuleForm, RoomTypeForm) -> Unit)? = null
    /**
     * Fired by the flash-sale book button, only when disableRoomFlashSale is false.
     */
    var onBookingFS: ((DisplayRuleForm, RoomTypeForm) -> Unit)? = null
    /**
     * Fired by both view-all buttons, with whichever rule (flash-sale or normal) that section was
     * bound from.
     */
    var onViewAll: ((DisplayRuleForm, RoomTypeForm) -> Unit)? = null
    var onPolicyCancel: ((DisplayRuleForm, RoomTypeForm) -> Unit)? = null
    var onExtraFeeDesc: ((RoomTypeForm) -> Unit)? = null
    /**
     * Forwarded from the header's rtv mode change.
     */
    var onChangeRoomType: ((RoomMode) -> Unit)? = null
    /**
     * Forwarded from the header's btv2 time change.
     */
    var onTimeChange: (() -> Unit)? = null

    /**
     * Replaces the header data and notifies only row 0. The count is read before assigning,
     * because getItemCount depends on userBookingRequest: if the list was empty (count 0), row 0
     * is new and must be inserted rather than changed. If a notification throws, the error is
     * logged and the whole list is refreshed instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reloadUserBookingRequest(userBookingRequest: UserBookingRequest) {
        try {
            val currentCount = itemCount
            this.userBookingRequest = userBookingRequest
            if (currentCount == 0) notifyItemInserted(0)
            else notifyItemChanged(0)
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
            notifyDataSetChanged()
        }
    }

    /**
     * Swaps in a new room list and redraws every row. done runs afterwards in every case, even
     * when the notification threw and was logged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(roomTypeList: List<RoomTypeForm>?, done: (() -> Unit)? = null) {
        try {
            this.roomTypeList = roomTypeList
            notifyDataSetChanged()
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
            notifyDataSetChanged()
        }
        done?.invoke()
    }

    /**
     * View type 0 (the header at position 0) gets the booking layout; any other type gets a room
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            val binding = ItemRoomListBookingTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            UserBookingViewHolder(binding)
        } else {
            val binding = ItemRoomListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding)
        }

    /**
     * Returns 0 when there are neither rooms nor a header, and 1 when only the header exists.
     * Otherwise it returns rooms plus one header slot, even if userBookingRequest is null; for
     * example 3 rooms and no request give 4.
     */
    override fun getItemCount(): Int =
        if (!roomTypeList.isNullOrEmpty() || userBookingRequest != null) {
            if (roomTypeList.isNullOrEmpty() && userBookingRequest != null) 1
            else roomTypeList!!.size + 1
        } else 0

    /**
     * Room rows use position - 1 because position 0 is always the header slot.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserBookingViewHolder) {
            if (userBookingRequest != null) holder.bindViewData(userBookingRequest!!)
        } else if (holder is ViewHolder) {
            holder.bindViewData(
                roomTypeList?.get(position - 1) ?: return
            )
        }
    }

    /**
     * Only position 0 is the header type, matching the extra slot counted in getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0
        else 1
    }

    /**
     * Header row that shows the booking request and relays its two change events to the adapter
     * callbacks.
     */
    inner class UserBookingViewHolder(val binding: ItemRoomListBookingTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Loads the request into btv2 and sets rtv's mode, hiding rtv when visibleRoomTypeMode is
         * false. The listeners are reassigned on every bind, so a recycled header never keeps a
         * stale lambda.
         */
        @SuppressLint("SetTextI18n")
        fun bindViewData(userBooking: UserBookingRequest) {
            binding.apply {
                btv2.loadData(userBooking)
                rtv.apply {
                    changeRoomMode(userBooking.roomModeApp)
                    visibility = if (userBooking.visibleRoomTypeMode) View.VISIBLE else View.GONE
                }

                rtv.onChangeRoomMode = { change ->
                    onChangeRoomType?.invoke(change)
                }

                btv2.onTimeChange = {
                    onTimeChange?.invoke()
                }
            }
        }

    }

    /**
     * Row for one room type: an image carousel, a summary line, a facility list, an optional
     * flash-sale section and an optional normal-price section.
     */
    inner class ViewHolder(val binding: ItemRoomListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every visibility is set explicitly on each bind, in both branches, so a recycled row
         * does not show state from a previous room. Several later decisions read visibilities set
         * earlier, so the order of the steps matters.
         */
        @SuppressLint("SetTextI18n")
        fun bindViewData(roomTypeForm: RoomTypeForm) {
            binding.apply {
                // Both original-price labels are struck through, because they show the price
                // before discount.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvOriginalPriceFlashSale.paintFlags =
                    tvOriginalPriceFlashSale.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                rltImageRoom.apply {
                    val lP = layoutParams
                    // The image box fills the screen width minus 32dp and keeps a 343:180 ratio
                    // using integer math; for example, a width of 1000px gives 1000*180/343 =
                    // 524px.
                    lP.width = App.widthScreen - 32.dp
                    lP.height = lP.width * 180 / 343
                    layoutParams = lP
                }
                // The page indicator and its shadow appear only when there are at least two
                // images.
                indicator.visibility =
                    if (roomTypeForm.roomTypeImageList.size > 1) View.VISIBLE else View.GONE
                indicator.setSize(roomTypeForm.roomTypeImageList.size)
                shadow.visibility =
                    if (indicator.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                rcvRoomImage.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ImageRoomAdapter(roomTypeForm.roomTypeImageList)
                }
                rcvRoomImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // When scrolling settles, the first visible image index becomes the
                        // indicator's selected page.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            (rcvRoomImage.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()
                                ?.let {
                                    indicator.indexSelectedChange(it)
                                }
                        }
                    }
                })
                // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
                // listener, and a rebound row still carries the previous snap helper's listener,
                // so it is cleared before a new helper is attached.
                rcvRoomImage.onFlingListener = null
                LinearSnapHelper().attachToRecyclerView(rcvRoomImage)

                tvRoomName.setText(roomTypeForm.name)

                // Builds "bed · size · view", with each part followed by " · ". A bed type wins
                // over bed size, and only the first room view is used.
                val text = StringBuilder()
                //Bed Type
                if ((roomTypeForm.bedSize ?: 0) > 0 || roomTypeForm.bedType.isNullOrEmpty().not())
                    if (roomTypeForm.bedType.isNullOrEmpty().not()) text.append(roomTypeForm.bedType + " · ")
                    else if ((roomTypeForm.bedSize ?: 0) > 0) text.append(roomTypeForm.getRoomBedSize(root.context) + " · ")
                //Square
                if (roomTypeForm.square > 0) text.append("${roomTypeForm.square}m2 · ")

                //Roomview
                if (roomTypeForm.roomViewList.isNotEmpty()) text.append(roomTypeForm.roomViewList.first().roomViewName + " · ")

                // The trailing three-character separator is dropped before display; for example,
                // "Double · 25m2 · " becomes "Double · 25m2". The length check also hides the
                // label when nothing was appended.
                tvConditionRoom.visibility = if (text.isNotEmpty() && text.length > 3) View.VISIBLE else View.GONE
                if (text.isNotEmpty() && text.length > 3) {
                    text.dropLast(3).also { tvConditionRoom.setText(it) }
                }
                //Facility
                tvNameFacility.visibility = if (roomTypeForm.roomFacilityList.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                // A single facility is shown as is; several are wrapped into lines only after the
                // view reports how many characters fit on one line.
                if (roomTypeForm.roomFacilityList?.size == 1) {
                    tvNameFacility.setText(roomTypeForm.roomFacilityList?.first()?.nameLanguage)
                } else if (roomTypeForm.roomFacilityList.isNullOrEmpty().not()) {
                    tvNameFacility.visibility = View.INVISIBLE
                    // Filler text while the number of characters per line is being determined
                    tvNameFacility.setText("sadawd dsajhdjk ahsdk jhaskj hdkjash djsah jashd jkash dasjkh dkjsah sahd jawh k")
                    // Greedy wrap: tempText holds the current line, and a name that would push it
                    // past max starts a new line, unless nothing has been written yet. For
                    // example, with max 20 and the names Wifi, Pool and Air conditioner, "Wifi ·
                    // Pool · " (14) stays on one line and "Air conditioner" moves to the second
                    // line.
                    tvNameFacility.getMaxCharacterInLine = { max ->
                        var tempText = StringBuilder()
                        var finalTextBuilder = StringBuilder()
                        try {
                            tvNameFacility.visibility = View.VISIBLE
                            // Use the 'max' value for text splitting
                            maxNumberInline = max
                            roomTypeForm.roomFacilityList?.forEachIndexed { index, roomFacilityForm: FacilityForm ->
                                val elementName = if (roomTypeForm.roomFacilityList?.let { index == it.lastIndex } == true) {
                                    roomFacilityForm.nameLanguage
                                } else roomFacilityForm.nameLanguage + " · "
                                tempText.append(elementName)
                                if (tempText.length <= maxNumberInline || finalTextBuilder.isEmpty()) {
                                    finalTextBuilder.append(elementName)
                                } else {
                                    // A name that does not fit is moved to a new line. When the
                                    // builder is still empty, the name is appended as is instead.
                                    finalTextBuilder = StringBuilder(
                                        finalTextBuilder.removeRange(finalTextBuilder.length - 3, finalTextBuilder.length - 1)
                                    )
                                    tempText = StringBuilder(elementName)
                                    finalTextBuilder.append("\n" + elementName)
                                }
                            }
                            tvNameFacility.setText(finalTextBuilder.toString())
                        } catch (e: Exception) {
                            // The partially built text goes into the logged message to help
                            // diagnose the failing input.
                            FirebaseUtils.logCrashlytics(Exception("$finalTextBuilder-$e"))
                        }
                    }
                }

              // The tax label appears only for rooms whose origin is 2.
              tvTax.visibility = if(roomTypeForm.origin == 2) View.VISIBLE else View.GONE

                // The flash-sale rule is the first entry with mode 2; the normal rule chosen
                // further down is the last entry with any other mode.
                val source = roomTypeForm.displayRuleList

                //FlashSale
                val flashSaleItem = source?.firstOrNull { it.mode == 2 }

                // Stays null when there is no flash-sale rule; the lock and sold-out overlays
                // below treat null as "no flash sale".
                var flashSaleDisable: Boolean? = null
                var isFlashSaleShown = false
                if (flashSaleItem != null) {
                    lnFlashSale.visibility = View.VISIBLE
                    tvNumOfRoomFlashsale.setText(flashSaleItem.typeDisplayText?.firstOrNull() ?: "")
                    tvOriginalPriceFlashSale.apply {
                        // The original price is hidden when it equals the discounted price, so no
                        // struck-through duplicate appears.
                        visibility =
                            if (flashSaleItem.discountPrice == flashSaleItem.originPrice) View.GONE else View.VISIBLE
                        setPrice(flashSaleItem.originPrice, true)
                    }
                    tvDiscountPriceFlashSale.setPrice(flashSaleItem.discountPrice, true)
                    rltDiscountFlashSale.apply {
                        visibility = if (flashSaleItem.discountPercent > 0) View.VISIBLE else View.GONE
                    }

                    tvPercenDiscountFlashSale.text = "-${flashSaleItem.discountPercent}%"

                    val promotionList = flashSaleItem.rewardText?.toMutableList()
                    cvRewardFlashSale.visibility = if (promotionList.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // The promotion list is built only when rewardText exists; the card above is
                    // already hidden when that list is null or empty.
                    flashSaleItem.rewardText?.let { memo ->
                        promotionList?.apply {
                            val adapterPromotion = PromotionRoomListAdapter(this, flashSaleItem.rewardText?.paymentWay)
                            rcvPromotionFlashSale.apply {
                                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                adapter = adapterPromotion
                            }
                        }
                    }
                    flashSaleDisable = flashSaleItem.disableRoomFlashSale

                    lnCancellationPolicyFlashsale.setOnClickListener {
                        onPolicyCancel?.invoke(flashSaleItem, roomTypeForm)
                    }

                    cvViewAllFlashsale.setOnClickListener {
                        onViewAll?.invoke(flashSaleItem, roomTypeForm)
                    }

                    // The tap is ignored while the flash sale is disabled. The button's colour and
                    // label depend separately on soldOut and available.
                    cvBookingFlashSale.setOnClickListener {
                        if (flashSaleItem.disableRoomFlashSale.not()) onBookingFS?.invoke(flashSaleItem, roomTypeForm)
                    }
                    if (flashSaleItem.soldOut.not() && flashSaleItem.available) {
                        cvBookingFlashSale.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.color_primary))
                        tvBookingFlashSale.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                        tvBookingFlashSale.text = root.context.getString(R.string.book)
                    } else {
                        cvBookingFlashSale.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.secondary_btn_disable))
                        tvBookingFlashSale.setTextColor(ContextCompat.getColor(root.context, R.color.content_on_btndisable))
                        tvBookingFlashSale.text = root.context.getString(R.string.out_of_room)
                    }

                    isFlashSaleShown = true
                }

                if (isFlashSaleShown.not()) {
                    lnFlashSale.visibility = View.GONE
                }

                //Extra Fee
                lnExtraFee.setOnClickListener {
                    onExtraFeeDesc?.invoke(roomTypeForm)
                }

                //Normal
                val normalItem = source?.lastOrNull { it.mode != 2 }

                // Defaults to true, but it is overwritten by the normal rule's disableRoom or
                // forced to false when no normal rule exists.
                var notFlashSaleDisable: Boolean = true
                var isNormalBindingShown = false
                var isFullyBookedNormal = false

                if (normalItem != null) {
                    // A normal rule's name fills in for a room type that has an empty name.
                    if (roomTypeForm.name.isEmpty() && normalItem.name.isNotNullOrEmpty()) {
                        tvRoomName.setText(normalItem.name)
                    }

                    lnExtraFee.apply {
                        visibility =
                            if (normalItem.hasExtraFee && normalItem.disableRoom.not()) View.VISIBLE else View.GONE
                    }

                    // Origin 2 rooms show a formatted rooms-left count, hidden at 0 or null; other
                    // rooms show the rule's first display text, hidden when empty.
                    if (roomTypeForm.origin != 2) {
                        tvNumOfRoom.visibility =
                            if ((normalItem.typeDisplayText?.firstOrNull() ?: "").isNotNullOrEmpty()) View.VISIBLE
                            else View.GONE
                        tvNumOfRoom.setText(normalItem.typeDisplayText?.firstOrNull() ?: "")
                    } else {
                        tvNumOfRoom.visibility = if ((normalItem.roomsLeft ?: 0) == 0) View.GONE else View.VISIBLE
                        tvNumOfRoom.setText(String.format(root.context.getString(R.string.lbl_room_left), normalItem.roomsLeft ?: 0))
                    }

                    tvOriginalPrice.apply {
                        visibility =
                            if (normalItem.discountPrice == normalItem.originPrice) View.GONE else View.VISIBLE
                        setPrice(normalItem.originPrice, true)
                    }
                    tvDiscountPrice.setPrice(normalItem.discountPrice, true)
                    rltDiscount.apply {
                        visibility = if (normalItem.discountPercent > 0) View.VISIBLE else View.GONE
                    }

                    tvPercenDiscount.text = "-${normalItem.discountPercent}%"

                    val promotionList = normalItem.rewardText?.toMutableList()
                    promotionList?.apply {
                        val adapterPromotion = PromotionRoomListAdapter(this, normalItem.rewardText?.paymentWay)
                        rcvPromotion.apply {
                            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                            adapter = adapterPromotion
                        }
                    }

                    notFlashSaleDisable = normalItem.disableRoom

                    // Must run after the extra-fee and original-price visibilities above are set,
                    // because it shows the container only when one of them is visible.
                    lnOriginAndExtra.visibility =
                        if (lnExtraFee.visibility == View.VISIBLE || tvOriginalPrice.visibility == View.VISIBLE) View.VISIBLE
                        else View.GONE

                    lnCancellationPolicy.setOnClickListener {
                        onPolicyCancel?.invoke(normalItem, roomTypeForm)
                    }

                    isFullyBookedNormal = normalItem.roomSoldOut

                    lnCancellationPolicy.visibility =
                        if (normalItem.disableRoom.not()) View.VISIBLE else View.GONE
                    // Promotions are shown only for an enabled room that has a reward list.
                    rcvPromotion.visibility =
                        if (normalItem.disableRoom.not() && promotionList != null) View.VISIBLE else View.GONE

                    //phan nay co gia ap dung fullybooked
                    lnInfoPriceNormal.visibility =
                        if (isFullyBookedNormal.not()) View.VISIBLE else View.GONE

                    cvPromotionNormal.visibility =
                        if (isFullyBookedNormal.not()) View.VISIBLE else View.GONE

                    // phan nay co gia ap dung Fullybooked
                    lnRoomNormal.visibility =
                        if (roomTypeForm.hasFlashSale && isFullyBookedNormal) View.GONE else View.VISIBLE

                    // A disabled room keeps the "book" label but switches to the disabled colours;
                    // the click listener below also ignores taps in that case.
                    if (normalItem.disableRoom) {
                        cvViewAll.visibility

                        tvBooking.text = root.context.getString(R.string.book)
                        cvBooking.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.secondary_btn_disable))
                        tvBooking.setTextColor(ContextCompat.getColor(root.context, R.color.content_on_btndisable))
                        union.backgroundTintList = ContextCompat.getColorStateList(root.context, R.color.content_icon_inactive)
                        tvDiscountPrice.setTextColor(ContextCompat.getColorStateList(root.context, R.color.content_text_sub))

                    } else {
                        cvBooking.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.color_primary))
                        tvBooking.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                        tvBooking.text = root.context.getString(R.string.book)

                        union.backgroundTintList = ContextCompat.getColorStateList(root.context, R.color.semantic_green)
                        tvDiscountPrice.setTextColor(ContextCompat.getColorStateList(root.context, R.color.content_text_main))
                    }
                    val additionForMorePromotion = normalItem.additionForMorePromotion
                    // The extra-hour note is hidden when it is empty or the room is disabled.
                    tvAdditionHour.visibility =
                        if (additionForMorePromotion.isNullOrEmpty() || normalItem.disableRoom) View.GONE
                        else View.VISIBLE

                    tvAdditionHour.text = normalItem.additionForMorePromotion.toString()

                    val maxHourForBookingRoom = normalItem.maxHourForBookingRoom
                    val additionForBookingRoom = normalItem.additionForBookingRoom
                    tvCouponMemo.visibility =
                        if (maxHourForBookingRoom.isNullOrEmpty() && additionForBookingRoom.isNullOrEmpty()) View.GONE
                        else View.VISIBLE

                    // The maximum-hour memo takes priority over the booking-addition memo, and the
                    // label is already hidden when both are empty.
                    val memoText = when {
                        maxHourForBookingRoom.isNullOrEmpty().not() -> maxHourForBookingRoom.toString()
                        additionForBookingRoom.isNullOrEmpty().not() -> additionForBookingRoom.toString()
                        else -> ""
                    }
                    tvCouponMemo.setText(memoText)

                    cvBooking.setOnClickListener {
                        if (normalItem.disableRoom.not()) onBooking?.invoke(normalItem, roomTypeForm)
                    }

                    cvViewAll.setOnClickListener {
                        onViewAll?.invoke(normalItem, roomTypeForm)
                    }

                    isNormalBindingShown = true
                }

                // Without a normal rule, the normal section and the toggle are hidden, and the
                // room counts as not locked by the normal offer.
                if (isNormalBindingShown.not()) {
                    lnRoomNormal.visibility = View.GONE
                    lnCollapsed.visibility = View.GONE
                    notFlashSaleDisable = false
                }

                // With a flash sale, the lock overlay needs both offers disabled; without one, it
                // follows the normal offer alone. For example, a disabled flash sale with an
                // enabled normal room leaves the overlay hidden.
                flBackgroundLockRoom.visibility =
                    if (flashSaleDisable != null) (if (flashSaleDisable && notFlashSaleDisable) View.VISIBLE else View.GONE) else if (notFlashSaleDisable) View.VISIBLE else View.GONE

                // Sold-out uses the same pattern: with a flash sale, it needs the flash sale
                // disabled and the normal offer fully booked; otherwise it follows the normal
                // offer alone.
                cvRoomSoldOut.visibility =
                    if (flashSaleDisable != null) (if (flashSaleDisable && isFullyBookedNormal) View.VISIBLE else View.GONE) else if (isFullyBookedNormal) View.VISIBLE else View.GONE

                if (cvRoomSoldOut.visibility == View.VISIBLE) {
                    tvNameFacility.visibility = View.GONE
                }

                // The show-more toggle is offered only when both the flash-sale and normal
                // sections are visible. It is computed after lnRoomNormal's final visibility has
                // been set.
                lnCollapsed.visibility =
                    if (lnFlashSale.visibility == View.VISIBLE && lnRoomNormal.visibility == View.VISIBLE)
                        View.VISIBLE else View.GONE

                // The label text doubles as the expanded state: anything other than "show less"
                // means collapsed, so a tap expands the normal section and then flips the label
                // and arrow.
                lnCollapsed.setOnClickListener {
                    if (tvShowAndCollapsed.text != root.context.getText(R.string.show_less)) {
                        ViewAnimationUtils.expand(lnRoomNormal)
                    } else {
                        ViewAnimationUtils.collapse(lnRoomNormal)
                    }

                    if (tvShowAndCollapsed.text == root.context.getText(R.string.show_less)) {
                        tvShowAndCollapsed.text = root.context.getText(R.string.show_more)
                        imgShowAndCollapsed.setImageResource(R.drawable.ic_arrow_down)
                    } else {
                        tvShowAndCollapsed.text = root.context.getText(R.string.show_less)
                        imgShowAndCollapsed.setImageResource(R.drawable.ic_next_top)
                    }
                }
            }
        }
    }
}
