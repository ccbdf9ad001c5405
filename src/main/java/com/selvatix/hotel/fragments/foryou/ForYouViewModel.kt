/*
 * Loads the "for you" hotel list for the user's saved province and coordinates and exposes it as a
 * state flow. It also sends each hotel's list impression to Amplitude only once while that hotel
 * stays in a history list. getHotelsForYou builds a request from shared preferences, clears that
 * history, and turns each repository emission into Loading or Success; error paths set an empty
 * Success. The adapter callbacks wired in init add hotel serial numbers to the shared history and
 * remove them from it.
 */
package com.selvatix.hotel.fragments.foryou

import androidx.lifecycle.viewModelScope
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.fragments.foryou.adapters.ForYouAdapter
import com.selvatix.hotel.models.ForYouForm
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.ForYouRequest
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

class ForYouViewModel @Inject constructor(
    val rewardRepository: RewardRepository
) : BaseViewModel() {

    val forYouAdapter by lazy { ForYouAdapter() }
    /**
     * Serial numbers already logged as impressions. Each load clears it, and the adapter's remove
     * callback trims it, so a hotel that scrolls away and back is logged again.
     */
    var hotelSnTrackPreviousCorca: MutableList<Long> = mutableListOf()

    private val _getHotelsForYouState =
        MutableStateFlow<GetHotelForYouState?>(null)
    /**
     * Holds null until the first load emits, so collectors must handle null as "nothing requested
     * yet".
     */
    val getHotelsForYouState: StateFlow<GetHotelForYouState?> =
        _getHotelsForYouState.asStateFlow()

    init {
        forYouAdapter.onImpressionItem = { forYouHotel ->
            logImpressionCorca(forYouHotel)
        }
        forYouAdapter.removeImpressionItem = { forYouHotel ->
            LogUtils.logD("Impression Hotel From For You in List-Remove:${forYouHotel.name}")
            hotelSnTrackPreviousCorca.remove(forYouHotel.sn)
        }
    }

    fun getHotelsForYou() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val latitude = App.instance.sharedPref.latitude.toDouble()
            val longitude = App.instance.sharedPref.longitude.toDouble()
            val request = ForYouRequest(
                provinceSn = App.instance.sharedPref.provinceSn,
                latitude = latitude,
                longitude = longitude
            )
            // Clearing before the request means every hotel in a new result is logged again, even
            // if it was seen in the previous result.
            hotelSnTrackPreviousCorca.clear()
            rewardRepository.getHotelsForYou(request)
                .catch {
                    // A thrown flow error is only reported to Crashlytics; this path sets no
                    // state.
                    FirebaseUtils.logCrashlytics(it)
                }
                .collect {
                    // retryApi calls getHotelsForYou again, which clears the impression history a
                    // second time.
                    handleStateApiCodeString(
                        res = it,
                        retryApi = { getHotelsForYou() },
                        showLoading = { _getHotelsForYouState.value = GetHotelForYouState.Loading },
                        hideLoading = { hideDialogLoading() },
                        customToastWhenError = {
                            showToast(it)
                            _getHotelsForYouState.value = GetHotelForYouState.Success(arrayListOf())
                        },
                        error = {},
                        success = {
                            val data = it.response?.data
                            if (data != null) {
                                _getHotelsForYouState.value = GetHotelForYouState.Success(data.hotelForYouList)
                            } else {
                                // A response without data is shown as an empty list, not as an
                                // error.
                                _getHotelsForYouState.value = GetHotelForYouState.Success(arrayListOf())
                            }
                        }
                    )
                }
        }
    }

    /**
     * show loading item
     * */
    fun showLoadingForYou() {
        forYouAdapter.addLoadingItem()
    }

    //Corca
    fun logImpressionCorca(forYouHotel: ForYouHotel) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Checking before adding gives one Amplitude event per serial number until that number
            // is removed or the history is cleared.
            if (!hotelSnTrackPreviousCorca.contains(forYouHotel.sn)) {
                AmplitudeUtils.logImpressionHotelFromForYouInList(forYouHotel)
                hotelSnTrackPreviousCorca.add(forYouHotel.sn)
                LogUtils.logD("Impression Hotel From For You in List-History:${StringBuilder().apply { hotelSnTrackPreviousCorca.forEach { append(it.toString() + ",") } }}")
            }
        }
    }

    /**
     * Success always carries a list, which may be empty; there is no separate error state.
     */
    sealed class GetHotelForYouState {
        data class Success(val forYous: List<ForYouForm>) : GetHotelForYouState()
        data object Loading : GetHotelForYouState()
    }
}
