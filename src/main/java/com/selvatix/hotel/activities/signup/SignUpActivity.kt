/*
 * Registers a user by mobile number, either manually with a name and optional invite code, or by
 * finishing a Facebook or Google login whose account the server does not know yet. Social buttons
 * first try SIGN_IN, and an AccountNotExist error switches the layout to the social variant. Send
 * code runs validateInputs, which stores an AccountRequest and chains CHECK_FIELD_ACCOUNT into
 * SEND_VERIFY_CODE; that call's success opens the shared PassCodeDialog. Every server call goes
 * through callAPI, which observes the view model's result by string key and maps each status to
 * loading, navigation, toasts or retry popups. The token, email, viaApp, countryForm,
 * accountRequest and dialog fields carry state between these steps.
 */
package com.selvatix.hotel.activities.signup

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.request.StatusUserFlow
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.activities.selectcountry.SelectCountryActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivitySignUpBinding
import com.selvatix.hotel.enum_.ViaAppType
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.models.form.ErrorType
import com.selvatix.hotel.models.form.SignInForm
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.services.SmsOTPReceiver
import com.selvatix.hotel.utils.SocialHelper
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.disableBroadcastReceiver
import com.selvatix.hotel.utils.extensions.enableBroadcastReceiver
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FacebookUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PassCodeDialog
import com.selvatix.hotel.utils.views.edittext.StateInputView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields of this activity. It is its own click listener for the Facebook, Google
 * and back cards, and every other interaction is wired as a lambda in addEvents.
 */
@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity<ActivitySignUpBinding>(), View.OnClickListener {

    /**
     * Field-injected by Hilt rather than obtained through a view-model provider. It is only usable
     * once injection has run in the base onCreate.
     */
    @Inject
    lateinit var viewModel: SignUpViewModel

    /**
     * Built lazily, so it is created on first use after the activity exists. The Facebook
     * callbackManager used in onActivityResult comes from this same instance.
     */
    private val socialHelper: SocialHelper by lazy {
        SocialHelper(this)
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity is started. A result with no intent, such as a cancelled picker, is
     * ignored; otherwise the Google task and a callback bound to this activity go to socialHelper.
     */
    private val resultLoginGoogle =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (data != null) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                socialHelper.handleResultGoogle(task, GoogleLoginResultCallback(this))
            }
        }

    /**
     * Holds the request built by the latest validateInputs; showDialogVerify does nothing while
     * this is null.
     */
    var accountRequest: AccountRequest? = null
    /**
     * The OTP dialog. validateInputs and a SIGN_UP success both dismiss it and set it to null, so
     * the next showDialogVerify builds one bound to the newest request.
     */
    var dialog: PassCodeDialog? = null
    /**
     * Filled from a social account, either from the intent or from the Facebook callback; it stays
     * null for manual sign-up.
     */
    var email: String? = null
    private var isNewUser: Boolean = false
    /**
     * Social login token; it stays empty for manual sign-up and is sent as-is in the request.
     */
    var token: String = ""
    /**
     * Anything other than Manual hides the name and invite code, skips name validation and enables
     * the button on the mobile number alone.
     */
    var viaApp: Int = ViaAppType.Manual.type

    /**
     * The default country until the intent or the country picker replaces it; its code and iso go
     * into every request and into the verify-code map.
     */
    var countryForm: CountryForm = CountryForm("Vietnam", "84", "VN", R.drawable.flag_vn, true)

    /**
     * Read from the intent. When true, sign-in is opened with a no-toast extra, the OTP step is
     * recorded locally, and a new account returns to the caller instead of opening the success
     * screen.
     */
    private var isFlowShowToast = false

    companion object {
        /**
         * Set in each onStart and cleared in onDestroy, so other screens can reach the running
         * sign-up screen through it.
         */
        var instant: SignUpActivity? = null
        const val FLOW_SHOW_TOAST_FLAG = "FLOW_SHOW_TOAST_FLAG"
        /**
         * Result extra carrying isNewUser back to the caller in signInSuccess and
         * goBackRegisterShowToastFlow.
         */
        const val IS_NEW_USER_KEY = "IS_NEW_USER_KEY"
    }

    override fun onStart() {
        super.onStart()
        instant = this
    }

    /**
     * Acts only on RESULT_OK. The safe cast means an extra of another type, or a missing one,
     * leaves the current country and the input's flag unchanged.
     */
    private val resultCountryCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.extras?.let { data ->
                    val countryForm = data.getParcelable<Parcelable>("COUNTRY_SELECTED") as? CountryForm
                    countryForm?.let { country ->
                        this.countryForm = country
                        binding.inputMobileNumber.changeCountryCode(country)
                    }
                }
            }
        }

    /**
     * The base class calls this to inflate the view binding for this screen.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivitySignUpBinding::inflate

    /**
     * Reads a social account passed in by the caller. It copies its credentials, pre-fills the
     * mobile only when it is non-empty, and switches to the social layout for any non-manual
     * viaApp. If the account has no country, the default countryForm is reapplied so the input
     * still shows a country. Both flags are read even without an account, and default to false
     * when absent.
     */
    override fun getDataOtherScreen() {
        intent?.extras?.let {
            it.getParcelable<AccountRequest>("ACCOUNT_REQUEST")?.let { account ->
                token = account.token
                email = account.email
                viaApp = account.viaApp
                if (account.mobile.isNotEmpty()) {
                    binding.inputMobileNumber.setMobile(account.mobile)
                }
                binding.inputMobileNumber.showKeyboard()

                if (viaApp != ViaAppType.Manual.type) {
                    showLayoutSignUpWithSocial()
                }
                account.countryForm?.let { value ->
                    countryForm = value
                    binding.inputMobileNumber.changeCountryCode(value)
                } ?: run {
                    binding.inputMobileNumber.changeCountryCode(countryForm)
                }
            }
            isFlowShowToast = it.getBoolean(FLOW_SHOW_TOAST_FLAG)
            viewModel.fromIntro = it.getBoolean("IS_FROM_INTRO")
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        AmplitudeUtils.viewSignUp()
        // Enables CHANGING transitions on the root so that toggling child visibility, such as the
        // social layout switch or the error toast, animates the container's size.
        binding.lnRootAnimate.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Turns the SMS OTP receiver component on for this screen's lifetime; onDestroy turns it
        // off again.
        enableBroadcastReceiver(SmsOTPReceiver::class.java)
        // The highlighted substring depends on the app language, because the title resource text
        // differs per language.
        binding.tvTitleSocial.spannableEditor(
            string = getString(R.string.lbl_mobile_number),
            subString = if (App.instance.language == "vi") "của bạn" else "Number",
            idFont = R.font.open_sans_bold
        )
        binding.tvPolicy.spannableEditor(
            string = getString(R.string.message_agree_privacy_policy),
            subString = getString(R.string.agreement_policy),
            idColor = R.color.color_primary,
            listenerClick = {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            }
        )

        // Opens sign-in only when no SignInActivity instance is registered; otherwise finishing
        // this screen reveals the existing one. When the user came from the intro, this screen is
        // kept on the back stack instead of being finished.
        binding.tvSignInNow.spannableEditor(
            string = getString(R.string.message_sign_in_now),
            subString = getString(R.string.sign_in_now),
            idColor = R.color.color_primary,
            idFont = R.font.open_sans_semi_bold,
            isUnderline = true,
            listenerClick = {
                TrackUtils.trackEvents(this, "B19_5SelectSigninNow")
                if (SignInActivity.instance == null) {
                    val intent = Intent(this, SignInActivity::class.java)
                    if (isFlowShowToast) {
                        intent.putExtra("SIGN_IN_FLOW_WITH_NO_TOAST", true)
                    }
                    startActivity(intent)
                }
                if(!viewModel.fromIntro) {
                    this.finish()
                }
            }
        )
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvFacebook.setOnClickListener(this)
        binding.cvGoogle.setOnClickListener(this)
        binding.cvBack.setOnClickListener(this)
        // The button only submits through validateInputs, which re-checks the fields even when the
        // button appears active.
        binding.btnSendCode.setOnClickButton {
            TrackUtils.trackEvents(this, "SignUp_Manual")
            validateInputs()
        }
        binding.mcvErrorToast.setOnClickListener {
            binding.mcvErrorToast.visibility = View.GONE
        }

        // Leaving the name field validates it and shows any error; focusing it shows the clear
        // icon instead.
        binding.edtYourName.onFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                isValidateYourName()
            } else {
                binding.edtYourName.showClose()
            }
        }

        // Each edit re-evaluates whether send code is enabled, so the button tracks the field
        // without waiting for focus changes.
        binding.edtYourName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                shouldEnableButton()
                binding.edtYourName.showClose()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Leaving the mobile field validates it; focusing it shows the delete icon.
        binding.inputMobileNumber.onFocusChangeListener { hasFocus ->
            if (!hasFocus) {
                isValidateMobile()
            } else {
                binding.inputMobileNumber.showDeleteIcon()
            }
        }

        // Passes the current ISO so the picker knows the selection; the choice comes back through
        // resultCountryCode.
        binding.inputMobileNumber.listennerActionChangeCountry = {
            Intent(this, SelectCountryActivity::class.java).apply {
                putExtra("COUNTRY_CURRENT", countryForm.iso)
                resultCountryCode.launch(this)
            }
        }

        // On IME Next, a valid mobile hides the keyboard and returns false so the default Next
        // handling still runs. An invalid one returns true, consuming the action; for example, an
        // empty field shows the required error and focus stays put.
        binding.inputMobileNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (isValidateMobile()) {
                    binding.inputMobileNumber.hideKeyboard()
                    binding.inputMobileNumber.hideDeleteIcon()
                    return@setOnEditorActionListener false
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.inputMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                shouldEnableButton()
                binding.inputMobileNumber.showDeleteIcon()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // The invite code field's text and focus handling live in separate classes that work
        // directly on the binding.
        binding.edtCode.addTextChangedListener(SignUpCodeTextWatcher(binding))
        binding.edtCode.onFocusChangeListener(SignUpCodeFocusListener(binding))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cvFacebook.id -> {
                TrackUtils.trackEvents(this, "SignUp_Facebook")
                // The Facebook callback stores the social credentials before SIGN_IN, so a later
                // AccountNotExist sign-up reuses the same token, email and viaApp.
                socialHelper.signInFaceBook { account ->
                    this.token = account.token
                    this.email = account.email
                    this.viaApp = account.viaApp
                    callAPI("SIGN_IN", account)
                }
            }

            binding.cvGoogle.id -> {
                TrackUtils.trackEvents(this, "SignUp_Goolge")
                // Google login runs through the registered launcher; its result is handled in
                // resultLoginGoogle.
                socialHelper.signInGoogle(resultLoginGoogle)
            }

            binding.cvBack.id -> {
                onBackPressed()
            }
            else -> {}
        }
    }

    /**
     * Dispatches on a string key. Each branch observes the view model's result with this activity
     * as lifecycle owner and reacts to every status the stream emits.
     */
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        super.callAPI(apiKey, param, complete, completeWithData)
        when (apiKey) {
            "SIGN_IN" -> {
                // Only a SUCCESS that carries data reaches signInSuccess, which finishes this
                // screen. COMPLETE hides the loading indicator and recomputes the button state.
                viewModel.signIn(param as AccountRequest).observe(this) {
                    when (it.statusAPI) {
                        StatusAPI.LOADING -> {
                            showLoading()
                        }

                        StatusAPI.SUCCESS -> {
                            it.response?.data?.let { result ->
                                signInSuccess(result)
                            }
                        }

                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                            shouldEnableButton()
                        }

                        StatusAPI.ERROR -> {
                            // The social session is signed out on every error. AccountNotExist
                            // means the login worked but has no account yet, so the social sign-up
                            // layout is shown for the mobile number. Errors with no error list get
                            // a server popup whose retry reuses the same request.
                            socialHelper.signOut()
                            it.errorList?.firstOrNull()?.let { error ->
                                if (error.code == ErrorType.AccountNotExist.type) {
                                    showLayoutSignUpWithSocial()
                                } else {
                                    showToastError(error.message)
                                }

                            } ?: run {
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    SignInServerRetryListener(this, param as AccountRequest)
                                )?.let { popup -> popup.showPopUpWarning() }
                            }
                        }

                        StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                SignInNetworkRetryListener(this, param as AccountRequest)
                            )?.let { popup -> popup.showPopUpWarning() }
                        }

                        StatusAPI.EXPIRE -> {
                            buildPopupWarning(
                                PopupWarning.EXPIRE,
                                SignInExpireListener(this)
                            )?.let { popup -> popup.showPopUpWarning() }
                        }
                        else -> {}
                    }
                }
            }

            "SIGN_UP" -> {
                // Records the start of the sign-up flow with the request as JSON before the call
                // is made. After the cast, param is smart-cast to AccountRequest for the rest of
                // this branch.
                viewModel.logUserFlow((param as AccountRequest).toJson(), StatusUserFlow.Start)
                viewModel.signUp(param).observe(this) {
                    // Each emitted result is also handed to the view model on the IO dispatcher,
                    // separately from the UI handling below; failures go to handlerException.
                    viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                        viewModel.customHandleAPIResult(it)
                    }
                    when (it.statusAPI) {
                        StatusAPI.LOADING -> {
                            // Dismiss before show keeps a single loading indicator when LOADING is
                            // emitted again.
                            dismissLoading()
                            showLoading()
                        }

                        StatusAPI.SUCCESS -> {
                            dialog?.dismiss()
                            dialog = null
                            it.response?.data?.let { result ->
                                isNewUser = result.newUser == true
                                if (result.newUser == true) {
                                    viewModel.logUserFlow("newUser:true")
                                    TrackUtils.trackEvents(
                                        this,
                                        "SignUp_All",
                                        appUserSn = result.userInfo?.sn ?: 0,
                                        logAdjustCallback = SignUpTrackCallback(this)
                                    )
                                    AirBridgeUtils.logSignUp()
                                } else {
                                    val viaAppName = when (result.userInfo?.viaApp) {
                                        ViaAppType.Facebook.type -> "Facebook"
                                        ViaAppType.GooglePlus.type -> "Google"
                                        else -> "manual"
                                    }
                                    AirBridgeUtils.logSignIn(viaAppName)
                                }
                                AmplitudeUtils.logUserSignUp(result.userInfo?.sn ?: 0)
                                // With no linked accounts the session is saved and the flow ends,
                                // either back to the caller or on the success screen. With linked
                                // accounts no session is saved; the request's mobile and country
                                // are copied into the result and the verify screen opens while
                                // this one stays.
                                if (result.linkedAccount.isNullOrEmpty()) {
                                    saveDataUserInfo(result)
                                    if (isFlowShowToast) {
                                        goBackRegisterShowToastFlow()
                                    } else {
                                        goToSignUpSuccessfully(result)
                                    }
                                } else {
                                    result.mobile = param.mobile
                                    result.countryCode = param.countryCode
                                    result.isoCode = param.isoCode
                                    gotoVerifyAccount(result)
                                }
                            }
                        }

                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }

                        StatusAPI.ERROR -> {
                            // Wrong or expired codes are shown inside the OTP dialog so the user
                            // can retype; other errors appear as the inline toast. If the error
                            // list is missing, a server popup offers a retry with the same
                            // request.
                            it.errorList?.firstOrNull()?.let { error ->
                                if (error.code == ErrorType.VerifyWrong.type
                                    || error.code == ErrorType.VerifyExpired.type
                                ) {
                                    dialog?.showError(error.message)
                                } else {
                                    showToastError(error.message)
                                }
                            } ?: run {
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    SignUpServerRetryListener(this, param)
                                )?.let { popup -> popup.showPopUpWarning() }
                            }
                        }

                        StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                SignUpNetworkRetryListener(this, param)
                            )?.let { popup -> popup.showPopUpWarning() }

                        }

                        StatusAPI.EXPIRE -> {

                        }
                        else -> {}
                    }
                }
            }

            "CHECK_FIELD_ACCOUNT" -> {
                // SUCCESS only runs the caller's complete callback; in validateInputs that
                // callback sends the verification code.
                viewModel.checkFieldBeforeSignInSignUp(param as AccountRequest).observe(this) {
                    when (it.statusAPI) {
                        StatusAPI.LOADING -> {
                            showLoading()
                        }

                        StatusAPI.SUCCESS -> {
                            complete?.invoke()
                        }

                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }

                        StatusAPI.ERROR -> {
                            // InvalidReferralCode opens a popup whose continue action is bound to
                            // this activity; other coded errors appear as the toast.
                            it.errorList?.firstOrNull()?.let { error ->
                                if (error.code == ErrorType.InvalidReferralCode.type) {
                                    InvalidReferralCodePopup(
                                        context = this,
                                        continueAction = InvalidReferralCodeAction(this)
                                    ).show()
                                } else {
                                    showToastError(error.message)
                                }
                            } ?: run {
                                buildPopupWarning(PopupWarning.SERVER,
                                    CheckFieldServerRetryListener(this, param as AccountRequest)
                                )?.let { popup -> popup.showPopUpWarning() }
                            }
                        }

                        StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK,
                                CheckFieldNetworkRetryListener(this, param as AccountRequest)
                            )?.let { popup -> popup.showPopUpWarning() }
                        }

                        else -> {
                        }
                    }
                }
            }

            "SEND_VERIFY_CODE" -> {
                // The map holds "mobile" and "countryCode", built in validateInputs. On the first
                // send the dialog is null, because validateInputs cleared it, so
                // setAlphaResendCode only affects a dialog kept from earlier sends.
                viewModel.sendVerifyCode(param as MutableMap<String, Any>).observe(this) {
                    when (it.statusAPI) {
                        StatusAPI.LOADING -> {
                            showLoading()
                        }

                        StatusAPI.SUCCESS -> {
                            dialog?.setAlphaResendCode()
                            showDialogVerify()
                        }

                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }

                        StatusAPI.ERROR -> {
                            it.errorList?.firstOrNull()?.let { error ->
                                if (error.code == ErrorType.SendVerifyAlready.type) {
                                    showDialogVerify()
                                } else {
                                    showToastError(error.message)
                                }
                            } ?: run {
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    SendVerifyServerRetryListener(this, param)
                                )?.let { popup -> popup.showPopUpWarning() }
                            }
                        }

                        StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                SendVerifyNetworkRetryListener(this, param)
                            )?.let { popup -> popup.showPopUpWarning() }
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the session and flags the home page for reload. It returns isNewUser, which stays
     * false on this path unless an earlier SIGN_UP set it. Both this screen and any sign-in screen
     * are closed with a slide-down exit.
     */
    private fun signInSuccess(data: SignInForm) {
        saveDataUserInfo(data)
        App.instance.sharedPref.isReloadHomePage = true
        setResult(RESULT_OK, Intent().putExtra(IS_NEW_USER_KEY, isNewUser))
        SignInActivity.instance?.finish()
        finish()
        overridePendingTransition(0, R.anim.screen_slide_down)
    }

    /**
     * Mobile is validated first, and && skips the name check when it fails; for example, with both
     * fields empty only the mobile error appears. Name and invite code are sent only for manual
     * sign-up; social requests carry an empty name and a null code. The send-code map re-reads the
     * trimmed mobile and the country when the field check succeeds.
     */
    private fun validateInputs() {
        if (isValidateMobile() && isValidateYourName()) {
            val mobile = binding.inputMobileNumber.getMobile()
            val name = if (viaApp == ViaAppType.Manual.type) {
                binding.edtYourName.getText().trim().toString()
            } else ""
            val account = AccountRequest(
                viaApp = viaApp,
                email = email,
                mobile = mobile,
                token = token,
                countryCode = countryForm.code,
                isoCode = countryForm.iso,
                nickName = name,
                type = AccountRequest.TYPE_SIGN_UP,
                inviteCode = if (viaApp == ViaAppType.Manual.type) {
                    binding.edtCode.getText().trim().toString()
                } else null,
            )
            accountRequest = account
            dialog?.dismiss()
            dialog = null
            callAPI(
                "CHECK_FIELD_ACCOUNT",
                account,
                complete = {
                    callAPI(
                        "SEND_VERIFY_CODE", mutableMapOf(
                            Pair(
                                "mobile",
                                binding.inputMobileNumber.getMobile().trim()
                            ), Pair("countryCode", countryForm.code)
                        )
                    )
                }
            )
        }
    }

    /**
     * Only checks that the mobile is non-empty. The delete icon is hidden whatever the result.
     */
    private fun isValidateMobile(): Boolean {
        val errorMobile = if (binding.inputMobileNumber.getMobile().isEmpty()) {
            getString(
                R.string.message_mobile_required
            )
        } else ""
        if (errorMobile.isNotEmpty()) {
            binding.inputMobileNumber.showError(errorMobile)
        } else {
            binding.inputMobileNumber.hideError()
        }
        binding.inputMobileNumber.hideDeleteIcon()
        return errorMobile.isEmpty()
    }

    /**
     * Social sign-up needs no name. A name of only whitespace counts as empty, and a valid name
     * returns the field to the ENABLE state, clearing any error.
     */
    private fun isValidateYourName(): Boolean {
        if (viaApp != ViaAppType.Manual.type) return true
        val errorName = if (binding.edtYourName.getText().trim().isEmpty()) {
            getString(R.string.message_your_name_required)
        } else ""
        if (errorName.isNotEmpty()) {
            binding.edtYourName.setError(errorName)
        } else {
            binding.edtYourName.state = StateInputView.ENABLE
        }
        binding.edtYourName.hideClose()
        return errorName.isEmpty()
    }

    /**
     * Only changes visibility; viaApp, which governs validation and button state, must already
     * hold the social type.
     */
    private fun showLayoutSignUpWithSocial() {
        binding.lnSocialHeader.visibility = View.VISIBLE
        binding.edtCode.visibility = View.GONE
        binding.lnManual.visibility = View.GONE
        binding.lnSocialFooter.visibility = View.GONE
        binding.edtYourName.visibility = View.GONE
        binding.tvPolicy.visibility = View.GONE
    }

    /**
     * Checks presence only, with the name trimmed; format and length are left to validation and
     * the server.
     */
    private fun shouldEnableButton() {
        val enable = if (viaApp == ViaAppType.Manual.type) {
            binding.edtYourName.getText().trim().isNotEmpty() &&
                    binding.inputMobileNumber.getMobile().isNotEmpty()
        } else {
            binding.inputMobileNumber.getMobile().isNotEmpty()
        }
        binding.btnSendCode.isActive = enable
    }

    /**
     * Stores the user both in shared preferences and in memory. A missing access token is stored
     * as an empty string, and the analytics user id is set afterwards.
     */
    private fun saveDataUserInfo(result: SignInForm) {
        App.instance.sharedPref.userInfo = result.userInfo
        App.instance.userInfo = result.userInfo
        App.instance.sharedPref.tokenAccess = result.accessToken.orEmpty()
        AmplitudeUtils.setUserId()
    }

    /**
     * Used when the caller asked for the toast flow: it returns RESULT_OK with isNewUser to the
     * caller instead of showing the success screen.
     */
    private fun goBackRegisterShowToastFlow() {
        // track after sign up successfully
        AmplitudeUtils.viewSignUpSuccess()
        FacebookUtils.logCompleteRegistration(this)
        App.instance.sharedPref.isReloadHomePage = true
        setResult(RESULT_OK, Intent().putExtra(IS_NEW_USER_KEY, isNewUser))
        finish()
        overridePendingTransition(0, R.anim.screen_slide_down)
    }

    /**
     * Passes the sign-up coupon to the success screen, then closes this screen and asks any open
     * sign-in screen to finish with an OK result.
     */
    private fun goToSignUpSuccessfully(result: SignInForm) {
        val intent = Intent(this, SignUpSuccessfullyActivity::class.java).apply {
            putExtra("COUPON_FORM", result.couponSignUp)
        }
        this.startActivity(intent)
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(R.anim.screen_fade_in, R.anim.screen_fade_out)
        SignInActivity.instance?.finishResultOK()
    }

    /**
     * Nothing happens when linkedAccount is null; this screen is not finished, so back returns to
     * it.
     */
    private fun gotoVerifyAccount(result: SignInForm) {
        result.linkedAccount?.let {
            val intent = Intent(this, VerifyAccountActivity::class.java).apply {
                putExtra("SIGN_IN_FORM", result)
            }
            startActivity(intent)
        }
    }

    /**
     * Does nothing until validateInputs has stored a request. The dialog is reused across resends,
     * with its listener bound to the request stored by the latest validateInputs.
     */
    private fun showDialogVerify() {
        accountRequest?.let { account ->
            if (isFlowShowToast) {
                // In the toast flow, the OTP step is recorded locally on the IO dispatcher each
                // time the dialog is requested.
                viewModel.viewModelScope.launch(Dispatchers.IO + handlerException) {
                    userFlowRepository.updateUserFlowToLocal(UserFlowKey.IntroRegisterOtp.key)
                }
            }
            if (dialog == null) {
                dialog = PassCodeDialog(this, account.mobile).apply {
                    setListener(VerifyPassCodeListener(account, this@SignUpActivity))
                }
            }
            dialog?.showDialog(account.mobile)
        }

    }

    /**
     * Clears the static reference and disables the SMS receiver enabled in addControls.
     */
    override fun onDestroy() {
        instant = null
        disableBroadcastReceiver(SmsOTPReceiver::class.java)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Signs out any social session started here before leaving, so it does not outlive the
        // screen.
        socialHelper.signOut()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards results to the Facebook callback manager, which receives Facebook login results
        // through onActivityResult.
        socialHelper.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the inline error card and hides it again after 3000 ms; tapping the card hides it
     * sooner.
     */
    private fun showToastError(error: String) {
        binding.mcvErrorToast.visibility = View.VISIBLE
        binding.tvToast.text = error
        Handler(Looper.getMainLooper()).postDelayed({
            binding.mcvErrorToast.visibility = View.GONE
        }, 3000)
    }
}
