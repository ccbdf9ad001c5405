/*
 * Holds the input for changing the review already attached to one booking and passes the request
 * to ReviewViewModel.editReview. setBooking has to run first. It fills the on-screen room image,
 * room type and hotel name, keeps the booking, and loads the saved scores and comment into the
 * flows. The screen edits them through the change and set methods and reads them back through the
 * StateFlows. updateReview then sends the current values.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.editreview

import androidx.lifecycle.ViewModel
import com.selvatix.hotel.feature.reviews.ReviewViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.request.ReviewRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EditReviewViewModel @Inject constructor(

) : ViewModel() {

    /**
     * Null until setBooking runs. updateReview reads both the booking sn and the review sn from
     * it.
     */
    var bookingForm: BookingForm? = null

    private val _roomImagePath = MutableStateFlow<String>("")
    val roomImagePath: StateFlow<String> = _roomImagePath.asStateFlow()

    private val _roomTypeName = MutableStateFlow<String>("")
    val roomTypeName: StateFlow<String> = _roomTypeName.asStateFlow()

    private val _hotelName = MutableStateFlow<String>("")
    val hotelName: StateFlow<String> = _hotelName.asStateFlow()

    /**
     * Holds the saved review's whole-number marks as doubles. updateReview truncates them back, so
     * 4.6 is sent as 4.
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
        // Falls back from the room type image to the booking image, then to an empty string.
        _roomImagePath.value = bookingForm.roomTypeImagePath ?: bookingForm.imagePath ?: ""
        _roomTypeName.value = bookingForm.roomTypeName
        _hotelName.value = bookingForm.hotelName
        this.bookingForm = bookingForm
        // When there is no saved review, the scores and comment keep their earlier values, which
        // are 0.0 and empty on first use.
        bookingForm.userReview?.let { review ->
            _coreClean.value = review.markClean.toDouble()
            _coreFacilities.value = review.markFacility.toDouble()
            _coreServices.value = review.markService.toDouble()
            // A null comment is shown as an empty string.
            _commentReview.value = review.comment ?: ""
        }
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

    fun updateReview(reviewViewModel: ReviewViewModel){
        // Does nothing before setBooking. sn comes from the booking's review, so it is null
        // when the booking has none.
        bookingForm?.let {
            reviewViewModel.editReview(
                reviewRequest = ReviewRequest(
                    comment = commentReview.value,
                    sn = it.userReview?.sn,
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
