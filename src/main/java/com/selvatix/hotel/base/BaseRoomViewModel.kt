/*
 * A view model that loads one room's detail from the repository on the IO dispatcher and exposes
 * the outcome as a nullable StateFlow. Each emitted result goes through handleStateApiCodeString,
 * which receives callbacks for loading, retry, expiry, network failure and success.
 */
package com.selvatix.hotel.base

import androidx.lifecycle.viewModelScope
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.repository.remote.v2.RoomTypeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

open class BaseRoomViewModel @Inject constructor(
    private val roomTypeRepository: RoomTypeRepository
) : BaseViewModel() {
    /**
     * Null until the first outcome arrives. Each later call overwrites the value.
     */
    private val _getRoomDetailState = MutableStateFlow<GetRoomDetailState?>(null)
    val getRoomDetailState: StateFlow<GetRoomDetailState?> = _getRoomDetailState.asStateFlow()

    fun getRoomDetail(paramRequest: Map<String, Any?>) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // catch only intercepts exceptions from the upstream flow and sends them to
            // Crashlytics. Exceptions thrown inside collect go to handlerException instead.
            roomTypeRepository.getRoomDetail(paramRequest).catch {
                FirebaseUtils.logCrashlytics(it)
            }.collect { result ->
                handleStateApiCodeString(result, retryApi = {
                    getRoomDetail(paramRequest)
                }, showLoading = {
                    showDialogLoading()
                }, hideLoading = {
                    hideDialogLoading()
                }, handleExpired = {
                    _getRoomDetailState.value = GetRoomDetailState.Expired
                }, handleNetwork = {
                    _getRoomDetailState.value = GetRoomDetailState.Error
                }, success = {
                    val data = result.response?.data
                    if (data != null) {
                        // Success always carries non-null data. A successful response without data
                        // becomes Empty below, not Error.
                        _getRoomDetailState.value = GetRoomDetailState.Success(data)
                    } else {
                        _getRoomDetailState.value = GetRoomDetailState.Empty
                    }
                })
            }
        }
    }
}
