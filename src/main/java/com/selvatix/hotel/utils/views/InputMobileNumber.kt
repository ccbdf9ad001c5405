/*
 * Wraps a phone number field with a country flag, a "+code" label, a clear button and an error
 * message, and restyles its card from a five-value state. Focus changes on the edit field,
 * showError and hideError all move the state, and the state setter reruns loadState only when the
 * value changes. Tapping the flag hands country choice to listennerActionChangeCountry. The caller
 * then assigns countryForm or calls changeCountryCode to update the flag and code. Callers read
 * the result back with getMobile and with getCountryCode or getCountryCodeWithoutPlus.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewInputMobileNumberBinding
import com.selvatix.hotel.models.CountryForm
import com.selvatix.hotel.utils.extensions.dp

class InputMobileNumber @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init because property initializers and init blocks run in source order, and
     * init already reaches the views through binding.
     */
    val binding: ViewInputMobileNumberBinding =
        ViewInputMobileNumberBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds one external focus callback, which runs after the state has already been updated for
     * the new focus.
     */
    private var onFocusChangeListener: ((isFocus: Boolean) -> Unit)? = null
    /**
     * Assigning the current value again does nothing, so loadState does not run twice for the same
     * state.
     */
    var state: StateInputMobileNumber = StateInputMobileNumber.Enable
        set(value) {
            if (field != value) {
                field = value
                loadState()
            }
        }
    /**
     * The initial value is stored without running the setter, so the flag and code views keep
     * their layout content until countryForm is assigned or changeCountryCode is called. Example:
     * code "84" is shown as "+84".
     */
    var countryForm =
        CountryForm("Việt Nam", "84", "VN", R.drawable.flag_vn, true)
        set(value) {
            field = value
            binding.imgCountryFlag.setImageResource(value.flag)
            binding.tvCountryCode.text = String.format("+" + value.code)
        }
    /**
     * Runs when the flag area is tapped, after the keyboard is hidden; this view never picks a
     * country by itself.
     */
    var listennerActionChangeCountry: (() -> Unit)? = null

    init {
        val layoutAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.InputMobileNumber, 0, 0
        )
        // A value of -1 means the attribute is absent and falls back to Enable. Any other value
        // must be a valid ordinal of StateInputMobileNumber, because an index past the last
        // constant throws.
        val state = layoutAttributes.getInt(
            R.styleable.InputMobileNumber_stateInputMobile, -1
        )
        this.state = if (state >= 0) StateInputMobileNumber.values()[state] else StateInputMobileNumber.Enable
        // This call is needed because the setter skips loadState when the state still equals its
        // Enable default, which would leave the card unstyled.
        loadState()
        val hint = layoutAttributes.getString(R.styleable.InputMobileNumber_mobileHint)
        if (hint.isNotNullOrEmpty())
            // The !! relies on the isNotNullOrEmpty check above having excluded null.
            binding.edtMobileNumber.setHint(hint!!)
        // Recycled only after both attributes have been read from it.
        layoutAttributes.recycle()
        binding.lnFlag.setOnClickListener {
            hideKeyboard()
            listennerActionChangeCountry?.invoke()
        }
        binding.imgClear.setOnClickListener {
            binding.edtMobileNumber.clearText()
        }
        // On gaining focus the state becomes Active for empty text and Typing otherwise. On losing
        // focus it becomes Enable or Filled, but Error is kept, so the red styling stays until
        // showError or hideError changes it.
        binding.edtMobileNumber.onFocusChangeListener { focused ->
            if (focused) {
                this.state = if (binding.edtMobileNumber.getText().isEmpty())
                    StateInputMobileNumber.Active
                else StateInputMobileNumber.Typing
            } else {
                if (this.state != StateInputMobileNumber.Error) {
                    this.state = if (binding.edtMobileNumber.getText().isEmpty())
                        StateInputMobileNumber.Enable
                    else StateInputMobileNumber.Filled
                }
            }
            onFocusChangeListener?.invoke(focused)
        }
    }

    fun onFocusChangeListener(function: ((isFocus: Boolean) -> Unit)? = null) {
        onFocusChangeListener = function
    }

    fun setMobile(mobile: String) {
        binding.edtMobileNumber.setText(mobile)
    }

    fun getCountryCode() = binding.tvCountryCode.text.toString()

    fun getMobile() = binding.edtMobileNumber.getText()

    /**
     * Visibility here depends only on the text, not on the state, and the next loadState call
     * overrides it.
     */
    fun showDeleteIcon() {
        binding.imgClear.visibility =
            if (binding.edtMobileNumber.getText().isNotNullOrEmpty()) View.VISIBLE else View.GONE
    }

    fun hideDeleteIcon() {
        binding.imgClear.visibility = View.GONE
    }

    fun hideKeyboard() {
        binding.edtMobileNumber.hideKeyboard()
    }

    fun showKeyboard() {
        binding.edtMobileNumber.showKeyboard()
    }

    fun addTextChangedListener(textWatcher: TextWatcher) {
        binding.edtMobileNumber.addTextChangedListener(textWatcher)
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        binding.edtMobileNumber.setOnEditorActionListener(onEditorActionListener)
    }

    /**
     * Stores the form and sets the flag and "+code" label, giving the same result as assigning
     * countryForm directly.
     */
    fun changeCountryCode(countryForm: CountryForm) {
        this.countryForm = countryForm
        binding.imgCountryFlag.setImageResource(countryForm.flag)
        binding.tvCountryCode.text = String.format("+" + countryForm.code)
    }

    /**
     * Splits the label on "+". For "+84" this gives "" and "84", and the method returns "84"; a
     * label without "+" has no second element, so the method returns null.
     */
    fun getCountryCodeWithoutPlus(): String? {
        if (binding.tvCountryCode.text.isNullOrEmpty()) return null
        return binding.tvCountryCode.text.split("+").getOrNull(1)
    }

    /**
     * A non-empty message sets Error and shows the message. An empty one hides the message and
     * picks Typing or Active by whether the field has text, the same as hideError.
     */
    fun showError(errorMsg: String) {
        if (errorMsg.isNotEmpty()) {
            state = StateInputMobileNumber.Error
            binding.tvMessageError.text = errorMsg
        } else
            state = if (binding.edtMobileNumber.getText().isNotNullOrEmpty())
                StateInputMobileNumber.Typing else StateInputMobileNumber.Active
        binding.tvMessageError.visibility = if (errorMsg.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Losing focus never leaves Error, so this or showError with an empty message is how Error is
     * exited. The result is Typing or Active whether or not the field has focus.
     */
    fun hideError() {
        state = if (binding.edtMobileNumber.getText().isNotNullOrEmpty())
            StateInputMobileNumber.Typing else StateInputMobileNumber.Active
        binding.tvMessageError.visibility = View.GONE
    }

    /**
     * The clear button is shown only in Typing and Error. Active and Typing share the same
     * borderless active colours and differ only in that button. Enable and Filled share the normal
     * background with a 1dp border, and Error keeps the normal background with a red 1dp border.
     */
    private fun loadState() {
        binding.imgClear.visibility =
            if (state == StateInputMobileNumber.Typing || state == StateInputMobileNumber.Error)
                View.VISIBLE else View.GONE
        when (state) {
            StateInputMobileNumber.Enable -> {
                binding.cvInputMobile.strokeColor =
                    ContextCompat.getColor(context, R.color.border_on_input)
                binding.cvInputMobile.strokeWidth = 1.dp
                binding.cvInputMobile.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.secondary_input_normal
                    )
                )
                binding.edtMobileNumber.setCardBackground(
                    ContextCompat.getColor(
                        context, R.color.secondary_input_normal
                    )
                )
            }
            StateInputMobileNumber.Active -> {
                binding.cvInputMobile.strokeColor =
                    ContextCompat.getColor(context, R.color.secondary_input_active)
                binding.cvInputMobile.strokeWidth = 0.dp
                binding.cvInputMobile.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.secondary_input_active
                    )
                )
                binding.edtMobileNumber.setCardBackground(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_input_active
                    )
                )
            }
            StateInputMobileNumber.Typing -> {
                binding.cvInputMobile.strokeColor =
                    ContextCompat.getColor(context, R.color.secondary_input_active)
                binding.cvInputMobile.strokeWidth = 0.dp
                binding.cvInputMobile.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.secondary_input_active
                    )
                )
                binding.edtMobileNumber.setCardBackground(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_input_active
                    )
                )
            }
            StateInputMobileNumber.Filled -> {
                hideDeleteIcon()
                binding.cvInputMobile.strokeColor =
                    ContextCompat.getColor(context, R.color.border_on_input)
                binding.cvInputMobile.strokeWidth = 1.dp
                binding.cvInputMobile.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.secondary_input_normal
                    )
                )
                binding.edtMobileNumber.setCardBackground(
                    ContextCompat.getColor(
                        context, R.color.secondary_input_normal
                    )
                )
            }
            StateInputMobileNumber.Error -> {
                binding.cvInputMobile.strokeColor =
                    ContextCompat.getColor(context, R.color.semantic_red)
                binding.cvInputMobile.strokeWidth = 1.dp
                binding.cvInputMobile.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context, R.color.secondary_input_normal
                    )
                )
                binding.edtMobileNumber.setCardBackground(
                    ContextCompat.getColor(
                        context, R.color.secondary_input_normal
                    )
                )
            }
        }
    }
}
