/*
 * Holds the state of a room detail screen and runs its network calls. Overlap checks and room
 * pricing come back as LiveData, built by the base class's mapper from apiService calls. Phone
 * verification runs in two steps, sendVerificationCode and then verifyMobile, and each step
 * publishes a Success or Error status into a StateFlow for the screen to collect. Both steps read
 * countryForm, and verifyMobile sends the mobile property rather than the number passed to
 * sendVerificationCode, so the caller must set both first.
 */
package com.selvatix.hotel.activities.roomdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.activities.roomdetail.adapter.RoomDetailAdaper
import com.selvatix.hotel.base.BaseRoomViewModel
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.request.BookingRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v2.AuthRepository
import com.selvatix.hotel.repository.remote.v2.RoomTypeRepository
import com.selvatix.hotel.repository.remote.v2.SendVerifyCodeStatus
import com.selvatix.hotel.repository.remote.v2.VerifyMobileStatus
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class RoomDetailViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    roomTypeRepository: RoomTypeRepository
) : BaseRoomViewModel(roomTypeRepository) {
    lateinit var hotelDetailForm: HotelDetailForm
    lateinit var userBookingRequest: UserBookingRequest
    /**
     * Both verification calls read countryForm.code, so this must be assigned before either call,
     * or the lateinit access throws.
     */
    lateinit var countryForm: CountryForm
    var countryFormOriginal: CountryForm? = null
    var priceRoomForm: PriceRoomForm? = null
    /**
     * verifyMobile reads this value and sends it as it stands, even when it is null.
     */
    var mobile: String? = null
    /**
     * The adapter is created on first access and then kept for the life of the ViewModel.
     */
    val roomDetailAdapter by lazy { RoomDetailAdaper() }

    fun checkOverlapBooking(userBookingRequest: BookingRequest): LiveData<ResultAPI<ResponseData<Boolean>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.checkOverlapBooking(userBookingRequest)
        }

    fun getPriceRoomTypeDetail(paramRequest: Map<String, Any>): LiveData<ResultAPI<ResponseData<PriceRoomForm>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.getPriceRoomTypeDetail(paramRequest)
        }

    /**
     * The flow starts at null, meaning no code has been requested yet. Only this ViewModel writes
     * it, and observers see the read-only view.
     */
    private val _sendVerifyCodeStatus = MutableStateFlow<SendVerifyCodeStatus?>(null)
    val sendVerifyCodeStatus = _sendVerifyCodeStatus.asStateFlow()

    /**
     * The optional complete callback is stored inside the published status, so whoever observes
     * the status decides when to run it.
     */
    fun sendVerificationCode(mobile: String, complete: (() -> Unit)? = null) {
        // The request runs on the IO dispatcher. handlerException is added to the coroutine
        // context to receive exceptions that escape the flow handling.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            authRepository.sendVerificationCode(
                VerifyMobileRequest(
                    countryForm.code,
                    mobile
                )
            )
                .catch { FirebaseUtils.logCrashlytics(it) }
                .collect { res ->
                    handleStateApiCodeString(res,
                        { sendVerificationCode(mobile, complete) },
                        { showDialogLoading() },
                        { hideDialogLoading() },
                        error = { _sendVerifyCodeStatus.value = SendVerifyCodeStatus.Error(res.errorList, complete) }
                    ) {
                        // Success is published only when the response carries non-null data, so a
                        // null data field leaves the previous status in place.
                        res.response?.data?.let {
                            _sendVerifyCodeStatus.value =
                                SendVerifyCodeStatus.Success(it, mobile, complete)
                        }
                    }
                }
        }
    }

    private val _verifyMobileStatus = MutableStateFlow<VerifyMobileStatus?>(null)
    val verifyMobileStatus: StateFlow<VerifyMobileStatus?> = _verifyMobileStatus.asStateFlow()

    /**
     * The first lambda passed to the handler restarts this method with the same code, and the
     * Error status also keeps the code.
     */
    fun verifyMobile(code: String) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            authRepository.verifyMobile(
                VerificationAuthorizeForm(
                    countryForm.code,
                    mobile,
                    code
                )
            )
                .catch { FirebaseUtils.logCrashlytics(it) }
                .collect { res ->
                    handleStateApiCodeString(res,
                        { verifyMobile(code) },
                        { showDialogLoading() },
                        { hideDialogLoading() },
                        error = { _verifyMobileStatus.value = VerifyMobileStatus.Error(res.errorList, code) }
                    ) {
                        // As with sending, a response without data publishes nothing.
                        res.response?.data?.let {
                            _verifyMobileStatus.value = VerifyMobileStatus.Success(it)
                        }
                    }
                }
        }
    }

    /**
     * This property starts with an empty RoomTypeForm, so reading it before it is assigned never
     * fails.
     */
    var roomTypeForm: RoomTypeForm = RoomTypeForm()

    override fun onCleared() {
        super.onCleared()
        // This cancels the coroutineScope inherited from the base class. The framework clears
        // viewModelScope separately.
        coroutineScope.cancel()
    }

    /**
     * submitType has a fixed default, so callers supply only the country code and the number.
     */
    data class VerifyMobileRequest(
        val countryCode: String,
        val mobile: String,
        val submitType: String = "verify-mobile"
    )

    /**
     * mobile is nullable because it is filled from the nullable mobile property.
     */
    data class VerificationAuthorizeForm(
        val countryCode: String,
        val mobile: String?,
        val verificationCode: String
    )
}
