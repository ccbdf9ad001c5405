/*
 * Runs a two-stage phone verification sheet: first a mobile-number entry with per-country length
 * checks, then a one-time-code entry with a three-minute resend countdown. The sheet makes no
 * requests itself. Continue, resend, code entry, country change and dismissal are handed out
 * through the listenner lambdas, and public methods such as showLoading, showInputCode,
 * showErrorCode and changeCountryCode update it from outside. The timer and millisInFuture fields
 * carry the countdown between showVerifyCode calls until dismiss cancels it. onCreateDialog forces
 * the sheet to full screen height, expanded and not draggable.
 */
package com.selvatix.hotel.activities.roomdetail

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.DialogFragment

import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseBottomSheetDialogFragment
import com.selvatix.hotel.databinding.LayoutBottomSheetVerifyNumberBinding
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class VerifyMobileBottomSheet(parentContext: Context? = null) :
    BaseBottomSheetDialogFragment<LayoutBottomSheetVerifyNumberBinding>() {
    companion object {
        const val TAG = "VerifyMobileBottomSheetV2"
    }

    // The fragment manager recreates the sheet through its no-argument constructor; that one uses
    // the context it is attached to.
    private val mContext: Context by lazy { parentContext ?: requireContext() }

    /**
     * Assigned in onCreateDialog, so reading it before the dialog exists throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Called from the resend link's click with the digits currently in the mobile input.
     */
    var listennerActionResendCode: ((mobile: String) -> Unit)? =
        null

    /**
     * Called from the continue button or the keyboard's Next action, and only after
     * validateMobile(true) has passed.
     */
    var listennerActionSendVerificationCode: ((mobile: String) -> Unit)? =
        null

    /**
     * Receives whatever code otpView passes to its own verify listener.
     */
    var listennerActionVerifyMobile: ((code: String) -> Unit)? = null

    var listennerActionChangeCountry: (() -> Unit)? = null

    /**
     * Called after super.dismiss() on each call of the overridden dismiss, including the back
     * button and the restore path in onViewCreated.
     */
    var listennerActionDismiss: (() -> Unit)? = null //dismiss layout

    /**
     * Null until the code stage is first shown, and set back to null by dismiss.
     */
    private var timer: CountDownTimer? = null
    /**
     * Remaining countdown in milliseconds, refreshed on every tick. 0 means no countdown has run
     * yet or the last one finished.
     */
    private var millisInFuture = 0L
    override fun inflating(): (LayoutInflater) -> LayoutBottomSheetVerifyNumberBinding =
        LayoutBottomSheetVerifyNumberBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogFragment)
        // Sets the first-stage title, loads the processing image into the loading overlay and
        // raises the keyboard on the mobile input.
        initData()
        addEvens()
        // Recreated by the fragment manager (rotation, process restore), the sheet has lost its
        // listeners, and the screen no longer holds it, so it closes.
        if (savedInstanceState != null) dismiss()
    }


    fun initData() = with(binding) {
        tvTitle.text = mContext.getString(R.string.us01_booking_with_phone_number)

        Glide.with(mContext).load(R.drawable.processing).into(imgProcess)
        inputMobileNumber.showKeyboard()
    }


    fun addEvens() =
        with(binding) {
            cvBack.setOnClickListener {
                dismiss()
            }

            // Validation shows its error message here, so a tap on an invalid number explains why
            // nothing was sent.
            btnContinue.setOnClickButton {
                if (validateMobile(true)) {
                    inputMobileNumber.hideKeyboard()
                    listennerActionSendVerificationCode?.invoke(inputMobileNumber.getMobile())
                }
            }

            inputMobileNumber.listennerActionChangeCountry = {
                listennerActionChangeCountry?.invoke()
            }

            otpView.listennerActionVerifyMobile = {
                listennerActionVerifyMobile?.invoke(it)
            }

            // Returns true only when it sent the number, so other IME actions and invalid input
            // keep the default editor behaviour.
            inputMobileNumber.setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_NEXT && validateMobile(true)
                ) {
                    inputMobileNumber.hideKeyboard()
                    listennerActionSendVerificationCode?.invoke(inputMobileNumber.getMobile())
                    handled = true
                }
                handled
            }

            inputMobileNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Re-checks the button after every edit without showing an error, so typing
                // doesn't flash messages.
                override fun afterTextChanged(s: Editable?) {
                    shouldEnableButton()
                }

            })
        }

    /**
     * Clears the code boxes before showing the message, so the user re-enters the code from empty.
     */
    fun showErrorCode(string: String) {
        binding.otpView.refreshInput()
        binding.otpView.showError(string)
    }

    fun showLoading() {
        binding.rltLoading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.rltLoading.visibility = View.GONE
    }

    /**
     * The valid length depends on the country code (9–10 digits for +84, otherwise 5–15), so the
     * button state is re-evaluated after a switch.
     */
    fun changeCountryCode(countryForm: CountryForm) {
        binding.inputMobileNumber.changeCountryCode(countryForm)
        shouldEnableButton()
    }

    /**
     * Any exception while reading the input yields null instead of propagating.
     */
    val countryForm: CountryForm?
        get() {
            return try {
                binding.inputMobileNumber.countryForm
            } catch (e: Exception) {
                null
            }
        }
    val countryCodeWithoutPlus: String?
        get() {
            return try {
                binding.inputMobileNumber.getCountryCodeWithoutPlus()
            } catch (e: Exception) {
                null
            }
        }

    private fun shouldEnableButton() {
        // Passing false suppresses the message, but a valid number still clears an error shown
        // earlier.
        binding.btnContinue.isActive = validateMobile(false)
        binding.inputMobileNumber.showDeleteIcon()
    }

    fun showInputCode() {
        // Skips the switch when the code stage is already visible, so repeated calls don't restart
        // the countdown handling or clear a code being typed.
        if (binding.rltInputCode.visibility != View.VISIBLE) {
            showVerifyCode()
        }
    }

    fun showVerifyCode() {
        with(binding)
        {
            // Shows the code and number with a space, e.g. "+84 912345678".
            tvNumber.text =
                "${inputMobileNumber.getCountryCode()} ${inputMobileNumber.getMobile()}"
            tvTitle.text = mContext.getString(R.string.verify_your_phone_number)
            tvResendCode.spannableEditor(
                mContext.getString(R.string.send_code),
                mContext.getString(R.string.send_code),
                R.color.color_primary,
                R.font.open_sans_semi_bold,
                isUnderline = true,
                listenerClick = {
                    listennerActionResendCode?.invoke(inputMobileNumber.getMobile())
                })
            rltInputCode.visibility = View.VISIBLE
            lnInputMobile.visibility = View.GONE
            // 180000 ms is three minutes. A nonzero value means a countdown is already underway.
            if (millisInFuture == 0L) {
                millisInFuture = 180000
            }

            if (timer == null) {
                // Ticks every second. For millisUntilFinished = 125000: seconds = 125, minutes
                // "02", secondsLeft "05", so the label ends in "02:05".
                timer = object : CountDownTimer(millisInFuture, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        millisInFuture = millisUntilFinished
                        val seconds = millisUntilFinished / 1000
                        val minutes = (seconds / 60).toString().padStart(2, '0')
                        val secondsLeft = (seconds % 60).toString().padStart(2, '0')

                        tvTimer.text =
                            "${mContext.getString(R.string.request_to_send_a_new_code_in)} $minutes:$secondsLeft"
                    }

                    override fun onFinish() {
                        tvResendCode.visibility = View.VISIBLE
                        tvTimer.visibility = View.GONE
                        // Resetting to 0 lets the next showVerifyCode begin a fresh three-minute
                        // countdown.
                        millisInFuture = 0L
                    }
                }.start()
            } else if (millisInFuture == 180000L && timer != null) {
                timer?.start()
            }

            // Runs on every call, so the resend link stays hidden until onFinish shows it again.
            binding.tvResendCode.visibility = View.GONE
            binding.tvTimer.visibility = View.VISIBLE
            refreshInput()

            // Focus moves to the code input one second after the layout switches to it (unless a
            // code read or typed sooner has closed the sheet by then).
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) binding.otpView.setFocus()
            }, 1000)
        }
    }


    private fun refreshInput() {
        binding.otpView.refreshInput()
    }

    private fun validateMobile(showError: Boolean = true): Boolean {
        var string = ""
        // getMobile is the local number without the country code, which getCountryCode supplies
        // separately.
        val mobile = binding.inputMobileNumber.getMobile()
        val countryCode = binding.inputMobileNumber.getCountryCode()
        string = if (mobile.isEmpty()) {
            mContext.getString(R.string.message_mobile_required)
        } else {
            when {
                //Nếu là sdt Việt -> cho nhập 9 đến 10 ký tự
                countryCode == "+84" && (mobile.length > 10 || mobile.length < 9) -> mContext.getString(
                    R.string.The_phone_number_you_entered_is_not_valid
                )
                // Any code other than +84 accepts 5 to 15 digits. E.g. "1234" fails and "12345"
                // passes.
                countryCode != "+84" && (mobile.length > 15 || mobile.length < 5) -> mContext.getString(
                    R.string.The_phone_number_you_entered_is_not_valid
                )
                else -> {
                    ""
                }
            }
        }

        if (string.isNotEmpty()) {
            if (showError) {
                binding.inputMobileNumber.showError(string)
            }
        } else {
            binding.inputMobileNumber.hideError()
        }

        // An empty message means the number passed. This is the only success signal.
        return string.isEmpty()
    }


    override fun dismiss() {
        // Cancelled first so ticks can't write to tvTimer after the sheet has gone.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }

        // Both inputs may hold the keyboard depending on the stage, so both are asked to hide it.
        binding.otpView.hideKeyboard()
        binding.inputMobileNumber.hideKeyboard()
        super.dismiss()
        listennerActionDismiss?.invoke()
    }

    //chế độ full height
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with its own theme and a slide-up window animation.
        bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.DialogNoFloatingTheme).apply {
                window?.attributes?.apply {
                    windowAnimations = R.style.DialogLoadingSlideUpAnimation
                }
            }

        // The sheet's container view exists only once the dialog is shown, so sizing and state are
        // set in this listener.
        bottomSheetDialog!!.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // Expand the View
                val bottomSheetBehavior =
                    BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                // Expanded and not draggable, the sheet can't be swiped down or collapsed by the
                // user.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.isDraggable = false
                // Peek height equals the full display height in pixels, so even the collapsed
                // state would fill the screen.
                bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                bottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                })
            }
        }

        return bottomSheetDialog!!
    }

    /**
     * Reassigns layoutParams rather than only mutating them, so the view is laid out again with
     * MATCH_PARENT height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
