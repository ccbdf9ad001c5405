/*
 * Lets the user write a new review for a booked room type or edit an existing one, and picks the
 * mode by whether a review form is held. getDataOtherScreen reads the booking serial, the room
 * type serial, an optional review form and a booking encoded as JSON from the intent. addControls
 * then either fills the inputs from that form or asks the server for the review tied to the
 * booking. The send button goes through onClick to callAPI, which reads the three ratings and the
 * comment from the views, builds a request and observes the view model's result. Each result state
 * leads to a loading indicator, a retry dialog, a login screen or closing the screen, and
 * onActivityResult resumes the interrupted request once login succeeds.
 */
package com.selvatix.hotel.activities.updatereview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ActivityUpdateReviewBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.UpdateReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Acts as its own View.OnClickListener, so the back and send cards share one onClick, and the
 * binding type parameter ties the base class to ActivityUpdateReviewBinding.
 */
@AndroidEntryPoint
class UpdateReviewActivity : Hilt_UpdateReviewActivity<ActivityUpdateReviewBinding>(),
    View.OnClickListener {
    /**
     * Room type serial from the intent, 0 when the extra is missing; it goes unchanged into every
     * create request.
     */
    private var roomTypeSn : Long = 0
    /**
     * These three hold the ratings last read from the rating views. Every request path reads all
     * three again just before building its request, so they always match the values most recently
     * sent.
     */
    private var markClean : Int = 0
    private var markFacility : Int = 0
    private var markService : Int = 0
    /**
     * Non-null means edit mode: onClick and onActivityResult then send an update instead of a
     * create. It is set from the intent or by a successful USER_REVIEW fetch and is never cleared.
     */
    private var reviewForm : ReviewForm? = null
    /**
     * Booking parsed from the intent's JSON; it is used only for tracking, and the AirBridge log
     * after a successful create is skipped while it is null.
     */
    private var bookingForm : BookingForm? = null
    /**
     * Booking serial, where 0 stands for no booking because getLongExtra returns 0 when the extra
     * is missing.
     */
    private var userBookingSn: Long? = null

    /**
     * Filled by Hilt field injection; being lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var viewModel: UpdateReviewViewModel

    /**
     * Supplies the generated inflate function as a reference instead of an inflated binding.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding =
        ActivityUpdateReviewBinding::inflate

    /**
     * Relies on getDataOtherScreen having set reviewForm and userBookingSn first. A form from the
     * intent means no request is made; otherwise USER_REVIEW tries to load the review from the
     * server.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        if (reviewForm != null) {
            loadData()
        } else {
            callAPI("USER_REVIEW")
        }
    }

    /**
     * Moves the views into edit mode: ratings, comment and room name come from reviewForm, the
     * title and send label change, and the create section is hidden. It does nothing while
     * reviewForm is null and never switches back to create mode.
     */
    fun loadData(){
        binding.apply {
            val form = reviewForm
            if (form != null) {
                rtCleanliness.pointRating = form.markClean
                rtFacilities.pointRating = form.markFacility
                rtServices.pointRating = form.markService
                edtComment.setText(form.comment)
                tvRoomName.text = form.roomTypeName
                tvTitleReview.text = getString(R.string.edit_review)
                lnCreateReview.visibility = View.GONE
                tvSend.text = getString(R.string.update)
            }
        }
    }

    override fun getDataOtherScreen() {
        val intent : Intent? = intent
        if (intent != null){
            userBookingSn = intent.getLongExtra("BOOKING_SN",0)
            roomTypeSn = intent.getLongExtra("ROOM_TYPE_SN",0)
            // Absent extra leaves reviewForm null, which keeps the screen in create mode until a
            // fetch finds a review.
            reviewForm = intent.getParcelableExtra<ReviewForm>("FORM_RATING")
            val data = intent.getStringExtra("USER_BOOKING")
            if (data != null) {
                // Gson throws JsonSyntaxException on malformed JSON; a missing extra leaves
                // bookingForm null.
                bookingForm = Gson().fromJson(data, BookingForm::class.java)
            }
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.apply {
            // This early read is overwritten by each request path before any value is sent.
            markClean = rtCleanliness.pointRating
            // Send stays selected whatever the input; no check of ratings or comment happens
            // before a request.
            cvSend.isSelected = true
            edtComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The counter changes only while the field has focus, so text set by loadData
                    // without focus leaves it as it was. Typing "Good" shows "4/500".
                    if (edtComment.isFocused){
                        // The 500 is only displayed; this code does not limit the comment length.
                        tvCountCharacter.text = "${s?.length ?: 0}/500"
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // Hide the character counter when the comment field has no text
                    if (edtComment.text == null) {
                        tvCountCharacter.visibility = View.GONE
                    }
                }
            })

            cvBack.setOnClickListener(this@UpdateReviewActivity)
            cvSend.setOnClickListener(this@UpdateReviewActivity)

        }
    }

    /**
     * Dispatches on apiKey, and an unknown key does nothing. Each branch checks login before
     * touching the views or the view model.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        when (apiKey){
            "CREATE_REVIEW" -> {
                // Ratings and comment are read at call time, so a retry from a dialog sends what
                // the views show now, not what the failed attempt sent.
                if (Utils.isLogin()) {
                    binding.apply {
                    markClean = rtCleanliness.pointRating
                    markFacility = rtFacilities.pointRating
                    markService = rtServices.pointRating
                    val re = ReviewRequest(edtComment.text.toString(),
                        roomTypeSn,
                        markFacility,
                        markClean,
                        markService,
                        if (userBookingSn == null || userBookingSn != 0L) userBookingSn else null
                    )
                    // Tracking is logged before the request, whatever its outcome.
                    AmplitudeUtils.logClickRatingButton(re,bookingForm)
                    // Observed with this activity as lifecycle owner, so updates stop once it is
                    // destroyed.
                    viewModel.createReview(re).observe(this@UpdateReviewActivity) {
                        when (it.statusAPI) {
                            ResultAPI.StatusAPI.LOADING -> {
                                showLoading()
                            }
                            ResultAPI.StatusAPI.NETWORK -> {
                                // buildPopupWarning may return null, and then no dialog appears
                                // for this state.
                                val dialog = buildPopupWarning(PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            // Retrying re-enters callAPI with the same key, which
                                            // reads the views again and observes a new call.
                                            callAPI("CREATE_REVIEW")
                                        }
                                    })
                                if (dialog != null) {
                                    dialog.showPopUpWarning()
                                }
                            }
                            ResultAPI.StatusAPI.EXPIRE -> {
                                val dialog = buildPopupWarning(PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            // Called with no request code, unlike the fetch and
                                            // update paths, which pass
                                            // REQUEST_LOGIN_UPDATE_REVIEW.
                                            requestLoginActivity()
                                        }
                                    })
                                if (dialog != null) {
                                    dialog.showPopUpWarning()
                                }
                            }
                            ResultAPI.StatusAPI.ERROR -> {
                                val dialog = buildPopupWarning(PopupWarning.SERVER,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("CREATE_REVIEW")
                                        }
                                    })
                                if (dialog != null) {
                                    dialog.showPopUpWarning()
                                }
                            }
                            ResultAPI.StatusAPI.SUCCESS -> {
                                // Three cases: true logs the rating, closes the screen and shows a
                                // toast; false only shows a toast and keeps the screen; null does
                                // nothing.
                                if (it.response?.data == true) {
                                    bookingForm?.let { booking ->
                                        AirBridgeUtils.logRate(re,
                                            booking
                                        )
                                    }

                                    dismissLoading()
                                    finish()
                                    Toast.makeText(
                                        this@UpdateReviewActivity,
                                        "Tạo mới đánh giá thành công!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else if (it.response?.data == false) {
                                    Toast.makeText(
                                        this@UpdateReviewActivity,
                                        "Tạo mới đánh giá thất bại!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            ResultAPI.StatusAPI.COMPLETE -> {
                                // Dismissing here also clears the loading indicator in outcomes
                                // that do not dismiss it themselves, such as data being false.
                                dismissLoading()
                            }
                            else -> {}
                        }
                    }
                }
            } else {
                    // Not logged in: login is requested without a code, so the create is not sent
                    // from this call.
                    requestLoginActivity()
                }
            }

            "USER_REVIEW" -> {
                // Needs login and a real booking serial, meaning neither 0 nor null. Without login,
                // login is requested with code 1010; without a serial, the screen stays in create mode.
                if (Utils.isLogin() && userBookingSn != 0L && userBookingSn != null  ) {
                    // The key "userBookingSn" is the parameter name passed to the view model.
                    val map : HashMap<String, Any> = HashMap()
                    // The condition above excludes null, so this non-null assertion does not throw
                    // here.
                    map["userBookingSn"] = userBookingSn!!
                    // Fetches the review already written for this booking, if any, so the screen
                    // can open in edit mode.
                    viewModel.getReviewByBooking(map).observe(this@UpdateReviewActivity) {
                        when (it.statusAPI) {
                            ResultAPI.StatusAPI.LOADING -> {
                                showLoading()
                            }
                            ResultAPI.StatusAPI.NETWORK -> {
                                val dialog = buildPopupWarning(PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("USER_REVIEW")
                                        }
                                    })
                                if (dialog != null) {
                                    dialog.showPopUpWarning()
                                }
                            }
                            ResultAPI.StatusAPI.EXPIRE -> {
                                val dialog = buildPopupWarning(PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            // Code 1010 makes onActivityResult repeat USER_REVIEW
                                            // after a successful login, as no review is loaded yet.
                                            requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN_UPDATE_REVIEW)
                                        }
                                    })
                                if (dialog != null) {
                                    dialog.showPopUpWarning()
                                }
                            }
                            ResultAPI.StatusAPI.ERROR -> {
                                val dialog = buildPopupWarning(PopupWarning.SERVER,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("USER_REVIEW")
                                        }
                                    })
                                if (dialog != null) {
                                    dialog.showPopUpWarning()
                                }
                            }
                            ResultAPI.StatusAPI.SUCCESS -> {
                                if (it.response?.data != null) {
                                    // Storing the result switches to edit mode, so the next send
                                    // or login return goes to UPDATE_REVIEW.
                                    reviewForm = it.response?.data
                                    loadData()
                                }
                            }
                            ResultAPI.StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }
                            else -> {}
                        }
                    }
            }
            else if (!Utils.isLogin()) {
                    requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN_UPDATE_REVIEW)
                }
            }

            "UPDATE_REVIEW" -> {
                if (Utils.isLogin()) {
                    binding.apply {
                        markClean = rtCleanliness.pointRating
                        markFacility = rtFacilities.pointRating
                        markService = rtServices.pointRating
                        // reviewForm is non-null on the onClick and onActivityResult paths into
                        // this branch, so the 0L fallback applies only to other callers.
                        val req = UpdateReviewRequest(
                            edtComment.text.toString(),
                            reviewForm?.sn ?: 0L,
                            markFacility,
                            markClean,
                            markService
                        )
                        viewModel.updateReview(req).observe(this@UpdateReviewActivity) {
                            when (it.statusAPI) {
                                ResultAPI.StatusAPI.LOADING -> {
                                    showLoading()
                                }
                                ResultAPI.StatusAPI.NETWORK -> {
                                    val dialog = buildPopupWarning(PopupWarning.NETWORK,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("UPDATE_REVIEW")
                                            }
                                        })
                                    if (dialog != null) {
                                        dialog.showPopUpWarning()
                                    }
                                }
                                ResultAPI.StatusAPI.EXPIRE -> {
                                    val dialog = buildPopupWarning(PopupWarning.EXPIRE,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN_UPDATE_REVIEW)
                                            }
                                        })
                                    if (dialog != null) {
                                        dialog.showPopUpWarning()
                                    }
                                }
                                ResultAPI.StatusAPI.ERROR -> {
                                    val dialog = buildPopupWarning(PopupWarning.SERVER,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("UPDATE_REVIEW")
                                            }
                                        })
                                    if (dialog != null) {
                                        dialog.showPopUpWarning()
                                    }
                                }
                                ResultAPI.StatusAPI.SUCCESS -> {
                                    // Non-null data returns the review to the caller and closes
                                    // the screen. Null data shows a failure toast and keeps the
                                    // screen open, and the loading indicator is then cleared by
                                    // COMPLETE.
                                    it.response?.data?.let { review ->
                                        dismissLoading()
                                        // The caller receives the updated review under the key
                                        // "UPDATE_REVIEW", the same string as this api key.
                                        this@UpdateReviewActivity.setResult(
                                            Activity.RESULT_OK,
                                            Intent().apply {
                                                putExtra(
                                                    "UPDATE_REVIEW", review
                                                )
                                            })
                                        Toast.makeText(
                                            this@UpdateReviewActivity,
                                            "Thay đổi đánh giá thành công!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        finish()
                                    } ?: Toast.makeText(
                                        this@UpdateReviewActivity,
                                        "Thay đổi đánh giá thất bại!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                ResultAPI.StatusAPI.COMPLETE -> {
                                    dismissLoading()
                                }
                                else -> {}
                            }
                        }
                    }
                } else {
                    requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN_UPDATE_REVIEW)
                }
            }
        }
    }

    /**
     * Back closes without a result. Send picks create or update by whether a review form is held.
     */
    override fun onClick(v: View?) {
        when (v?.id){
            R.id.cvBack -> {
                finish()
            }

            R.id.cvSend -> {
                if (reviewForm == null ) {
                    callAPI("CREATE_REVIEW")
                } else {
                    callAPI("UPDATE_REVIEW")
                }
            }
        }
    }

    /**
     * The base call comes first, so the superclass still sees every result before the login cases
     * are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result repeats the request, so a cancelled login leaves the screen
        // unchanged. 1002 repeats the create; 1010 repeats the fetch of the review while none is
        // loaded, and the update once one is.
        if (resultCode == RESULT_OK){
            if (requestCode == ParamsConstant.REQUEST_LOGIN)
                callAPI("CREATE_REVIEW")
            if (requestCode == ParamsConstant.REQUEST_LOGIN_UPDATE_REVIEW)
                callAPI(if (reviewForm == null) "USER_REVIEW" else "UPDATE_REVIEW")
        }
    }
}
