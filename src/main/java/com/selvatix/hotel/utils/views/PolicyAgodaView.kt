/*
 * A FrameLayout that inflates its own booking-policy layout and fills it from either a
 * UserBookingRequest or a BookingForm. Both loadData overloads run the same steps on the source's
 * cancelDescription. First they set the terms and contact lines as styled, clickable spans that
 * open activities. Then they show or hide the free-cancellation, cancel-with-fee and
 * non-refundable rows, building each shown row by putting a dd/MM/yyyy date phrase into a string
 * template and styling that phrase with spannableEditor. Every call sets the visibility of all
 * three rows again, so the view can be reloaded with other data.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.aboutus.AboutUsActivity
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.databinding.ViewPolicyAgodaBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.spannableEditor

class PolicyAgodaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent = true adds the layout root as a child of this FrameLayout;
     * the binding is public, so callers can reach the inner views directly.
     */
    val binding: ViewPolicyAgodaBinding =
        ViewPolicyAgodaBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the view from a UserBookingRequest; the steps must stay the same as in the BookingForm
     * overload below.
     */
    fun loadData(userBookingRequest: UserBookingRequest) {
        // Only the terms_of_use part of the sentence is coloured, underlined and clickable, and a
        // click starts PrivacyPolicyActivity with this view's context.
        binding.tvPolicy.spannableEditor(
            string = context.getString(R.string.i_hereby_agree_to_the_terms_of_use_for_make_a_reservation),
            subString = context.getString(R.string.terms_of_use),
            idColor = R.color.color_primary,
            idFont = R.font.open_sans_semi_bold,
            isUnderline = true,
            listenerClick = {
                context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
            }
        )
        binding.tvContactNow.spannableEditor(
            string = context.getString(R.string.custom_support_service),
            subString = context.getString(R.string.contact_us_now),
            idColor = R.color.color_primary,
            idFont = R.font.open_sans_semi_bold,
            isUnderline = true,
            listenerClick = {
                context.startActivity(Intent(context, AboutUsActivity::class.java))
            }
        )
        // Visibility is chosen here, apart from the text, so an empty freeCancellation hides the
        // row, while the let below still runs for "" and sets text on the hidden view.
        binding.tvFreeCancelation.visibility = if (userBookingRequest.cancelDescription?.freeCancellation.isNullOrEmpty()) View.GONE else View.VISIBLE
        //free cancellation
        userBookingRequest.cancelDescription?.freeCancellation?.let { value ->
            val timeCancel = "${context.getString(R.string.lbl_until)} 23:59 ${
                value.convertFormatDateMobile("dd/MM/yyyy")
            }"
            // lbl_free_cancellation is used as a format template that takes timeCancel, for
            // example "until 23:59 <date>"; the same phrase is then passed as subString so only
            // that part gets the semi-bold font.
            val mainFreeCancel = String.format(context.getString(R.string.lbl_free_cancellation), timeCancel)
            binding.tvFreeCancelation.spannableEditor(
                string = mainFreeCancel,
                subString = timeCancel,
                idFont = R.font.open_sans_semi_bold,
            )
        }
        // fee cancellation
        val timeFrom = userBookingRequest.cancelDescription?.cancelWithFeeFrom
        val timeTo = userBookingRequest.cancelDescription?.cancelWithFeeTo
        // This row checks only for null, unlike the other rows, which use isNullOrEmpty; two empty
        // strings still make the row visible with formatted empty dates.
        if (timeFrom != null && timeTo != null) {
            val timFeeFrom = "00:00 ${
                timeFrom.convertFormatDateMobile("dd/MM/yyyy")
            } ${context.getString(R.string.lbl_to)}"
            val timFeeTo = " 23:59 ${
                timeTo.convertFormatDateMobile("dd/MM/yyyy")
            }"
            // The result has the form "00:00 <from> <to-label> 23:59 <to>"; the leading space in
            // timFeeTo is the only separator between the to-label and the time.
            val tileFee = timFeeFrom + timFeeTo
            val mainFee = String.format(context.getString(R.string.lbl_cancel_with_fee), tileFee)
            binding.tvCancelFee.spannableEditor(
                string = mainFee,
                subString = tileFee,
                idFont = R.font.open_sans_semi_bold,
            )
            // Visibility is set in both branches, so a row shown by an earlier call is hidden when
            // the new data lacks either date.
            binding.tvCancelFee.visibility = View.VISIBLE
        }else{
            binding.tvCancelFee.visibility = View.GONE
        }
        // no cancelation
        binding.tvNonRefundable.visibility = if(userBookingRequest.cancelDescription?.nonRefundable.isNullOrEmpty()) View.GONE else View.VISIBLE
        // When any other cancellation rule is present, the row names its starting point as "after
        // 00:00 <date>"; with no other rule the booking is non-refundable from the start, so a
        // plain label is used.
        userBookingRequest.cancelDescription?.nonRefundable?.let { value ->
            // non refundable
            if (!userBookingRequest.cancelDescription?.cancelWithFeeFrom.isNullOrEmpty()
                || !userBookingRequest.cancelDescription?.cancelWithFeeTo.isNullOrEmpty()
                || !userBookingRequest.cancelDescription?.freeCancellation.isNullOrEmpty()
            ) {
                val timeNoncancel = "${context.getString(R.string.lbl_after)} 00:00 ${
                    value.convertFormatDateMobile("dd/MM/yyyy")
                }"
                val mainNoCancel = String.format(context.getString(R.string.lbl_non_refundable), timeNoncancel)
                binding.tvNonRefundable.spannableEditor(
                    string = mainNoCancel,
                    subString = timeNoncancel,
                    idFont = R.font.open_sans_semi_bold,
                )
            } else {
                // Assigning plain text replaces any spans left on this view by an earlier call.
                binding.tvNonRefundable.text = context.getString(R.string.non_refundable)
            }
        }
    }

    /**
     * Fills the view from a BookingForm with the same steps as the UserBookingRequest overload; a
     * change to one should be made to both.
     */
    fun loadData(bookingForm: BookingForm) {
        binding.tvPolicy.spannableEditor(
            string = context.getString(R.string.i_hereby_agree_to_the_terms_of_use_for_make_a_reservation),
            subString = context.getString(R.string.terms_of_use),
            idColor = R.color.color_primary,
            idFont = R.font.open_sans_semi_bold,
            isUnderline = true,
            listenerClick = {
                context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
            }
        )
        binding.tvContactNow.spannableEditor(
            string = context.getString(R.string.custom_support_service),
            subString = context.getString(R.string.contact_us_now),
            idColor = R.color.color_primary,
            idFont = R.font.open_sans_semi_bold,
            isUnderline = true,
            listenerClick = {
                context.startActivity(Intent(context, AboutUsActivity::class.java))
            }
        )
        // An empty freeCancellation hides this row, but its text is still set by the block below.
        binding.tvFreeCancelation.visibility = if (bookingForm.cancelDescription?.freeCancellation.isNullOrEmpty()) View.GONE else View.VISIBLE
        //free cancellation
        bookingForm.cancelDescription?.freeCancellation?.let { value ->
            val timeCancel = "${context.getString(R.string.lbl_until)} 23:59 ${
                value.convertFormatDateMobile("dd/MM/yyyy")
            }"
            val mainFreeCancel = String.format(context.getString(R.string.lbl_free_cancellation), timeCancel)
            binding.tvFreeCancelation.spannableEditor(
                string = mainFreeCancel,
                subString = timeCancel,
                idFont = R.font.open_sans_semi_bold,
            )
        }
        //fee cancellation
        val timeFrom = bookingForm.cancelDescription?.cancelWithFeeFrom
        val timeTo = bookingForm.cancelDescription?.cancelWithFeeTo
        // This check is null-only, as in the other overload, so empty dates still show the row.
        if (timeFrom != null && timeTo != null) {
            val timFeeFrom = "00:00 ${
                timeFrom.convertFormatDateMobile("dd/MM/yyyy")
            } ${context.getString(R.string.lbl_to)}"
            val timFeeTo = " 23:59 ${
                timeTo.convertFormatDateMobile("dd/MM/yyyy")
            }"
            val tileFee = timFeeFrom + timFeeTo
            val mainFee = String.format(context.getString(R.string.lbl_cancel_with_fee), tileFee)
            binding.tvCancelFee.spannableEditor(
                string = mainFee,
                subString = tileFee,
                idFont = R.font.open_sans_semi_bold,
            )
            binding.tvCancelFee.visibility = View.VISIBLE
        }else{
            binding.tvCancelFee.visibility = View.GONE
        }
        // no cancelation
        binding.tvNonRefundable.visibility = if(bookingForm.cancelDescription?.nonRefundable.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The branch uses isNullOrEmpty on all three other fields, so any single non-empty field
        // chooses the dated, styled form.
        bookingForm.cancelDescription?.nonRefundable?.let { value ->
            // non refundable
            if (!bookingForm.cancelDescription?.cancelWithFeeFrom.isNullOrEmpty()
                || !bookingForm.cancelDescription?.cancelWithFeeTo.isNullOrEmpty()
                || !bookingForm.cancelDescription?.freeCancellation.isNullOrEmpty()
            ) {
                    val timeNoncancel = "${context.getString(R.string.lbl_after)} 00:00 ${
                        value.convertFormatDateMobile("dd/MM/yyyy")
                    }"
                    val mainNoCancel = String.format(context.getString(R.string.lbl_non_refundable), timeNoncancel)
                    binding.tvNonRefundable.spannableEditor(
                        string = mainNoCancel,
                        subString = timeNoncancel,
                        idFont = R.font.open_sans_semi_bold,
                    )

            } else {
                // This plain label clears any styling from a previous load.
                binding.tvNonRefundable.text = context.getString(R.string.non_refundable)
            }
        }
    }
}
