/*
 * Loads the nearby-places list for one hotel and exposes each stage of the request as a state
 * flow. getNearbyList reads hotelSn, so set hotelSn before calling it; handleStateApiCodeString
 * maps each repository result to Loading, HideLoading, NetWork, Error or Success.
 */
package com.selvatix.hotel.activities.agodanearby

import androidx.lifecycle.viewModelScope
import com.selvatix.hotel.activities.hoteldetail.adapters.NearbyAdapter
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.NearbyForm
import com.selvatix.hotel.repository.remote.v2.GetNearByListState
import com.selvatix.hotel.repository.remote.v2.HotelRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class AgodaNearbyViewModel @Inject constructor(
  val hotelRepository: HotelRepository,
) : BaseViewModel() {

  /**
   * Sent as the "hotelSn" request parameter; stays 0 until a caller assigns it.
   */
  var hotelSn: Long = 0L

  /**
   * Starts as null, so collectors see no state until the first result arrives.
   */
  private val _getNearByListState = MutableStateFlow<GetNearByListState?>(null)
  val getNearByListState: StateFlow<GetNearByListState?> = _getNearByListState.asStateFlow()

  val nearbyAdapter: NearbyAdapter by lazy {
    NearbyAdapter(true)
  }

  val lstNearby: MutableList<NearbyForm> by lazy {
    arrayListOf()
  }

  fun getNearbyList() {
    viewModelScope.launch(Dispatchers.IO + handlerException) {
      val params = HashMap<String, Any>()
      params["hotelSn"] = hotelSn
      hotelRepository.getNearbyList(params)
        .catch {
          // Upstream failures are logged, not rethrown, so collection ends without setting an
          // Error state.
          FirebaseUtils.logCrashlytics(it)
        }
        .collect {
          handleStateApiCodeString(
            res = it,
            showLoading = {
              _getNearByListState.value = GetNearByListState.Loading
            },
            hideLoading = {
              _getNearByListState.value = GetNearByListState.HideLoading
            },
            handleNetwork = {
              _getNearByListState.value = GetNearByListState.NetWork
            },
            error = {
              _getNearByListState.value = GetNearByListState.Error
            },
            success = {
              it.response?.data?.let {
                // A success with null response or data leaves the previous state unchanged.
                _getNearByListState.value = GetNearByListState.Success(it)
              }
            }
          )
        }
    }
  }
}
