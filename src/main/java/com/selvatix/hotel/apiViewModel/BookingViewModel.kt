/*
 * Holds a BookingForm LiveData and wraps a close-recent-booking request through the liveDataMapper
 * and apiService inherited from BaseViewModel.
 */
package com.selvatix.hotel.apiViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import javax.inject.Inject

class BookingViewModel @Inject constructor() : BaseViewModel() {


  var mutableBookingForm: MutableLiveData<BookingForm> = MutableLiveData()


  private fun closeRecentBooking(params : Map<String, Any>): LiveData<ResultAPI<ResponseData<BookingForm>>> {
    // The mapper's type argument is inferred as BookingForm from the declared return type.
    return liveDataMapper.mapToLiveDataFromResult { apiService.closeRecentBooking(params) }
  }
}
