/*
 * Shows a policy page in a web view, filled from the privacyPolicy LiveData of an injected
 * PrivacyPolicyViewModel. addControls prepares the web view. addEvents then wires the close button
 * and starts observing through callAPI. Each status update either shows or hides the loading
 * indicator, loads the first returned item's mpPolicy, or raises a popup that lets the user retry
 * or leave. Closing by the button or by back finishes the screen with a slide-down exit animation.
 */
package com.selvatix.hotel.activities.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyViewModel
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityPointPolicyBinding
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.setDataToWebView
import com.selvatix.hotel.utils.extensions.setUpWebView
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointPolicyActivity : Hilt_PointPolicyActivity<ActivityPointPolicyBinding>(),
    View.OnClickListener {
    /**
     * Because it is lateinit, reading it before Hilt has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: PrivacyPolicyViewModel

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityPointPolicyBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        binding.wvPointPolicy.setUpWebView()
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvClose.setOnClickListener(this)
        // The key must match the branch in callAPI; any other key falls through the when and does
        // nothing.
        callAPI("PRIVACY_POLICY", completeWithData = null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvClose -> {
                onBackPressed()
            }

            else -> {}
        }
    }


    /*
     * xử lý dữ liệu API
     * */
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        // Only the PRIVACY_POLICY key is handled; param, complete and completeWithData are not
        // read here.
        when (apiKey) {
            "PRIVACY_POLICY" -> {
                // Observing with the activity as lifecycle owner ties delivery to this screen's
                // lifecycle, and every emitted result runs the status switch below.
                viewModel.privacyPolicy.observe(this) {
                    when (it.statusAPI) {
                        StatusAPI.LOADING -> {
                            showLoading()
                        }

                        // The loading indicator is dismissed only on COMPLETE, not on SUCCESS,
                        // NETWORK or ERROR, so it stays up until that status arrives.
                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }

                        StatusAPI.SUCCESS -> {
                            // Only the first item is shown; a null response or an empty list
                            // leaves the web view as setUpWebView left it.
                            it.response?.data?.firstOrNull()?.let { data ->
                                binding.wvPointPolicy.setDataToWebView(data.mpPolicy)
                            }
                        }

                        StatusAPI.NETWORK -> {
                            // buildPopupWarning can return null, and then the ?.let shows nothing.
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        // Retry closes the popup first, then runs callAPI again
                                        // with the same key.
                                        dismissPopupWarning()
                                        callAPI("PRIVACY_POLICY", completeWithData = null)
                                    }

                                    // Tapping outside the popup leaves the screen instead of
                                    // retrying.
                                    override fun onClickOutside(dialog: PopupWithIconDialog) {
                                        super.onClickOutside(dialog)
                                        finish()
                                    }
                                }
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        // This is the same retry-or-leave popup as NETWORK, but with the SERVER
                        // warning type.
                        StatusAPI.ERROR -> {
                            buildPopupWarning(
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
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
        // Runs right after finish so this transition applies to the close: 0 gives the screen
        // underneath no enter animation, and this screen slides down as it exits.
        overridePendingTransition(0, R.anim.screen_slide_down)
    }
}
