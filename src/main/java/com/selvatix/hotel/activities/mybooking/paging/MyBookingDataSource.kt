/*
 * Loads the user's bookings page by page from the API for the Paging library, with page numbers as
 * keys starting at 1. Each load method calls fetchData, which marks the state LOADING, runs the
 * request in a background coroutine and hands the booking list to the paging callback. Every
 * outcome is reported through the remoteState LiveData shared with the factory, followed by
 * COMPLETE.
 */
package com.selvatix.hotel.activities.mybooking.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.BookingListForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.ResCodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MyBookingDataSource(
    private val apiService: APIService,
    private val remoteState: MutableLiveData<ResultAPI.StatusAPI>
) : PageKeyedDataSource<Int, BookingForm>() {

    fun retry() {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BookingForm>
    ) {
        // The first load always requests page 1, with no previous key and next key 2. For example,
        // loadAfter then receives key 2.
        fetchData(1, params.requestedLoadSize) { bookingList -> callback.onResult(bookingList, null, 2) }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BookingForm>
    ) {
        // Because loadInitial passes null as the previous key, the paging library does not ask for
        // pages before the first one.
        fetchData(params.key, params.requestedLoadSize) { bookingList -> callback.onResult(bookingList, params.key - 1) }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BookingForm>
    ) {
        // Fetches the page named by the key and advances the key by one, so key 2 loads page 2 and
        // sets the next key to 3.
        fetchData(params.key, params.requestedLoadSize) { bookingList -> callback.onResult(bookingList, params.key + 1) }
    }

    /**
     * The callback is invoked only when the body's code is neither -1 nor 0 and bookingList is
     * non-null. On every other path, only a state is reported.
     */
    private fun fetchData(page: Int, limit: Int, callback: (bookingForms: List<BookingForm>) -> Unit) {
        updateState(ResultAPI.StatusAPI.LOADING)
        GlobalScope.launch {
            try {
                val map = hashMapOf<String, Any>("page" to page, "limit" to limit)
                // When there is no network, the state is set to NETWORK and no request is sent.
                if (!App.instance.checkNetwork()) {
                    updateState(ResultAPI.StatusAPI.NETWORK)
                } else {
                    val response = apiService.getMyBooking(map)
                    if (response.isSuccessful) {
                        response.body()?.also {
                            // Server result code: -1 means the session expired, 0 means failure
                            when (it.code) {
                                -1 -> {
                                    updateState(ResultAPI.StatusAPI.EXPIRE)
                                }
                                0 -> {
                                    updateState(ResultAPI.StatusAPI.ERROR)
                                }
                                else -> {
                                    (it.data as? BookingListForm)?.also {
                                        it.bookingList?.also { bookingList -> callback.invoke(bookingList) }

                                    }
                                    updateState(ResultAPI.StatusAPI.SUCCESS)
                                }
                            }
                        } ?: updateState(ResultAPI.StatusAPI.ERROR)
                    } else {
                        // HTTP error statuses map to EXPIRE for Unauthorized and to ERROR for
                        // anything else.
                        if (response.code() == ResCodeType.Unauthorized.type) {
                            updateState(ResultAPI.StatusAPI.EXPIRE)
                        } else {
                            updateState(ResultAPI.StatusAPI.ERROR)
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions raised by the request follow the same mapping: an HttpException with
                // the Unauthorized code gives EXPIRE, and any other exception gives ERROR.
                if (e is HttpException && e.code() == ResCodeType.Unauthorized.type) {
                    updateState(ResultAPI.StatusAPI.EXPIRE)
                } else {
                    updateState(ResultAPI.StatusAPI.ERROR)
                }
            }
            // Runs after every branch, including the catch, so observers receive the outcome state
            // and then COMPLETE.
            updateState(ResultAPI.StatusAPI.COMPLETE)
        }
    }

    /**
     * The coroutines run off the main thread, but LiveData.value may only be set on the main
     * thread, so each update is launched on Dispatchers.Main.
     */
    private fun updateState(state: ResultAPI.StatusAPI) {
        GlobalScope.launch(Dispatchers.Main) {
            remoteState.value = state
        }
    }

}
