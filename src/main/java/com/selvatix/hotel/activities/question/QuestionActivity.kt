/*
 * Screen where the user writes a question about a booking and submits it. The booking id from the
 * caller prefills the title. One text watcher keeps a character counter and the send button's
 * state in step with both fields. Send builds a CounselingRequest that callAPI passes to
 * QuestionViewModel, and the returned LiveData drives the loading indicator; on success the screen
 * closes with RESULT_OK.
 */
package com.selvatix.hotel.activities.question

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.viewbinding.ViewBinding

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ActivityQuestionBinding
import com.selvatix.hotel.models.request.CounselingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class QuestionActivity : Hilt_QuestionActivity<ActivityQuestionBinding>(), View.OnClickListener {
    @Inject
    lateinit var viewModel: QuestionViewModel


    /**
     * The default is an empty string, so a bundle without TITLE_QA still writes the prefix: "123"
     * gives "Booking ID: 123", and a missing key gives "Booking ID: ".
     */
    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent?.extras?.let { bundle ->
            val title = bundle.getString("TITLE_QA", "")
            title?.let {
                binding.edtTitleQuestion.setText("Booking ID: $title")
            }
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {

    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Runs once before any typing, so the send state matches the prefilled title and the empty
        // comment (not selected) from the start.
        controlButtonSend()
        binding.edtTitleQuestion.addTextChangedListener(textWatcher)
        binding.edtCommentQuestion.addTextChangedListener(textWatcher)
        binding.cvBack.setOnClickListener(this)
        binding.cvSend.setOnClickListener(this)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Both fields share this watcher, so focus decides which one changed; only comment
            // edits update the counter, e.g. "42/1000".
            if (binding.edtCommentQuestion.isFocused) {
                binding.tvCountCharacter.text = String.format((s?.length ?: 0).toString() + "/1000")
            }
        }

        override fun afterTextChanged(s: Editable?) {
            controlButtonSend()
        }
    }

    private fun controlButtonSend() {
        // isSelected acts as the send-enabled flag: it is true only when both fields hold a
        // non-whitespace character, so a title of "   " leaves it false.
        binding.cvSend.isSelected = !(binding.edtTitleQuestion.text?.isEmpty() == true || binding.edtTitleQuestion.text?.isBlank() == true) && !(binding.edtCommentQuestion.text?.isEmpty() == true || binding.edtCommentQuestion.text?.isBlank() == true)
    }

    /**
     * Function use call api
     * @param apiKey is key api
     * @param param is param request api
     */
    override fun callAPI(
        apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?
    ) {
        // For CREATE_QA, param must be a CounselingRequest or the cast throws; other keys do
        // nothing. The observer is bound to this activity's lifecycle.
        when (apiKey) {
            "CREATE_QA" -> {
                viewModel.createQA(param as CounselingRequest).observe(this) { api ->
                    when (api.statusAPI) {
                        ResultAPI.StatusAPI.LOADING -> showLoading()
                        ResultAPI.StatusAPI.COMPLETE -> dismissLoading()
                        // Reports success to the caller through the result code and closes the
                        // screen; any other status falls to the empty branch.
                        ResultAPI.StatusAPI.SUCCESS -> {
                            setResult(RESULT_OK)
                            finish()
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    override fun inflating(): (LayoutInflater) -> ActivityQuestionBinding {
        return ActivityQuestionBinding::inflate
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }
            R.id.cvSend -> {
                // Tapping while the flag is false shows a short toast instead of sending.
                if (binding.cvSend.isSelected) {
                    // The title field's text is sent as the title.
                    val counselingRequest = CounselingRequest(
                        title = binding.edtTitleQuestion.text.toString(),
                        content = binding.edtCommentQuestion.text.toString()
                    )
                    callAPI("CREATE_QA", counselingRequest, completeWithData = null)
                } else {
                    Toast.makeText(this, "Không được để trống!", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {

            }
        }
    }
}
