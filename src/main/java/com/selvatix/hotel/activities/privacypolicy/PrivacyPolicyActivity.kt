/*
 * Shows three policy texts (service agreement, privacy policy and payment policy) in three web
 * views, with three tab text views choosing which one is visible. getDataOtherScreen reads whether
 * the screen was opened in popup mode, addControls prepares the web views, selects the first tab
 * and starts the request, and addEvents sends every click to onClick. callAPI observes the
 * injected view model's privacyPolicy data: it shows or hides loading, offers a retry-or-close
 * popup on network or server failure, and writes the returned texts into the web views. In popup
 * mode, leaving the screen needs the user to agree first, and that agreement is recorded in the
 * view model.
 */
package com.selvatix.hotel.activities.privacypolicy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityPrivacyPolicyBinding
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.setDataToWebView
import com.selvatix.hotel.utils.extensions.setUpWebView
import com.selvatix.hotel.utils.views.DialogUtilsListener
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.views.showDialogWithPrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity<ActivityPrivacyPolicyBinding>(), View.OnClickListener {

    // Shown as a popup: leaving asks the user to agree to the policy
    private var isPopup = false
    /**
     * Gives the generated binding's inflate function, so the binding property holds an
     * ActivityPrivacyPolicyBinding.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityPrivacyPolicyBinding::inflate

    @Inject
    lateinit var viewModel: PrivacyPolicyViewModel
    override fun getDataOtherScreen() {
        intent?.extras?.let {
            // getBoolean returns false when the key is missing, so without this extra the screen
            // behaves as a normal page.
            isPopup = it.getBoolean("FROM_SEE_DETAIL")
            if (isPopup) {
                // In popup mode the back control shows a close icon, because leaving goes through
                // the agreement dialog in onBackPressed.
                binding.imgBack.setImageResource(R.drawable.ic_close)
            }

        }

    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.wvServiceAgreement.setUpWebView()
        binding.wvPrivacyPolicy.setUpWebView()
        binding.wvPaymentPolicy.setUpWebView()

        // The service agreement tab starts selected, and the other two web views are set to GONE
        // until their tab is tapped.
        setTabPolicy(binding.tvServiceAgreement)
        callAPI("PRIVACY_POLICY", completeWithData = null)
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener(this)
        binding.tvServiceAgreement.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
        binding.tvPaymentPolicy.setOnClickListener(this)
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((data: Any?) -> Unit)?
    ) {
        when (apiKey) {
            "PRIVACY_POLICY" -> {
                // Uses this activity as the lifecycle owner, so status updates arrive only while
                // the activity is active.
                viewModel.privacyPolicy.observe(this) {

                    when (it.statusAPI) {
                        StatusAPI.LOADING -> {
                            showLoading()
                        }
                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        StatusAPI.NETWORK -> {
                            // Tapping the popup's button dismisses it and runs callAPI again,
                            // while tapping outside closes the screen. If buildPopupWarning
                            // returns null, nothing is shown.
                            this.buildPopupWarning(
                                PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("PRIVACY_POLICY", completeWithData = null)
                                    }

                                    override fun onClickOutside(dialog: PopupWithIconDialog) {
                                        super.onClickOutside(dialog)
                                        finish()
                                    }
                                })?.let { dialog ->
                                dialog.showPopUpWarning()
                            }
                        }
                        StatusAPI.ERROR -> {
                            // Handles a server error the same way as a network error, with the
                            // server warning text: retry on the button, or finish on an outside
                            // tap.
                            this.buildPopupWarning(
                                PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("PRIVACY_POLICY", completeWithData = null)
                                    }

                                    override fun onClickOutside(dialog: PopupWithIconDialog) {
                                        super.onClickOutside(dialog)
                                        finish()
                                    }
                                }
                            )?.let { dialog ->
                                dialog.showPopUpWarning()
                            }
                        }

                        StatusAPI.SUCCESS -> {
                            // Only the first record of the response data is used. If the response
                            // or its data is null, the web views keep their current content.
                            val privacyPolicyForm = it.response?.data?.get(0)
                            privacyPolicyForm?.let {
                                binding.wvServiceAgreement.setDataToWebView(privacyPolicyForm.serviceAgreement)
                                binding.wvPrivacyPolicy.setDataToWebView(privacyPolicyForm.privatePolicy)
                                binding.wvPaymentPolicy.setDataToWebView(privacyPolicyForm.paymentPolicy)
                            }

                        }
                        else -> {}
                    }
                }
            }
        }

    }

    override fun onClick(view: View?) {
        // Sends each click to its handler by view id: the back card acts like the system back, and
        // each tab text view switches to its own web view.
        when (view?.id) {
            R.id.cvBack -> {
                onBackPressed()
            }
            R.id.tvServiceAgreement -> {
                setTabPolicy(binding.tvServiceAgreement)
            }
            R.id.tvPrivacyPolicy -> {
                setTabPolicy(binding.tvPrivacyPolicy)
            }
            R.id.tvPaymentPolicy -> {
                setTabPolicy(binding.tvPaymentPolicy)
            }
        }
    }

    /**
     * Compares each tab's id with the given one, so exactly one tab is selected and only its web
     * view is visible. For example, passing tvPrivacyPolicy selects it, shows wvPrivacyPolicy, and
     * sets the other two web views to GONE.
     */
    private fun setTabPolicy(tabPolicy : TextView) {
        val id = tabPolicy.id
        binding.tvServiceAgreement.isSelected = id == binding.tvServiceAgreement.id
        binding.wvServiceAgreement.visibility = if (id ==  binding.tvServiceAgreement.id) View.VISIBLE else View.GONE
        binding.tvPrivacyPolicy.isSelected = id == binding.tvPrivacyPolicy.id
        binding.wvPrivacyPolicy.visibility = if (id ==  binding.tvPrivacyPolicy.id) View.VISIBLE else View.GONE
        binding.tvPaymentPolicy.isSelected = id == binding.tvPaymentPolicy.id
        binding.wvPaymentPolicy.visibility = if (id ==  binding.tvPaymentPolicy.id) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        if (isPopup) {
            // In popup mode, back opens an agreement dialog instead of leaving. The screen closes
            // only after the agree button is tapped.
            this.showDialogWithPrimaryButton(getString(R.string.title_you_agree_with_this), getString(R.string.msg_you_agree_with_this),getString(R.string.btn_agree), false, object : DialogUtilsListener() {
                override fun onClickButtonPrimary(dialog: Dialog) {
                    super.onClickButtonPrimary(dialog)
                    // Records the agreement through the view model before finish, so it is stored
                    // before the screen closes.
                    viewModel.readAgreePolicy()
                    finish()
                }
            })

        } else {
            // Outside popup mode, back keeps the default behaviour.
            super.onBackPressed()
        }
    }
}
