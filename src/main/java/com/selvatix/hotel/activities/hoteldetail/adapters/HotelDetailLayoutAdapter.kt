/*
 * Shows a hotel's detail page as one RecyclerView list of section rows, each row a
 * HotelDetailLayout whose type field holds a HotelDetailLayoutEnums ordinal used directly as the
 * view type. The caller hands over the row list with fillDataLayout, then changes single sections
 * in place: stamp and coupon rows, the refund policy row, and the loading state of hotel
 * suggestions. Each such change finds the first row of the wanted type, updates, inserts or
 * removes it, and sends the matching fine-grained notify call so only that row is rebound.
 * onCreateViewHolder picks a holder class by type and onBindViewHolder routes each row's data to
 * that holder, with click events going out through HotelDetailInterface and the public lambda
 * fields.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.activities.hoteldetail.components.ViewAgodaHotelPolicyLayout
import com.selvatix.hotel.activities.hoteldetail.components.ViewCheckInPolicyLayout
import com.selvatix.hotel.activities.hoteldetail.components.ViewFacilityLayout
import com.selvatix.hotel.activities.hoteldetail.components.ViewHeaderHotelDetailLayout
import com.selvatix.hotel.activities.hoteldetail.components.ViewHotelConditionLayout
import com.selvatix.hotel.activities.hoteldetail.components.ViewLanguageSpokenLayout
import com.selvatix.hotel.activities.hoteldetail.components.ViewMoreHotelChoiceLayout
import com.selvatix.hotel.activities.hoteldetail.components.ViewNearbyLayout
import com.selvatix.hotel.activities.hoteldetail.components.ViewRatingLayout
import com.selvatix.hotel.activities.hoteldetail.components.ViewSpecialProductLayout
import com.selvatix.hotel.databinding.ElementHotelDetailAgodaHotelPolicyBinding
import com.selvatix.hotel.databinding.ElementHotelDetailCheckInPolicyBinding
import com.selvatix.hotel.databinding.ElementHotelDetailFacilityBinding
import com.selvatix.hotel.databinding.ElementHotelDetailHeaderBinding
import com.selvatix.hotel.databinding.ElementHotelDetailHotelConditionBinding
import com.selvatix.hotel.databinding.ElementHotelDetailHotelSuggestionBinding
import com.selvatix.hotel.databinding.ElementHotelDetailImageBinding
import com.selvatix.hotel.databinding.ElementHotelDetailIntroduceBinding
import com.selvatix.hotel.databinding.ElementHotelDetailLanguageSpokenBinding
import com.selvatix.hotel.databinding.ElementHotelDetailNearByBinding
import com.selvatix.hotel.databinding.ElementHotelDetailPolicyRefundBinding
import com.selvatix.hotel.databinding.ElementHotelDetailRatingBinding
import com.selvatix.hotel.databinding.ElementHotelDetailSpecialProductBinding
import com.selvatix.hotel.databinding.ElementHotelDetailSupportLanguageBinding
import com.selvatix.hotel.databinding.PromotionOverviewViewBinding
import com.selvatix.hotel.models.HotelDetailLayout
import com.selvatix.hotel.models.HotelDetailLayoutEnums
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.PriceForHotelForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.request.UserBookingRequest

/**
 * Holds one HotelDetailInterface for its whole life and passes it to the image, header, rating and
 * hotel suggestion holders when they are created.
 */
class HotelDetailLayoutAdapter(private val hotelDetailInterface: HotelDetailInterface) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's own list, not a copy, so the add and removeAt calls below also change the
     * list the caller passed in; null means no rows and an item count of 0.
     */
    private var data: MutableList<HotelDetailLayout>? = null
    private var userBookingRequest: UserBookingRequest = UserBookingRequest()

    /**
     * Read in onBindViewHolder only for hotel suggestion rows, so a change shows only after those
     * rows are rebound.
     */
    private var isShowLoadingHotel = false
    /**
     * Read each time a stamp row is bound, so a new value reaches stamp rows on their next bind.
     */
    var onItemCouponAndStampClick: ((priceForHotelForm: PriceForHotelForm?) -> Unit)? = null
    var loginStamp: (() -> Unit)? = null
    /**
     * This and showSpecialProduct are handed to ViewSpecialProductLayout when it is created, so
     * they should be set before the special product row's holder is first made; a holder built
     * earlier keeps the value it was given.
     */
    var viewAllSpecialProduct: (() -> Unit)? = null
    var showSpecialProduct: ((specialProduct: SpecialProductForm) -> Unit)? = null

    /**
     * Only the first STAMP row is changed; with rows IMAGE, HEADER, STAMP the match is index 2,
     * and with no STAMP row or no list nothing happens.
     */
    fun updatePriceForHotelForm(priceForHotelForm: PriceForHotelForm) {
        data?.withIndex()?.filter { it.value.type == HotelDetailLayoutEnums.STAMP.ordinal }
            ?.map { it.index }?.firstOrNull()?.let { index ->
                data!![index].priceForHotelForm = priceForHotelForm
                notifyItemChanged(index)
            }
    }

    /**
     * Stores the list and booking request without any notify call, so the RecyclerView shows the
     * new rows only once it next reloads its items or another notify is sent.
     */
    fun fillDataLayout(data: MutableList<HotelDetailLayout>?, userBookingRequest: UserBookingRequest) {
        this.data = data
        data?.size
        this.userBookingRequest = userBookingRequest
    }

    /**
     * Stores the flag first, then asks every HOTEL_SUGGESTION row to rebind, so each one picks up
     * the new flag in onBindViewHolder; calling with no argument turns loading off.
     */
    fun showLoadingHotelSuggest(isShowLoadingHotel: Boolean = false) {
        this.isShowLoadingHotel = isShowLoadingHotel
        data?.forEachIndexed { index, hotelDetailLayout ->
            if (hotelDetailLayout.type == HotelDetailLayoutEnums.HOTEL_SUGGESTION.ordinal) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Updates the first POLICY_REFUND row if there is one, otherwise adds a new row; if the list
     * has neither a refund row nor a check-in policy row, nothing changes.
     */
    fun updatePolicyRefund(
        hotelDetailForm: HotelDetailForm,
        priceForHotelForm: PriceForHotelForm?
    ) {
        data?.withIndex()?.filter { it.value.type == HotelDetailLayoutEnums.POLICY_REFUND.ordinal }
            ?.map { it.index }?.firstOrNull()?.let { index ->
                data!![index].priceForHotelForm = priceForHotelForm
                notifyItemChanged(index)
                // Returns from the whole method, not just the lambda, so an existing refund row is
                // never followed by a second insert.
                return
            }
        // No refund row yet: insert it right after the check-in policy
        data?.withIndex()?.filter { it.value.type == HotelDetailLayoutEnums.CHECK_IN_POLICY.ordinal }
            ?.map { it.index }?.firstOrNull()?.let { index ->
                data!!.add(
                    index + 1,
                    HotelDetailLayout(
                        data = hotelDetailForm,
                        priceForHotelForm = priceForHotelForm,
                        type = HotelDetailLayoutEnums.POLICY_REFUND.ordinal,
                        isDisplay = true
                    )
                )
                // If the check-in policy is at index 5, the new row goes to 6 and the rows that
                // were at 6 and after move down by one, which this single insert notice reports.
                notifyItemInserted(index + 1)
                return
            }
    }

    /**
     * Works like updatePolicyRefund, but for the first STAMP row, with the HEADER row as the
     * anchor for a new one; with HEADER at index 1 the stamp row lands at index 2.
     */
    fun updateCoupon(hotelDetailForm: HotelDetailForm, priceForHotelForm: PriceForHotelForm?) {
        data?.withIndex()?.filter { it.value.type == HotelDetailLayoutEnums.STAMP.ordinal }
            ?.map { it.index }?.firstOrNull()?.let { index ->
                data!![index].priceForHotelForm = priceForHotelForm
                notifyItemChanged(index)
                return
            }
        // No stamp row yet: insert it right after the header
        data?.withIndex()?.filter { it.value.type == HotelDetailLayoutEnums.HEADER.ordinal }
            ?.map { it.index }?.firstOrNull()?.let { index ->
                data!!.add(
                    index + 1,
                    HotelDetailLayout(
                        data = hotelDetailForm,
                        priceForHotelForm = priceForHotelForm,
                        type = HotelDetailLayoutEnums.STAMP.ordinal,
                        isDisplay = true
                    )
                )
                notifyItemInserted(index + 1)
                // Returns from updateCoupon itself; if no HEADER row exists, no stamp row is added
                // and nothing is notified.
                return
            }
    }

    /**
     * The redeem count decides whether the stamp row stays: with numToRedeem 3 the first STAMP row
     * gets the new price form and is rebound, while with 0 or less that row is taken out of the
     * list.
     */
    fun removeCoupon(
        priceForHotelForm: PriceForHotelForm?,
        hotelDetailForm: HotelDetailForm
    ) {
        if (hotelDetailForm.numToRedeem > 0) {
            data?.withIndex()?.filter { it.value.type == HotelDetailLayoutEnums.STAMP.ordinal }
                ?.map { it.index }?.firstOrNull()?.let { index ->
                    data!![index].priceForHotelForm = priceForHotelForm
                    notifyItemChanged(index)
                }
        } else {
            data?.withIndex()?.filter { it.value.type == HotelDetailLayoutEnums.STAMP.ordinal }
                ?.map { it.index }?.firstOrNull()?.let { index ->
                    data!!.removeAt(index)
                    // Sent after removeAt so the RecyclerView drops just this row, and the rows
                    // below it shift up by one position.
                    notifyItemRemoved(index)
                }
        }
    }


    /**
     * Gives the hosting screen hotel-level events from the holders that receive it; the adapter
     * only passes it on and calls none of these methods itself.
     */
    interface HotelDetailInterface {
        fun viewImage()
        fun clickHotel(hotelForm: HotelForm)
        fun gotoRatingList()
        fun onItemClick(roomTypeForm: RoomTypeForm)
        fun showMap()
        fun likeReview(reviewForm: ReviewForm, index: Int)
        /**
         * isCalculateTime defaults to false, so implementers get false whenever a caller leaves it
         * out.
         */
        fun onChangeDateTime(userBookingRequest: UserBookingRequest, isCalculateTime: Boolean = false)
    }

    /**
     * Returns the stored ordinal as is; with no list it returns -1, which onCreateViewHolder sends
     * to its else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return data?.get(position)?.type ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Branches are tested in order and the first match wins; any view type not listed, such as
        // HOTEL_SUGGESTION or the -1 fallback, gets a ViewMoreHotelChoiceLayout.
        return when {
            viewType == HotelDetailLayoutEnums.IMAGE.ordinal -> ViewImageHotelDetailLayout(
                ElementHotelDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                hotelDetailInterface
            )

            viewType == HotelDetailLayoutEnums.HEADER.ordinal -> ViewHeaderHotelDetailLayout(
                ElementHotelDetailHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), hotelDetailInterface
            )

            viewType == HotelDetailLayoutEnums.STAMP.ordinal -> ViewStampHotelDetailLayout(
                PromotionOverviewViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            viewType == HotelDetailLayoutEnums.RATING.ordinal -> ViewRatingLayout(
                ElementHotelDetailRatingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), hotelDetailInterface
            )

            viewType == HotelDetailLayoutEnums.FACILITY.ordinal -> ViewFacilityLayout(
                ElementHotelDetailFacilityBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            viewType == HotelDetailLayoutEnums.SUPPORT_LANGUAGE.ordinal -> ViewSupportLanguageLayout(
                ElementHotelDetailSupportLanguageBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            viewType == HotelDetailLayoutEnums.INTRODUCE.ordinal -> ViewIntroduceLayout(
                ElementHotelDetailIntroduceBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            // POLICY reuses the introduce layout binding but wraps it in its own holder class, so
            // onBindViewHolder can still tell policy rows from introduce rows.
            viewType == HotelDetailLayoutEnums.POLICY.ordinal -> ViewPolicyLayout(
                ElementHotelDetailIntroduceBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            viewType == HotelDetailLayoutEnums.CHECK_IN_POLICY.ordinal -> ViewCheckInPolicyLayout(
                ElementHotelDetailCheckInPolicyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )


            viewType == HotelDetailLayoutEnums.POLICY_REFUND.ordinal -> ViewPolicyRefundLayout(
                ElementHotelDetailPolicyRefundBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            viewType == HotelDetailLayoutEnums.NEARBY.ordinal -> ViewNearbyLayout(
                ElementHotelDetailNearByBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )


            viewType == HotelDetailLayoutEnums.AGODA_HOTEL_CONDITION.ordinal -> ViewHotelConditionLayout(
                ElementHotelDetailHotelConditionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // The two lambdas are read here, once per created holder, unlike the stamp lambdas,
            // which are read on each bind.
            viewType == HotelDetailLayoutEnums.SPECIAL_PRODUCT.ordinal -> ViewSpecialProductLayout(
                ElementHotelDetailSpecialProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),showSpecialProduct,viewAllSpecialProduct
            )
            viewType == HotelDetailLayoutEnums.AGODALANGUAGE_SPOKEN.ordinal -> ViewLanguageSpokenLayout(
                ElementHotelDetailLanguageSpokenBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            viewType == HotelDetailLayoutEnums.AGODA_HOTEL_POLICY.ordinal -> ViewAgodaHotelPolicyLayout(
                ElementHotelDetailAgodaHotelPolicyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ViewMoreHotelChoiceLayout(
                ElementHotelDetailHotelSuggestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), hotelDetailInterface
            )
        }
    }

    /**
     * The holder's class, set in onCreateViewHolder, decides which field of the row is bound; most
     * holders take the row's HotelDetailForm, while stamp, refund and suggestion holders use other
     * fields.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data?.let {
            // An empty list returns before it[position] is read, since indexing an empty list
            // would throw.
            if (it.isEmpty()) return
            val hotelDetailForm = it[position].data
            if (holder is ViewImageHotelDetailLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewHeaderHotelDetailLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewSupportLanguageLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewStampHotelDetailLayout) {
                // The stamp holder takes the whole row, so it sees both the HotelDetailForm and
                // the priceForHotelForm that updateCoupon and removeCoupon set.
                holder.bindDataViewModel(
                    it[position],
                    onItemCouponAndStampClick,
                    loginStamp
                )
            } else if (holder is ViewIntroduceLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewPolicyLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewNearbyLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewRatingLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewHotelConditionLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            }else if (holder is ViewSpecialProductLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewFacilityLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewLanguageSpokenLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewAgodaHotelPolicyLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewCheckInPolicyLayout) {
                holder.bindDataViewModel(hotelDetailForm)
            } else if (holder is ViewPolicyRefundLayout) {
                // The refund holder is bound only from the row's priceForHotelForm, which
                // updatePolicyRefund sets and which may be null.
                holder.bindDataViewModel(data!![position].priceForHotelForm)
            } else if (holder is ViewMoreHotelChoiceLayout) {
                // The current loading flag goes along with the row, which is how
                // showLoadingHotelSuggest changes what these rows show.
                holder.bindDataViewModel(data!![position], isShowLoadingHotel)
            }
        }
    }

    /**
     * Follows the live list size, so rows added or removed through the update methods are counted
     * right away.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
