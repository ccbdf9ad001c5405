/*
 * ConversationsActivity shows a single Q&A thread on screen and sends replies to it.
 * getDataOtherScreen reads the thread's sn, and onReady then asks callAPI for QA_DETAIL, which
 * fills the title and the message list. The send button asks callAPI for REPLY_QA, which appends
 * the returned message and sets the screen's result. Both requests go through observeResult, which
 * maps each API status to a loading state, a toast or a popup. Retry popups replay the same key
 * and param, and an expired session sends the user to login, whose result comes back to
 * onActivityResult.
 */
package com.selvatix.hotel.activities.conservations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.conservations.adapters.ConversationsAdapter
import com.selvatix.hotel.databinding.ActivityConversationsBinding
import com.selvatix.hotel.models.form.CounselingForm
import com.selvatix.hotel.models.request.CounselingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.hideKeyboard
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One Q&A thread: its title and messages, the user's on the right and the staff's on the left,
 * and a box to reply. The thread's sn comes as QA_SN, from the Q&A list or a counseling push.
 * Once a reply is sent the screen's result is RESULT_OK, so the list reloads its last reply.
 */
@AndroidEntryPoint
class ConversationsActivity : Hilt_ConversationsActivity<ActivityConversationsBinding>(), View.OnClickListener {
    /**
     * Injected by the Hilt base class once the context is available, before any request is made.
     */
    @Inject
    lateinit var viewModel: ConversationsViewModel

    private val conversationsAdapter by lazy { ConversationsAdapter() }

    /**
     * Falls back to 0 when the intent has no extra. The same value is sent in both requests and
     * returned in the result.
     */
    private var qaSn: Long = 0

    /**
     * The screen's own copy of the thread. A detail load replaces its contents, a reply appends to
     * it, and the adapter is always given the whole list.
     */
    private val lstCounseling = mutableListOf<CounselingForm>()

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityConversationsBinding::inflate

    override fun getDataOtherScreen() {
        // A null intent or a missing extra both give 0.
        qaSn = intent?.getLongExtra(ParamsConstant.QA_SN, 0L) ?: 0L
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvConservations.adapter = conversationsAdapter
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener(this)
        binding.cvSend.setOnClickListener(this)
    }

    override fun onReady() {
        callAPI(QA_DETAIL, completeWithData = null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> finish()
            R.id.cvSend -> {
                // A blank message is not sent.
                val content = binding.edtInputConversation.text.toString().trim()
                // For example, "   " trims to "", so no request is made.
                if (content.isNotEmpty()) {
                    callAPI(REPLY_QA, CounselingRequest(counselingSn = qaSn, content = content), completeWithData = null)
                }
            }
        }
    }

    private fun showMessages() {
        // Scrolls to the newest message. The scroll is skipped when the list is empty, because
        // size - 1 would then be -1.
        conversationsAdapter.fillData(lstCounseling)
        if (lstCounseling.isNotEmpty()) binding.rcvConservations.scrollToPosition(lstCounseling.size - 1)
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        // Any key other than the two constants does nothing. param is passed along to
        // observeResult so that a retry can resend the same request.
        when (apiKey) {
            // Each call observes a new LiveData. The list is cleared before refilling, so a reload
            // after signing in again does not duplicate messages.
            QA_DETAIL -> viewModel.getQADetail(mapOf("counselingSn" to qaSn)).observeResult(apiKey, param) { form ->
                binding.tvTitle.text = form.title
                lstCounseling.clear()
                lstCounseling.addAll(form.counselingDetails)
                showMessages()
            }
            // Only the message the server returns is appended, and the thread is not reloaded.
            REPLY_QA -> viewModel.replyQA(param as CounselingRequest).observeResult(apiKey, param) { form ->
                form?.let { lstCounseling.add(it) }
                showMessages()
                binding.edtInputConversation.setText("")
                hideKeyboard()
                // Set after every successful reply, so the caller learns which thread changed.
                setResult(Activity.RESULT_OK, Intent().putExtra(ParamsConstant.QA_SN, qaSn))
            }
        }
    }

    /**
     * Observes with this activity as the lifecycle owner, so updates stop once the activity is
     * destroyed. onSuccess receives the response's data only when that data is non-null.
     */
    private fun <T> LiveData<ResultAPI<ResponseData<T>>>.observeResult(apiKey: String, param: Any?, onSuccess: (T) -> Unit) {
        observe(this@ConversationsActivity) { result ->
            when (result.statusAPI) {
                StatusAPI.LOADING -> showLoading()
                StatusAPI.COMPLETE -> dismissLoading()
                // A success with null data calls nothing, so the screen stays unchanged.
                StatusAPI.SUCCESS -> result.response?.data?.let { onSuccess(it) }
                StatusAPI.ERROR -> {
                    // A message from the server is shown as is; otherwise the request can be retried.
                    val message = result.errorList?.firstOrNull()?.message
                    if (!message.isNullOrEmpty()) showShortToast(message)
                    else buildPopupWarning(PopupWarning.SERVER) { callAPI(apiKey, param, completeWithData = null) }?.showPopUpWarning()
                }
                // The retry repeats the same key and param, so a failed reply is resent with the
                // same content.
                StatusAPI.NETWORK -> buildPopupWarning(PopupWarning.NETWORK) {
                    callAPI(apiKey, param, completeWithData = null)
                }?.showPopUpWarning()
                // Opens the login screen, and what happens next is decided in onActivityResult.
                StatusAPI.EXPIRE -> buildPopupWarning(PopupWarning.EXPIRE) {
                    requestLoginActivity()
                }?.showPopUpWarning()
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from signing in again: the thread is loaded anew, or the screen closes.
        if (requestCode == ParamsConstant.REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_OK) callAPI(QA_DETAIL, completeWithData = null) else finish()
        }
    }

    companion object {
        /**
         * These keys are matched only by callAPI's when, and the same key is passed back to
         * observeResult for retries.
         */
        private const val QA_DETAIL = "QA_DETAIL"
        private const val REPLY_QA = "REPLY_QA"
    }
}
