/*
 * Holds the referral screen's state: the referral form and a flag for the "copied" toast, both
 * exposed as read-only StateFlows. getReferral(intent) first looks for the form in the launching
 * intent's extras. Only when none is found does it call getReferral(), which collects the form
 * from the reward repository. Copying text to the clipboard raises the toast flag, and a delayed
 * main-thread callback lowers it again.
 */
package com.selvatix.hotel.activities.referralpage.viewmodel

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.ReferralForm
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.InviteFriendForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralViewModel @Inject constructor(
    private val rewardRepository: RewardRepository
) : BaseViewModel() {

    private val _showToastCopy = MutableStateFlow(false)
    val showToastCopy: StateFlow<Boolean> = _showToastCopy

    private val _referralForm = MutableStateFlow<ReferralForm?>(null)
    val referralForm: StateFlow<ReferralForm?> = _referralForm

    fun getReferral(intent: Intent) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The form is passed in the extras under the Kotlin class name as key
            _referralForm.value =
                intent.extras?.let {
                    // From API 33 the typed getParcelable overload is used and older versions use
                    // the untyped one; both read the same key.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(
                            ReferralForm::class.toString(),
                            ReferralForm::class.java)
                    } else {
                        it.getParcelable(ReferralForm::class.toString())
                    }
                }
            // The value is null when the intent has no extras or no matching parcelable, and only
            // then is the form fetched from the server.
            if (_referralForm.value == null) {
                getReferral()
            }
        }
    }

    var referrerCode = ""

    fun showToast(show: Boolean) {
        // The timer is only started when the toast is requested while hidden; any call made while
        // the toast is visible takes the else branch and hides it.
        if (show && !_showToastCopy.value) {
            _showToastCopy.value = true
            // The handler is bound to the main looper, so the reset runs on the main thread even
            // though saveTextIntoClipboard calls this from the IO dispatcher.
            Handler(Looper.getMainLooper()).apply {
                // After 5000 ms this calls showToast(false), which clears the flag through the
                // else branch.
                postDelayed({
                    showToast(false)
                }, 5000)
            }
        } else if (_showToastCopy.value) {
            _showToastCopy.value = false
        }
    }

    fun getInviteFriendInfo(): LiveData<ResultAPI<ResponseData<InviteFriendForm>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.getInviteFriendInfo()
        }

    fun saveTextIntoClipboard(clipboardManager: ClipboardManager, text: String) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            clipboardManager.setText(
                AnnotatedString(text)
            )
            showToast(true)
        }
    }

    fun getReferral() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Exceptions thrown by the flow are logged to Crashlytics and end the collection,
            // leaving the current form as it is.
            rewardRepository.getReferral().catch {
                    FirebaseUtils.logCrashlytics(it)
                }
                .collect {
                    when (it.statusAPI) {
                        ResultAPICodeString.StatusAPI.SUCCESS -> {
                            // A success response with null data keeps whatever form is already
                            // held.
                            it.response?.data?.let {
                                _referralForm.value = it
                            }
                        }
                        ResultAPICodeString.StatusAPI.ERROR -> {
                            hideDialogLoading()
                            showDialogServerErrorCodeString(
                                result = it,
                                complete = { ->
                                    getReferral() }
                            )
                        }
                        else -> {}
                    }
                }
        }
    }
}
