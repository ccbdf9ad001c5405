/*
 * Holds the input for a new review of one booking and passes the finished request to
 * ReviewViewModel. setBooking has to run first. It fills the room image, room type and hotel name
 * shown on screen, and it keeps the booking that createReview takes its numbers from. The screen
 * then writes the three scores and the comment through the change and set methods and reads them
 * back through the matching StateFlows. createReview turns the current values into a
 * ReviewRequest.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.createreview

import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.feature.reviews.ReviewViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.UserReviewForm
import com.selvatix.hotel.models.request.ReviewRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CreateReviewViewModel @Inject constructor(

) : BaseViewModel() {

    /**
     * Null until setBooking runs, and while it is null createReview does nothing.
     */
    var bookingForm: BookingForm? = null

    /**
     * Filled only from a review the booking already carries. setBooking leaves it unchanged when
     * the booking has none.
     */
    private val _userReview = MutableStateFlow<UserReviewForm?>(null)
    val userReview: StateFlow<UserReviewForm?> = _userReview.asStateFlow()

    private val _shouldShowPopupWarningMissReview = MutableStateFlow(false)
    val shouldShowPopupWarningMissReview: StateFlow<Boolean> =
        _shouldShowPopupWarningMissReview.asStateFlow()

    private val _roomImagePath = MutableStateFlow<String>("")
    val roomImagePath: StateFlow<String> = _roomImagePath.asStateFlow()

    private val _roomTypeName = MutableStateFlow<String>("")
    val roomTypeName: StateFlow<String> = _roomTypeName.asStateFlow()

    private val _hotelName = MutableStateFlow<String>("")
    val hotelName: StateFlow<String> = _hotelName.asStateFlow()

    /**
     * The scores start at 0.0 and are not filled from an existing review. createReview truncates
     * them, so 3.7 is sent as 3.
     */
    private val _coreClean = MutableStateFlow<Double>(0.0)
    val coreClean: StateFlow<Double> = _coreClean.asStateFlow()

    private val _coreFacilities = MutableStateFlow<Double>(0.0)
    val coreFacilities: StateFlow<Double> = _coreFacilities.asStateFlow()

    private val _coreServices = MutableStateFlow<Double>(0.0)
    val coreServices: StateFlow<Double> = _coreServices.asStateFlow()

    private val _commentReview = MutableStateFlow<String>("")
    val commentReview: StateFlow<String> = _commentReview.asStateFlow()

    fun setBooking(bookingForm: BookingForm){
        // Prefers the room type image, then the booking image, then an empty string.
        _roomImagePath.value = bookingForm.roomTypeImagePath ?: bookingForm.imagePath ?: ""
        _roomTypeName.value = bookingForm.roomTypeName
        _hotelName.value = bookingForm.hotelName
        this.bookingForm = bookingForm
        bookingForm.userReview?.let { review ->
            setUserReview(review)
        }
    }

    fun shouldShowPopupWarningMissReview(it: Boolean){
        _shouldShowPopupWarningMissReview.value = it
    }

    private fun setUserReview(userReviewForm: UserReviewForm){
        _userReview.value = userReviewForm
    }

    fun changeCoreServices(coreServices: Double) {
        _coreServices.value = coreServices
    }

    fun changeCoreClean(coreClean: Double) {
        _coreClean.value = coreClean
    }

    fun changeCoreFacilities(coreFacilities: Double) {
        _coreFacilities.value = coreFacilities
    }

    fun setCommentReview(commentReview: String){
        _commentReview.value = commentReview
    }

    fun createReview(reviewViewModel: ReviewViewModel){
        bookingForm?.let {
            // The booking goes along with the request, and roomTypeSn and the booking's sn tie the
            // new review to that room type and booking.
            reviewViewModel.createReview(
                reviewRequest = ReviewRequest(
                    comment = commentReview.value,
                    roomTypeSn = it.roomTypeSn,
                    markFacility = coreFacilities.value.toInt(),
                    markClean = coreClean.value.toInt(),
                    markService = coreServices.value.toInt(),
                    userBookingSn = it.sn
                ),
                bookingForm = it
            )
        }
    }


}
