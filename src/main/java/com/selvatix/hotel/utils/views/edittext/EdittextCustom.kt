/*
 * Compound input widget: a FrameLayout that inflates a card wrapping an edit field and forwards
 * hint, text, listeners and keyboard calls to that inner field. Init reads the EdittextCustom
 * attributes once to set hint, card colour, IME action, input kind, asset font and an optional
 * accepted-character set. Each enum attribute is an index into the matching Kotlin enum. The
 * public inputType property reaches the field only when setInputType runs, which init and
 * editable(true) both do.
 */
package com.selvatix.hotel.utils.views.edittext

import android.content.Context
import android.graphics.Typeface
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewEdittextSemiboldBinding
import com.selvatix.hotel.utils.views.textview.FontStyleTextView

class EdittextCustom @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the card and field become children of this
     * FrameLayout.
     */
    val binding = ViewEdittextSemiboldBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Changing this has no effect until setInputType is called.
     */
    var inputType = InputType.INPUT_TEXT

    private var onFocusChangeListener: ((Boolean)->(Unit))? = null

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.EdittextCustom, 0, 0).apply {
            try {
                binding.edittext.hint = getString(R.styleable.EdittextCustom_editHint)
                binding.cvEdit.setCardBackgroundColor(getColor(R.styleable.EdittextCustom_editBackgroundColor, ContextCompat.getColor(context, R.color.neutral_03)))

                val indexImeOption = getInt(R.styleable.EdittextCustom_editImeOption, -1)
                // The attribute value is used as an ordinal: 0 maps to IME_OPTION_NEXT, 1 to
                // IME_OPTION_DONE, and an absent value (-1) to NEXT. Any value past the last
                // constant throws.
                val imeOption = if (indexImeOption >= 0) ImeAction.values()[indexImeOption] else ImeAction.IME_OPTION_NEXT
                if (imeOption == ImeAction.IME_OPTION_NEXT) {
                    binding.edittext.imeOptions = EditorInfo.IME_ACTION_NEXT
                }
                if (imeOption == ImeAction.IME_OPTION_DONE) {
                    binding.edittext.imeOptions = EditorInfo.IME_ACTION_DONE
                }

                val indexInputType = getInt(R.styleable.EdittextCustom_editInputType, -1)
                // Uses the same ordinal scheme: 1 gives INPUT_NUMBER, and an absent value gives
                // INPUT_TEXT.
                inputType = if (indexInputType >= 0) InputType.values()[indexInputType] else InputType.INPUT_TEXT
                setInputType()

                val fontStyle = getInt(R.styleable.EdittextCustom_editFontStyle, -1)
                val textStyle = if (fontStyle >= 0) FontStyleTextView.values()[fontStyle] else FontStyleTextView.REGULAR

                val typefaceLoad = when(textStyle) {
                    FontStyleTextView.REGULAR -> {
                        // Fonts load from the assets folder here, not from the font resources used
                        // by EditTextBold and EditTextRegular.
                        Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf")
                    }
                    FontStyleTextView.LIGHT -> {
                        Typeface.createFromAsset(context.assets, "fonts/open_sans_light.ttf")
                    }
                    FontStyleTextView.SEMI_BOLD -> {
                        Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf")
                    }
                    FontStyleTextView.BOLD -> {
                        Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf")
                    }
                }

                binding.edittext.typeface = typefaceLoad

                val acceptAllowString = getString(R.styleable.EdittextCustom_editAcceptAllow)
                if (acceptAllowString != null && acceptAllowString.isNotEmpty()) {
                    // Set after setInputType because assigning an input type installs its own key
                    // listener, which would replace this character filter.
                    binding.edittext.keyListener = DigitsKeyListener.getInstance(acceptAllowString)
                }
            } finally {
                recycle() //Release
            }
        }
        // One listener is installed for the field's lifetime. It reads the stored lambda on each
        // change, so replacing or clearing the lambda later takes effect without registering
        // again.
        binding.edittext.setOnFocusChangeListener { _, hasFocus ->
            onFocusChangeListener?.invoke(hasFocus)
        }
    }

    fun setHint(hint: String){
        binding.edittext.hint = hint
    }

    fun setCardBackground(backgroundColor: Int){
        binding.cvEdit.setCardBackgroundColor(backgroundColor)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener){
        binding.edittext.setOnEditorActionListener(listener)
    }

    /**
     * Passing null, the default, stops focus callbacks.
     */
    fun onFocusChangeListener(listener: ((Boolean)->(Unit))? = null){
        this.onFocusChangeListener = listener
    }

    fun getText(): String{
        return binding.edittext.text.toString()
    }

    fun setText(text: String){
        binding.edittext.setText(text)
    }

    fun clearText(){
        binding.edittext.text?.clear()
    }

    fun addTextChangedListener(listener: TextWatcher){
        binding.edittext.addTextChangedListener(listener)
    }

    /**
     * false blocks focus and soft-keyboard input. true restores focus and reapplies the inputType
     * property, not whatever type the field had before.
     */
    fun editable(canEdit: Boolean){
        if (!canEdit){
            binding.edittext.isFocusable = false
            binding.edittext.isFocusableInTouchMode = false
            binding.edittext.inputType = android.text.InputType.TYPE_NULL
        } else {
            binding.edittext.isFocusable = true
            binding.edittext.isFocusableInTouchMode = true

            setInputType()
        }
    }

    fun setInputType(){
        // Only the two enum cases are mapped; INPUT_NUMBER becomes TYPE_CLASS_NUMBER with no
        // signed or decimal flags.
        if (inputType == InputType.INPUT_TEXT){
            binding.edittext.inputType = android.text.InputType.TYPE_CLASS_TEXT
        }
        if (inputType == InputType.INPUT_NUMBER){
            binding.edittext.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        }
    }

    fun showKeyboard(){
        val imm = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Posted so the focus request and keyboard call run later on the UI thread. If the view is
        // not attached yet, View.post holds the action until it is.
        post {
            binding.edittext.requestFocus()
            imm.showSoftInput(binding.edittext, InputMethodManager.SHOW_FORCED)
        }
    }

    fun hideKeyboard(){
        val imm = getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edittext.windowToken, 0)
    }
}
