/*
 * Holds the state for the review detail screen: a booking passed to setBooking and a user review
 * passed to setUserReview. setBooking puts the booking's room type name into its own flow and
 * keeps the whole booking in a plain field for getBookingForm. Only the review and the room type
 * name can be observed, as read-only StateFlows.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail

import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.repository.remote.v2.ReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReviewDetailViewModel @Inject constructor(
    private val _reviewRepository: ReviewRepository
) : BaseViewModel() {

    /**
     * Null until setBooking runs, so getBookingForm returns null if it is called first; changes to
     * this field emit nothing.
     */
    private var _bookingForm: BookingForm? = null

    private val _userReview = MutableStateFlow<ReviewForm?>(null)
    val userReview: StateFlow<ReviewForm?> = _userReview.asStateFlow()

    /**
     * Holds an empty string until setBooking supplies a name.
     */
    private val _roomTypeName = MutableStateFlow<String>("")
    val roomTypeName: StateFlow<String> = _roomTypeName.asStateFlow()

    fun setBooking(bookingForm: BookingForm) {
        _roomTypeName.value = bookingForm.roomTypeName
        _bookingForm = bookingForm
    }

    fun setUserReview(reviewForm: ReviewForm) {
        _userReview.value = reviewForm
    }

    fun getBookingForm(): BookingForm? = _bookingForm

}
