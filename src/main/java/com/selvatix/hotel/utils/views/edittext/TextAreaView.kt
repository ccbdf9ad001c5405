/*
 * Wraps an inflated text-area layout in a FrameLayout and styles it according to a state value. In
 * init, XML attributes set the starting state, hint, length cap and font. Each later assignment to
 * state runs changeState, which recolors the card. Only DISABLE switches the inner EditText off,
 * and it stays off until another state turns it back on. A close icon clears the text, but its
 * visibility changes only when a caller invokes showClose.
 */
package com.selvatix.hotel.utils.views.edittext

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewTextAreaBinding
import com.selvatix.hotel.utils.extensions.dp
import com.selvatix.hotel.utils.views.textview.FontDesign

class TextAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this frame when
     * the property initialises, before init runs.
     */
    val binding: ViewTextAreaBinding =
        ViewTextAreaBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read once from the layout before any state change. It is the value restored when leaving
     * DISABLE, because DISABLE overwrites the input type with TYPE_NULL.
     */
    private val defaultInputType = binding.edittext.inputType
    /**
     * True only after the DISABLE branch has run. It lets changeState undo the disabling once,
     * instead of resetting the EditText on every state change.
     */
    private var disabledByState = false

    /**
     * The initializer sets the field without calling the setter, so no styling happens until init
     * assigns the state from XML. Every later assignment restyles through changeState, even when
     * the value is unchanged.
     */
    var state: StateInputView = StateInputView.ENABLE
        set(value) {
            field = value
            changeState()
        }

    /**
     * The most characters the area takes (areaMaxLength), shown as the counter's limit.
     */
    var maxCharacter = 0

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextAreaView,
            0, defStyleAttr
        )
        // Attribute indices within R.styleable.TextAreaView
        val stateIndex = ta.getInt(R.styleable.TextAreaView_areaState, -1)
        // The attribute's integer is used as an index into StateInputView.values(), so the
        // attribute's enum values must follow the same order. A missing attribute reads as -1 and
        // falls back to ENABLE.
        state = if (stateIndex >= 0) StateInputView.values()[stateIndex] else StateInputView.ENABLE
        binding.edittext.hint = ta.getString(R.styleable.TextAreaView_areaHint)
        // areaMaxLength caps the text; 0 (absent) leaves it open.
        maxCharacter = ta.getInt(R.styleable.TextAreaView_areaMaxLength, 0)
        // Assigning the array replaces any filters set in the layout. With areaMaxLength 200,
        // typing or setText keeps at most 200 characters.
        if (maxCharacter > 0) binding.edittext.filters = arrayOf(InputFilter.LengthFilter(maxCharacter))
        val fontIndex = ta.getInt(R.styleable.TextAreaView_areaFontDesign, -1)
        // Follows the same index rule as the state. A missing attribute gives NORMAL, which skips
        // loadFontDesign and keeps the layout's font.
        val design = if (fontIndex >= 0) FontDesign.values()[fontIndex] else FontDesign.NORMAL
        if (design != FontDesign.NORMAL) {
            loadFontDesign(design)
        }
        // Recycled only after every attribute has been read.
        ta.recycle()
        addEvents()
    }

    private fun addEvents() {
        // Clearing notifies any watcher added through addTextChangedListener, but it does not hide
        // the icon itself; that needs showClose.
        binding.imgClose.setOnClickListener {
            binding.edittext.text?.clear()
        }
    }

    var text: String
        get() = binding.edittext.text.toString()
        set(value) {
            // Passes through the length filter, so when maxCharacter is above 0 a longer string is
            // cut to that length.
            binding.edittext.setText(value)
        }

    /**
     * Nothing in this class calls it; callers run it after edits. For text "" the icon is GONE,
     * and for "a" it is VISIBLE.
     */
    fun showClose() {
        binding.imgClose.visibility = if (text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding.edittext.addTextChangedListener(watcher)
    }

    fun changeState() {
        // Runs only when the last disabling has not been undone. For example, DISABLE then ENABLE
        // restores focus and input type, while ENABLE then FILLED touches none of them.
        if (state != StateInputView.DISABLE && disabledByState) {
            disabledByState = false
            binding.edittext.isEnabled = true
            binding.edittext.isFocusable = true
            binding.edittext.isFocusableInTouchMode = true
            binding.edittext.inputType = defaultInputType
        }
        // Each branch sets the card background, text color, stroke color and stroke width. The
        // text color is the same in every branch.
        when (state) {
            StateInputView.ENABLE -> {
                binding.cvInput.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_input_normal
                    )
                )
                binding.edittext.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_text_main
                    )
                )
                binding.cvInput.strokeColor = ContextCompat.getColor(context, R.color.border_on_input)
                binding.cvInput.strokeWidth = 1.dp
            }

            // ACTIVE and TYPING set identical values: a zero-width stroke in the background color,
            // so no border shows.
            StateInputView.ACTIVE -> {
                binding.cvInput.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_input_active
                    )
                )
                binding.edittext.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_text_main
                    )
                )
                binding.cvInput.strokeColor =
                    ContextCompat.getColor(context, R.color.secondary_input_active)
                binding.cvInput.strokeWidth = 0.dp
            }

            StateInputView.TYPING -> {
                binding.cvInput.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_input_active
                    )
                )
                binding.edittext.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_text_main
                    )
                )
                binding.cvInput.strokeColor =
                    ContextCompat.getColor(context, R.color.secondary_input_active)
                binding.cvInput.strokeWidth = 0.dp
            }

            StateInputView.DISABLE -> {
                binding.cvInput.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_input_disable,
                    )
                )

                binding.edittext.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_text_main
                    )
                )
                binding.cvInput.strokeColor = ContextCompat.getColor(context, R.color.border_on_input)
                binding.cvInput.strokeWidth = 1.dp
                // The DISABLE branch turns off enabled, focusable and input type; leaving DISABLE
                // restores them.
                disabledByState = true
                binding.edittext.isEnabled = false
                binding.edittext.isFocusable = false
                binding.edittext.isFocusableInTouchMode = false
                binding.edittext.inputType = InputType.TYPE_NULL
                // Only this branch sets the outer frame's background; no other state changes it.
                setBackgroundResource(R.color.transparent)
            }

            StateInputView.FILLED -> {
                binding.cvInput.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_input_normal
                    )
                )
                binding.edittext.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_text_main
                    )
                )
                binding.cvInput.strokeColor =
                    ContextCompat.getColor(context, R.color.border_on_input)
                binding.cvInput.strokeWidth = 1.dp
            }

            StateInputView.ERROR -> {
                binding.cvInput.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_input_active
                    )
                )
                binding.edittext.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.content_text_main
                    )
                )
                // ERROR keeps the active background and marks the field with a red 1dp border.
                binding.cvInput.strokeColor = ContextCompat.getColor(context, R.color.semantic_red)
                binding.cvInput.strokeWidth = 1.dp
            }
        }
    }

    /**
     * getDimension returns pixels already scaled, so the size is set in COMPLEX_UNIT_PX to avoid
     * scaling it twice. Each call loads the typeface from assets again. Any other design, such as
     * NORMAL, leaves the font and size as they are.
     */
    fun loadFontDesign(fontDesign: FontDesign) {
        when (fontDesign) {
            FontDesign.TITLE_SMALL_BOLD -> {
                binding.edittext.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_bold.ttf")
                binding.edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_18sp)
                );
            }

            FontDesign.CONTENT_MEDIUM_SEMIBOLD -> {
                binding.edittext.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_semi_bold.ttf")
                binding.edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_16sp)
                );
            }

            FontDesign.CONTENT_SMALL_REGULAR -> {
                binding.edittext.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/open_sans_regular.ttf")
                binding.edittext.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.text_size_14sp)
                );
            }

            else -> {}
        }
    }

    fun showKeyboard() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Posting defers focus and the show request to a later pass of the view's message queue,
        // so they run after the current layout work.
        post {
            binding.edittext.requestFocus()
            imm.showSoftInput(binding.edittext, InputMethodManager.SHOW_FORCED)
        }
    }

    fun hideKeyboard() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Runs at once rather than posted, using the EditText's window token.
        imm.hideSoftInputFromWindow(binding.edittext.windowToken, 0)
    }
}
