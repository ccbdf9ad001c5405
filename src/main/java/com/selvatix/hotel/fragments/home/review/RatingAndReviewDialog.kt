/*
 * A bottom sheet that gathers three ratings (cleanliness, facilities, services) and a free-text
 * comment for a booking, then hands a ReviewRequest to the caller through onSend. onCreateDialog
 * builds a sheet that opens fully expanded and can't be dragged. onViewCreated then starts
 * collecting the view model's userReview flow and fills the form from bookingForm. Rating changes
 * and comment edits each call changeStatusButton, which enables Send only while every rating is
 * above zero. The Send path does not dismiss the sheet, so the caller decides when it closes. The
 * close button either closes at once or asks for confirmation first.
 */
package com.selvatix.hotel.fragments.home.review

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.LayoutBottomSheetRatingReviewBinding
import com.selvatix.hotel.dialog.PopupWarningMissingReview
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.request.ReviewActionType
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.views.button.StateButtonView
import com.selvatix.hotel.utils.views.edittext.StateInputView
import com.selvatix.hotel.utils.views.textview.FontDesign
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

open class RatingAndReviewDialog(var bookingForm: BookingForm = BookingForm(isAbleEdit = false), private val homeReviewViewModel: HomeReviewViewModel? = null) :
    BaseBottomSheetDialogFragment<LayoutBottomSheetRatingReviewBinding>() {
    private lateinit var dialog: BottomSheetDialog

    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetRatingReviewBinding {
        return LayoutBottomSheetRatingReviewBinding::inflate
    }

    override fun getTheme(): Int {
        return R.style.DialogNoFloatingTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same style that getTheme returns, and sets a slide-up animation on the dialog
        // window.
        dialog = BottomSheetDialog(requireContext(), R.style.DialogNoFloatingTheme)
        dialog.window?.attributes?.windowAnimations =
            R.style.DialogLoadingSlideUpAnimation

        // The design_bottom_sheet view only exists once the dialog is shown, so the expanded state
        // is applied here. Because isDraggable is false and the fragment is not cancelable,
        // swiping, pressing back and tapping outside do not close the sheet.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps no longer close the sheet, so the close button and the
        // caller are the only ways out.
        isCancelable = false
        // Recreated by the fragment manager (rotation, process restore), the sheet has neither the
        // booking nor the view model and onSend of the screen that opened it, so it closes.
        if (savedInstanceState != null) dismiss()
        setupObserver()
        setupUI()
    }

    /**
     * Receives the request built when Send is tapped. The sheet stays open after this call.
     */
    var onSend: ((request: ReviewRequest) -> Unit)? = null
    /**
     * Invoked only from the close button paths, not from the onDismiss override below.
     */
    var onDismiss: (() -> Unit)? = null

    private fun setupObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle. With no view model nothing is collected
            // and the hint keeps its layout visibility. Each emission replaces reviewForm, and a
            // null form or null criteria hides the hint while keeping its space.
            homeReviewViewModel?.userReview?.collect {
                this@RatingAndReviewDialog.reviewForm = it
                binding.tvContentReceivePoint.visibility =
                    if (it?.criteriaInfo == null) View.INVISIBLE else View.VISIBLE
                // The minimum character count and the formatted maximum points fill the string's
                // two placeholders. The "<points> Joy Xu" part is then styled with the
                // primary_on_tap colour and the semi-bold font.
                it?.criteriaInfo?.let { critique ->
                    val contentPoint = getString(
                        R.string.share_your_thoughts_to_earn_up_to_joy_xu,
                        critique.thoughtRequireMinChar.toString(),
                        "${critique.maxNumPoint.formatNumber()}"
                    )
                    binding.tvContentReceivePoint.spannableEditor(
                        contentPoint,
                        "${critique.maxNumPoint.formatNumber()} Joy Xu",
                        R.color.primary_on_tap,
                        R.font.nunito_semi_bold
                    )
                }
            }
        }
    }

    var commentSuggestionAdapter: CommentSuggestionsAdapter? = null
    /**
     * Written only by the userReview collector above.
     */
    var reviewForm: ReviewForm? = null
    private fun setupUI() {
        val context = binding.root.context
        // Selecting a chip appends its name, adding ", " unless the comment is empty. For example,
        // "Clean" then "Quiet" gives "Clean, Quiet". Each text change also reaches
        // afterTextChanged, which passes the comment back through updateComment.
        commentSuggestionAdapter = CommentSuggestionsAdapter(context) {
            if (it.isSelected) {
                if (binding.edtComment.text.isEmpty()) {
                    binding.edtComment.text = it.name
                } else {
                    binding.edtComment.text = binding.edtComment.text + ", " + it.name
                }
            } else {
                // Only the first ", "-separated entry equal to the name, in any casing, is
                // removed. For example, deselecting "Clean" from "Clean, Quiet" gives "Quiet".
                val entries = binding.edtComment.text.split(", ").toMutableList()
                val index = entries.indexOfFirst { entry -> entry.trim().equals(it.name, true) }
                // Other text, including the name inside a sentence or word, is kept, and trim
                // drops the edge spaces.
                if (index >= 0) {
                    entries.removeAt(index)
                }
                binding.edtComment.text = entries.joinToString(", ").trim()
            }
        }
        binding.rcvCommentSuggestions.apply {
            layoutManager = FlexboxLayoutManager(binding.root.context)
            adapter = commentSuggestionAdapter
        }
        binding.edtComment.loadFontDesign(FontDesign.CONTENT_SMALL_REGULAR)
        binding.rtCleanliness.setSpaceBetween(16)
        binding.rtFacilities.setSpaceBetween(16)
        binding.rtServices.setSpaceBetween(16)
        binding.tvNameHotel.text = getString(R.string.what_do_you_think_of, bookingForm.hotelName)
        // A missing stored mark defaults to 5, so a new review starts with Send enabled.
        binding.rtCleanliness.pointRating = bookingForm.userReview?.markClean ?: 5
        binding.rtFacilities.pointRating = bookingForm.userReview?.markFacility ?: 5
        binding.rtServices.pointRating = bookingForm.userReview?.markService ?: 5
        // The comment is only replaced when a stored review exists, and a null stored comment
        // becomes empty.
        if (bookingForm.userReview != null) {
            binding.edtComment.text = bookingForm.userReview?.comment ?: ""
        }
        changeStatusButton()
        // The listeners are attached after the prefill, so the prefilled ratings and comment do
        // not trigger them.
        setupViewEvent()
    }


    private fun setupViewEvent() {
        binding.rtCleanliness.changeRating = {
            changeStatusButton()
        }
        binding.rtFacilities.changeRating = {
            changeStatusButton()
        }
        binding.rtServices.changeRating = {
            changeStatusButton()
        }
        binding.edtComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Reads the text from the view rather than from s. A blank comment, including
            // whitespace only, sets ACTIVE, and anything else sets TYPING. The counter shows the
            // length over maxCharacter, so 12 characters gives "12/" followed by that limit.
            override fun afterTextChanged(s: Editable?) {
                val comment = binding.edtComment.text
                if (comment.isBlank()) {
                    binding.edtComment.state = StateInputView.ACTIVE
                } else {
                    binding.edtComment.state = StateInputView.TYPING
                }
                changeStatusButton()
                commentSuggestionAdapter?.updateComment(comment)
                binding.edtComment.showClose()
                binding.edtComment.binding.tvCountCharacter.text =
                    "${binding.edtComment.text.length}/${binding.edtComment.maxCharacter}"
            }
        })
        binding.cvCloseBottom.setOnClickListener {
            // Closes at once only when all three ratings are zero or below and the comment is
            // empty. Otherwise the warning popup's callback does the same two steps. With the
            // default of 5, the popup appears unless every rating has been brought down to zero.
            if (binding.rtCleanliness.pointRating <= 0 && binding.rtFacilities.pointRating <= 0 &&
                binding.rtServices.pointRating <= 0 && !binding.edtComment.text.isNotNullOrEmpty()
            ) {
                onDismiss?.invoke()
                dismiss()
            } else {
                PopupWarningMissingReview(it.context) {
                    onDismiss?.invoke()
                    dismiss()
                }.show()
            }
        }
        binding.btnSend.setOnClick {
            // Taps are ignored while any rating is zero, which matches the disabled state set by
            // changeStatusButton. The comment may be empty.
            if (binding.rtCleanliness.pointRating > 0 && binding.rtFacilities.pointRating > 0 &&
                binding.rtServices.pointRating > 0
            ) {
                val data = ReviewRequest(
                    comment = binding.edtComment.text,
                    roomTypeSn = bookingForm.roomTypeSn,
                    markFacility = binding.rtFacilities.pointRating,
                    markClean = binding.rtCleanliness.pointRating,
                    markService = binding.rtServices.pointRating,
                    userBookingSn = bookingForm.sn
                )
                // The click is logged before onSend runs, with the request and the booking.
                AmplitudeUtils.logClickRatingButton(
                    reviewRequest = data,
                    bookingForm = bookingForm
                )
                onSend?.invoke(data)
            }
        }
    }

    /**
     * Public, and called on each rating change, each text change and once during setup. It only
     * switches between the enabled and disabled primary styles.
     */
    fun changeStatusButton() {
        binding.btnSend.state = (
            if (binding.rtCleanliness.pointRating > 0 && binding.rtFacilities.pointRating > 0 &&
                binding.rtServices.pointRating > 0
            )
                StateButtonView.NORMAL_PRIMARY else StateButtonView.DISABLE_PRIMARY
        )

    }

    /**
     * Runs on every dismissal, including both close-button paths. It hides the keyboard before the
     * base dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        binding.edtComment.hideKeyboard()
        super.onDismiss(dialog)
    }
}
