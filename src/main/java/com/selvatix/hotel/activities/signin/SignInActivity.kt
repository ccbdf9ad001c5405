/*
 * Runs the sign-in screen. A manual sign-in checks the mobile number length on the device, then
 * asks the server to check the number through callAPI("CHECK_FIELD_ACCOUNT"). Facebook and Google
 * sign-ins go straight to callAPI("SIGN_IN"). callAPI picks a branch by its string key and
 * observes that view model call's status stream for this activity's lifecycle. The shared fields
 * accountRequestManual and dialog carry the manual request and the passcode dialog from one step
 * to the next. After a successful sign-in, signInSuccess stores the session in
 * App.instance.sharedPref, then either opens MainActivity or returns RESULT_OK. A successful
 * sign-up launched from here also finishes this screen.
 */
package com.selvatix.hotel.activities.signin

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.selectcountry.SelectCountryActivity
import com.selvatix.hotel.activities.signup.SignUpActivity
import com.selvatix.hotel.databinding.ActivitySignInBinding
import com.selvatix.hotel.enum_.TargetAction
import com.selvatix.hotel.enum_.ViaAppType
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.models.form.ErrorType
import com.selvatix.hotel.models.form.SignInForm
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.SocialHelper
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.getDestinyIntent
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PassCodeDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity<ActivitySignInBinding>(), View.OnClickListener {

    /**
     * Set in getDataOtherScreen when the caller passes a positive TARGET_ACTION extra. It makes
     * signInSuccess also open the screen for that target action.
     */
    private var mIsNotiForceLogin = false
    /**
     * Read from FLOW_SHOW_TOAST_FLAG and forwarded unchanged to SignUpActivity by goToSignUp.
     */
    private var isFlowShowToast = false
    /**
     * When true, a successful sign-in starts MainActivity instead of handing RESULT_OK back to the
     * caller.
     */
    private var isGotoMain = false

    @Inject
    lateinit var viewModel: SignInViewModel
    /**
     * Kept between calls so that resending a code reuses the same dialog. signInSuccess dismisses
     * it and sets it to null, so the next manual flow builds a new one.
     */
    private var dialog: PassCodeDialog? = null
    /**
     * Set only by checkValidateInput after local validation passes. While it is null,
     * showDialogVerify and the mobile-not-exist link do nothing beyond re-enabling the button.
     */
    private var accountRequestManual: AccountRequest? = null
    /**
     * Starting country until the user picks another. Its code and iso go into every manual
     * request, and goToSignUp attaches it to any request it passes on.
     */
    internal var countryForm =
        CountryForm("Vietnam", "84", "VN", R.drawable.flag_vn, true)

    /**
     * Lazy, so it is built on first use from this activity. It serves both social flows and the
     * Facebook callback forwarding in onActivityResult.
     */
    private val socialHelper: SocialHelper by lazy { SocialHelper(this) }

    private var resultRegisterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // This screen finishes only when the result is OK or the user is already logged in,
            // and the returned intent also has extras. For example, RESULT_OK with no extras
            // leaves the screen open.
            if (it.resultCode == RESULT_OK || Utils.isLogin()) {
                it.data?.extras?.let { extras ->
                    val isNewUser = extras.getBoolean("IS_NEW_USER_KEY")
                    // Flags the home page for a reload before the new-user flag is passed back to
                    // this screen's caller.
                    App.instance.sharedPref.isReloadHomePage = true
                    setResult(
                        RESULT_OK, Intent().putExtra(
                            "IS_NEW_USER_KEY", isNewUser
                        )
                    )
                    finish()
                }
            }
        }

    private val resultLoginGoogle =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let { data ->
                GoogleSignIn.getSignedInAccountFromIntent(data).let {
                    // The Task from GoogleSignIn is handed to the helper together with a callback
                    // object built around this activity. A result with no data intent is ignored.
                    socialHelper.handleResultGoogle(it, SignInActivityResultLoginGoogle(this))
                }
            }
        }

    private val resultCountryCode =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // The safe cast turns a missing extra, or any other Parcelable type, into null,
                // and the null case leaves the current country unchanged.
                val country =
                    it.data?.extras?.getParcelable<Parcelable>("COUNTRY_SELECTED") as? CountryForm
                country?.let { cf ->
                    countryForm = cf
                    // Keeps the number input's shown country in step with the countryForm field.
                    binding.inputMobileNumber.changeCountryCode(cf)
                }
            }
        }

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivitySignInBinding::inflate
    }

    override fun getDataOtherScreen() {
        intent?.let {
            // The default of -1, and also 0, leave forced-login mode off. Only an action value
            // above zero turns it on.
            if (it.getIntExtra("TARGET_ACTION", -1) > 0) {
                mIsNotiForceLogin = true
            }
            isFlowShowToast = it.extras?.getBoolean("FLOW_SHOW_TOAST_FLAG") ?: false

            // Both flags fall back to false when the intent or the extra is missing.
            isGotoMain = it.extras?.getBoolean(SIGN_IN_FLOW_WITH_NO_TOAST, false) ?: false

        }
    }

    override fun addControls(savedInstanceState: Bundle?) {

        AmplitudeUtils.viewSignIn()
        // Every time the screen is created, any stored token and user info are wiped. A user who
        // closes this screen without signing in therefore stays logged out.
        App.instance.sharedPref.apply {
            tokenAccess = ""
            userInfo = null
        }
        // Published through the companion's read-only instance property, and cleared again in
        // onDestroy.
        currentInstance = this
        // The link inside the mobile-not-exist message opens sign-up pre-filled with the last
        // manual request. It does nothing until such a request exists.
        binding.tvMobileNotExist.spannableEditor(
            string = getString(R.string.lbl_mobile_not_exist),
            subString = getString(R.string.lbl_sign_up_this_mobile_number),
            idColor = R.color.color_primary,
            idFont = R.font.open_sans_semi_bold,
            listenerClick = {
                accountRequestManual?.let { accountRequest -> goToSignUp(accountRequest) }
            }
        )
    }


    override fun addEvents(savedInstanceState: Bundle?) {
        binding.apply {
            cvClose.setOnClickListener(this@SignInActivity)
            cvSignIn.setOnClickListener(this@SignInActivity)
            cvFacebook.setOnClickListener(this@SignInActivity)
            cvGoogle.setOnClickListener(this@SignInActivity)
            inputMobileNumber.apply {
                this.listennerActionChangeCountry = {
                    val resultCountryIntent = Intent(
                        this@SignInActivity, SelectCountryActivity::class.java
                    )
                    resultCountryIntent.putExtra("COUNTRY_CURRENT", countryForm.iso)
                    resultCountryCode.launch(resultCountryIntent)
                }
                // The watcher gets the whole binding, so it can reach views other than the input
                // itself.
                this.addTextChangedListener(MobileNumberTextWatcher(binding))
            }
        }

        // This sign-up entry passes no AccountRequest, so SignUpActivity receives a null
        // ACCOUNT_REQUEST extra.
        binding.tvSignUpNow.spannableEditor(
            string = getString(R.string.message_sign_up_now),
            subString = getString(R.string.sign_up_now),
            idColor = R.color.color_primary,
            idFont = R.font.open_sans_semi_bold,
            listenerClick = {
                TrackUtils.trackEvents(this@SignInActivity, "B18_7SelectSignupNow")
                goToSignUp()
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvClose -> {
                onBackPressed()
            }
            R.id.cvSignIn -> {
                // The button is disabled before validation to block repeated taps. Each failure
                // path later re-enables it through isEnableButtonSignIn(true).
                isEnableButtonSignIn(false)
                TrackUtils.trackEvents(this@SignInActivity, "B18_3SelectSignin")
                checkValidateInput()
                AirBridgeUtils.logSignIn("Manual")
            }
            R.id.cvFacebook -> {
                TrackUtils.trackEvents(this@SignInActivity, "B18_4SigninByFacebook")
                // The Facebook result becomes the SIGN_IN param, and the SIGN_IN branch casts it
                // straight to AccountRequest.
                socialHelper.signInFaceBook {
                    callAPI("SIGN_IN", it, completeWithData = null)
                }
                AirBridgeUtils.logSignIn("Facebook")
            }
            R.id.cvGoogle -> {
                TrackUtils.trackEvents(this@SignInActivity, "B18_5SigninByGmail")
                // The Google result arrives later in resultLoginGoogle, not here.
                socialHelper.signInGoogle(resultLoginGoogle)
                AirBridgeUtils.logSignIn("Google")
            }
        }
    }

    private fun isEnableButtonSignIn(isEnabled: Boolean) {
        binding.cvSignIn.isEnabled = isEnabled
        // A disabled button is drawn at half opacity.
        binding.cvSignIn.alpha =
            if (isEnabled) 1f else 0.5f
    }

    /**
     * Keys other than the three handled here are ignored. The complete callback is used only by
     * CHECK_FIELD_ACCOUNT, and completeWithData is never read here.
     */
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((data: Any?) -> Unit)?) {
        when (apiKey) {
            "SEND_VERIFY_CODE" -> {
                // The param is cast without a check, so callers must pass a MutableMap<String,
                // Any>.
                viewModel.sendVerifyCode(param as MutableMap<String, Any>).observe(this@SignInActivity) { api ->
                    when (api.statusAPI) {

                        ResultAPI.StatusAPI.NETWORK -> {
                            // The retry object keeps the same param, so choosing retry in the
                            // popup resends the identical request.
                            buildPopupWarning(PopupWarning.NETWORK, VerifyNetworkRetry(this, param))?.let {
                                it.showPopUpWarning()
                            }
                            dismissLoading()
                            isEnableButtonSignIn(true)
                        }

                        ResultAPI.StatusAPI.SUCCESS -> {
                            // On the first send, dialog is still null and only showDialogVerify
                            // runs. On a resend, the existing dialog's resend control is reset
                            // first.
                            dialog?.setAlphaResendCode()
                            showDialogVerify()
                        }

                        ResultAPI.StatusAPI.ERROR -> {
                            val error = api.errorList?.firstOrNull()
                            if (error != null) {
                                // A code that has already been sent is handled like a success: the
                                // dialog opens so the user can enter the earlier code.
                                if (error.code == ErrorType.SendVerifyAlready.type) {
                                    showDialogVerify()
                                } else {
                                    showLengthToast(error.message)
                                }

                            } else {
                                buildPopupWarning(PopupWarning.SERVER, VerifyServerRetry(this, param))?.let {
                                    it.showPopUpWarning()
                                }
                            }
                            isEnableButtonSignIn(true)
                            dismissLoading()
                        }
                        // This branch has no COMPLETE case. Loading is dismissed on NETWORK, on
                        // ERROR and inside showDialogVerify.
                        ResultAPI.StatusAPI.LOADING -> {
                            showLoading()
                        }
                        // BLOCKDISMISS only re-enables the button and does not touch the loading
                        // indicator.
                        ResultAPI.StatusAPI.BLOCKDISMISS -> {
                            isEnableButtonSignIn(true)
                        }
                        else -> {}
                    }
                }
            }
            "CHECK_FIELD_ACCOUNT" -> {
                viewModel.checkFieldBeforeSignInSignUp(param as AccountRequest).observe(this@SignInActivity) { api ->
                    when (api.statusAPI) {

                        ResultAPI.StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK, CheckFieldNetworkRetry(this, param))?.let {
                                it.showPopUpWarning()
                            }
                            isEnableButtonSignIn(true)

                        }

                        ResultAPI.StatusAPI.SUCCESS -> {
                            binding.inputMobileNumber.hideError()
                            // The completion runs only on SUCCESS. In the manual flow it is the
                            // CheckValidateCompletion built in checkValidateInput.
                            complete?.invoke()
                        }

                        ResultAPI.StatusAPI.ERROR -> {
                            val error = api.errorList?.firstOrNull()
                            if (error != null) {
                                // An unknown number reveals the sign-up link instead of an error
                                // under the field. Any other server error hides the link and shows
                                // its message under the input.
                                if (error.code == ErrorType.MobileNotExist.type) {
                                    binding.inputMobileNumber.hideError()
                                    binding.tvMobileNotExist.visibility = View.VISIBLE
                                } else {
                                    binding.tvMobileNotExist.visibility = View.GONE
                                    binding.inputMobileNumber.showError(error.message)
                                }
                            } else {
                                // With no error list, or an empty one, a server popup offers to
                                // retry the same request.
                                buildPopupWarning(PopupWarning.SERVER, CheckFieldServerRetry(this, param))?.let {
                                    it.showPopUpWarning()
                                }
                            }
                            isEnableButtonSignIn(true)

                        }

                        // Here loading is dismissed on COMPLETE rather than in each outcome
                        // branch.
                        ResultAPI.StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }

                        ResultAPI.StatusAPI.LOADING -> {
                            showLoading()
                        }
                        ResultAPI.StatusAPI.BLOCKDISMISS -> {
                            isEnableButtonSignIn(true)

                        }
                        else -> {}
                    }
                }
            }
            "SIGN_IN" -> {
                // The copy is what the view model, the retry popups and sign-up receive, so the
                // mobile reset below is made on the copy.
                val accountRequest = (param as AccountRequest).copy()
                viewModel.signIn(accountRequest).observe(this@SignInActivity) { api ->
                    when (api.statusAPI) {
                        ResultAPI.StatusAPI.NETWORK -> {
                            // A retry resends the same copied request.
                            buildPopupWarning(PopupWarning.NETWORK, SignInNetworkRetry(this, accountRequest))?.let {
                                it.showPopUpWarning()
                            }

                        }

                        ResultAPI.StatusAPI.SUCCESS -> {
                            api.response?.data?.let {
                                signInSuccess(it)
                            }
                        }

                        ResultAPI.StatusAPI.ERROR -> {

                            // The social helper is signed out on every SIGN_IN error, including
                            // errors from manual sign-ins.
                            socialHelper.signOut()
                            // Falls back to the server popup when no error is handled (including when no verify dialog is shown)
                            api.errorList?.firstOrNull()?.let { error ->
                                if (error.code == ErrorType.VerifyWrong.type || error.code == ErrorType.VerifyExpired.type) {//Mã xác thực sai - Mã xác thực hết hạn
                                    // A wrong or expired code is shown inside the passcode dialog
                                    // rather than as a toast.
                                    dialog?.showError(error.message)
                                } else if (error.code == ErrorType.AccountNotExist.type && accountRequest.viaApp != ViaAppType.Manual.type) {//tài khoản không tồn tại
                                    //check via app
                                    accountRequest.mobile = ""
                                    // A social account the server does not know goes to sign-up
                                    // with the mobile cleared. A manual request with the same
                                    // error code falls through to the toast instead.
                                    goToSignUp(accountRequest)
                                } else {
                                    showLengthToast(error.message)
                                }
                            } ?: run {
                                // This popup appears only when errorList is null or empty.
                                buildPopupWarning(PopupWarning.SERVER, SignInServerRetry(this, accountRequest))?.let {
                                    it.showPopUpWarning()
                                }
                            }


                        }

                        ResultAPI.StatusAPI.LOADING -> {
                            showLoading()
                        }

                        ResultAPI.StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun goToSignUp(accountRequest: AccountRequest? = null) {
        // With a null request the safe call skips this step, and the sign-up intent carries a null
        // extra.
        accountRequest?.countryForm = countryForm
        val intentSignUp = Intent(this, SignUpActivity::class.java)
        intentSignUp.putExtra("ACCOUNT_REQUEST", accountRequest)
        if (isFlowShowToast) {
            intentSignUp.putExtra("FLOW_SHOW_TOAST_FLAG", true)
        }
        resultRegisterLauncher.launch(intentSignUp)
        // Replaces the default transition for the sign-up screen.
        overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
    }

    private fun signInSuccess(signInForm: SignInForm) {
        // The dialog is dismissed and dropped so that a later manual attempt builds a new one.
        dialog?.dismiss()
        dialog = null
        binding.inputMobileNumber.hideError()

        // A null or empty token is not saved, so the empty value written in addControls stays.
        signInForm.accessToken?.let {
            if (it.isNotEmpty()) {
                App.instance.sharedPref.tokenAccess = it
            }
        }

        // User info is replaced even when the response has none.
        App.instance.sharedPref.userInfo = signInForm.userInfo

        App.instance.sharedPref.apply {
            isReloadHomePage = true
            guestInformation = null
        }

        AmplitudeUtils.setUserId()

        if (mIsNotiForceLogin) {
            // The target screen is started before this screen finishes or opens main, so both
            // screens are started.
            startActivityByTargetAction()
        }

        if (isGotoMain) {
            goToMain()
        } else {
            finishResultOK()
        }

        // Applies to both exits taken just above.
        overridePendingTransition(0, R.anim.screen_slide_down)
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // Sign-in here always reports an existing user, unlike the sign-up result, which passes
        // its own IS_NEW_USER_KEY value.
        intent.putExtra("IS_NEW_USER_KEY", false)
        startActivity(intent)
        finish()
    }

    fun finishResultOK() {
        val intent = Intent()
        intent.putExtra("IS_NEW_USER_KEY", false)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showDialogVerify() {
        var isShowVerifyDialog = false
        accountRequestManual?.let { accountRequest ->
            if (dialog == null) {
                dialog = PassCodeDialog(this, accountRequest.mobile)
            }
            // The listener is reset on each show, so it always holds the latest manual request.
            dialog?.setListener(PassCodeListener(accountRequest, this@SignInActivity))
            isEnableButtonSignIn(true)
            dismissLoading()
            dialog?.showDialog(mobile = accountRequest.mobile)
            isShowVerifyDialog = true
        }
        // Without a manual request no dialog appears, and only the button is restored.
        if (!isShowVerifyDialog) {
            isEnableButtonSignIn(true)
        }
    }

    // region check validate account
    private fun checkValidateInput() {
        // The number is trimmed before both validation and the request, so surrounding spaces
        // never reach the server.
        val mobile = binding.inputMobileNumber.getMobile().trim().toString()

        if (isValidateMobile()) {
            binding.apply {
                // Replaced on every valid submit, so the link, the dialog and the retries all use
                // the latest number and country.
                accountRequestManual = AccountRequest(
                    countryCode = countryForm.code,
                    isoCode = countryForm.iso,
                    mobile = mobile,
                    viaApp = ViaAppType.Manual.type,
                    type = AccountRequest.TYPE_SIGN_IN
                )
                // The completion receives the trimmed mobile and this activity, and runs only when
                // the server check succeeds.
                callAPI("CHECK_FIELD_ACCOUNT", accountRequestManual, CheckValidateCompletion(mobile, this@SignInActivity), null)
            }
        } else {
            isEnableButtonSignIn(true)
        }

    }

    private fun isValidateMobile(): Boolean {
        val mobile = binding.inputMobileNumber.getMobile().trim().toString()
        // The length is checked after trimming, and the characters are not checked. For example,
        // "1234" (4) is rejected, "12345" (5) through 15 characters pass, and 16 characters are
        // rejected.
        val errorMobile: String = when {
            mobile.isEmpty() -> {
                getString(R.string.message_mobile_required)
            }
            mobile.length > 15 || mobile.length < 5 -> {
                getString(R.string.the_phone_number_you_entered_is_not_valid)
            }
            else -> {
                ""
            }
        }
        if (errorMobile.isNotEmpty()) {
            binding.inputMobileNumber.showError(errorMobile)
        } else {
            binding.inputMobileNumber.hideError()
        }
        // An empty message means valid. A non-empty one is also shown under the input before false
        // is returned.
        return errorMobile.isEmpty()
    }
    // end region check validate account


    private fun startActivityByTargetAction() {
        intent?.let { item ->
            val targetAction = item.getIntExtra("TARGET_ACTION", -1)
            val targetActionNumber = TargetAction.getAction(targetAction)
            // The extra to read for the item's serial number comes from the matched TargetAction.
            // An unknown action gives 0, while a matched action with no such extra gives -1.
            val actionSn = if (targetActionNumber != null) item.getLongExtra(targetActionNumber.targetSnParamName, -1L) else 0L
            val hotelSn = item.getLongExtra("HOTEL_SN", -1L)
            val titleNotice = item.getStringExtra("TITLE_NOTICE") ?: ""
            // This local intent hides the activity's own intent. When getDestinyIntent returns
            // null, nothing is started.
            val intent = getDestinyIntent(targetAction, actionSn, hotelSn, titleNotice)
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        // No result is set, so a caller waiting for a result gets the platform default of
        // RESULT_CANCELED.
        finish()
        overridePendingTransition(0, R.anim.screen_slide_down)
    }

    override fun onDestroy() {
        // Cleared before super so the companion's instance never points to a destroyed activity.
        currentInstance = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards results to the Facebook callback manager before the normal handling, since the
        // Facebook flow does not use the registered launchers.
        socialHelper.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val SIGN_IN_FLOW_WITH_NO_TOAST = "SIGN_IN_FLOW_WITH_NO_TOAST"

        private var currentInstance: SignInActivity? = null
        /**
         * A read-only view of the live screen. It is null before addControls runs and after
         * onDestroy.
         */
        val instance: SignInActivity?
            get() = currentInstance
    }
}
