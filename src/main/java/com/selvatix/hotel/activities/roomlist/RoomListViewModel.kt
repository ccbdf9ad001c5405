/*
 * Backs a room list screen: it fetches room types and checks a booking for overlaps, returning
 * each result as LiveData, and it runs a two-step phone check through the auth repository. The
 * check first sends a code, then verifies the code the user typed, and publishes each outcome to a
 * StateFlow the UI observes. Both steps read countryForm, so it must be assigned first.
 * verifyMobile also reads the mobile property, which sending a code does not set.
 */
package com.selvatix.hotel.activities.roomlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.res.DisplayRuleForm
import com.selvatix.hotel.activities.roomdetail.RoomDetailViewModel
import com.selvatix.hotel.activities.roomdetail.VerifyMobileBottomSheet
import com.selvatix.hotel.base.BaseRoomViewModel
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.RoomTypeFormList
import com.selvatix.hotel.models.request.BookingRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v2.AuthRepository
import com.selvatix.hotel.repository.remote.v2.RoomTypeRepository
import com.selvatix.hotel.repository.remote.v2.SendVerifyCodeStatus
import com.selvatix.hotel.repository.remote.v2.VerifyMobileStatus
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.dialog.PopupOverlapBookingDialog
import com.selvatix.hotel.utils.views.dialog.PopupPayAttenionDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The room type repository goes to the base class, while the auth repository is used only by the
 * two verification methods below.
 */
class RoomListViewModel @Inject constructor(roomTypeRepository: RoomTypeRepository, private val authRepository: AuthRepository) : BaseRoomViewModel(roomTypeRepository) {

    /**
     * Built on first access, so a screen that never reads it creates no adapter.
     */
    val roomListAdapter: RoomListAdapter by lazy { RoomListAdapter() }

    /**
     * Lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var hotelDetailForm: HotelDetailForm

    var isOverlapBooking = false

    var userBookingRequest = UserBookingRequest()

    /**
     * Supplies the country code for both verification requests; it must be assigned before either
     * call.
     */
    lateinit var countryForm: CountryForm
    var countryFormOriginal: CountryForm? = null

    var displayRuleForm: DisplayRuleForm? = null

    var popupPayAttenion: PopupPayAttenionDialog? = null
    var popupOverlapBooking: PopupOverlapBookingDialog? = null

    var isFromFlashSale = false
    var firstOpen = true
    var firstCallApi = true

    var roomTypeFormList: RoomTypeFormList? = null

    /**
     * The API call is passed as a lambda to liveDataMapper, which delivers its result as LiveData;
     * each call gives a new LiveData for the given query parameters.
     */
    fun getRoomTypeList(paramRequest: Map<String, Any>): LiveData<ResultAPI<ResponseData<RoomTypeFormList>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.getRoomTypeListV4(paramRequest) }
    }

    /**
     * Same pattern as getRoomTypeList, yielding a Boolean overlap flag for the given booking
     * request.
     */
    fun checkOverlapBooking(userBookingRequest: BookingRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.checkOverlapBooking(userBookingRequest) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a separate coroutineScope after the base cleanup; the verification jobs run in
        // viewModelScope, which the framework cancels on its own.
        coroutineScope.cancel()
    }

    /**
     * Starts at null so observers can tell that no send has finished yet; only this class writes
     * it, and the UI reads it through the read-only view below.
     */
    private val _sendVerifyCodeStatus = MutableStateFlow<SendVerifyCodeStatus?>(null)
    val sendVerifyCodeStatus: StateFlow<SendVerifyCodeStatus?> = _sendVerifyCodeStatus.asStateFlow()


    private val _verifyMobileStatus = MutableStateFlow<VerifyMobileStatus?>(null)
    val verifyMobileStatus: StateFlow<VerifyMobileStatus?> = _verifyMobileStatus.asStateFlow()


    var mobile: String? = null
    var verifyMobileBottomSheet: VerifyMobileBottomSheet? = null
    fun sendVerificationCode(
        mobile: String, complete: (() -> Unit)? = null,
    ) {
        // Runs on the IO dispatcher, and handlerException receives any failure that escapes the
        // flow's catch block.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val request = RoomDetailViewModel.VerifyMobileRequest(
                countryForm.code,
                mobile
            )
            // A flow error is logged to Crashlytics and ends the collection without setting any
            // status.
            authRepository.sendVerificationCode(request)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }
                .collect { res ->
                    handleStateApiCodeString(res,
                        {
                            // Retry action that repeats the whole send with the same number and
                            // callback.
                            sendVerificationCode(mobile, complete)
                        },
                        showLoading = {
                            showDialogLoading()
                        },
                        hideLoading = {
                            hideDialogLoading()
                        },
                        success = {
                            res.response?.data?.let { dataResponse ->
                                _sendVerifyCodeStatus.value =
                                    SendVerifyCodeStatus.Success(
                                        verificationCodeForm = dataResponse,
                                        mobile = mobile,
                                        complete = complete
                                    )
                            }
                        },
                        error = {
                            _sendVerifyCodeStatus.value =
                                SendVerifyCodeStatus.Error(res.errorList, complete)
                        }
                    )
                }
        }

    }
    /**
     * Sends the mobile property, not a parameter, together with the typed code, so that property
     * must hold the number the code was sent to.
     */
    fun verifyMobile(code: String) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val form = RoomDetailViewModel.VerificationAuthorizeForm(
                countryForm.code,
                mobile,
                code
            )
            // Collected the same way as the send flow; a caught error leaves verifyMobileStatus
            // unchanged.
            authRepository.verifyMobile(form)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }
                .collect { res ->
                    handleStateApiCodeString(res,
                        {
                            // Retry action that repeats the check with the same code.
                            verifyMobile(code)
                        },
                        showLoading = {
                            showDialogLoading()
                        },
                        hideLoading = {
                            hideDialogLoading()
                        },
                        success = {
                            res.response?.data?.let { dataResponse ->
                                _verifyMobileStatus.value =
                                    VerifyMobileStatus.Success(
                                        signInForm = dataResponse
                                    )
                            }
                        },
                        error = {
                            _verifyMobileStatus.value =
                                VerifyMobileStatus.Error(res.errorList, code)
                        }
                    )
                }
        }
    }
}
