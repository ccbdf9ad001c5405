/*
 * Lets a user confirm an existing account by signing in through a linked Facebook or Google login.
 * getDataOtherScreen reads the SignInForm extra and fills lstButton and relatedInformationForm,
 * and addControls reads both to set the texts and the button list, so it needs that data to be
 * loaded first. A button tap starts the matching social login, and its AccountRequest goes into
 * callAPI("SIGN_IN"). On success the user data is stored and the sign-up, sign-in and this screen
 * are closed. On failure the screen shows an inline error, a toast or a popup with a retry button.
 */
package com.selvatix.hotel.activities.signup

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityVerifyAccountBinding
import com.selvatix.hotel.enum_.ViaAppType
import com.selvatix.hotel.models.form.ErrorType
import com.selvatix.hotel.models.form.RelatedInformationForm
import com.selvatix.hotel.models.form.SignInForm
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.SocialHelper
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerifyAccountActivity : Hilt_VerifyAccountActivity<ActivityVerifyAccountBinding>(), View.OnClickListener {

    /**
     * Holds one entry per linked account whose viaApp is Facebook or GooglePlus, in list order.
     * Other types add nothing, and two Facebook accounts give two Facebook buttons.
     */
    private val lstButton: MutableList<ButtonSocial> by lazy { mutableListOf() }

    /**
     * Set only when the intent carries a "SIGN_IN_FORM" parcel. callAPI reads its phone fields, so
     * a sign-in without that extra hits an uninitialized lateinit property.
     */
    lateinit var signInForm: SignInForm

    /**
     * Holds the first linked account whatever its type. It stays null when linkedAccount is
     * missing or empty.
     */
    private var relatedInformationForm: RelatedInformationForm? = null

    @Inject
    lateinit var viewModel: SignUpViewModel

    private val socialHelper: SocialHelper by lazy { SocialHelper(this) }

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityVerifyAccountBinding::inflate
    }

    @SuppressLint("SetTextI18n")
    override fun getDataOtherScreen() {
        // If there are no extras or no parcel, nothing is set and lstButton stays empty.
        intent?.extras?.apply {
            getParcelable<SignInForm>("SIGN_IN_FORM")?.apply {
                signInForm = this
                linkedAccount?.let { lAccount ->
                    if (lAccount.isNotEmpty()) relatedInformationForm = lAccount[0]

                    lAccount.forEach {
                        when (it.viaApp) {
                            ViaAppType.Facebook.type -> {
                                lstButton.add(
                                    ButtonSocial(
                                        R.drawable.ic_facebook,
                                        getString(R.string.lbl_continue_with_facebook),
                                        ButtonSocialType.FACEBOOK
                                    )
                                )
                            }
                            ViaAppType.GooglePlus.type -> {
                                lstButton.add(
                                    ButtonSocial(
                                        R.drawable.ic_google,
                                        getString(R.string.lbl_continue_with_google),
                                        ButtonSocialType.GOOGLE
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addControls(savedInstanceState: Bundle?) {
        // logout social
        socialHelper.signOut()
        // The highlighted part of the title is "tài khoản" only when App.instance.language is
        // "vi"; any other language gets "Account".
        binding.apply {
            // title
            tvTitle.spannableEditor(
                string = getString(R.string.lbl_verify_your_account),
                subString = if (App.instance.language == "vi") "tài khoản" else "Account",
                idFont = R.font.open_sans_bold
            )

            // content title
            tvContentTitle.text = if (lstButton.size > 1) {
                // With two or more buttons a generic note is shown. Otherwise the note names the
                // provider of the first linked account: a single Google account gives "Google",
                // and no account or an unknown type gives "N/A".
                getString(R.string.lbl_note_verify_account_mutiple)
            } else {
                String.format(
                    getString(R.string.lbl_note_verify_account),
                    relatedInformationForm?.let {
                        when (it.viaApp) {
                            ViaAppType.Facebook.type -> {
                                return@let "Facebook"
                            }
                            ViaAppType.GooglePlus.type -> {
                                return@let "Google"
                            }
                            else -> {
                                return@let "N/A"
                            }
                        }
                    } ?: "N/A"
                )
            }

            // Contact Info
            if (lstButton.size == 1) {
                // The email line is filled only when exactly one button exists. A null
                // relatedInformation shows an empty string.
                tvEmail.text = relatedInformationForm?.let {
                    return@let it.relatedInformation ?: ""
                } ?: ""
            }

            setButtonSocial()
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.apply {
            cvBack.setOnClickListener(this@VerifyAccountActivity)
        }
    }

    /**
     * Only the back card reacts; it closes this screen without signing in.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            null -> return
            binding.cvBack.id -> finish()
            else -> return
        }
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((data: Any?) -> Unit)?
    ) {
        // Only the "SIGN_IN" key is handled, and its param must be an AccountRequest or the cast
        // throws.
        when (apiKey) {
            "SIGN_IN" -> {
                // The phone data always comes from signInForm, whatever the social login returned.
                // A null field becomes an empty string.
                val accountRequest = (param as AccountRequest).copy()
                accountRequest.mobile = signInForm.mobile ?: ""
                accountRequest.countryCode = signInForm.countryCode ?: ""
                accountRequest.isoCode = signInForm.isoCode ?: ""
                // The observer runs once for each status the sign-in LiveData emits, so LOADING
                // and COMPLETE drive the spinner around the result.
                viewModel.signIn(accountRequest).observe(this) {
                    when (it?.statusAPI) {
                        ResultAPI.StatusAPI.SUCCESS -> {
                            it?.response?.data?.apply { signInSuccess(this) }
                        }

                        ResultAPI.StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // Retry sends the same prepared request back through
                                        // callAPI, which copies it and fills the phone fields
                                        // again.
                                        callAPI("SIGN_IN", accountRequest, completeWithData = null)
                                    }
                                }
                            )?.apply { showPopUpWarning() }
                        }

                        ResultAPI.StatusAPI.ERROR -> {
                            // The social session is ended on every error before any message is
                            // shown.
                            socialHelper.signOut()
                            // Only the first error counts. EmailWrong shows the inline tvError;
                            // any other code hides it and shows its message as a toast. apply
                            // returns the error itself, so messageCode is null only when errorList
                            // is null or empty.
                            val messageCode = it?.errorList?.firstOrNull()?.apply {
                                if (code == ErrorType.EmailWrong.type) {
                                    binding.tvError.visibility = View.VISIBLE
                                } else {
                                    binding.tvError.visibility = View.GONE
                                    showLengthToast(message)
                                }
                            }
                            // With no error details the generic server popup is shown instead,
                            // with the same retry as the network case.
                            if (messageCode == null) {
                                val dialog =
                                    buildPopupWarning(PopupWarning.SERVER,
                                        callBack = object :
                                            PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("SIGN_IN", accountRequest, completeWithData = null)
                                            }
                                        })

                                dialog?.apply { showPopUpWarning() }
                            }
                        }

                        ResultAPI.StatusAPI.LOADING -> showLoading()

                        ResultAPI.StatusAPI.COMPLETE -> dismissLoading()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Finishes any open SignUpActivity instance and starts a new one carrying the request as
     * "ACCOUNT_REQUEST", then closes this screen.
     */
    private fun goToSignUp(accountRequest: AccountRequest) {
        SignUpActivity.instant?.finish()
        val intentSignUp = Intent(this@VerifyAccountActivity, SignUpActivity::class.java)
        intentSignUp.putExtra("ACCOUNT_REQUEST", accountRequest)
        startActivity(intentSignUp)
        finish()
        overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
    }

    /**
     * User data is saved before the other screens close. The reload flag tells the home page to
     * refresh, and SignInActivity is finished with an OK result.
     */
    private fun signInSuccess(signInForm: SignInForm) {
        saveDataUserInfo(signInForm)
        App.instance.sharedPref.isReloadHomePage = true
        SignUpActivity.instant?.finish()
        SignInActivity.instance?.finishResultOK()
        finish()
        overridePendingTransition(0, R.anim.screen_slide_down)
    }

    /**
     * The user info is kept both in shared preferences and in the App instance. A null access
     * token is stored as an empty string.
     */
    private fun saveDataUserInfo(signInForm: SignInForm) {
        App.instance.sharedPref.userInfo = signInForm.userInfo
        App.instance.userInfo = signInForm.userInfo
        App.instance.sharedPref.tokenAccess = signInForm.accessToken ?: ""
    }

    /**
     * Each button type maps to one provider. The Facebook login result arrives in the lambda,
     * while the Google result comes back through resultLoginGoogle; any other type does nothing.
     */
    private fun setButtonSocial() {
        val buttonSocialAdapter =
            ButtonSocialAdapter {
                when (it) {
                    ButtonSocialType.FACEBOOK -> socialHelper.signInFaceBook { accountRequest ->
                        callAPI("SIGN_IN", accountRequest, completeWithData = null)
                    }
                    ButtonSocialType.GOOGLE -> socialHelper.signInGoogle(resultLoginGoogle)
                    else -> {}
                }
            }
        binding.rcvButtonSocial.apply {
            setHasFixedSize(false)
            adapter = buttonSocialAdapter
        }
        // The adapter is attached before its data is filled, so the list shows lstButton as built
        // in getDataOtherScreen.
        buttonSocialAdapter.fillData(lstButton)
    }

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    private val resultLoginGoogle: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result?.data?.apply {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                socialHelper.handleResultGoogle(task) { accountRequest ->
                    callAPI("SIGN_IN", accountRequest, completeWithData = null)
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is passed to socialHelper's callbackManager before the default
        // handling, which lets the Facebook login finish and reach its callback.
        socialHelper.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }
}
