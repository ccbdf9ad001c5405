/*
 * Shows the invite-friend guideline or program text as HTML, loaded once the screen is ready, and
 * closes through a single path. getDataOtherScreen reads TARGET_ACTION from the intent into
 * mIsBackToMainPage. Both the close card and the back key call backToIntiveFriendPage, which
 * starts InviteFriendActivity when that flag is set and then always finishes. callAPI observes the
 * view model's LiveData and maps each API status to a UI reaction, and its retry popups re-enter
 * callAPI.
 */
package com.selvatix.hotel.activities.invitefrienddetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity
import com.selvatix.hotel.databinding.ActivityInviteFriendDetailBinding
import com.selvatix.hotel.models.form.InviteFriendForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.toHtml
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InviteFriendDetailActivity: Hilt_InviteFriendDetailActivity<ActivityInviteFriendDetailBinding>(), View.OnClickListener {
    @Inject
    lateinit var mViewModel: InviteFriendDetailViewModel
    /**
     * Defaults to false, so without a TARGET_ACTION extra, closing only finishes this screen.
     */
    private var mIsBackToMainPage = false

    override fun addControls(savedInstanceState: Bundle?) {
    }

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityInviteFriendDetailBinding::inflate
    }

    override fun getDataOtherScreen() {
        intent?.let {
            // Any positive value sets the flag, and zero, a negative value or a missing extra
            // (default 0) leave it false. For example, TARGET_ACTION=1 makes closing open
            // InviteFriendActivity first.
            mIsBackToMainPage = (it.getIntExtra("TARGET_ACTION", 0) > 0)
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvClose.setOnClickListener(this)
    }

    override fun onReady() {
        callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?,
    ) {
        when (apiKey) {
            "GET_INVITE_FRIEND_INFO" -> {
                // Each call, including each retry from a popup, adds a new observer tied to this
                // activity's lifecycle.
                mViewModel.getInviteFriendInfo().observe(this) {
                    when (it.statusAPI) {
                        StatusAPI.SUCCESS -> {
                            // A success with no response or null data leaves the shown content
                            // unchanged.
                            it.response?.let { response ->
                                response.data?.let { data ->
                                    updateUI(data)
                                }
                            }
                        }

                        StatusAPI.ERROR -> {
                            it.errorList?.let {
                                // Only the first error message is toasted, and the server popup
                                // below is built even when the list is null or empty.
                                if (it.size > 0) showShortToast(it[0].message)
                            }
                            buildPopupWarning(PopupWarning.SERVER, onSingleButtonClicked = {
                                callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
                            })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.COMPLETE -> {
                            // Loading is dismissed only on COMPLETE, and the other statuses do not
                            // touch it.
                            dismissLoading()
                        }

                        StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK, onSingleButtonClicked = {
                                callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
                            })?.let {
                                it.showPopUpWarning()
                            }
                        }

                        StatusAPI.EXPIRE -> {
                            // An expired session leads to the login screen instead of a retry of
                            // this request.
                            buildPopupWarning(PopupWarning.EXPIRE, onSingleButtonClicked = {
                                requestLoginActivity()
                            })?.let { it.showPopUpWarning() }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun updateUI(inviteFriendForm: InviteFriendForm) {
        // With a coupon, the program content is shown in place of the guideline when present
        var content = inviteFriendForm.getGuideLine()
        inviteFriendForm.couponSn?.let {
            // A null couponSn skips this step, so the guideline is shown even when program content
            // exists.
            content = inviteFriendForm.getProgramContent() ?: content
        }
        binding.tvContent.text = content.toHtml()
    }

    private fun backToIntiveFriendPage() {
        if (mIsBackToMainPage) {
            val intent = Intent(this, InviteFriendActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.cvClose.id -> backToIntiveFriendPage()
        }
    }

    override fun onBackPressed() {
        backToIntiveFriendPage()
    }

}
