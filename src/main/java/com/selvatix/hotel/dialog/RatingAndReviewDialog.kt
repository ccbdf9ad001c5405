/*
 * Shows a full-screen form where the user rates a booked room on cleanliness, facilities and
 * services and adds a comment, then passes the result to callbacks set by the caller. The caller
 * supplies bookingForm and the callbacks. onViewCreated fills the header from the booking. If the
 * booking carries a review whose three marks are all positive, it preloads that review and
 * switches to edit mode through isUpdate. Each rating or text change re-runs changeStatusButton,
 * and a send tap calls onUpdate or onSend. Sending does not close the dialog itself.
 */
package com.selvatix.hotel.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseFullScreenDialog
import com.selvatix.hotel.databinding.LayoutBottomSheetRatingReviewBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.UpdateReviewRequest
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.views.button.StateButtonView
import com.selvatix.hotel.utils.views.edittext.StateInputView
import com.selvatix.hotel.utils.views.textview.FontDesign
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class RatingAndReviewDialog(
    var bookingForm: BookingForm = BookingForm(isAbleEdit = false)
) :
    BaseFullScreenDialog(R.style.DialogNoFloatingThemeNotInputMode) {

    /**
     * Set in onCreateView. Until then every method that goes through binding?.let does nothing, so
     * changeStatusButton called early has no effect.
     */
    private var binding: LayoutBottomSheetRatingReviewBinding? = null
    /**
     * True only when a preloaded review has all three marks above zero. The send tap reads it to
     * choose between onUpdate and onSend.
     */
    var isUpdate = false

    var onDismiss: (() -> Unit)? = null
    /**
     * Receives a new review when not in edit mode. Nothing is sent if it is null.
     */
    var onSend: ((ReviewRequest) -> Unit)? = null
    var onUpdate: ((UpdateReviewRequest) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutBottomSheetRatingReviewBinding.inflate(layoutInflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the fragment manager (rotation, process restore), the dialog has neither the
        // booking nor onSend of the screen that opened it, so it closes.
        if (savedInstanceState != null) dismiss()
        binding?.let { view ->
            view.edtComment.loadFontDesign(FontDesign.CONTENT_SMALL_REGULAR)
            view.rtCleanliness.setSpaceBetween(16)
            view.rtFacilities.setSpaceBetween(16)
            view.rtServices.setSpaceBetween(16)
            view.tvRoomName.text = bookingForm.roomTypeName
            // Prefers the room type image and falls back to the hotel image when roomTypeImagePath
            // is null.
            view.imgHotel.loadImage(
                if (bookingForm.roomTypeImagePath != null) {
                    bookingForm.roomTypeImagePath.toUrl()
                } else {
                    bookingForm.imagePath.toUrl()
                }, requestOptions = RequestOptions().diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
            )
            view.tvNameHotel.text = bookingForm.hotelName
            view.tvRoomName.text = bookingForm.roomTypeName

            if (bookingForm.userReview != null) {
                // A mark missing from the existing review shows as 5. For example, markClean null
                // with the other two marks at 3 shows 5, 3, 3, and that review opens in edit mode.
                view.rtCleanliness.pointRating = bookingForm.userReview?.markClean ?: 5
                view.rtFacilities.pointRating = bookingForm.userReview?.markFacility ?: 5
                view.rtServices.pointRating = bookingForm.userReview?.markService ?: 5
                view.edtComment.text = bookingForm.userReview?.comment ?: ""
                // If any preloaded mark is 0 or less, the title, button text and button state stay
                // as the layout defines them and isUpdate stays false. A send then creates a new
                // review through onSend.
                if (view.rtCleanliness.pointRating > 0 &&
                    view.rtFacilities.pointRating > 0 &&
                    view.rtServices.pointRating > 0
                ) {
                    view.btnSend.setText(getString(R.string.save))
                    view.tvTitle.text = getString(R.string.edit_review)
                    view.btnSend.state = StateButtonView.NORMAL_PRIMARY
                    isUpdate = true
                }
            }
            // Listeners are attached after the preload, so the values set above fire no rating or
            // text callback.
            setupViewEvent()
        }
    }


    private fun setupViewEvent() {
        binding?.let { view ->

            view.rtCleanliness.changeRating = {
                changeStatusButton()
            }

            view.rtFacilities.changeRating = {
                changeStatusButton()
            }

            view.rtServices.changeRating = {
                changeStatusButton()
            }

            view.edtComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A blank comment, including one of only spaces, goes back to ACTIVE, and any
                    // other text shows TYPING. The close icon is requested on every change.
                    if (view.edtComment.text.isBlank()) view.edtComment.state = StateInputView.ACTIVE
                    else view.edtComment.state = StateInputView.TYPING
                    changeStatusButton()
                    view.edtComment.showClose()
                }

            })

            // Close right away when nothing was entered, otherwise ask before discarding
            view.cvCloseBottom.setOnClickListener {
                // Dismisses directly only when every mark is 0 or less and the comment is empty.
                // One mark or one character is enough to show the warning popup, and its callback
                // then dismisses.
                if (view.rtCleanliness.pointRating <= 0
                    && view.rtFacilities.pointRating <= 0
                    && view.rtServices.pointRating <= 0
                    && !view.edtComment.text.isNotNullOrEmpty()
                ) {
                    this.dismiss()
                } else {
                    PopupWarningMissingReview(it.context) {
                        this.dismiss()
                    }.show()
                }
            }

            view.btnSend.setOnClick {
                // Repeats the rule from changeStatusButton, so a tap while any mark is still zero
                // sends nothing.
                if (view.rtCleanliness.pointRating > 0 &&
                    view.rtFacilities.pointRating > 0 &&
                    view.rtServices.pointRating > 0
                ) {
                    if (isUpdate) {
                        // Edits the existing review identified by its sn, sending the marks
                        // currently shown.
                        onUpdate?.invoke(
                            UpdateReviewRequest(
                                comment = view.edtComment.text,
                                sn = bookingForm.userReview?.sn ?: 0L,
                                markFacility = view.rtFacilities.pointRating,
                                markClean = view.rtCleanliness.pointRating,
                                markService = view.rtServices.pointRating,
                            )
                        )

                    } else {
                        // A new review is tied to both the room type and the booking's sn.
                        onSend?.invoke(
                            ReviewRequest(
                                comment = view.edtComment.text,
                                roomTypeSn = bookingForm.roomTypeSn,
                                markFacility = view.rtFacilities.pointRating,
                                markClean = view.rtCleanliness.pointRating,
                                markService = view.rtServices.pointRating,
                                userBookingSn = bookingForm.sn
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only replaces the field; views filled in onViewCreated are not refreshed. The send tap reads
     * bookingForm when it happens, so a later call still changes the ids in the next request.
     */
    fun updateBookingForm(bookingForm: BookingForm) {
        this.bookingForm = bookingForm
    }

    /**
     * The button is enabled only while all three marks are positive; the comment does not matter.
     * For example, marks 4, 0, 5 give DISABLE_PRIMARY.
     */
    fun changeStatusButton() {
        binding?.let { view ->
            view.btnSend.state =
                if (view.rtCleanliness.pointRating > 0 &&
                    view.rtFacilities.pointRating > 0 &&
                    view.rtServices.pointRating > 0
                ) {
                    StateButtonView.NORMAL_PRIMARY
                } else {
                    StateButtonView.DISABLE_PRIMARY
                }
        }
    }

    /**
     * Hides the keyboard first, then notifies the caller, and only then lets the base class finish
     * dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding?.let { view ->
            view.edtComment.hideKeyboard()
        }
        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

}
