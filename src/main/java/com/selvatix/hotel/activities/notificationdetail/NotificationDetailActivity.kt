/*
 * Shows one notice: it reads a serial number from the launching intent, asks the view model to
 * load that notice, and renders the result as a header text plus a web-view body. addControls
 * sends the request through callAPI, whose "GET_NOTIFICATION" branch casts the parameter map and
 * hands it to getNoticeDetail. addEvents collects the view model's state flow and reacts to each
 * state. Network and server failures offer a retry with the same query, expiry leads to login, and
 * success calls updateNoticeDetail.
 */
package com.selvatix.hotel.activities.notificationdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityNotificationDetailBinding
import com.selvatix.hotel.models.form.NotifForm
import com.selvatix.hotel.repository.remote.v2.GetNoticeDetailState
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.setDataToWebView
import com.selvatix.hotel.utils.extensions.setUpWebView
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.toHtml
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationDetailActivity :
    Hilt_NotificationDetailActivity<ActivityNotificationDetailBinding>() {
    @Inject
    lateinit var mViewModel: NotificationDetailViewModel

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityNotificationDetailBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        intent?.let {
            // -1 means no notice serial number was passed in
            val appNoticeSn = it.getLongExtra("TARGET_SN", -1)
            // Nothing is requested when the extra is missing, but the web view below is still set
            // up.
            if (appNoticeSn != -1L) {
                hashMapOf<String, Any>().apply {
                    put("appNoticeSn", appNoticeSn)
                    // callAPI casts this map to MutableMap<String, Any>, so the parameter must
                    // stay a String-keyed map.
                    callAPI("GET_NOTIFICATION", this@apply, completeWithData = null)
                }
            }
        }

        binding.wvContent.apply {
            // A colour value of 0 is fully transparent, so the activity background shows behind
            // the page.
            setBackgroundColor(0)
            setUpWebView()
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Collection runs inside lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            mViewModel.getNoticeDetailState.collect {
                when (it) {
                    is GetNoticeDetailState.Network -> buildPopupWarning(
                        popupWarning = PopupWarning.NETWORK,
                        onSingleButtonClicked = {
                            mViewModel.getNoticeDetail(it.query)
                        }
                    )?.let { dialog -> dialog.showPopUpWarning() }

                    is GetNoticeDetailState.Success -> {
                        it.data?.let { noticeForm ->
                            updateNoticeDetail(noticeForm)
                        }
                    }

                    is GetNoticeDetailState.Error -> {
                        // An error carrying a message only produces a toast; a null error falls
                        // through to the retry popup.
                        it.error?.let { errorFormString ->
                            showShortToast(errorFormString.message)
                        } ?: run {
                            buildPopupWarning(
                                popupWarning = PopupWarning.SERVER,
                                onSingleButtonClicked = {
                                    mViewModel.getNoticeDetail(it.query)
                                }
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }
                    }

                    is GetNoticeDetailState.Expired -> buildPopupWarning(
                       popupWarning = PopupWarning.EXPIRE,
                        onSingleButtonClicked = {
                            requestLoginActivity()
                        })?.let { dialog -> dialog.showPopUpWarning() }

                    else -> {}
                }
            }
        }
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?,
    ) {
        // Any other key is ignored without effect.
        when (apiKey) {
            "GET_NOTIFICATION" -> {
                mViewModel.getNoticeDetail(param as MutableMap<String, Any>)
            }
        }
    }

    fun updateNoticeDetail(notifForm: NotifForm) {
        // The title is converted with toHtml and trimmed, and a null title counts as empty. For
        // example, a title of "   " trims to empty, so the header container is hidden instead of
        // showing blank text.
        if ((notifForm.title?.toHtml()?.trim() ?: "").isEmpty()) {
            binding.cstNotice.visibility = View.GONE
        } else {
            binding.tvMessage.text = (notifForm.title?.toHtml()?.trim() ?: "")
        }
        // Null content becomes an empty string, so the web view is always given data.
        binding.wvContent.setDataToWebView(notifForm.content ?: "")
    }
}
