/*
 * Bottom sheet that explains a high-demand surcharge for a room. The room, the booking request and
 * an optional price are packed into the fragment arguments and read back lazily. On view creation
 * it styles the explanation text and writes a room-rate label for the booking type. It then fills
 * in the base price, the surcharge and the surcharge percentage, taken from the given price or
 * from the room's first display rule that has an extra fee.
 */
package com.selvatix.hotel.activities.roomlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.BottomSheetExtraFeeDescBinding
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.setPrice
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.toJson
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class BottomSheetExtraFeeDescFragment() : BaseBottomSheetDialogFragment<BottomSheetExtraFeeDescBinding>() {
    // The fragment manager recreates a fragment through its no-argument constructor, so the room,
    // booking and price are kept in the arguments, which it restores.
    constructor(
        roomTypeForm: RoomTypeForm,
        userBookingRequest: UserBookingRequest,
        priceRoomForm: PriceRoomForm? = null
    ) : this() {
        // The room is stored as a Parcelable, while the booking and the price are stored as JSON
        // strings. When no price is given, "PRICE_ROOM" holds null, and the priceRoomForm property
        // reads it back as null.
        arguments = bundleOf("ROOM_TYPE" to roomTypeForm, "USER_BOOKING" to userBookingRequest.toJson(), "PRICE_ROOM" to priceRoomForm?.toJson())
    }

    /**
     * Each lazy value is read on first access, which happens after the arguments exist. The
     * non-null assertions throw if the room or the booking is absent.
     */
    val roomTypeForm: RoomTypeForm by lazy { BundleCompat.getParcelable(requireArguments(), "ROOM_TYPE", RoomTypeForm::class.java)!! }
    val userBookingRequest: UserBookingRequest by lazy { requireArguments().getString("USER_BOOKING")!!.parseJsonToObject(UserBookingRequest::class.java)!! }
    val priceRoomForm: PriceRoomForm? by lazy { requireArguments().getString("PRICE_ROOM")?.parseJsonToObject(PriceRoomForm::class.java) }

    override fun inflating(): (LayoutInflater) -> BottomSheetExtraFeeDescBinding = BottomSheetExtraFeeDescBinding::inflate

    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The inner call styles the room name inside the message in bold black. Its result is
            // passed to the outer call, which applies red regular styling to the surcharge text.
            binding.tvExtraFeeDesc.text =
                spannableEditor(
                    it,
                    spannableEditor(
                        it,
                        getString(R.string.msg_extra_fee_desc, roomTypeForm.name),
                        roomTypeForm.name,
                        R.color.color_black,
                        R.font.open_sans_bold
                    ),
                    getString(R.string.surcharge_desc),
                    R.color.semantic_red,
                    R.font.open_sans_regular
                )
        }

        when(userBookingRequest.bookingType) {
            BookingType.Hourly -> {
                // Hourly needs both a start time and an end time; if either is null, tvRoomRate
                // keeps its layout text.
                userBookingRequest.startTimeHM?.let { startTimeHM ->
                    userBookingRequest.endTimeHM?.let { endTimeHM ->
                        val diffHourTime = startTimeHM.diffHourTime(endTimeHM)
                        binding.tvRoomRate.text =
                            getString(R.string.room_rate_x, "$diffHourTime ${getString(R.string.lbl_hour)}")
                    }
                }
            }
            BookingType.Overnight -> {
                // Overnight is always shown as one night, written "01" to match the zero-padded
                // daily count.
                binding.tvRoomRate.text =
                    getString(R.string.room_rate_x, getString(R.string.x_night, "01"))

            }
            BookingType.Daily -> {
                userBookingRequest.endDateDMY?.let { endDateDMY ->
                    val day = userBookingRequest.startDateDMY?.diffDate(endDateDMY)?.let {
                        // The day count is padded to two digits: 3 becomes "03" and 12 stays "12".
                        // A null start date leaves the day empty.
                        if (it < 10L) "0$it" else it.toString()
                    }.orEmpty()
                    binding.tvRoomRate.text =
                        getString(R.string.room_rate_x, getString(R.string.x_day, day))

                }
            }
            else -> {
                // do nothing
            }
        }

        // The percentage is highDemandPrice / hotelFee × 100, rounded HALF_UP to 2 places. For
        // example, 50000 / 400000 gives 12.5 and is shown as "+12.50%". A zero hotelFee makes the
        // quotient infinite or NaN, which the BigDecimal constructor rejects with an exception.
        priceRoomForm?.let {
            binding.tvOriginalPrice.setPrice(it.hotelFee, true)
            binding.tvPriceExtraFee.text = "+${it.highDemandPrice.formatCurrencyWithUnit(true)}"
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.CEILING
            binding.tvPercent.text = "+${BigDecimal(
                (it.highDemandPrice.toDouble() / it.hotelFee) * 100
            ).setScale(2, RoundingMode.HALF_UP)}%"
        } ?: run {
            // If no price was passed, the first display rule with hasExtraFee is used. If no rule
            // has one, the price views keep their layout defaults.
            roomTypeForm.displayRuleList?.firstOrNull { it.hasExtraFee }?.let { displayRule ->
                binding.tvOriginalPrice.setPrice(displayRule.hotelFee, true)
                binding.tvPriceExtraFee.text = "+${displayRule.highDemandPrice.formatCurrencyWithUnit(true)}"
                val df = DecimalFormat("#.##")
                df.roundingMode = RoundingMode.CEILING
                binding.tvPercent.text = "+${BigDecimal(
                    (displayRule.highDemandPrice.toDouble() / displayRule.hotelFee) * 100
                ).setScale(2, RoundingMode.HALF_UP)}%"
            }
        }

        // The back card is looked up with a nullable call, so a layout without cvBack simply gets
        // no back handler.
        view.findViewById<CardView>(R.id.cvBack)?.setOnClickListener {
            dismiss()
        }
    }
}
