/*
 * A price-entry widget that switches between a read-only formatted label and an editable numeric
 * field. Tapping the root switches to Edit status, which shows the field and the keyboard. Losing
 * focus, including through the Done key, parses and clamps the text, commits it to price, notifies
 * onPriceChange and returns to Normal. Keyboard back drops the edit by restoring the last
 * committed price. typeInputPrice picks the title and whether the top value gets a trailing "+".
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.InputPriceViewBinding
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.roundCurrency
import com.selvatix.hotel.utils.tracking.FirebaseUtils

class InputPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: InputPriceViewBinding

    /**
     * Setting price rewrites both the edit text and the label. At exactly 10_000_000 a Max-type
     * view adds a trailing "+" to the label. It does not fire onPriceChange.
     */
    var price = 0
        set(value) {
            field = value
            binding.edtPrice?.setText(field.toString())
            if (value == 10_000_000 && typeInputPrice == TypeInputPrice.Max) {
                binding.tvPrice?.text = "${field.formatCurrencyWithUnit(true)}+"
            } else {
                binding.tvPrice?.text = field.formatCurrencyWithUnit(true)
            }
        }

    /**
     * Invoked only from the focus-loss commit, after price already holds the clamped value.
     */
    var onPriceChange: ((price: Int) -> Unit)? = null

    /**
     * Read from the maxPrice attribute, with 20_000 as the default. It seeds price, and it
     * replaces an empty field on commit.
     */
    var maxPrice = 20_000
    private var inputPriceStatus = InputPriceStatus.Normal
    var typeInputPrice = TypeInputPrice.Min

    fun setInputPriceStatus(value: InputPriceStatus) {
        inputPriceStatus = value
        changeStatusInput()
    }

    init {
        binding = InputPriceViewBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.InputPriceView, 0, 0)

        // Attribute index 0 holds the initial price, index 1 the input type
        maxPrice = typedArray.getInteger(R.styleable.InputPriceView_maxPrice, 20_000)
        // The price setter runs here while typeInputPrice still holds Min, so the field and label
        // are set again from maxPrice once the type has been read.
        price = maxPrice
        // A missing attribute (-1) falls back to Min; otherwise the integer is used as an ordinal
        // into TypeInputPrice.
        val type = typedArray.getInt(R.styleable.InputPriceView_inputPriceType, -1)
        typeInputPrice =
            if (type >= 0) TypeInputPrice.values()[type] else TypeInputPrice.Min

        binding.edtPrice.setText(maxPrice.toString())
        binding.tvPrice.text = maxPrice.formatCurrencyWithUnit(true)
        // Recycle only after the last attribute read, since the TypedArray must not be used
        // afterwards.
        typedArray.recycle()

        if (typeInputPrice == TypeInputPrice.Max) {
            binding.tvTitle.text = context.getString(R.string.max_price)
        } else {
            binding.tvTitle.text = context.getString(R.string.min_price)
        }

        addEvent()
    }

    private fun addEvent() {
        binding.root.setOnClickListener {
            if (inputPriceStatus != InputPriceStatus.Edit) {
                setInputPriceStatus(InputPriceStatus.Edit)
            }
        }
        // Back from the keyboard drops whatever was typed and restores the committed price before
        // leaving Edit.
        binding.edtPrice.setOnImeBack {
            binding.edtPrice.setText(price.toString())
            setInputPriceStatus(InputPriceStatus.Normal)
        }

        binding.imgClear.setOnClickListener {
            binding.edtPrice.text?.clear()
        }
        // Done only clears focus; the commit happens in the focus listener below. Returning true
        // consumes Done, and other actions are left unhandled.
        binding.edtPrice.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.edtPrice.clearFocus()
                handled = true
            }
            handled
        }
        binding.edtPrice.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                try {
                    // An empty field commits as maxPrice.
                    if (binding.edtPrice.text.isNullOrEmpty()) {
                        binding.edtPrice.setText(maxPrice.toString())
                    }
                    // toInt throws on non-numeric text or text beyond the Int range. The catch
                    // only logs, so price stays unchanged and the view stays in Edit.
                    val number =
                        binding.edtPrice.text?.toString()?.toInt().roundCurrency()
                    var value = number
                    // Clamp to 20_000..10_000_000. For example, a rounded 5_000 commits as 20_000
                    // and 12_000_000 commits as 10_000_000.
                    if (number < 20_000) {
                        value = 20_000
                    }
                    if (number > 10_000_000) {
                        value = 10_000_000
                    }
                    // The price setter on the next line overwrites this label, and it adds the "+"
                    // for a Max view at 10_000_000.
                    binding.tvPrice.text = value.formatCurrencyWithUnit(true)
                    price = value
                    onPriceChange?.invoke(price)
                    setInputPriceStatus(InputPriceStatus.Normal)
                } catch (e: Exception) {
                    FirebaseUtils.logCrashlytics(e)
                }
            }
        }
    }

    fun clearFocusEditText() {
        binding.edtPrice.clearFocus()
    }

    /**
     * Edit shows the input row and hides the label, and Normal does the reverse; a status that is
     * neither hides both. Colors and keyboard follow the same Edit-or-not split.
     */
    private fun changeStatusInput() {
        binding.lnInputPrice.visibility =
            if (inputPriceStatus == InputPriceStatus.Edit) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tvPrice.visibility =
            if (inputPriceStatus == InputPriceStatus.Normal) {
                View.VISIBLE
            } else {
                View.GONE
            }
        if (inputPriceStatus == InputPriceStatus.Edit) {
            binding.mcvInputPrice.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.secondary_input_active
                )
            )
            binding.mcvInputPrice.strokeColor =
                ContextCompat.getColor(context, R.color.secondary_input_active)
            binding.edtPrice.showKeyboard()
            // Place the cursor after the existing digits so that typing appends to them.
            if (binding.edtPrice.text.isNullOrEmpty().not()) {
                binding.edtPrice.setSelection(binding.edtPrice.text.toString().length)
            }
        } else {
            binding.mcvInputPrice.setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.secondary_input_normal)
            )
            binding.mcvInputPrice.strokeColor =
                ContextCompat.getColor(context, R.color.border_on_input)
            // A failure while hiding the keyboard is logged and not rethrown; the card colors
            // above are already applied by then.
            try {
                binding.edtPrice.hideKeyboard()
            } catch (e: Exception) {
                FirebaseUtils.logCrashlytics(e)
            }
        }
    }
}
