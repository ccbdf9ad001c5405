/*
 * Routes actions from SignUpActivity's popups, pass-code dialog, code field and login callbacks
 * back to the activity, mostly as callAPI calls keyed by an action string. Retry listeners keep
 * the request they were built with and resend it unchanged, while the expiry listener only closes
 * the popup. Sign-up runs from CHECK_FIELD_ACCOUNT to SEND_VERIFY_CODE in checkFieldThenSendCode,
 * and the pass-code dialog's code then goes out with SIGN_UP.
 */
package com.selvatix.hotel.activities.signup

import android.text.Editable
import android.text.TextWatcher
import com.selvatix.hotel.databinding.ActivitySignUpBinding
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.utils.views.dialog.PassCodeDialog
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

/**
 * Popup buttons and callbacks of SignUpActivity: each retry dismisses the warning and sends the
 * same request again.
 */
class SignInServerRetryListener(private val activity: SignUpActivity, private val accountRequest: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    /**
     * Dismisses the warning first, then resends the request captured at construction under
     * SIGN_IN, so the retry carries the same fields.
     */
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SIGN_IN", accountRequest)
    }
}

class SignInNetworkRetryListener(private val activity: SignUpActivity, private val accountRequest: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SIGN_IN", accountRequest)
    }
}

/**
 * Only closes the popup; nothing is sent.
 */
class SignInExpireListener(private val activity: SignUpActivity) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
    }
}

class SignUpServerRetryListener(private val activity: SignUpActivity, private val accountRequest: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    /**
     * Sends the captured request under SIGN_UP with whatever verifyCode the object holds at click
     * time.
     */
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SIGN_UP", accountRequest)
    }
}

class SignUpNetworkRetryListener(private val activity: SignUpActivity, private val accountRequest: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SIGN_UP", accountRequest)
    }
}

/**
 * The server check of the fields, then on success the SMS code, as validateInputs sends them.
 */
internal fun checkFieldThenSendCode(activity: SignUpActivity, accountRequest: AccountRequest) {
    // The send step sits in the complete lambda, so it starts only once callAPI reports the field
    // check complete. The mobile is trimmed, so " 0912 " goes out as "0912", while countryCode
    // passes as is.
    activity.callAPI("CHECK_FIELD_ACCOUNT", accountRequest, complete = {
        activity.callAPI(
            "SEND_VERIFY_CODE",
            mutableMapOf<String, Any>(Pair("mobile", accountRequest.mobile.trim()), Pair("countryCode", accountRequest.countryCode))
        )
    })
}

class CheckFieldServerRetryListener(private val activity: SignUpActivity, private val accountRequest: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    /**
     * Retrying reruns the whole chain, field check included, not just the code request.
     */
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        checkFieldThenSendCode(activity, accountRequest)
    }
}

class CheckFieldNetworkRetryListener(private val activity: SignUpActivity, private val accountRequest: AccountRequest) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        checkFieldThenSendCode(activity, accountRequest)
    }
}

class SendVerifyServerRetryListener(private val activity: SignUpActivity, private val param: Any?) :
    PopupWithIconDialog.OnItemClickListener() {
    /**
     * param is whatever the failed SEND_VERIFY_CODE call carried, possibly null, and it goes out
     * untouched.
     */
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SEND_VERIFY_CODE", param)
    }
}

class SendVerifyNetworkRetryListener(private val activity: SignUpActivity, private val param: Any?) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("SEND_VERIFY_CODE", param)
    }
}

/**
 * "Continue" on the invalid referral code popup: signs up without the code.
 */
class InvalidReferralCodeAction(private val activity: SignUpActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing if the activity holds no request. Otherwise it clears inviteCode on the
        // activity's own request object rather than a copy, so later sends from that object also
        // omit the code.
        activity.accountRequest?.let {
            it.inviteCode = null
            checkFieldThenSendCode(activity, it)
        }
    }
}

class SignUpCodeTextWatcher(private val binding: ActivitySignUpBinding) : TextWatcher {
    /**
     * Shows the clear icon after every edit, including one that empties the field; the other two
     * callbacks do nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.edtCode.showClose()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

class SignUpCodeFocusListener(private val binding: ActivitySignUpBinding) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Gaining focus shows the clear icon and losing focus hides it, whatever the field holds.
        if (hasFocus) binding.edtCode.showClose() else binding.edtCode.hideClose()
    }
}

/**
 * Records the Adjust token of the new user's sign-up event in the sign-up user flow.
 */
class SignUpTrackCallback(private val activity: SignUpActivity) : (String) -> Unit {
    override fun invoke(codeAdjust: String) {
        // Prefixes the token, so a token abc12 is logged as adjust:abc12.
        activity.viewModel.logUserFlow("adjust:$codeAdjust")
    }
}

/**
 * The Google account signs in like the Facebook one; an unknown account then signs up.
 */
class GoogleLoginResultCallback(private val activity: SignUpActivity) : (AccountRequest) -> Unit {
    override fun invoke(account: AccountRequest) {
        // token, email and viaApp are copied onto the activity before SIGN_IN, so the activity
        // holds them before the request goes out.
        activity.token = account.token
        activity.email = account.email
        activity.viaApp = account.viaApp
        activity.callAPI("SIGN_IN", account)
    }
}

/**
 * The code typed (or read from the SMS) completes the sign-up; resend asks for a new code.
 */
class VerifyPassCodeListener(private val account: AccountRequest, private val activity: SignUpActivity) :
    PassCodeDialog.PassCodeDialogListener() {
    override fun onCancel(passCodeDialog: PassCodeDialog) {
        // Cancel only closes the dialog; no request is sent, and the account keeps any earlier
        // verifyCode.
        passCodeDialog.dismiss()
    }

    override fun onResult(result: String) {
        // Stores the code on the account object before SIGN_UP, so each new result replaces the
        // previous code.
        account.verifyCode = result
        activity.callAPI("SIGN_UP", account)
    }

    override fun onResend() {
        // Requests a fresh code with the same trimmed mobile and countryCode map as
        // checkFieldThenSendCode, but skips the field check.
        activity.callAPI(
            "SEND_VERIFY_CODE",
            mutableMapOf<String, Any>(Pair("mobile", account.mobile.trim()), Pair("countryCode", account.countryCode))
        )
    }
}
