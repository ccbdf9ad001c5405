/*
 * Popup and dialog callbacks for the sign-in screen, each holding the activity and the request it
 * acts on. The retry listeners come in network and server pairs that behave the same: each
 * dismisses the warning and re-sends its request through callAPI under a string key.
 * CHECK_FIELD_ACCOUNT retries attach a CheckValidateCompletion, so a check that passes goes on to
 * SEND_VERIFY_CODE. PassCodeListener writes the entered code into its request and sends SIGN_IN.
 * Its resend goes straight to SEND_VERIFY_CODE.
 */
package com.selvatix.hotel.activities.signin

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.selvatix.hotel.databinding.ViewInputMobileNumberBinding
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.utils.views.dialog.PassCodeDialog
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

/**
 * Popup buttons and callbacks of SignInActivity: each retry dismisses the warning and sends the
 * same request again.
 */
class VerifyNetworkRetry(private val activity: SignInActivity, private val param: Any?) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // param is passed on unchanged, whatever type the first attempt used.
        activity.callAPI("SEND_VERIFY_CODE", param)
    }
}

class VerifyServerRetry(private val activity: SignInActivity, private val param: Any?) :
    PopupWithIconDialog.OnItemClickListener() {
    /**
     * Same steps as VerifyNetworkRetry; only the failure kind it is attached to differs.
     */
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SEND_VERIFY_CODE", param)
    }
}

class CheckFieldNetworkRetry(private val activity: SignInActivity, private val param: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // A new completion is built on each retry, so a successful retry still continues to the
        // verify-code request.
        activity.callAPI("CHECK_FIELD_ACCOUNT", param, CheckValidateCompletion(param.mobile, activity))
    }
}

class CheckFieldServerRetry(private val activity: SignInActivity, private val param: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("CHECK_FIELD_ACCOUNT", param, CheckValidateCompletion(param.mobile, activity))
    }
}

class SignInNetworkRetry(private val activity: SignInActivity, private val accountRequest: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // No completion is passed here, so callAPI's default for that argument applies.
        activity.callAPI("SIGN_IN", accountRequest)
    }
}

class SignInServerRetry(private val activity: SignInActivity, private val accountRequest: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SIGN_IN", accountRequest)
    }
}

/**
 * Runs once the mobile passed the server check: asks for the SMS code.
 */
class CheckValidateCompletion(private val mobile: String, private val activity: SignInActivity) : () -> Unit {
    override fun invoke() {
        // The mobile number is fixed when the object is built, but countryForm.code is read at
        // each call, so a country change made after construction is picked up.
        activity.callAPI(
            "SEND_VERIFY_CODE",
            mutableMapOf<String, Any>(Pair("mobile", mobile), Pair("countryCode", activity.countryForm.code))
        )
    }
}

/**
 * The clear icon of the mobile field shows while it holds text.
 */
class MobileNumberTextWatcher(private val binding: ViewInputMobileNumberBinding) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Runs after every edit. For example, null or "" hides the icon, while "0" shows it.
        binding.imgClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Only afterTextChanged acts; these two callbacks are required by TextWatcher and do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * The code typed (or read from the SMS) signs in; resend asks for a new code.
 */
class PassCodeListener(private val accountRequest: AccountRequest, private val activity: SignInActivity) :
    PassCodeDialog.PassCodeDialogListener() {
    override fun onCancel(passCodeDialog: PassCodeDialog) {
        // Cancel only closes the dialog and sends no request.
        passCodeDialog.dismiss()
    }

    override fun onResult(result: String) {
        // Writes into the request object this listener holds, so the code stays set on it after
        // the call; the dialog is not closed here.
        accountRequest.verifyCode = result
        activity.callAPI("SIGN_IN", accountRequest)
    }

    override fun onResend() {
        // Resend skips CHECK_FIELD_ACCOUNT and requests a new code for the same mobile number.
        CheckValidateCompletion(accountRequest.mobile, activity).invoke()
    }
}

/**
 * The Google account signs in like the Facebook one.
 */
class SignInActivityResultLoginGoogle(private val activity: SignInActivity) : (AccountRequest) -> Unit {
    override fun invoke(accountRequest: AccountRequest) {
        // completeWithData is passed null explicitly, so no follow-up runs after SIGN_IN.
        activity.callAPI("SIGN_IN", accountRequest, completeWithData = null)
    }
}
