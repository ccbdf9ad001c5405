/*
 * Shows the recent bookings fetched through the injected view model and returns the room type the
 * user picks to the caller. callAPI with the key GET_RECENT_BOOKING is the single entry point. It
 * checks login, requests bookings and reacts to each status the returned LiveData emits. Failures
 * either close the screen or show a warning popup. The popup's button retries, or, for an expired
 * session, opens sign-in through mResultLoginLaucher, whose result retries or closes. On success
 * initRcv builds the list, and a row tap ends the activity with RESULT_OK and that row's
 * roomTypeSn.
 */
package com.selvatix.hotel.activities.recentbooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityRecentBookingBinding
import com.selvatix.hotel.models.form.InstantBookingForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.viewbinding.ViewBinding

@AndroidEntryPoint
class RecentBookingActivity : Hilt_RecentBookingActivity<ActivityRecentBookingBinding>() {
    /**
     * Hands over the generated binding's inflate function as the factory for
     * ActivityRecentBookingBinding.
     */
    override fun inflating(): (LayoutInflater) -> ActivityRecentBookingBinding {
        return ActivityRecentBookingBinding::inflate
    }

    @Inject
    lateinit var viewModel: RecentBookingViewModel

    // Reloads the list after a successful sign-in, otherwise closes the screen
    val mResultLoginLaucher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            callAPI("GET_RECENT_BOOKING")
        } else {
            finish()
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // Loads the list right away; a missing login is handled inside callAPI rather than here.
        callAPI("GET_RECENT_BOOKING")
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Only GET_RECENT_BOOKING is handled, so any other key does nothing, and param and both
     * callbacks are not used.
     */
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        when (apiKey) {
            "GET_RECENT_BOOKING" -> {
                // When not logged in, no request is made; sign-in is launched instead, and its
                // result decides between reloading and finishing.
                if (Utils.isLogin()) {
                    // Asks the view model for bookings, passing 5 under the "limit" key.
                    val recentBooking = viewModel.getRecentBookings(hashMapOf("limit" to 5))
                    // Observed with the activity as lifecycle owner, so delivery stops once the
                    // activity is destroyed.
                    recentBooking.observe(this) {
                        when (it.statusAPI) {
                            ResultAPI.StatusAPI.LOADING -> {
                                showLoading()
                            }
                            ResultAPI.StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }
                            ResultAPI.StatusAPI.ERROR -> {
                                // A non-null error list shows its first message as a toast and
                                // closes the screen; a non-null but empty list leaves the screen
                                // as it is, with no popup.
                                if (it.errorList != null) {
                                    if (it.errorList!!.size > 0) {
                                        showShortToast(it.errorList!![0].message)
                                        finish()
                                    }
                                } else {
                                    // Without an error list, the failure is shown as a server
                                    // warning: the button retries the request and tapping outside
                                    // acts like back.
                                    buildPopupWarning(PopupWarning.SERVER, object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("GET_RECENT_BOOKING")
                                        }

                                        override fun onClickOutside(dialog: PopupWithIconDialog) {
                                            super.onClickOutside(dialog)
                                            onBackPressed()
                                        }
                                    })?.let {
                                        it.showPopUpWarning()
                                    }
                                }
                            }
                            ResultAPI.StatusAPI.NETWORK -> {
                                buildPopupWarning(PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("GET_RECENT_BOOKING")
                                    }

                                    override fun onClickOutside(dialog: PopupWithIconDialog) {
                                        super.onClickOutside(dialog)
                                        onBackPressed()
                                    }
                                })?.let {
                                    it.showPopUpWarning()
                                }
                            }
                            ResultAPI.StatusAPI.EXPIRE -> {
                                buildPopupWarning(PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // The session has expired, so the button opens sign-in;
                                        // the launcher then reloads on RESULT_OK or closes the
                                        // screen otherwise.
                                        mResultLoginLaucher.launch(Intent(this@RecentBookingActivity, SignInActivity::class.java))
                                    }

                                    override fun onClickOutside(dialog: PopupWithIconDialog) {
                                        super.onClickOutside(dialog)
                                        onBackPressed()
                                    }
                                })?.let {
                                    it.showPopUpWarning()
                                }
                            }

                            ResultAPI.StatusAPI.SUCCESS -> {
                                // Only a response with non-null data fills the list; any other
                                // success result leaves the screen unchanged.
                                if (it.response != null && it.response!!.data != null) {
                                    initRcv(it.response!!.data!!)

                                }
                            }
                            else -> {}
                        }
                    }
                } else {
                    mResultLoginLaucher.launch(Intent(this, SignInActivity::class.java))
                }
            }
        }
    }

    private fun initRcv(instantBookingForms: List<InstantBookingForm>) {
        binding.rcvRecentBooking.apply {
            layoutManager = LinearLayoutManager(this@RecentBookingActivity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            // Tapping a row returns its roomTypeSn under ROOM_TYPE_SN with RESULT_OK and closes
            // the screen.
            adapter = RecentBookingAdapter(instantBookingForms){
                val bundle = Intent()
                bundle.putExtra("ROOM_TYPE_SN", it.roomTypeSn)
                setResult(RESULT_OK, bundle)
                finish()


            }

        }


    }
}
