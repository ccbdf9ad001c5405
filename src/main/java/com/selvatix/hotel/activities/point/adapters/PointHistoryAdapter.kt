/*
 * Shows a point history list in a RecyclerView, with one row per PointForm and a loading row for
 * each entry flagged isLoading. After each page load the caller hands over the whole list through
 * addData. The adapter keeps that same list object, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read rows from it by position. Each normal row is filled by
 * HotelViewHolder.bindViewHolder, which picks labels, dates, colours and icons from the entry's
 * numeric status. The fromPendingActive flag, fixed at construction, switches which point amount
 * and some labels are shown.
 */
package com.selvatix.hotel.activities.point.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ItemLoadingBinding
import com.selvatix.hotel.databinding.ItemPointHistoryBinding
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.formatNumber

/**
 * When fromPendingActive is set, the "+" amount and statuses 2 and 3 use expectedPoint instead of
 * actualPoint. Statuses 1 and 7 show the approved label with lnPendingActive visible, and
 * tvExpireDate is always hidden.
 */
class PointHistoryAdapter(val fromPendingActive: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself, not a copy, so later changes by the caller or by clearData
     * are shared. It stays null until the first addData, and getItemCount reports that as 0 rows.
     */
    private var lstData: MutableList<PointForm>? = null

    /**
     * TYPE_LOADING marks rows whose entry has isLoading set, and every other row uses TYPE_ITEM.
     */
    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_LOADING = 0
    }

    /**
     * lstHotel must be the full list so far, not just the new page. Offset 0 redraws everything.
     * For example, a list grown from 20 to 35 entries with offset 20 announces 15 rows inserted at
     * position 20.
     */
    fun addData(lstHotel: MutableList<PointForm>, offset: Int) {
        this.lstData = lstHotel
        lstHotel?.let {
            if (offset == 0) {
                notifyDataSetChanged()
            } else {
                // For later pages, the rows from offset to the end are inserted.
                notifyItemRangeInserted(offset, it.size - offset)
            }
        }
    }

    /**
     * Clears the list in place, so the list object last passed to addData is emptied for its owner
     * as well.
     */
    fun clearData() {
        lstData?.clear()
        notifyDataSetChanged()
    }


    /**
     * A loading placeholder entry gets TYPE_LOADING, so onCreateViewHolder inflates the loading
     * layout for it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (lstData?.get(position)?.isLoading == true) TYPE_LOADING else TYPE_ITEM
    }

    /**
     * Any view type other than TYPE_LOADING falls to the else branch and gets a HotelViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADING -> {
                val binding =
                    ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            else -> {
                val binding = ItemPointHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HotelViewHolder(binding)
            }
        }
    }

    /**
     * Loading rows need no binding, so only HotelViewHolder is bound. It receives the whole list
     * and finds its own entry through adapterPosition rather than the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!this.lstData.isNullOrEmpty() && holder is HotelViewHolder) {
            holder.bindViewHolder(lstData)
        }
    }

    override fun getItemCount(): Int {
        return lstData?.size ?: 0
    }

    class LoadingViewHolder(binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Declared inner so the binding code can read the adapter's fromPendingActive flag.
     */
    inner class HotelViewHolder(val binding: ItemPointHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindViewHolder(lstData: List<PointForm>?) {
            // The entry at the holder's current adapter position is the one that gets bound.
            val itemData = lstData?.get(adapterPosition)

            itemData?.let {
                val status = it.status

                binding.apply {
                    // view6 is shown on every row except the first.
                    view6.isVisible = adapterPosition != 0
                    // Holders are recycled, so lnPendingActive and tvExpireDate start hidden on
                    // each bind, and only the status branches below show them again.
                    lnPendingActive.isVisible = false
                    tvExpireDate.isVisible = false

                    it.lastUpdate.convertFormatDateMobile()
                    tvContent.text = it.contentText
                    // Content text stays hidden for expired entries (status 3), even when it is
                    // present.
                    tvContent.isVisible = it.contentText.isNotNullOrEmpty()
                            && status != 3

                    // Strip a trailing '・' separator from the booking title
                    (root.context.getString(
                        R.string.t_05_info_booking,
                        it.bookingNo ?: 0,
                        it.hotelName ?: ""
                    ).trim().last() == '・').let { isEndCoDot ->
                        if (isEndCoDot) {
                            // Trims, removes the final '・' and trims again, so for example "ABC ・
                            // " becomes "ABC".
                            root.context.getString(
                                R.string.t_05_info_booking,
                                it.bookingNo ?: 0,
                                it.hotelName ?: ""
                            ).trim().dropLast(1).trim()
                        } else {
                            // Without a trailing separator, the formatted text is used untrimmed.
                            root.context.getString(
                                R.string.t_05_info_booking,
                                it.bookingNo ?: 0,
                                it.hotelName ?: ""
                            )
                        }
                    }.let { title ->
                        tvBookingNo.text = title
                    }

                    // The booking card needs a booking number and is hidden for expired entries.
                    cvBookingInfo.isVisible = it.bookingNo != null
                            && status != 3

                    // All four values stay null unless the matching formatted date splits into
                    // exactly two parts.
                    var checkIn: String? = null
                    var checkOut: String? = null
                    var timeIn: String? = null
                    var timeOut: String? = null
                    if (it.checkin.isNotNullOrEmpty()) {
                        it.checkin.convertFormatDateMobile(
                            "HH:mm dd/MM/yyyy",
                            false,
                            true,
                            "HH:mm dd/MM"
                        )
                            .split(" ").let { split ->
                                if (split.size == 2) {
                                    // If the check-in text comes out as "14:00 12/05", checkIn
                                    // becomes "14:00" and timeOut becomes "12/05". Any other part
                                    // count leaves both null.
                                    checkIn = split[0]
                                    timeOut = split[1]
                                }
                            }
                    }

                    if (it.checkout.isNotNullOrEmpty()) {
                        it.checkout.convertFormatDateMobile(
                            "HH:mm dd/MM/yyyy",
                            false,
                            true,
                            "HH:mm dd/MM"
                        ).split(" ")
                            .let { split ->
                                if (split.size == 2) {
                                    // Checkout uses the same split: "12:00 13/05" gives checkOut =
                                    // "12:00" and timeIn = "13/05".
                                    checkOut = split[0]
                                    timeIn = split[1]
                                }
                            }
                    }
                    // Text is built only when both timeOut and timeIn are set. Otherwise the
                    // builder stays empty and tvBookingTime is hidden.
                    StringBuilder().let { sb ->
                        if (timeOut != null && timeIn != null) {
                            // Equal second parts are written once. With the values above but both
                            // set to "12/05", the text is "14:00 - 12:00, 12/05".
                            if (timeOut == timeIn) {
                                sb.append("${checkIn ?: ""} - ${checkOut ?: ""}")
                                sb.append(",")
                                sb.append(" $timeOut")
                            } else {
                                // Different second parts give the full form, for example "14:00,
                                // 12/05 - 12:00, 13/05".
                                sb.append("${checkIn ?: ""}, $timeOut")
                                sb.append(" - ${checkOut ?: ""}")
                                sb.append(",")
                                sb.append(" $timeIn")
                            }
                        }

                        tvBookingTime.isVisible = sb.toString().isNotEmpty()
                        tvBookingTime.text = sb.toString()
                    }

                    if (fromPendingActive) {
                        // The "+" amount is the default. Statuses 2, 3, 4, 5 and 6 overwrite it
                        // without the sign, so only statuses 1, 7 and any other code keep it.
                        tvPoint.text = "+" + (it.expectedPoint.formatNumber())
                    } else {
                        tvPoint.text = "+" + (it.actualPoint.formatNumber())
                    }

                    // Reset on every bind because status 4 swaps in the disabled icon and holders
                    // are reused.
                    imgJPoint.setImageResource(R.drawable.ic_j_point)
                    when (status) {
                        1 -> {
                            // Status 1 (green, received icon) shows the approved label in
                            // pending-active mode and the gift label otherwise.
                            if (fromPendingActive) {
                                tvTypePoint.text = root.context.getString(R.string.t_05_approved)
                                lnPendingActive.isVisible = true
                            } else {
                                tvTypePoint.text =
                                    root.context.getString(R.string.t_05_gift_xu)
                            }
                            // When there is no start time, isInvisible keeps the view's space,
                            // unlike isVisible = false, which removes it.
                            tvDate.isInvisible = !it.activeTimeFrom.isNotNullOrEmpty()
                            if (it.activeTimeFrom.isNotNullOrEmpty()) {
                                val timeRenewal =
                                    it.activeTimeFrom.convertFormatDateMobile(
                                        "HH:mm, dd/MM/yyyy",
                                        false,
                                        true,
                                        "HH:mm, dd/MM"
                                    )
                                tvDate.text =
                                    root.context.getString(R.string.t_05_at, timeRenewal)
                            }

                            // The expiry line is shown here, but the check after the when hides it
                            // again in pending-active mode.
                            tvExpireDate.isInvisible = !it.activeTimeTo.isNotNullOrEmpty()
                            if (it.activeTimeTo.isNotNullOrEmpty()) {
                                val expireDate =
                                    it.activeTimeTo.convertFormatDateMobile(
                                        "dd/MM/yyyy",
                                        false,
                                        true,
                                        "dd/MM"
                                    )
                                tvExpireDate.text =
                                    root.context.getString(R.string.t_05_expire_date, expireDate)
                            }

                            tvPoint.setTextColor(
                                ContextCompat.getColor(root.context, R.color.semantic_green)
                            )
                            imgPoint.setImageResource(R.drawable.money_recive)
                        }
                        2 -> {
                            // Status 2 is red with the send icon and no "+" sign, and it is dated
                            // by claimTime.
                            tvTypePoint.text = root.context.getString(R.string.t_05_use_xu)
                            tvDate.isInvisible = !it.claimTime.isNotNullOrEmpty()
                            if (it.claimTime.isNotNullOrEmpty()) {
                                val date =
                                    it.claimTime.convertFormatDateMobile(
                                        "HH:mm, dd/MM/yyyy",
                                        false,
                                        true,
                                        "HH:mm, dd/MM"
                                    )
                                tvDate.text =
                                    root.context.getString(R.string.t_05_at, date)
                            }
                            if (fromPendingActive) {
                                tvPoint.text = it.expectedPoint.formatNumber()
                            } else {
                                tvPoint.text = it.actualPoint.formatNumber()
                            }
                            tvPoint.setTextColor(
                                ContextCompat.getColor(root.context, R.color.semantic_red)
                            )
                            imgPoint.setImageResource(R.drawable.ic_money_send)
                        }
                        5, 6 -> {
                            // Statuses 5 and 6 drop the date line entirely and always show
                            // expectedPoint, whatever fromPendingActive says.
                            tvDate.isVisible = false
                            tvTypePoint.text = root.context.getString(R.string.t_05_processing)
                            tvPoint.setTextColor(
                                ContextCompat.getColor(root.context, R.color.content_text_main)
                            )
                            imgPoint.setImageResource(R.drawable.ic_point_pending_refund)
                            tvPoint.text = it.expectedPoint.formatNumber()
                        }
                        3 -> {
                            // Status 3 formats expirationTime as a date only. tvContent and
                            // cvBookingInfo were already hidden for this status above.
                            tvTypePoint.text = root.context.getString(R.string.expired)
                            tvDate.isInvisible = !it.expirationTime.isNotNullOrEmpty()
                            if (it.expirationTime.isNotNullOrEmpty()) {
                                val dateTime =
                                    it.expirationTime.convertFormatDateMobile(
                                        "dd/MM/yyyy",
                                        false,
                                        true,
                                        "dd/MM"
                                    )
                                tvDate.text =
                                    root.context.getString(R.string.t_05_at, dateTime)
                            }
                            tvPoint.setTextColor(
                                ContextCompat.getColor(root.context, R.color.semantic_red)
                            )
                            imgPoint.setImageResource(R.drawable.ic_money_send)
                            if (fromPendingActive) {
                                tvPoint.text = it.expectedPoint.formatNumber()
                            } else {
                                tvPoint.text = it.actualPoint.formatNumber()
                            }
                        }
                        7 -> {
                            // Status 7 chooses its label the same way as status 1, but dates the
                            // row by refundTime and uses the return label outside pending-active
                            // mode.
                            if (fromPendingActive) {
                                tvTypePoint.text = root.context.getString(R.string.t_05_approved)
                                lnPendingActive.isVisible = true
                            } else {
                                tvTypePoint.text = root.context
                                    .getString(R.string.t_05_return_point)
                            }

                            // Unlike status 1, a missing refundTime removes the date line rather
                            // than leaving blank space.
                            tvDate.isVisible = it.refundTime.isNotNullOrEmpty()

                            if (it.refundTime.isNotNullOrEmpty()) {
                                val time = it.refundTime.convertFormatDateMobile(
                                    "HH:mm, dd/MM/yyyy",
                                    false,
                                    true,
                                    "HH:mm, dd/MM"
                                )
                                tvDate.text =
                                    root.context.getString(R.string.t_05_at, time)
                            }

                            tvExpireDate.isVisible = false
                            tvPoint.setTextColor(
                                ContextCompat.getColor(
                                    root.context, R.color.semantic_green
                                )
                            )
                            imgPoint.setImageResource(R.drawable.money_recive)
                        }
                        4 -> {
                            // Status 4 greys out the point icon and amount, dates the row by
                            // lastUpdate and always shows expectedPoint.
                            tvTypePoint.text =
                                root.context.getString(R.string.cancelled)
                            imgJPoint.setImageResource(R.drawable.ic_j_point_disable)
                            tvPoint.setTextColor(
                                ContextCompat.getColor(
                                    root.context,
                                    R.color.content_text_sub
                                )
                            )
                            imgPoint.setImageResource(R.drawable.ic_money_recive_cancel)
                            tvDate.isInvisible = !it.lastUpdate.isNotNullOrEmpty()
                            if (it.lastUpdate.isNotNullOrEmpty()) {
                                val dateTime =
                                    it.lastUpdate.convertFormatDateMobile(
                                        "HH:mm, dd/MM/yyyy",
                                        false,
                                        true,
                                        "HH:mm, dd/MM"
                                    )
                                tvDate.text =
                                    root.context.getString(R.string.t_05_at, dateTime)
                            }
                            tvPoint.text = it.expectedPoint.formatNumber()
                        }
                    }
                    // Runs after every status branch, so no pending-active row shows an expiry
                    // date.
                    if (fromPendingActive) {
                        tvExpireDate.isVisible = false
                    }
                }
            }
        }
    }
}
