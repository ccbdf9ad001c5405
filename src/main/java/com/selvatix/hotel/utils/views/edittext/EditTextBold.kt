/*
 * Bold-font EditText that can act as a search field. When the isSearch attribute is set, a close
 * icon appears at the right end whenever there is text, and an ACTION_DOWN tap near that icon
 * calls the registered DrawableClickListener instead of reaching the text field. Both XML flags
 * are read once in init, so the icon behaviour and the disabled state stay fixed for the view's
 * life. onTextChanged decides whether the icon is showing, and onTouchEvent tests for a hit only
 * while it is.
 */
package com.selvatix.hotel.utils.views.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.selvatix.hotel.R

@SuppressLint("AppCompatCustomView")
class EditTextBold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var clickListener: DrawableClickListener? = null

    private var isSearch = false
    private var actionX = 0
    private var actionY = 0
    private var disableEdit = false

    private val drawableRight: Drawable?

    interface DrawableClickListener {
        fun onClick()
    }

    init {
        // Attributes come from the EditTextRegular styleable, so both classes share the isSearch
        // and disableEdit XML attributes.
        context.theme.obtainStyledAttributes(attrs, R.styleable.EditTextRegular, 0, 0).apply {
            try {
                isSearch = getBoolean(R.styleable.EditTextRegular_isSearch, false)
                disableEdit = getBoolean(R.styleable.EditTextRegular_disableEdit, false)
            } finally {
                recycle()
            }
        }

        val typefaceLoad: Typeface? = ResourcesCompat.getFont(context, R.font.open_sans_bold)
        if (typefaceLoad != null) {
            setTypeface(typefaceLoad)
        }

        drawableRight = if (isSearch) ContextCompat.getDrawable(context, R.drawable.ic_close) else null

        isDisableEdit(disableEdit)
    }

    fun setDrawableClickListener(listener: DrawableClickListener?){
        this.clickListener = listener
    }

    /**
     * Called only from init. true disables and unfocuses the field, sets a null input type and
     * clears the background; false only sets the enabled and focus flags and leaves inputType and
     * background as they are.
     */
    private fun isDisableEdit(disableEdit: Boolean) {
        this.disableEdit = disableEdit
        isEnabled = !disableEdit
        isFocusable = !disableEdit
        isFocusableInTouchMode = !disableEdit
        if (disableEdit) {
            inputType = android.text.InputType.TYPE_NULL
            setBackgroundResource(android.R.color.transparent)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Any call made while the superclass constructor runs sees isSearch still false, its JVM
        // default, so the icon logic starts only after init.
        if (isSearch) {
            val availableText = text?.run { isNotEmpty() }?.also {
                // The intrinsic-bounds setter also gives the icon bounds of (0, 0, intrinsic
                // width, intrinsic height), which the hit test in onTouchEvent relies on.
                if (!it) setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                else setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
            }
            availableText ?: super.onTextChanged(text, start, lengthBefore, lengthAfter)
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun onTouchEvent(motionEvent: MotionEvent?): Boolean {
        if (isSearch) {
            motionEvent?.let {
                if (it.action == MotionEvent.ACTION_DOWN) {
                    actionX = it.x.toInt()
                    actionY = it.y.toInt()
                    // index 2 is the right compound drawable
                    if (compoundDrawables[2] != null) {
                        // The tap's distance from the right edge, minus 50, is tested against the
                        // icon's own bounds box. For example, width 600 and x 540 give 10. Near
                        // the edge the value goes negative and 50 is added back, so x 580 gives
                        // -30, then 20. Y drops by 50 unless that would reach zero or below.
                        drawableRight?.bounds?.contains(
                            if ((width - (actionX + 50)) <= 0) (width - (actionX + 50)) + 50 else (width - (actionX + 50)),
                            if ((actionY - 50) <= 0) actionY else actionY - 50)?.also { available ->
                            if (available && clickListener != null) {
                                clickListener?.onClick()
                                it.action = MotionEvent.ACTION_CANCEL // cancel the touch so the text field ignores it
                                // Returning false reports the tap as unhandled, and
                                // super.onTouchEvent never sees it.
                                return false
                            }
                        }
                        return super.onTouchEvent(it)
                    }
                }
                return super.onTouchEvent(it)
            } ?: return super.onTouchEvent(motionEvent)
        }
        return super.onTouchEvent(motionEvent)
    }
}
