/*
 * Shows the signed-in user's account settings: an auto sign-in switch saved to shared preferences,
 * Facebook and Google link switches, and a delete-account entry. addEvents wires the views and
 * loads the linked state from the server; each link switch tap goes through
 * callAPIUpdateLinkAccountSocial, and for linking it first runs a social sign-in through
 * SocialHelper. Every request is handled in callAPI by observing a view-model LiveData and
 * switching on its status: loading toggles the spinner, server and network errors offer a retry
 * with the same arguments, and an expired session opens the login screen.
 */
package com.selvatix.hotel.activities.profilesetting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.deleteaccount.DeleteAccountActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityProfileSettingBinding
import com.selvatix.hotel.enum_.ViaAppType
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.logoutFacebookAndGoogle
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.selvatix.hotel.utils.SocialHelper

@AndroidEntryPoint
class ProfileSettingActivity :
    Hilt_ProfileSettingActivity<ActivityProfileSettingBinding>(),
    View.OnClickListener {

    /**
     * Supplies the view-binding factory that the base activity uses to inflate the layout.
     */
    override fun inflating(): (LayoutInflater) -> ActivityProfileSettingBinding =
        ActivityProfileSettingBinding::inflate
    @Inject
    lateinit var viewModel: ProfileSettingViewModel
    /**
     * Created lazily on first use and shared by both social flows, the Google result callback and
     * onActivityResult, so all of them talk to the same helper instance.
     */
    private val socialHelper by lazy { SocialHelper(this) }
    override fun addControls(savedInstanceState: Bundle?) {}

    override fun onResume() {
        // Checked on every resume, including returns from sign-in or delete-account, so a session
        // that ended elsewhere sends the user to sign-in and closes this screen.
        if (!Utils.isLogin()) {
            startActivity(Intent(this, SignInActivity::class.java))
            finish()
        }
        super.onResume()
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener(this)
        binding.cvDeleteAccount.setOnClickListener(this)
        // A null preference counts as off; the listener is attached after this line, so restoring
        // the state does not write the preference back.
        binding.swAutoSignIn.isChecked = App.instance.sharedPref.autoSignIn == true
        binding.swAutoSignIn.setOnCheckedChangeListener { _, isChecked ->
            App.instance.sharedPref.autoSignIn = isChecked
        }
        // The switch is flipped back so that it only changes once the server confirms
        binding.swFacebook.setOnClickListener {
            binding.swFacebook.isChecked = !binding.swFacebook.isChecked
            // After the flip-back, isChecked is the state before the tap. Linked (true) sends
            // status 0 straight away to unlink; unlinked (false) signs in to Facebook first and
            // then sends status 1.
            if (binding.swFacebook.isChecked) {
                callAPIUpdateLinkAccountSocial(
                    AccountRequest(
                        viaApp = ViaAppType.Facebook.type,
                        status = if (binding.swFacebook.isChecked) 0 else 1
                    )
                )
            } else {
                socialHelper.signInFaceBook {
                    // Evaluated when the sign-in completes, while the switch still shows unlinked,
                    // so this yields 1.
                    it.status =
                        if (binding.swFacebook.isChecked) 0 else 1
                    callAPIUpdateLinkAccountSocial(it)
                }
            }
        }
        binding.swGoogle.setOnClickListener {
            binding.swGoogle.isChecked = !binding.swGoogle.isChecked
            if (binding.swGoogle.isChecked) {
                callAPIUpdateLinkAccountSocial(
                    AccountRequest(
                        viaApp = ViaAppType.GooglePlus.type,
                        status = if (binding.swGoogle.isChecked) 0 else 1
                    )
                )
            } else {
                // Launches the Google sign-in screen; the result comes back through
                // resultLoginGoogle, which sends the link request.
                socialHelper.signInGoogle(resultLoginGoogle)
            }
        }
        // Fetches the linked state every time events are wired; the switches and the delete card
        // are set from its result.
        callAPI("GET_LINKED_ACCOUNT")
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cvBack -> {
                finish()
            }

            R.id.cvDeleteAccount -> {
                startActivity(Intent(this, DeleteAccountActivity::class.java))
            }
        }
    }

    /**
     * Dispatches on apiKey; only "UPDATE_LINKED_ACCOUNT" reads param, and a key matching no branch
     * does nothing.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        when (apiKey) {
            "SIGN_IN" -> {
                // This key runs viewModel.signOut and, on success, clears the local session before
                // closing the screen.
                viewModel.signOut().observe(this) { response ->
                    when (response.statusAPI) {
                        StatusAPI.SUCCESS -> {
                            response.response?.data?.let {
                                // Only a true result clears the session; false or missing data
                                // leaves everything as it is and the screen stays open.
                                if (it) {
                                    App.instance.sharedPref.apply {
                                        tokenAccess = ""
                                        userInfo = null
                                    }
                                    this@ProfileSettingActivity.logoutFacebookAndGoogle()
                                    AmplitudeUtils.setUserId()
                                    App.instance.sharedPref.isReloadHomePage = true
                                    App.instance.sharedPref.guestInformation = null
                                    // RESULT_OK tells a caller that started this screen for a
                                    // result that the session was cleared.
                                    setResult(RESULT_OK)
                                    finish()
                                }
                            }
                        }

                        StatusAPI.ERROR -> {
                            this.buildPopupWarning(PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("SIGN_IN")
                                    }
                                })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.NETWORK -> {
                            this.buildPopupWarning(PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("SIGN_IN")
                                    }
                                })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.EXPIRE -> {
                            this.buildPopupWarning(PopupWarning.EXPIRE,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // An expired session is not retried here; the user is sent
                                        // to log in with the REQUEST_LOGIN code instead.
                                        requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                                    }
                                })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.LOADING -> {
                            showLoading()
                        }

                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        else -> {}
                    }
                }
            }

            "GET_LINKED_ACCOUNT" -> {
                viewModel.getLinkedAccount().observe(this) { response ->
                    when (response.statusAPI) {
                        StatusAPI.SUCCESS -> {
                            // Missing flags count as false, so both switches show unlinked and the
                            // delete card is hidden unless the server sends true for each.
                            response.response?.data?.let {
                                binding.swFacebook.isChecked =
                                    it.facebook == true
                                binding.swGoogle.isChecked =
                                    it.google == true
                                binding.cvDeleteAccount.visibility =
                                    if (it.isActiveDelete == true) View.VISIBLE else View.GONE
                            }
                        }

                        StatusAPI.ERROR -> {
                            this.buildPopupWarning(PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("GET_LINKED_ACCOUNT")
                                    }
                                })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.NETWORK -> {
                            this.buildPopupWarning(PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("GET_LINKED_ACCOUNT")
                                    }
                                })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.EXPIRE -> {
                            this.buildPopupWarning(PopupWarning.EXPIRE,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                                    }
                                })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.LOADING -> {
                            showLoading()
                        }

                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        else -> {}
                    }
                }
            }

            "UPDATE_LINKED_ACCOUNT" -> {
                // param must be the MutableMap built by callAPIUpdateLinkAccountSocial; any other
                // type throws ClassCastException here. The same map is kept for the retry
                // callbacks below.
                val map = param as MutableMap<String, Any?>
                viewModel.updateLinkAccountSocial(map).observe(this) { response ->
                    when (response.statusAPI) {
                        StatusAPI.SUCCESS -> {
                            response.response?.data?.let {
                                // Only the switch named by viaApp is updated; a viaApp matching
                                // neither type changes no switch. Status 1 ends with the switch
                                // on, status 0 with it off.
                                when (map["viaApp"]) {
                                    ViaAppType.Facebook.type -> {
                                        binding.swFacebook.isChecked =
                                            map["status"] == 1
                                    }

                                    ViaAppType.GooglePlus.type -> {
                                        binding.swGoogle.isChecked =
                                            map["status"] == 1
                                    }
                                }
                                // After a confirmed unlink, the helper's sign-out also runs so the
                                // local social session is dropped.
                                if (map["status"] == 0) {
                                    socialHelper.signOut()
                                }
                            }
                        }

                        StatusAPI.ERROR -> {
                            this.buildPopupWarning(PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // The retry resends the identical map, so the user's
                                        // original link or unlink choice is repeated.
                                        callAPI("UPDATE_LINKED_ACCOUNT", map)
                                    }
                                })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.NETWORK -> {
                            this.buildPopupWarning(PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("UPDATE_LINKED_ACCOUNT", map)
                                    }
                                })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.EXPIRE -> {
                            this.buildPopupWarning(PopupWarning.EXPIRE,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                                    }
                                })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.LOADING -> {
                            showLoading()
                        }

                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Converts the request into the map callAPI expects, with keys viaApp, token, email and
     * status; an empty token becomes null, so "" is sent as null while "abc" passes through
     * unchanged.
     */
    fun callAPIUpdateLinkAccountSocial(account: AccountRequest) {
        callAPI(
            "UPDATE_LINKED_ACCOUNT", mutableMapOf(
                "viaApp" to account.viaApp,
                "token" to (account.token?.takeIf { it.isNotEmpty() }),
                "email" to account.email,
                "status" to account.status,
            )
        )
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private val resultLoginGoogle =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.let {
                val task = GoogleSignIn.getSignedInAccountFromIntent(it)
                socialHelper.handleResultGoogle(task) { account ->
                    account.status =
                        if (binding.swGoogle.isChecked) 0 else 1
                    callAPIUpdateLinkAccountSocial(account)
                }
            }
        }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is passed to the helper's callbackManager before the base handling, so the
        // sign-in started by signInFaceBook can receive its result.
        socialHelper.callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

}
