/*
 * Holds a review form for one booking as observable state and loads it from the review repository.
 * getUserReviewDetail runs on the IO dispatcher and sends the booking's sn as userBookingSn. On
 * success it stores the returned data in the state flow, and errors go to the caller's toast
 * callback.
 */
package com.selvatix.hotel.fragments.home.review

import androidx.lifecycle.viewModelScope

import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.repository.remote.v2.ReviewRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class HomeReviewViewModel @Inject constructor(private val _reviewRepository: ReviewRepository) : BaseViewModel() {
    /**
     * Null until setUserReview or a successful load sets it; callers observe it only through the
     * read-only userReview.
     */
    private val _userReview: MutableStateFlow<ReviewForm?> = MutableStateFlow(null)
    val userReview = _userReview.asStateFlow()

    fun setUserReview(userReview: ReviewForm?) {
        _userReview.value = userReview
    }

    fun getUserReview(): ReviewForm? {
        return _userReview.value
    }

    fun getUserReviewDetail(bookingForm: BookingForm, showToast: (String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params = mutableMapOf<String, Any?>("userBookingSn" to bookingForm.sn)

            // Flow.catch logs any upstream error to Crashlytics and then ends collection without
            // emitting anything, so no callback runs in that case.
            _reviewRepository.getUserReviewDetail(params).catch {
                FirebaseUtils.logCrashlytics(it)
            }.collect {
                // On expiry the whole request is repeated with the same booking and callback. A
                // success whose response data is null leaves the stored review unchanged.
                handleStateApiCodeString(it, handleExpired = {
                    getUserReviewDetail(bookingForm, showToast)
                }, customToastWhenError = {
                    showToast(it)
                }, error = {
                    showToast(it?.message)
                }, success = {
                    it.response?.data?.let { data ->
                        _userReview.value = data
                    }
                })
            }
        }
    }
}
