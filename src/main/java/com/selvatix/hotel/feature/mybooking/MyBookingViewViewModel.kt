/*
 * Drives a paged booking-history screen. getMyBooking requests the page held in _page, publishes
 * Empty or Success through getBookingListState, and advances the page after each Success.
 * deleteBooking sends a booking's sn for deletion; when the server acknowledges it, the row at
 * positionAdapter is removed from the shared adapter, so callers set positionAdapter first. Both
 * calls run on the IO dispatcher and pass each response to handleStateApiCodeString, which invokes
 * the retry, loading, completion, error-toast and success hooks given here.
 */
package com.selvatix.hotel.feature.mybooking

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.selvatix.hotel.activities.mybooking.adapters.MyBookingAdapter
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.GetBookingListState
import com.selvatix.hotel.repository.remote.v2.MyBookingRepository
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class MyBookingViewViewModel @Inject constructor(
    private val _myBookingRepository: MyBookingRepository
) : BaseViewModel() {

    /**
     * Starts at 1. Page 1 is the only page that raises the loading flag and the only page whose
     * empty result becomes Empty.
     */
    private var _page:Int = 1
    /**
     * -1 means no row is selected, and deleteBooking then skips the adapter removal.
     */
    private var _positionAdapter:Int = -1
    /**
     * Null means there is no result to render. Resetting it to null lets a later state equal to
     * the previous one be emitted again, since a StateFlow drops equal consecutive values.
     */
    private val _getBookingListState = MutableStateFlow<GetBookingListState?>(null)
    val getBookingListState: StateFlow<GetBookingListState?> = _getBookingListState.asStateFlow()

    private val _showLoading = MutableStateFlow(false)
    val showLoading: StateFlow<Boolean> = _showLoading.asStateFlow()

    /**
     * Read once at construction; validateUserSignIn re-reads the login status.
     */
    private var _isUserSignedIn = MutableStateFlow(Utils.isLogin())
    val isUserSignedIn: StateFlow<Boolean> = _isUserSignedIn.asStateFlow()

    private var _bookingForm:BookingForm? = null



    fun validateUserSignIn(){
        _isUserSignedIn.value = Utils.isLogin()
    }


    var page:Int
        get() {
            return _page
        }
        set(value) {
            _page = value
        }

    var positionAdapter:Int
        get() {
            return _positionAdapter
        }
        set(value) {
            _positionAdapter = value
        }

    var bookingForm: BookingForm?
        get() {
            return _bookingForm
        }
        set(value) {
            _bookingForm = value
        }

    private fun setShowLoading(show: Boolean) {
        _showLoading.value = show
    }

    fun clearGetBookingListState() {
        _getBookingListState.value = null
    }

    fun addNewBooking(newBookingForm: BookingForm){
        bookingHistoryAdapter.addNewBooking(newBookingForm)
    }

    /**
     * Created on first access and kept for the view model's lifetime, so addNewBooking and
     * deleteBooking act on the same list.
     */
    val bookingHistoryAdapter: MyBookingAdapter by lazy { MyBookingAdapter() }

    fun deleteBooking(context: Context, bookingForm: BookingForm, complete: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val map = HashMap<String, Any>()
            map["userBookingSn"] = bookingForm.sn

            _myBookingRepository.deleteBooking(map)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }
                .collect { res ->
                    handleStateApiCodeString(
                        res,
                        retryApi = { deleteBooking(context, bookingForm, complete) },
                        showLoading = {
                            if (_page == 1) setShowLoading(true)
                        },
                        complete = {
                            setShowLoading(false)
                        },
                        customToastWhenError = { message -> showToast(message) },
                        success = {
                            val body = res.response
                            body?.data?.let { data ->
                                if (data.isAcknowledged) {
                                    // The list is changed first, then the adapter is notified with
                                    // the same index so the view matches the data.
                                    if (_positionAdapter != -1 && _positionAdapter >= 0) {
                                        bookingHistoryAdapter.bookingList?.let { bookingList ->
                                            bookingList.removeAt(_positionAdapter)
                                            bookingHistoryAdapter.notifyItemRemoved(_positionAdapter)
                                        }
                                    }
                                    // Runs on any acknowledged deletion, even when no row was
                                    // removed.
                                    complete.invoke()
                                } else {
                                    // A null or empty error list falls back to the generic toast
                                    // text.
                                    res.response?.error?.let { errors ->
                                        if (errors.isNotEmpty()) showToast(errors.first().message)
                                        else showToast("Delete booking error!")
                                    } ?: showToast("Delete booking error!")
                                }
                            }
                        }
                    )
                }
        }
    }

    fun getMyBooking(){
        // The page number is copied into the map before launching, so the request uses the value
        // at call time.
        val map:HashMap<String,Any> = HashMap()
        map["page"] = this._page
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _myBookingRepository.getMyBooking(map).catch { e ->
                FirebaseUtils.logCrashlytics(e)
            }.collect{
                // A retry calls getMyBooking again, which reads _page anew.
                handleStateApiCodeString(it, retryApi = {
                    getMyBooking()
                }, showLoading = {
                    if(_page == 1){
                        setShowLoading(true)
                    }

                }, complete = {
                    setShowLoading(false)
                }, customToastWhenError = { message ->
                    showToast(message)
                }, success = {
                    val bookingList = it.response?.data?.bookingList ?: ArrayList()
                    if(bookingList.isEmpty() && _page == 1){
                        // An empty result on a later page takes the else branch. For example, an
                        // empty page 3 emits Success with an empty list and moves _page to 4.
                        this@MyBookingViewViewModel._getBookingListState.value = GetBookingListState.Empty
                    }else {
                        this@MyBookingViewViewModel._getBookingListState.value =
                            GetBookingListState.Success(bookingList)
                        // For example, after page 1 loads, _page becomes 2, so the next call
                        // requests page 2.
                        this@MyBookingViewViewModel._page += 1
                    }
                })
            }
        }

    }

}
