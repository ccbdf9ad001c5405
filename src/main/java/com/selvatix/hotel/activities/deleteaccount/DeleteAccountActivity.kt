/*
 * Runs the account-deletion screen: once the screen is ready it fetches deletion reasons and fills
 * a dropdown, records the picked reason, and sends the delete request with it. Both requests go
 * through callAPI, keyed by a string constant. callAPI observes the view model's LiveData and maps
 * each status to a loading indicator, a warning popup with a retry or login action, or a success
 * handler. After a successful delete, stored session data is cleared and the delete layout is
 * swapped for a success layout, whose completion button returns to MainActivity.
 */
package com.selvatix.hotel.activities.deleteaccount

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.ArrayAdapter
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.databinding.ActivityDeleteAccountBinding
import com.selvatix.hotel.models.form.ReasonForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.logoutFacebookAndGoogle
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.toHtml
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountActivity : Hilt_DeleteAccountActivity<ActivityDeleteAccountBinding>() {
    @Inject
    lateinit var viewModel: DeleteAccountViewModel

    /**
     * Reason id sent with the delete request. It stays null until a real reason is picked and goes
     * back to null when the placeholder is picked.
     */
    private var reasonSn: Int? = null
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityDeleteAccountBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        binding.tvContentDelete.text = getString(R.string.content_delete_account).toHtml()
        binding.tvCancel.apply {
            // OR-ing the underline flag into the current paintFlags keeps any flags already set on
            // the view.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvComplete.setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing MainActivity and clears the
            // activities above it. App.isDeleteAccount is set inside apply, so it is already true
            // before startActivity runs.
            startActivity(Intent(this@DeleteAccountActivity, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                App.isDeleteAccount = true
            })
        }

        binding.cvDeleteAccount.setOnClickListener {
            // Uses reasonSn as it is at click time, so a reason picked after the list loaded is
            // included.
            callAPI(DELETE_ACCOUNT, completeWithData = null)
        }

        binding.tvCancel.setOnClickListener { onBackPressed() }

        binding.cvBack.setOnClickListener { onBackPressed() }
    }


    override fun onReady() {
        super.onReady()
        // Runs on every onReady call, and each call attaches another LiveData observer through
        // callAPI.
        callAPI(GET_REASON_LIST, completeWithData = null)

    }

    /**
     * Builds the dropdown from the fetched reasons and keeps dropdown positions lined up with
     * reasonList for the item-click handler.
     */
    private fun initPinner(reasonList: List<ReasonForm>) {
        binding.apply {
            val listReason: ArrayList<String> = ArrayList()
            // The placeholder takes index 0, which moves every reason up by one. For example,
            // three reasons give four entries, and position 2 maps to reasonList[1].
            listReason.add(getString(R.string.select_reason_optional))
            reasonList.forEach { item ->
                listReason.add(item.reasonText)
            }

            // The reason section is hidden when the server returns no reasons.
            lnReason.visibility = if (reasonList.isNotEmpty()) View.VISIBLE else View.GONE

            if (listReason.isNotEmpty()) {
                val adapter = ArrayAdapter(
                    this@DeleteAccountActivity,
                    R.layout.item_reasons, listReason
                )
                autoComplete.setAdapter(adapter)
                // Clearing focus on both the field and its layout when the popup closes keeps the
                // input from staying highlighted.
                autoComplete.setOnDismissListener {
                    autoComplete.clearFocus()
                    textInputLayout.clearFocus()

                }
                // Position 0 is the "optional" placeholder entry
                autoComplete.setOnItemClickListener { _, _, position, _ ->
                    reasonSn = if (position == 0) null else reasonList[position - 1].reasonSn
                }
            }
        }
    }


    /**
     * Keys that callAPI compares to pick which request to make and observe.
     */
    companion object {
        private const val GET_REASON_LIST = "GET_REASON_LIST"
        private const val DELETE_ACCOUNT = "DELETE_ACCOUNT"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Calls super with the caller's complete callback but always passes null for completeWithData.
     * Retry buttons call callAPI again with the same key, so a retried delete uses the current
     * reasonSn. If buildPopupWarning returns null, the observer returns without showing anything.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((data: Any?) -> Unit)?
    ) {
        // super runs first, before the matching request is observed below.
        super.callAPI(apiKey, param, complete, null)
        if (apiKey == GET_REASON_LIST) {
            // Each status maps to an action: NETWORK and ERROR show a retry popup, LOADING and
            // COMPLETE toggle the spinner, and EXPIRE sends the user to login with REQUEST_LOGIN.
            viewModel.getReasonDeleteAccount().observe(this) {
                when (it.statusAPI) {
                    StatusAPI.NETWORK -> {
                        (buildPopupWarning(PopupWarning.NETWORK, object :
                            PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                callAPI(GET_REASON_LIST, completeWithData = null)
                            }
                        }) ?: return@observe).showPopUpWarning()
                    }
                    StatusAPI.SUCCESS -> {
                        // The dropdown is only built when the response carries a non-null data
                        // list. Otherwise the reason section keeps its layout state.
                        it.response?.data?.let { data ->
                            initPinner(data)
                        }
                    }
                    StatusAPI.ERROR -> {
                        (buildPopupWarning(PopupWarning.SERVER, object :
                            PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                callAPI(GET_REASON_LIST, completeWithData = null)
                            }
                        }) ?: return@observe).showPopUpWarning()
                    }
                    StatusAPI.LOADING -> {
                        showLoading()
                    }
                    StatusAPI.COMPLETE -> {
                        dismissLoading()
                    }
                    StatusAPI.EXPIRE -> {
                        (buildPopupWarning(PopupWarning.EXPIRE, object :
                            PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                            }
                        }) ?: return@observe).showPopUpWarning()
                    }
                    else -> {}
                }
            }
        } else if (apiKey == DELETE_ACCOUNT) {
            // reasonSn may be null here, meaning no reason was chosen.
            viewModel.deleteAccount(reasonSn).observe(this) {
                when (it.statusAPI) {
                    StatusAPI.NETWORK -> {
                        (buildPopupWarning(PopupWarning.NETWORK, object :
                            PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                callAPI(DELETE_ACCOUNT, completeWithData = null)
                            }
                        }) ?: return@observe).showPopUpWarning()
                    }
                    StatusAPI.SUCCESS -> {
                        // Success handling only runs when data is non-null. In that case the token
                        // is emptied, user and guest info are set to null, the social sign-ins are
                        // logged out, and the home page is flagged to reload.
                        it.response?.data?.let { _ ->
                            App.instance.sharedPref.tokenAccess = ""
                            App.instance.sharedPref.userInfo = null
                            logoutFacebookAndGoogle()
                            App.instance.sharedPref.isReloadHomePage = true
                            App.instance.sharedPref.guestInformation = null
                            // Hides the delete form and shows the success layout in the same
                            // activity instead of navigating away.
                            binding.lnDelete.visibility = View.GONE
                            binding.lnSuccess.visibility = View.VISIBLE
                        }
                    }
                    StatusAPI.ERROR -> {
                        (buildPopupWarning(PopupWarning.SERVER, object :
                            PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                callAPI(DELETE_ACCOUNT, completeWithData = null)
                            }
                        }) ?: return@observe).showPopUpWarning()
                    }
                    StatusAPI.LOADING -> {
                        showLoading()
                    }
                    StatusAPI.COMPLETE -> {
                        dismissLoading()
                    }
                    // An expired session sends the user to login and does not retry the delete.
                    StatusAPI.EXPIRE -> {
                        (buildPopupWarning(PopupWarning.EXPIRE, object :
                            PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                            }
                        }) ?: return@observe).showPopUpWarning()
                    }
                    else -> {}
                }
            }
        }

    }
}
