/*
 * Runs the review feature, holding four injected child view models and handing them out so every
 * screen shares the same instances. It reads the launch intent to choose the start screen and to
 * seed the matching child with a booking or hotel number. It sends create, edit, like and fetch
 * calls to the repository. Each call runs on the IO dispatcher in viewModelScope with
 * handlerException and logs stream exceptions to Crashlytics. Every emitted state goes to
 * handleStateApiCodeString with loading-dialog hooks and a retry that calls the same method again.
 * Results land in ReviewDetailViewModel, or leave through reviewSuccess and popScreen.
 */
package com.selvatix.hotel.feature.reviews

import android.content.Intent
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.createreview.CreateReviewViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.editreview.EditReviewViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.HeaderFilterViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail.ReviewDetailViewModel
import com.selvatix.hotel.feature.reviews.reviewlist.reviewlist.ReviewListViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.UpdateLikeReviewRequest
import com.selvatix.hotel.repository.remote.v2.LiveDataMapper
import com.selvatix.hotel.repository.remote.v2.ReviewRepository
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ReviewViewModel @Inject constructor(
    private val _reviewListViewModel: ReviewListViewModel,
    private val _createReviewViewModel: CreateReviewViewModel,
    private val _reviewDetailViewModel: ReviewDetailViewModel,
    private val _editReviewViewModel: EditReviewViewModel,
    private val _reviewRepository: ReviewRepository,
    var liveDataMapperV2: LiveDataMapper

) : BaseViewModel() {
    /**
     * The initial "ReviewDetail" remains only when the intent or its extras are null, because
     * handleDataFromIntent then writes nothing.
     */
    private val _startDestination = MutableStateFlow("ReviewDetail")
    val startDestination: StateFlow<String> = _startDestination.asStateFlow()

    /**
     * Only setPopScreen writes this, and editReview calls it with true, so a collector that has
     * handled the pop must reset it through setPopScreen(false).
     */
    private val _popScreen = MutableStateFlow<Boolean>(false)
    val popScreen: StateFlow<Boolean> = _popScreen.asStateFlow()
    /**
     * Assigned by the host and called through a safe call, so leaving it null turns every
     * invocation into a no-op.
     */
    var reviewSuccess: (() -> Unit)? = null


    /**
     * Goes through the list view model, so the header filter returned is the one that list owns
     * rather than a separate instance.
     */
    fun getHeaderFilterViewModel(): HeaderFilterViewModel {
        return _reviewListViewModel.getHeaderFilterViewModel()
    }

    fun getReviewListViewModel(): ReviewListViewModel {
        return _reviewListViewModel
    }

    fun getCreateReviewViewModel(): CreateReviewViewModel {
        return _createReviewViewModel
    }

    fun getReviewDetailViewModel(): ReviewDetailViewModel {
        return _reviewDetailViewModel
    }

    fun getEditReviewViewModel(): EditReviewViewModel {
        return _editReviewViewModel
    }


    /**
     * Chooses a branch from the stored destination string, and each branch reads its own extra to
     * seed one child view model.
     */
    fun handleDataFromIntent(intent: Intent?) {
        intent?.extras?.apply {
            // A missing key gives "ReviewList". An unrecognised value is still stored but matches
            // no branch, so no child is seeded.
            _startDestination.value = getString("START_DESTINATION", "ReviewList")
            when (_startDestination.value) {
                "ReviewDetail" -> {
                    // From API 33 (TIRAMISU) the typed overload is used, and earlier versions use
                    // the deprecated untyped one. The key is the fully qualified class name, so
                    // the sender must put the booking under that same key.
                    val bookingForm: BookingForm?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bookingForm = getParcelable(BookingForm::class.java.name, BookingForm::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bookingForm = getParcelable(BookingForm::class.java.name)
                    }
                    // With no booking in the extras, the detail screen is neither seeded nor
                    // fetched.
                    bookingForm?.apply {
                        getReviewDetailViewModel().setBooking(this)
                        // Starts the network fetch of this booking's existing user review, which
                        // later fills the detail view model.
                        getUserReviewDetail(this)
                    }
                }
                "CreateReview" -> {
                    // Same versioned read as the detail branch. Here the booking only seeds the
                    // create screen and triggers no fetch.
                    val bookingForm: BookingForm?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bookingForm = getParcelable(BookingForm::class.java.name, BookingForm::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bookingForm = getParcelable(BookingForm::class.java.name)
                    }
                    bookingForm?.apply {
                        getCreateReviewViewModel().setBooking(this)
                    }
                }
                "ReviewList" -> {
                    intent.extras?.apply {
                        // A missing HOTEL_SN extra reaches the list as 0L.
                        getReviewListViewModel().setHotelSn(getLong("HOTEL_SN", 0L))
                    }
                }
            }
        }
    }

    fun setPopScreen(value: Boolean) {
        _popScreen.value = value
    }

    /**
     * The Amplitude click event is logged before the request, so it is recorded even when the call
     * later fails.
     */
    fun createReview(reviewRequest: ReviewRequest, bookingForm: BookingForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            AmplitudeUtils.logClickRatingButton(reviewRequest, bookingForm)
            _reviewRepository.createReview(reviewRequest)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }.collect {
                    // retryApi starts the whole call again with the same arguments.
                    handleStateApiCodeString(
                        it,
                        retryApi = {
                            createReview(reviewRequest, bookingForm)
                        }, {
                            showDialogLoading()
                        }, {
                            hideDialogLoading()
                        }, success = {
                            it.response?.data?.let {
                                // Attribution and reviewSuccess both need non-null response data,
                                // so a success state with null data does nothing.
                                AirBridgeUtils.logRate(reviewRequest, bookingForm)
                                reviewSuccess?.invoke()
                            }
                        }, error = { error ->
                            error?.let {
                                showToast(it.message)
                                reviewSuccess?.let { onSuccess -> onSuccess() }

                            } ?: kotlin.run {
                                // A null error payload brings up the server-error dialog instead
                                // of a toast, and completing that dialog resends the same request.
                                showDialogServerErrorCodeString(it, null, complete = {
                                    createReview(reviewRequest, bookingForm)
                                })
                            }
                        })
                }
        }
    }

    /**
     * Mirrors createReview, but a successful result stores the returned review in the detail view
     * model instead of calling reviewSuccess.
     */
    fun editReview(reviewRequest: ReviewRequest, bookingForm: BookingForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            AmplitudeUtils.logClickUpdateRatingButton(reviewRequest, bookingForm)
            _reviewRepository.createReview(reviewRequest)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }.collect {
                    handleStateApiCodeString(
                        it,
                        retryApi = {
                            editReview(reviewRequest, bookingForm)
                        }, {
                            showDialogLoading()
                        }, {
                            hideDialogLoading()
                        }, success = {
                            it.response?.data?.let { data ->
                                getReviewDetailViewModel().setUserReview(data)
                                // The returned review is stored before the pop flag is set, so the
                                // screen shown after popping already holds the updated review.
                                setPopScreen(true)
                            }
                        }, error = { error ->
                            error?.let {
                                // With an error payload, the screen still pops and the review is
                                // fetched again, so the detail view shows the server's current
                                // copy.
                                setPopScreen(true)
                                getUserReviewDetail(bookingForm)
                            } ?: kotlin.run {
                                showDialogServerErrorCodeString(it, null, complete = {
                                    editReview(reviewRequest, bookingForm)
                                })
                            }
                        })
                }
        }
    }

    fun updateLikeReview(reviewForm: ReviewForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Sends the opposite of the current like state. For example, isLiked = true sends
            // false.
            _reviewRepository.updateLikeUserReview(
                UpdateLikeReviewRequest(
                    reviewForm.sn,
                    !reviewForm.isLiked
                )
            )
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }.collect {
                    // Only the state is passed, with no success handler, so reviewForm and the
                    // list are not updated here.
                    handleStateApiCodeString(it)
                }
        }
    }

    private fun getUserReviewDetail(bookingForm: BookingForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The single query entry maps "userBookingSn" to the booking's sn.
            val queries = LinkedHashMap<String, Any?>()
            queries["userBookingSn"] = bookingForm.sn
            _reviewRepository.getUserReviewDetail(queries)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }.collect {
                    handleStateApiCodeString(
                        it,
                        retryApi = {
                            getUserReviewDetail(bookingForm)
                        }, {
                            showDialogLoading()
                        }, {
                            hideDialogLoading()
                        },
                        customToastWhenError = { message: String ->
                            showToast(message)
                        },
                        success = {
                            it.response?.data?.let {
                                // Response data is written to the detail view model, and a null
                                // payload leaves its current review untouched.
                                getReviewDetailViewModel().setUserReview(it)
                            }
                        }, error = { error ->
                            error?.let {
                                showToast(it.message)
                                reviewSuccess?.let { onSuccess -> onSuccess() }
                            } ?: kotlin.run {
                                // Completing the server-error dialog retries this fetch with the
                                // same booking.
                                showDialogServerErrorCodeString(it, null, complete = {
                                    getUserReviewDetail(bookingForm)
                                })
                            }
                        })
                }
        }
    }
}
