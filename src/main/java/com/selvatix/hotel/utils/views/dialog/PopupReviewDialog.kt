/*
 * Shows a dialog asking the guest to review a booked room, filled with the hotel name, room name
 * and image from the BookingForm passed in. A text watcher updates a character counter next to the
 * comment field. The send button combines the comment, three star ratings and the booking
 * identifiers into a ReviewRequest and hands it to the listener. Sending does not close the
 * dialog, and setListener must be called before the button is tapped.
 */
package com.selvatix.hotel.utils.views.dialog

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.databinding.DialogPopupReviewBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class PopupReviewDialog(
    private val mActivity: Activity, val bookingForm: BookingForm
) : BaseDialog<DialogPopupReviewBinding>(mActivity) {

    /**
     * Stays uninitialised until setListener is called, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: PopupReviewDialogListener

    interface PopupReviewDialogListener {
        fun onSend(request: ReviewRequest)
    }

    fun setListener(listener: PopupReviewDialogListener) {
        this.listener = listener
    }

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return DialogPopupReviewBinding::inflate
    }

    override fun addEvents() {

    }

    override fun loadData() {
        // With this set, the back key and taps outside the dialog cannot close it.
        setCancelable(false)
        binding.apply {
            tvHotelName.text = bookingForm.hotelName
            tvRoomName.text = bookingForm.roomTypeName
            imgHotel.loadImage(
                bookingForm.imagePath.toUrl(),
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            )

            edtComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter only changes while the field has focus, so text set without
                    // focus leaves it as it was. For example, 42 typed characters show "42/500".
                    if (edtComment.isFocused) {
                        tvCountCharacter.text = String.format("${s?.length ?: 0}/500")
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    val text = edtComment.text
                    if (text != null) {
                        tvCountCharacter.visibility
                        text.isBlank()
                    } else {
                        tvCountCharacter.visibility = android.view.View.GONE
                    }
                }

            })

            cvSendReview.setOnClickListener {
                // The arguments are positional: the comment, roomTypeSn, then the facilities,
                // cleanliness and services ratings, then sn.
                val request = ReviewRequest(
                    edtComment.text.toString(),
                    bookingForm.roomTypeSn,
                    rtFacilities.pointRating,
                    rtCleanliness.pointRating,
                    rtServices.pointRating,
                    bookingForm.sn
                )
                listener.onSend(request)
            }
        }
    }

}
