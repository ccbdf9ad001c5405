/*
 * Shows a four-box passcode entry dialog backed by one hidden edit field: each text change in that
 * field is spread across the four boxes, and the fourth character hands the whole code to the
 * listener. A three-minute countdown started from show keeps the resend action dimmed and ignored
 * until it finishes. The listener is a lateinit read directly on cancel, resend and completion, so
 * setListener must run before any of those. showError and the resend click clear both the boxes
 * and the field, and the watcher then moves the highlight back to the first box.
 */
package com.selvatix.hotel.utils.views.dialog

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogPasscodeBinding
import com.selvatix.hotel.services.SmsOTPReceiver
import com.selvatix.hotel.utils.extensions.formatMobile
import com.selvatix.hotel.utils.tracking.AmplitudeUtils

class PassCodeDialog(private val mActivity: Activity, private val mobile: String) :
    BaseDialog<DialogPasscodeBinding>(mActivity) {
    private lateinit var listener: PassCodeDialogListener

    /**
     * Every callback defaults to a no-op, so a caller overrides only the ones it needs.
     */
    open class PassCodeDialogListener {
        open fun onCancel(passCodeDialog: PassCodeDialog) {}
        open fun onResult(result: String) {}
        open fun onResend() {}
    }

    fun setListener(listener: PassCodeDialogListener) {
        this.listener = listener
    }

    override fun inflating(): (LayoutInflater) -> ViewBinding = DialogPasscodeBinding::inflate

    override fun loadData() {
        val binding = binding
        // The back button cannot close the dialog, so the cancel card is the user's only way to
        // reach onCancel.
        setCancelable(false)
        // nghe mã OTP từ SMS
        SmsOTPReceiver().setListener(object : SmsOTPReceiver.SmsOTPReceiverListener {
            override fun onResult(otp: String) {
                // Setting the whole code at once gives the watcher a four-character text while box
                // three is still empty, so the four-character branch fills all boxes in one pass.
                binding.edtTemp.setText(otp)
                binding.edtTemp.setSelection(binding.edtTemp.text.length)
            }
        })

        binding.tvMobile.text = mobile.formatMobile()
        // Dims the resend action; the click handler below treats any alpha other than 1 as
        // disabled until the timer's onFinish restores it.
        setAlphaResendCode()
        setFocus()

        // Tapping the row of boxes refocuses the hidden field and reopens the keyboard.
        binding.lnNumbers.setOnClickListener { setFocus() }

        setSelectBox(binding.tvCode1)
        // xử lí logic chính
        handleLogic()
        binding.cvCancel.setOnClickListener { listener.onCancel(this@PassCodeDialog) }
        binding.tvSendCode.setOnClickListener {
            if (binding.tvSendCode.alpha != 1f) return@setOnClickListener
            // Clearing the field fires the watcher with length 0, which empties box one and
            // highlights it before onResend runs.
            refreshInput()
            hideErrorMessage()
            listener.onResend()
        }
    }

    fun setAlphaResendCode() {
        binding.tvSendCode.alpha = 0.5f
    }

    private fun handleLogic() {

        val binding = binding
        binding.edtTemp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The text length picks the box: typing "7" then "3" gives length 2, so box two shows
            // "3" and box three is blanked and highlighted. Deleting from 3 to 2 characters runs
            // the same branch, which blanks box three and moves the highlight back. Lengths above
            // 4 match no branch and leave the boxes unchanged.
            override fun afterTextChanged(s: Editable?) {
                val lastText: CharSequence? = s?.takeLast(1)
                val length: Int? = s?.toString()?.length

                when (length) {
                    0 -> {
                        binding.tvCode1.text = ""
                        setSelectBox(binding.tvCode1)
                    }
                    1 -> {
                        binding.tvCode1.text = lastText
                        binding.tvCode2.text = ""
                        setSelectBox(binding.tvCode2)
                    }
                    2 -> {
                        binding.tvCode2.text = lastText
                        binding.tvCode3.text = ""
                        setSelectBox(binding.tvCode3)
                    }
                    3 -> {
                        binding.tvCode3.text = lastText
                        binding.tvCode4.text = ""
                        setSelectBox(binding.tvCode4)
                    }
                    4 -> {
                        // An empty box three at length 4 means the text arrived in one step, as
                        // from the SMS callback, so all four characters are copied. Normal typing
                        // has already filled box three, so only the last character is needed.
                        if (TextUtils.isEmpty(binding.tvCode3.text.toString())) {
                            binding.tvCode1.text = s!![0].toString()
                            binding.tvCode2.text = s[1].toString()
                            binding.tvCode3.text = s[2].toString()
                            binding.tvCode4.text = s[3].toString()
                        } else {
                            binding.tvCode4.text = lastText
                        }
                        // With no argument, no box stays highlighted.
                        setSelectBox()
                        binding.tvMessageVerify.visibility = View.GONE
                        // Fires every time the text length becomes 4, passing the full field text.
                        listener.onResult(binding.edtTemp.text.toString())
                    }
                }
            }
        })
    }

    private fun setFocus() {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.edtTemp.requestFocus()
        // Posting delays showSoftInput until the view has processed the focus request.
        binding.edtTemp.post { imm.showSoftInput(binding.edtTemp, InputMethodManager.SHOW_IMPLICIT) }
    }

    override fun addEvents() {}

    fun setSelectBox(tvSelected: TextView? = null) {
        // Boxes are matched by view id; a null argument matches none, so every box is deselected.
        binding.tvCode1?.isSelected = tvSelected?.id == binding.tvCode1?.id
        binding.tvCode2?.isSelected = tvSelected?.id == binding.tvCode2?.id
        binding.tvCode3?.isSelected = tvSelected?.id == binding.tvCode3?.id
        binding.tvCode4?.isSelected = tvSelected?.id == binding.tvCode4?.id
    }

    /**
     * Replaces the number set in loadData with this argument, formatted; the default passes an
     * empty string to formatMobile.
     */
    fun showDialog(mobile: String = "") {
        show()
        binding.tvMobile.text = mobile.formatMobile()
        AmplitudeUtils.clickInputOtp(mobile)
    }
    private var timer: CountDownTimer? = null
    /**
     * Remaining countdown in milliseconds: updated on each tick, set to 0 on finish, and 0 also
     * before the first show.
     */
    private var millisInFuture = 0L

    override fun show() {
        super.show()
        // Zero means never started or already finished, so the count restarts at 180000 ms, three
        // minutes.
        millisInFuture = if (millisInFuture == 0L)
            180000L else
            millisInFuture
        // Reopening while the count is still running leaves millisInFuture at a mid value such as
        // 95000, so neither branch runs and the existing timer keeps counting.
        if (timer == null) {
            timer = object : CountDownTimer(millisInFuture, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    millisInFuture = millisUntilFinished
                    // For example, 125000 ms gives 2 minutes and 5 seconds, shown as "02:05".
                    val minutes = millisUntilFinished / 1000 / 60
                    val seconds = millisUntilFinished / 1000 % 60
                    binding.tvTime.text = "${minutes.toString().padStart(2, '0')}:${
                        seconds
                            .toString().padStart(2, '0')
                    }"
                }

                override fun onFinish() {
                    binding.tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
                    binding.tvSendCode.alpha = 1f
                    millisInFuture = 0L
                }
            }
            binding.tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            timer?.start()
        } else if (millisInFuture == 180000L) {
            // bộ đếm đã kết thúc trước đó, chạy lại từ đầu
            binding.tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            // A restarted CountDownTimer runs again for the duration it was built with, not for
            // the current millisInFuture.
            timer?.start()
        }
    }

    fun showError(message: String) {
        binding.tvMessageVerify.text = message
        binding.tvMessageVerify.visibility = View.VISIBLE
        // The error text stays visible after clearing, because the watcher hides it only once four
        // characters are entered.
        refreshInput()
    }

    fun refreshInput() {
        binding.tvCode1.text = ""
        binding.tvCode2.text = ""
        binding.tvCode3.text = ""
        binding.tvCode4.text = ""
        binding.edtTemp.text.clear()
    }

    private fun hideErrorMessage() {
        binding.tvMessageVerify.text = ""
        binding.tvMessageVerify.visibility = View.GONE
    }
}
