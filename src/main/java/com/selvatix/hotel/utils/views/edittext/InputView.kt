/*
 * Wraps an inflated edit field in a card whose colours, stroke, error text and editability follow
 * a StateInputView value. XML attributes read in the constructor set the initial state, input
 * type, IME action, hint, font and allowed digits. Focus changes then move the state between
 * ENABLE, ACTIVE, TYPING and FILLED, and setError switches it to ERROR. Every write to state
 * reruns changeState, which also reapplies the input type and digit filter, so callers change
 * appearance only through state and reach the text through the delegating methods.
 */
package com.selvatix.hotel.utils.views.edittext

import android.content.Context
import android.graphics.Typeface
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewInputBinding
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.views.textview.FontDesign

class InputView : FrameLayout {
    /**
     * Assigning runs changeState at once. The initializer sets the backing field without calling
     * the setter, so nothing is styled until the constructor assigns a state.
     */
    var state: StateInputView = StateInputView.ENABLE
        set(value) {
            field = value
            changeState()
        }

    /**
     * Plain field: a new value has no effect until setInputType runs, which happens on every state
     * change and once in the constructor.
     */
    var inputType: InputType = InputType.INPUT_TEXT

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * There is no primary constructor, so binding, digits, defaultBackground and the callback
     * field are initialised after super() and before this body runs. That is why the body can
     * already use binding even though it is declared further down.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.InputView,
            0,
            defStyleAttr
        )

        binding.apply {
            typedArray?.let {
                //Config state input
                val stateInput = it.getInt(R.styleable.InputView_stateInput, -1)
                // Attribute integers index the enum in declaration order, so 3 selects DISABLE and
                // -1 means the attribute is absent. This assignment already runs changeState,
                // before inputType and digits are read below.
                state = if (stateInput >= 0) {
                    StateInputView.values()[stateInput]
                } else {
                    StateInputView.ENABLE
                }

                val inputTypeInput = it.getInt(R.styleable.InputView_inputTypeInput, -1)
                inputType = if (inputTypeInput >= 0) {
                    InputType.values()[inputTypeInput]
                } else {
                    InputType.INPUT_TEXT
                }

                //Config ime options
                val imeOption = it.getInt(R.styleable.InputView_inputImeOption, -1)
                val imeOptionValue = if (imeOption >= 0) {
                    ImeAction.values()[imeOption]
                } else {
                    ImeAction.IME_OPTION_NEXT // default
                }

                // Only NEXT and DONE are mapped; any other ImeAction leaves the field's imeOptions
                // as the layout set them.
                if (imeOptionValue == ImeAction.IME_OPTION_NEXT) {
                    edittext.imeOptions = EditorInfo.IME_ACTION_NEXT
                }

                if (imeOptionValue == ImeAction.IME_OPTION_DONE) {
                    edittext.imeOptions = EditorInfo.IME_ACTION_DONE
                }

                // Needed again because the state assignment above applied the input type while
                // inputType still held its default.
                setInputType()

                //Config hint
                edittext.hint = it.getString(R.styleable.InputView_inputHint)
                //Config font design
                val fontDesign = it.getInt(R.styleable.InputView_inputFontDesign, -1)
                val fontDesignValue = if (fontDesign >= 0) {
                    FontDesign.values()[fontDesign]
                } else {
                    FontDesign.NORMAL
                }
                // NORMAL keeps the typeface and text size from the layout.
                if (fontDesignValue != FontDesign.NORMAL) {
                    loadFontDesign(fontDesignValue)
                }
                // Config input dig-it
                val digitsMode = it.getString(R.styleable.InputView_inputDigitsMode)
                if (!digitsMode.isNullOrEmpty()) {
                    // Stored so setInputType can reapply the filter after later input-type
                    // changes, which replace the key listener.
                    digits = digitsMode
                    edittext.keyListener = DigitsKeyListener.getInstance(digitsMode)
                }
                // Recycled only after every attribute has been read; the TypedArray must not be
                // used after this.
                it.recycle()
            }
        }

        addEvents()
    }

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this FrameLayout.
     */
    val binding: ViewInputBinding = ViewInputBinding.inflate(LayoutInflater.from(context), this, true)

    private var digits: String? = null

    /**
     * Background the view had right after super() applied its attributes. DISABLE replaces it with
     * transparent, and every other state puts it back.
     */
    private val defaultBackground = background

    private fun addEvents() {
        binding.apply {
            // Clearing the text does not change the state or hide this button by itself.
            imgClose.setOnClickListener {
                edittext.text?.clear()
            }

            // Gaining focus picks ACTIVE for empty text and TYPING otherwise, even coming out of
            // ERROR. Losing focus keeps ERROR and DISABLE and otherwise settles on ENABLE or
            // FILLED.
            edittext.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        state = if (edittext.text.isNullOrEmpty()) {
                            StateInputView.ACTIVE
                        } else {
                            StateInputView.TYPING
                        }
                    } else {
                        if (state != StateInputView.ERROR && state != StateInputView.DISABLE) {
                            state = if (edittext.text.isNullOrEmpty()) {
                                StateInputView.ENABLE
                            } else {
                                StateInputView.FILLED
                            }
                        }
                    }

                    // Forwards to the callback set through onFocusChangeListener(...), after the
                    // state has been updated.
                    onFocusChangeListener?.invoke(hasFocus)
                }
        }
    }

    private fun changeState() {
        binding.apply {
            tvMessageError.visibility = if (state == StateInputView.ERROR) {
                VISIBLE
            } else {
                GONE
            }
            // Leaving DISABLE must undo its side effects: TYPE_NULL input, lost focusability and
            // the transparent background. This block runs for every other state, even when the
            // previous state was not DISABLE.
            if (StateInputView.DISABLE != state) {
                setInputType()
                edittext.isEnabled = true
                edittext.isFocusable = true
                edittext.isFocusableInTouchMode = true
                background = defaultBackground
            }
            when (state) {
                StateInputView.ENABLE -> {
                    cvInput.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_input_normal
                        )
                    )
                    edittext.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.content_text_main
                        )
                    )
                    cvInput.strokeColor =
                        ContextCompat.getColor(context, R.color.border_on_input)
                    cvInput.strokeWidth = 1.dp
                }

                // ACTIVE and TYPING apply the same colours and stroke.
                StateInputView.ACTIVE -> {
                    cvInput.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_input_active
                        )
                    )
                    edittext.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.content_text_main
                        )
                    )
                    cvInput.strokeColor =
                        ContextCompat.getColor(context, R.color.secondary_input_active)
                    cvInput.strokeWidth = 1.dp
                }

                StateInputView.TYPING -> {
                    cvInput.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_input_active
                        )
                    )
                    edittext.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.content_text_main
                        )
                    )
                    cvInput.strokeColor =
                        ContextCompat.getColor(context, R.color.secondary_input_active)
                    cvInput.strokeWidth = 1.dp
                }

                StateInputView.DISABLE -> {
                    cvInput.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_input_disable
                        )
                    )
                    edittext.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.content_text_main
                        )
                    )
                    cvInput.strokeColor =
                        ContextCompat.getColor(context, R.color.border_on_input)
                    cvInput.strokeWidth = 1.dp
                    // A disabled field takes no focus or typing, and TYPE_NULL removes its input
                    // type until the block above restores it.
                    edittext.isEnabled = false
                    edittext.isFocusable = false
                    edittext.isFocusableInTouchMode = false
                    edittext.inputType = android.text.InputType.TYPE_NULL

                    setBackgroundResource(R.color.transparent)
                }
                StateInputView.FILLED -> {
                    cvInput.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_input_normal
                        )
                    )
                    edittext.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.content_text_main
                        )
                    )
                    cvInput.strokeColor =
                        ContextCompat.getColor(context, R.color.border_on_input)
                    cvInput.strokeWidth = 1.dp
                }

                StateInputView.ERROR -> {
                    cvInput.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.secondary_input_normal
                        )
                    )
                    edittext.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.content_text_main
                        )
                    )
                    // Only the red stroke marks the error here; the message visibility was set
                    // above.
                    cvInput.strokeColor = ContextCompat.getColor(context, R.color.semantic_red)
                    cvInput.strokeWidth = 1.dp
                }
                else -> {
                }

            }
        }
    }

    /**
     * Handles just two designs; any other value leaves the font unchanged.
     */
    private fun loadFontDesign(fontDesign: FontDesign) {

        when (fontDesign) {
            FontDesign.TITLE_SMALL_BOLD -> {
                binding.edittext.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf")

                // getDimension already returns pixels, so the size is set in PX to avoid a second
                // sp scaling.
                binding.edittext.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_18sp)
                )
            }
            FontDesign.CONTENT_MEDIUM_SEMIBOLD -> {
                binding.edittext.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf")
                binding.edittext.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_16sp)
                )
            }
            else -> {
            }
        }
    }

    /**
     * Only INPUT_TEXT and INPUT_NUMBER set a class. Setting inputType replaces the key listener,
     * so a stored digits filter is applied afterwards to keep it in force.
     */
    private fun setInputType() {
        if (inputType == InputType.INPUT_TEXT) {
            binding.edittext.inputType = android.text.InputType.TYPE_CLASS_TEXT
        }
        if (inputType == InputType.INPUT_NUMBER) {
            binding.edittext.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        }
        digits?.let { binding.edittext.keyListener = DigitsKeyListener.getInstance(it) }
    }

    /**
     * Caller's focus callback; when it is null, focus changes notify no one.
     */
    private var onFocusChangeListener: ((hasFocus: Boolean) -> Unit)? = null
    fun onFocusChangeListener(onFocusChangeListener: ((hasFocus: Boolean) -> Unit)? = null) {
        this.onFocusChangeListener = onFocusChangeListener
    }

    fun getText() = binding.edittext.text.toString()
    /**
     * The message is set before the state, so it is already in place when changeState makes it
     * visible. ERROR survives losing focus but not regaining it.
     */
    fun setError(error: String) {
        binding.tvMessageError.text = error
        state = StateInputView.ERROR
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.edittext.setOnEditorActionListener(listener)
    }

    /**
     * Visibility is computed once from the current text, so callers must call this again as the
     * text changes.
     */
    fun showClose() {
        binding.imgClose.visibility =
            if (getText().isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
    }

    fun hideClose() {
        binding.imgClose.visibility = GONE
    }

    fun setText(text: String) {
        binding.edittext.setText(text)
    }

    /**
     * The index must lie within the current text length, as EditText requires.
     */
    fun setSelection(index: Int) {
        binding.edittext.setSelection(index)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding.edittext.addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        binding.edittext.removeTextChangedListener(watcher)
    }

    fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Posted so that focus and the keyboard request run on a later pass of the UI loop.
        // requestFocus also fires the focus listener, which moves the state to ACTIVE or TYPING.
        post {
            binding.edittext.apply {
                requestFocus()
                imm.showSoftInput(binding.edittext, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.edittext.windowToken, 0)
    }
}
