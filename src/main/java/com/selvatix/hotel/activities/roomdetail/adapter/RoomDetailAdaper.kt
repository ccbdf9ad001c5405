/*
 * Drives a vertical room-detail screen from a mutable list of RoomDetailLayout rows. Each row is
 * tagged with a RoomDetailLayoutEnums value, and the ordinal of that value is the RecyclerView
 * view type. onCreateViewHolder turns that ordinal into one of the inner view holders, and
 * onBindViewHolder passes each holder the fields of its row. The update, add and remove methods
 * edit single rows after later data arrives. They find a row by the first match of its enum,
 * insert new rows beside an anchor row, and notify only the position they touched.
 * onCreateViewHolder hands onClickImage and onViewAllFacilities to holder constructors when the
 * holder is built, so those two callbacks should be set before rows are shown. The other callbacks
 * are read from the adapter when a row is bound or clicked.
 */
package com.selvatix.hotel.activities.roomdetail.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.adapters.BenefitAdapter
import com.selvatix.hotel.activities.hoteldetail.adapters.NameValueAdapter
import com.selvatix.hotel.activities.hoteldetail.components.SpecialProductHotelDetailAdapter
import com.selvatix.hotel.activities.roomdetail.adapter.element.ViewFacilitiesRoomDetailLayout
import com.selvatix.hotel.activities.roomdetail.adapter.element.ViewPolicyRefundRoomDetailLayout
import com.selvatix.hotel.activities.roomdetail.adapter.element.ViewPriceRoomRoomDetailLayout
import com.selvatix.hotel.activities.roomdetail.adapter.element.ViewPromotionRoomDetailLayout
import com.selvatix.hotel.activities.roomlist.ImageRoomAdapter
import com.selvatix.hotel.activities.roomlist.PromotionRoomListAdapter
import com.selvatix.hotel.databinding.ElementHotelDetailHotelSuggestionBinding
import com.selvatix.hotel.databinding.ElementHotelDetailPolicyRefundBinding
import com.selvatix.hotel.databinding.ElementHotelDetailSpecialProductBinding
import com.selvatix.hotel.databinding.ElementRoomDetailBenefitBinding
import com.selvatix.hotel.databinding.ElementRoomDetailCheckInPolicyBinding
import com.selvatix.hotel.databinding.ElementRoomDetailFacilitiesBinding
import com.selvatix.hotel.databinding.ElementRoomDetailHeaderBinding
import com.selvatix.hotel.databinding.ElementRoomDetailRoomDescriptionBinding
import com.selvatix.hotel.databinding.ElementRoomDetailRoomPriceBinding
import com.selvatix.hotel.databinding.RoomPromotionOverviewBinding
import com.selvatix.hotel.models.form.CouponModel
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.models.form.NameValueForm
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.utils.extensions.toHtml
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import java.util.Locale

/**
 * The constructor list is optional. The init block copies it into the mutable property, so the
 * adapter may start with no rows and get them later through updateRoomDetail.
 */
class RoomDetailAdaper(
    roomDetailLayoutList: MutableList<RoomDetailLayout>? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null or empty means nothing is shown: getItemCount returns 0 and onBindViewHolder returns at
     * once. The list is held by reference, so every insert and remove below also changes the list
     * object the caller passed in.
     */
    var roomDetailLayoutList: MutableList<RoomDetailLayout>? = null

    init {
        this.roomDetailLayoutList = roomDetailLayoutList
    }

    /**
     * Swaps the whole row list and redraws everything. The other methods only patch single rows
     * and depend on anchor rows such as HEADER or CHECK_IN_POLICY, so they expect this list to be
     * loaded first.
     */
    fun updateRoomDetail(roomDetailLayoutList: MutableList<RoomDetailLayout>) {
        this.roomDetailLayoutList = roomDetailLayoutList
        notifyDataSetChanged()
    }
    /**
     * Upserts the PROMOTION row. If one exists, only its priceRoomTypeForm is replaced and that
     * row is redrawn. Otherwise a new PROMOTION row goes directly after the first HEADER row and
     * reuses the header's roomTypeForm. For example, [HEADER, FACILITY] becomes [HEADER,
     * PROMOTION, FACILITY] with notifyItemInserted(1). With no HEADER row, or a null list, nothing
     * changes. A null priceForHotelForm is stored as is.
     */
    fun updateCoupon(hotelDetailForm: HotelDetailForm, priceForHotelForm: PriceRoomForm?) {
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.PROMOTION
            }.map { it.index }.firstOrNull()?.let { index ->
                this.roomDetailLayoutList!![index].priceRoomTypeForm = priceForHotelForm
                notifyItemChanged(index)
                // This return leaves updateCoupon itself, not just the lambda, because let is
                // inline. That skips the insert path, so a second PROMOTION row is never added.
                return
            }
        }
        // Index of the first HEADER row, or null when the list is null or has no header. Only the
        // first match counts.
        val index = this.roomDetailLayoutList?.withIndex()?.filter {
            it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.HEADER
        }?.map { it.index }?.firstOrNull()
        if (index != null) {
            this.roomDetailLayoutList!!.add(
                index + 1,
                RoomDetailLayout(
                    roomDetailLayoutEnums = RoomDetailLayoutEnums.PROMOTION,
                    hotelDetailForm = hotelDetailForm,
                    roomTypeForm = this.roomDetailLayoutList!![index].roomTypeForm,
                    priceRoomTypeForm = priceForHotelForm
                )
            )
            notifyItemInserted(index + 1)
        }
    }
    /**
     * Upserts the POLICY_REFUND row, anchored directly after the first CHECK_IN_POLICY row. A new
     * row copies roomTypeForm and userBookingRequest from that anchor and cancelDescription from
     * the price form. When the row already exists, only priceRoomTypeForm is replaced, and
     * cancelDescription keeps the value it got at insertion. onBindViewHolder binds this row only
     * when userBookingRequest is non-null.
     */
    fun updatePolicyAgoda(priceRoomTypeForm: PriceRoomForm) {
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.POLICY_REFUND
            }.map { it.index }.firstOrNull()?.let { index ->
                this.roomDetailLayoutList!![index].priceRoomTypeForm = priceRoomTypeForm
                notifyItemChanged(index)
                return
            }
        }
        val index = this.roomDetailLayoutList?.withIndex()?.filter {
            it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.CHECK_IN_POLICY
        }?.map { it.index }?.firstOrNull()
        if (index != null) {
            this.roomDetailLayoutList!!.add(
                index + 1,
                RoomDetailLayout(
                    roomDetailLayoutEnums = RoomDetailLayoutEnums.POLICY_REFUND,
                    roomTypeForm = this.roomDetailLayoutList!![index].roomTypeForm,
                    userBookingRequest = this.roomDetailLayoutList!![index].userBookingRequest,
                    cancelDescription = priceRoomTypeForm.cancelDescription,
                    priceRoomTypeForm = priceRoomTypeForm,
                )
            )
            notifyItemInserted(index + 1)
        }
    }
    /**
     * Removes the first POLICY_REFUND row and notifies its position. With no such row, or a null
     * list, it does nothing. removeBenefit and removePrice follow the same pattern for their own
     * enums.
     */
    fun removePolicyAgoda() {
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.POLICY_REFUND
            }.map { it.index }.firstOrNull()?.let { index ->
                this.roomDetailLayoutList!!.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }
    fun removeBenefit() {
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.BENEFIT
            }.map { it.index }.firstOrNull()?.let { index ->
                this.roomDetailLayoutList!!.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }
    fun removePrice() {
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.PRICE_ROOM
            }.map { it.index }.firstOrNull()?.let { index ->
                this.roomDetailLayoutList!!.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }
    /**
     * Upserts the BENEFIT row in three steps. First it replaces the price form of an existing
     * BENEFIT row. If there is none, it inserts a BENEFIT row right after the first PROMOTION row,
     * so [HEADER, PROMOTION, FACILITY] becomes [HEADER, PROMOTION, BENEFIT, FACILITY]. If there is
     * no PROMOTION row either, addBenefit is used. Each successful branch returns early, so only
     * one of the three changes happens.
     */
    fun updateBenefit(priceRoomTypeForm: PriceRoomForm) {
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.BENEFIT
            }.map { it.index }.firstOrNull()?.let { index ->
                this.roomDetailLayoutList!![index].priceRoomTypeForm = priceRoomTypeForm
                notifyItemChanged(index)
                return
            }
        }
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.PROMOTION
            }.map { it.index }.firstOrNull()?.let { index ->
                this.roomDetailLayoutList!!.add(
                    index + 1,
                    RoomDetailLayout(
                        roomDetailLayoutEnums = RoomDetailLayoutEnums.BENEFIT,
                        roomTypeForm = this.roomDetailLayoutList!![index].roomTypeForm,
                        userBookingRequest = this.roomDetailLayoutList!![index].userBookingRequest,
                        priceRoomTypeForm = priceRoomTypeForm
                    )
                )
                notifyItemInserted(index + 1)
                return
            }
        }
        // Reached only when the list has neither a BENEFIT nor a PROMOTION row, or when the list
        // is null.
        addBenefit(priceRoomTypeForm)
    }
    /**
     * For an existing PRICE_ROOM row, only oneDayOrigin is copied from the form. Nothing else on
     * that row changes. The row is then redrawn, which sends the new value to
     * ViewPriceRoomRoomDetailLayout.
     */
    fun updatePrice(priceRoomTypeForm: PriceRoomForm) {
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.PRICE_ROOM
            }.map { it.index }.firstOrNull()?.let { index ->
                this.roomDetailLayoutList!![index].oneDayOrigin = priceRoomTypeForm.oneDayOrigin
                notifyItemChanged(index)
                return
            }
        }
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.PRICE_ROOM
            }.map { it.index }.firstOrNull()?.let { index ->
                this.roomDetailLayoutList!!.add(
                    index + 1,
                    RoomDetailLayout(
                        roomDetailLayoutEnums = RoomDetailLayoutEnums.PRICE_ROOM,
                        roomTypeForm = this.roomDetailLayoutList!![index].roomTypeForm,
                        userBookingRequest = this.roomDetailLayoutList!![index].userBookingRequest,
                        oneDayOrigin = priceRoomTypeForm.oneDayOrigin
                    )
                )
                notifyItemInserted(index + 1)
                return
            }
        }
        // Runs when no PRICE_ROOM row was found, so the price row is created next to the check-in
        // policy row.
        addPriceAgoda(priceRoomTypeForm)
    }
    /**
     * Inserts the new PRICE_ROOM row at the index of the first CHECK_IN_POLICY row, so it lands
     * just before that row and pushes it down. For example, [HEADER, DESCRIPTION, CHECK_IN_POLICY]
     * becomes [HEADER, DESCRIPTION, PRICE_ROOM, CHECK_IN_POLICY] with notifyItemInserted(2). Room
     * type and booking request come from row 0, not from the anchor row. Without a CHECK_IN_POLICY
     * row nothing is added.
     */
    private fun addPriceAgoda(priceRoomTypeForm: PriceRoomForm) {
        this.roomDetailLayoutList?.let { list ->
            list.withIndex().filter {
                it.value.roomDetailLayoutEnums == RoomDetailLayoutEnums.CHECK_IN_POLICY
            }.map { it.index }.firstOrNull()?.let { index ->
                val lastIndex = index
                if (this.roomDetailLayoutList.isNullOrEmpty().not()) {
                    this.roomDetailLayoutList!!.add(
                        lastIndex,
                        RoomDetailLayout(
                            roomDetailLayoutEnums = RoomDetailLayoutEnums.PRICE_ROOM,
                            roomTypeForm = this.roomDetailLayoutList!![0].roomTypeForm,
                            userBookingRequest = this.roomDetailLayoutList!![0].userBookingRequest,
                            oneDayOrigin = priceRoomTypeForm.oneDayOrigin
                        )
                    )
                    notifyItemInserted(lastIndex)
                }
                return
            }
        }
    }
    /**
     * Inserts BENEFIT at the fixed position 1, after whatever row is first, normally the header.
     * It takes roomTypeForm and userBookingRequest from row 0, so the list must already hold at
     * least one row.
     */
    private fun addBenefit(priceRoomTypeForm: PriceRoomForm) {
        roomDetailLayoutList?.add(
            1,
            RoomDetailLayout(
                roomDetailLayoutEnums = RoomDetailLayoutEnums.BENEFIT,
                roomTypeForm = this.roomDetailLayoutList!![0].roomTypeForm,
                userBookingRequest = this.roomDetailLayoutList!![0].userBookingRequest,
                priceRoomTypeForm = priceRoomTypeForm
            )
        )
        notifyItemInserted(1)
    }

    /**
     * The view type is the ordinal of the row's enum, and onCreateViewHolder matches on the same
     * ordinals. Reordering the enum constants therefore keeps both sides consistent. The -1
     * fallback only happens for a null list, and getItemCount already reports 0 rows in that case.
     */
    override fun getItemViewType(position: Int): Int {
        return roomDetailLayoutList?.get(position)?.roomDetailLayoutEnums?.ordinal ?: -1
    }
    /**
     * Captured by ViewHeaderRoomDetailLayout when it is created, and passed to ImageRoomAdapter
     * together with onClickImage360.
     */
    var onClickImage: ((Int, HotelImageForm) -> Unit)? = null
    /**
     * Read from the adapter each time a header row is bound, so changes reach the next bind.
     */
    var onClickImage360: ((Int, HotelImageForm) -> Unit)? = null
    /**
     * Handed to ViewFacilitiesRoomDetailLayout at creation. A later reassignment does not reach
     * holders that already exist.
     */
    var onViewAllFacilities: (() -> Unit)? = null
    /**
     * Looked up when the view-all card is tapped, not when the holder is bound.
     */
    var onViewAllSpecialProduct: (() -> Unit)? = null
    /**
     * Read on every click through the lazily built special-product adapter, so setting it after
     * binding still works.
     */
    var onClickSpecialProduct: ((SpecialProductForm) -> Unit)? = null

    /**
     * Passed to the promotion holder on each bind, together with loginStamp.
     */
    var onItemCouponAndStampClick: ((PriceRoomForm?) -> Unit)? = null
    var loginStamp: (() -> Unit)? = null
    var couponList: List<CouponModel> = emptyList()

    /**
     * Builds a holder for each known view type by inflating its binding with attachToRoot false,
     * which RecyclerView requires. Any view type without a branch, including -1, falls into the
     * else branch and gets the plain ViewHolder. onBindViewHolder never matches that holder, so it
     * stays unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The header holder gets onClickImage as a constructor argument. The value in effect
            // at this moment is the one it keeps.
            RoomDetailLayoutEnums.HEADER.ordinal -> {
                ViewHeaderRoomDetailLayout(
                    binding = ElementRoomDetailHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickImage
                )
            }

            RoomDetailLayoutEnums.PROMOTION.ordinal -> {
                ViewPromotionRoomDetailLayout(
                    RoomPromotionOverviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RoomDetailLayoutEnums.BENEFIT.ordinal -> {
                ViewBenefitRoomDetailLayout(
                    binding = ElementRoomDetailBenefitBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // onViewAllFacilities is passed in here, so the facilities holder keeps the value
            // present when it was created.
            RoomDetailLayoutEnums.FACILITY.ordinal -> {
                ViewFacilitiesRoomDetailLayout(
                    binding = ElementRoomDetailFacilitiesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onViewAllFacilities
                )
            }

            RoomDetailLayoutEnums.DESCRIPTION.ordinal -> {
                ViewDescRoomDetailLayout(
                    binding = ElementRoomDetailRoomDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            RoomDetailLayoutEnums.PRICE_ROOM.ordinal -> {
                ViewPriceRoomRoomDetailLayout(
                    binding = ElementRoomDetailRoomPriceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            RoomDetailLayoutEnums.CHECK_IN_POLICY.ordinal -> {
                ViewCheckInPolicyRoomDetailLayout(
                    binding = ElementRoomDetailCheckInPolicyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            RoomDetailLayoutEnums.POLICY_REFUND.ordinal -> {
                ViewPolicyRefundRoomDetailLayout(
                    binding = ElementHotelDetailPolicyRefundBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            RoomDetailLayoutEnums.SPECIAL_PRODUCT.ordinal -> {
                ViewSpecialProductRoomDetailLayout(
                    binding = ElementHotelDetailSpecialProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Fallback for view types that have no dedicated layout.
                ViewHolder(
                    binding = ElementHotelDetailHotelSuggestionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Null and empty lists both give 0. The size branch is only reached with a non-null list.
     */
    override fun getItemCount(): Int = if (roomDetailLayoutList.isNullOrEmpty()) {
        0
    } else {
        roomDetailLayoutList?.size ?: 0
    }

    /**
     * Chooses how to bind by the holder's class, not by the view type. roomTypeForm is read once
     * up front for the holders that need it. Holders whose required field is null, such as
     * check-in without hotelDetailForm or refund without userBookingRequest, skip binding
     * entirely.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (roomDetailLayoutList.isNullOrEmpty()) return
        val roomTypeForm = roomDetailLayoutList!![position].roomTypeForm
        when (holder) {
            is ViewHeaderRoomDetailLayout -> holder.bindDataViewModel(roomTypeForm)
            is ViewPromotionRoomDetailLayout -> holder.bindDataViewModel(roomDetailLayoutList!![position], onItemCouponAndStampClick, loginStamp)
            is ViewPriceRoomRoomDetailLayout -> {
                // oneDayOrigin is the only row field that updatePrice changes, and it is forwarded
                // here with the room type.
                holder.bindDataViewModel(roomTypeForm,roomDetailLayoutList!![position].oneDayOrigin)
            }
            is ViewFacilitiesRoomDetailLayout -> {
                holder.bindDataViewModel(roomTypeForm)
            }
            is ViewCheckInPolicyRoomDetailLayout -> {
                // Only rows that carry a hotelDetailForm are bound. None of the rows built by the
                // insert methods in this adapter sets that field.
                val hotelDetailForm =  roomDetailLayoutList!![position].hotelDetailForm
                if (hotelDetailForm != null) {
                    holder.bindDataViewModel(hotelDetailForm)
                }
            }
            is ViewPolicyRefundRoomDetailLayout -> {
                // userBookingRequest comes from the anchor row copied in updatePolicyAgoda. When
                // it is null the refund view is left unbound.
                val userBookingRequest = roomDetailLayoutList!![position].userBookingRequest
                if (userBookingRequest != null) {
                    holder.bindDataViewModel(userBookingRequest, roomDetailLayoutList!![position].priceRoomTypeForm)
                }
            }
            is ViewSpecialProductRoomDetailLayout -> {
                holder.bindDataViewModel(roomDetailLayoutList!![position].hotelProductList)
            }
            is ViewDescRoomDetailLayout -> {
                holder.bindDataViewModel(roomTypeForm)
            }
            is ViewBenefitRoomDetailLayout -> {
                holder.bindDataViewModel(roomDetailLayoutList!![position].priceRoomTypeForm)
            }
        }
    }

    /**
     * Plain holder for view types that have no branch in onCreateViewHolder. onBindViewHolder has
     * no case for it.
     */
    class ViewHolder(val binding: ElementHotelDetailHotelSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * An inner class, so it can read the adapter's onClickImage360 while onClickImage comes in
     * through the constructor.
     */
    inner class ViewHeaderRoomDetailLayout(
        val binding: ElementRoomDetailHeaderBinding,
        var onClickImage: ((Int, HotelImageForm) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Scales the image area to the full screen width with a 375:286 aspect ratio, using
         * integer division. For example, a width of 1080 gives 1080 * 286 / 375 = 823.
         */
        fun bindDataViewModel(roomTypeForm: RoomTypeForm) {
            binding.apply {
                rltImageRoom.layoutParams = rltImageRoom.layoutParams.apply {
                    width = App.widthScreen
                    height = width * 286 / 375
                }

                rcvImage.layoutManager =
                    LinearLayoutManager(rcvImage.context, RecyclerView.HORIZONTAL, false)
                rcvImage.adapter =
                    ImageRoomAdapter(roomTypeForm.roomTypeImageList, onClickImage, onClickImage360)
                // The page indicator and its shadow show only when there is more than one image.
                // With zero or one image both are GONE.
                indicator.visibility =
                    if (roomTypeForm.roomTypeImageList.size > 1) View.VISIBLE else View.GONE
                indicator.setSize(roomTypeForm.roomTypeImageList.size)
                shadow.visibility =
                    if (indicator.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                tvRoomName.text = roomTypeForm.name
                // keeps the page indicator in step with the visible image
                rcvImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Mid-swipe, when no item is fully visible, the position is NO_POSITION
                        // and the indicator keeps its last selection.
                        val position = (recyclerView.layoutManager as? LinearLayoutManager)
                            ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
                        if (position != RecyclerView.NO_POSITION) {
                            indicator.indexSelectedChange(position)
                        }
                    }
                })
                // attachToRecyclerView throws IllegalStateException if a fling listener is already
                // set. A snap helper from an earlier bind of this recycled holder would have set
                // one, so the listener is cleared first.
                rcvImage.onFlingListener = null
                LinearSnapHelper().attachToRecyclerView(rcvImage)

                // Joins up to three parts, each followed by the 3-character separator " · ".
                // bedType takes priority over bedSize. For example, bedType "King", square 25 and
                // no views give "King · 25m2 · ", which dropLast(3) trims to "King · 25m2".
                val sbText = StringBuilder()
                if ((roomTypeForm.bedSize ?: 0) > 0 || (roomTypeForm.bedType.isNullOrEmpty()
                        .not())
                ) {
                    if (roomTypeForm.bedType.isNullOrEmpty().not()) {
                        sbText.append(roomTypeForm.bedType + " · ")
                    } else if ((roomTypeForm.bedSize
                            ?: 0) > 0
                    ) {
                        sbText.append("${roomTypeForm.getRoomBedSize(root.context)} · ")
                    }
                }
                if (roomTypeForm.square > 0) {
                    sbText.append("${roomTypeForm.square}m2 · ")
                }
                if (roomTypeForm.roomViewList.isNotEmpty()) {
                    sbText.append("${roomTypeForm.roomViewList[0].roomViewName} · ")
                }
                // The condition is length above 3. If nothing was added the text is empty, and if
                // a part appended only its separator (for example an empty room view name) the
                // text is just " · ". Either way the row is hidden.
                tvConditionRoom.visibility = if (sbText.toString().isNotEmpty() && sbText.toString().length > 3) View.VISIBLE else View.GONE
                if (sbText.toString().isNotEmpty() && sbText.toString().length > 3) {
                    tvConditionRoom.text = sbText.dropLast(3)
                }
            }
        }
    }

    /**
     * Shows two sections, reward promotions and room benefits. The divider between them appears
     * only when both are non-empty.
     */
    inner class ViewBenefitRoomDetailLayout(
        val binding: ElementRoomDetailBenefitBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindDataViewModel(priceRoomTypeForm: PriceRoomForm?) {
            binding.apply {
                // Visibility depends on whether the converted reward list is non-empty. A null
                // form or a null rewardText hides the list.
                rcvBenefit.visibility =
                    if (priceRoomTypeForm?.rewardText?.toMutableList().isNullOrEmpty().not()) View.VISIBLE else View.GONE
                priceRoomTypeForm?.rewardText?.let { rewardText ->
                    rewardText.toMutableList()?.let { rewardList ->
                        rcvBenefit.layoutManager =
                            LinearLayoutManager(rcvBenefit.context, RecyclerView.VERTICAL, false)
                        rcvBenefit.adapter =
                            PromotionRoomListAdapter(rewardList, rewardText.paymentWay, true)
                    }
                }
                vLine.visibility =
                    if (priceRoomTypeForm?.roomBenefitList.isNullOrEmpty().not()
                        && priceRoomTypeForm?.rewardText?.toMutableList().isNullOrEmpty().not()
                    ) View.VISIBLE else View.GONE
                lnBenefit.visibility =
                    if (priceRoomTypeForm?.roomBenefitList.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                // A new BenefitAdapter is attached on every bind. It is filled only when
                // roomBenefitList is non-null, so a null list leaves the section empty.
                val benefitAdapter = BenefitAdapter()
                rcvRoomBenefit.layoutManager =
                    LinearLayoutManager(rcvRoomBenefit.context, RecyclerView.VERTICAL, false)
                rcvRoomBenefit.adapter = benefitAdapter
                priceRoomTypeForm?.roomBenefitList?.let {
                    benefitAdapter.fillData(it)
                }
            }
        }
    }

    /**
     * Switches between two layouts based on the room's isAgoda flag: a name/value table from
     * roomDescription, or a collapsible memo text.
     */
    inner class ViewDescRoomDetailLayout(
        val binding: ElementRoomDetailRoomDescriptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindDataViewModel(roomTypeForm: RoomTypeForm) {
            binding.apply {
                val isAgoda = roomTypeForm.isAgoda
                rcvRoomDescription.visibility = if (isAgoda) View.VISIBLE else View.GONE
                if (roomTypeForm.isAgoda) {
                    tvDesc.visibility = View.GONE
                    // hiển thị agoda
                    val roomDesc = roomTypeForm.roomDescription
                    if (roomDesc != null) {
                        // Adds a row only for each field that is non-empty. The occupancy value is
                        // followed by the guests label, so "2" is shown as "2 " plus that string.
                        // The result is written back into roomDesc.lstPolicy, which changes the
                        // shared model.
                        val lstRoomDesc = ArrayList<NameValueForm>()
                        if (roomDesc.maxOccupancyPerRoom.isNullOrEmpty().not()) {
                            lstRoomDesc.add(
                                NameValueForm(
                                    root.context.getString(R.string.max_occupancy_per_room),
                                    "${roomDesc.maxOccupancyPerRoom} ${root.context.getString(R.string.guests)}"
                                )
                            )
                        }
                        if (roomDesc.noOfRoom.isNullOrEmpty().not()) {
                            lstRoomDesc.add(
                                NameValueForm(
                                    root.context.getString(R.string.no_of_room),
                                    "${roomDesc.noOfRoom}"
                                )
                            )
                        }
                        if (roomDesc.maxExtraBeds.isNullOrEmpty().not()) {
                            lstRoomDesc.add(
                                NameValueForm(
                                    root.context.getString(R.string.max_extra_beds),
                                    "${roomDesc.maxExtraBeds}"
                                )
                            )
                        }
                        if (roomDesc.maxInfantInRoom.isNullOrEmpty().not()) {
                            lstRoomDesc.add(
                                NameValueForm(
                                    root.context.getString(R.string.max_infant_in_room),
                                    "${roomDesc.maxInfantInRoom}"
                                )
                            )
                        }
                        roomDesc.lstPolicy = lstRoomDesc
                        rcvRoomDescription.apply {
                            val policyAdapter = NameValueAdapter()
                            setHasFixedSize(true)
                            adapter = policyAdapter
                            policyAdapter.fillData(roomDesc.lstPolicy)
                        }
                    }
                } else {
                    // hiển thị view cũ
                    val memo = roomTypeForm.memo!!
                    // The view stays INVISIBLE, keeping its layout space without drawing, until
                    // tvDesc reports how many characters fit on a line through
                    // getMaxCharacterInLine.
                    tvDesc.visibility = View.INVISIBLE
                    tvDesc.text = "sadawddsajhdjkahsdkjhaskjhdkjashdjsahjashdjk"
                    tvDesc.setMainText(
                        memo.trim()
                    )
                    // When tvDesc calls back, the count is stored in maxNumberInline, the text is
                    // made visible, and getStringLess(memo) returns the line count to tvDesc.
                    tvDesc.getMaxCharacterInLine = { maxCharacterInLine ->
                        maxNumberInline = maxCharacterInLine
                        tvDesc.visibility = View.VISIBLE
                        getStringLess(memo)
                    }
                }
            }
        }

        /**
         * Holder state that the getMaxCharacterInLine callback sets before it calls getStringLess.
         * It stays 0 until the first report arrives.
         */
        var maxNumberInline: Int =
            0
        /**
         * Renders desc as HTML and compares its trimmed length with three lines' worth of
         * characters. Longer text returns 5. Otherwise the real line count is returned. For
         * example, with 40 characters per line, 150 characters exceeds 120 and gives 5, while 100
         * characters on 2 lines gives 2. Any exception is logged to Crashlytics and gives 0.
         */
        internal fun getStringLess(desc: String): Int {
            return try {
                val text = SpannableStringBuilder(desc.toHtml())
                if (text.trim().length > (maxNumberInline * 3)) 5 else text.lines().size
            } catch (e: Exception) {
                FirebaseUtils.logCrashlytics(e)
                0
            }
        }
    }
    /**
     * The check-in/check-out block has two variants based on hotelDetailForm.isAgoda. Only the
     * visible container is filled.
     */
    inner class ViewCheckInPolicyRoomDetailLayout(val binding: ElementRoomDetailCheckInPolicyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindDataViewModel(hotelDetailForm: HotelDetailForm) {
            binding.apply {
                lnAgoda.visibility = if (hotelDetailForm.isAgoda) View.VISIBLE else View.GONE
                cslGo2Joy.visibility = if (hotelDetailForm.isAgoda) View.GONE else View.VISIBLE
                if (hotelDetailForm.isAgoda) {
                    // Without a hotelPolicy the method returns after showing the isAgoda
                    // container, so its time texts keep whatever they held before.
                    val policyForm = hotelDetailForm.hotelPolicy ?: return
                    // If checkInUntil is present the text reads "from X to Y". Otherwise only the
                    // from part is shown, with its first letter capitalized for the default
                    // locale.
                    tvCheckInTime.text = if (policyForm.checkInUntil != null) {
                        root.context.getString(R.string.from_x, policyForm.checkInFrom)
                            .plus(" ${root.context.getString(R.string.lbl_to)} ${policyForm.checkInUntil}")
                    } else {
                        root.context.getString(R.string.from_x, policyForm.checkInFrom)
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    }
                    // This branch is keyed on checkOutFrom. Without it, only "to" plus
                    // checkOutUntil is shown, capitalized.
                    tvCheckOutTime.text = if (policyForm.checkOutFrom != null) {
                        root.context.getString(R.string.from_x, policyForm.checkOutFrom)
                            .plus(" ${root.context.getString(R.string.lbl_to)} ${policyForm.checkOutUntil}")
                    } else {
                        root.context.getString(R.string.lbl_to)
                            .plus(" ${policyForm.checkOutUntil}")
                            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    }
                    // The other-policy block shows only when the text is non-empty, and that text
                    // is rendered as HTML.
                    lnOthersPolicy.visibility =
                        if (policyForm.otherPolicy.isNullOrEmpty()) View.GONE else View.VISIBLE
                    tvOthersPolicy.text = policyForm.otherPolicy?.toHtml()
                } else {
                    // Each booking mode (hourly, overnight, daily) shows its label and time views
                    // only when its flag is true.
                    tvTimeHourly.visibility = if (hotelDetailForm.hourly) View.VISIBLE else View.GONE
                    tvHourly.visibility = if (hotelDetailForm.hourly) View.VISIBLE else View.GONE
                    tvTimeOverNight.visibility =
                        if (hotelDetailForm.overnight) View.VISIBLE else View.GONE
                    tvOvernight.visibility =
                        if (hotelDetailForm.overnight) View.VISIBLE else View.GONE
                    tvTimeDaily.visibility = if (hotelDetailForm.daily) View.VISIBLE else View.GONE
                    tvDaily.visibility = if (hotelDetailForm.daily) View.VISIBLE else View.GONE

                    // Single-digit hours get a leading zero. The start hour goes into the lbl_from
                    // format, and the end hour is followed by ":00" here. For example, start 8 and
                    // end 22 pass "08" to lbl_from and append " 22:00".
                    tvTimeHourly.text = root.context.getString(
                        R.string.lbl_from,
                        if (hotelDetailForm.startHourlyTime > 9) "${hotelDetailForm.startHourlyTime}" else "0${hotelDetailForm.startHourlyTime}"
                    ) + " " + root.context.getString(R.string.lbl_to
                    ) + " ${if (hotelDetailForm.endHourlyTime > 9) "${hotelDetailForm.endHourlyTime}" else "0${hotelDetailForm.endHourlyTime}"}:00"

                    tvTimeOverNight.text = root.context.getString(
                        R.string.lbl_from,
                        if (hotelDetailForm.startOvernight > 9) "${hotelDetailForm.startOvernight}" else "0${hotelDetailForm.startOvernight}"
                    ) + " " + root.context.getString(
                        R.string.lbl_to
                    ) + " ${if (hotelDetailForm.endOvernight > 9) "${hotelDetailForm.endOvernight}" else "0${hotelDetailForm.endOvernight}"}:00"

                    tvTimeDaily.text = root.context.getString(
                        R.string.lbl_from,
                        if (hotelDetailForm.checkin > 9) "${hotelDetailForm.checkin}" else "0${hotelDetailForm.checkin}"
                    ) + " " + root.context.getString(
                        R.string.lbl_to
                    ) + " ${if (hotelDetailForm.checkout > 9) "${hotelDetailForm.checkout}" else "0${hotelDetailForm.checkout}"}:00"
                }
            }
        }
    }
    /**
     * Shows a horizontal list of the hotel's special products and a view-all card. The holder
     * keeps its own copy of the product list.
     */
    inner class ViewSpecialProductRoomDetailLayout(val binding: ElementHotelDetailSpecialProductBinding) : RecyclerView.ViewHolder(binding.root) {
        private var lstData: MutableList<SpecialProductForm> = arrayListOf()

        fun bindDataViewModel(hotelProductList: List<SpecialProductForm>?) {
            binding.apply {
                if (hotelProductList != null) {
                    lstData = hotelProductList.toMutableList()
                    // The view-all card is shown for more than 5 products. With 5 or fewer it is
                    // INVISIBLE, so it keeps its space. The click reads onViewAllSpecialProduct
                    // when it happens.
                    if (lstData.size > 5) {
                        cvViewAllSpecialProduct.visibility = View.VISIBLE
                        cvViewAllSpecialProduct.setOnClickListener {
                            onViewAllSpecialProduct?.let { onViewAll -> onViewAll() }
                        }
                    } else {
                        cvViewAllSpecialProduct.visibility = View.INVISIBLE
                    }
                    rvSpecialProduct.apply {
                        setHasFixedSize(true)
                        // The lazy adapter belongs to this holder and is reused across binds. Only
                        // its data is replaced.
                        adapter = viewSpecialProductAdapter
                        // lets the horizontal list scroll without the parent stealing the gesture
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                super.onScrollStateChanged(recyclerView, newState)
                                // The request is made when a drag begins. ViewGroup clears it
                                // again when the gesture ends, so the parent can intercept the
                                // next gesture as usual.
                                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    this@apply.parent?.requestDisallowInterceptTouchEvent(true)
                                }
                            }
                        })
                    }
                    viewSpecialProductAdapter.fillData(lstData)
                }
            }
        }

        /**
         * Built on first use. Its showSpecialProduct forwards to the outer adapter's
         * onClickSpecialProduct, looked up at click time, so that callback can be assigned after
         * the holders exist.
         */
        private val viewSpecialProductAdapter: SpecialProductHotelDetailAdapter by lazy {
            SpecialProductHotelDetailAdapter().apply {
                this.showSpecialProduct = { specialProductForm ->
                    this@RoomDetailAdaper.onClickSpecialProduct?.let { onClick ->
                        onClick(specialProductForm)
                    }
                }
            }
        }
    }
}
