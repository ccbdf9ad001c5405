/*
 * Draws a three-state radio icon as an image view. Assigning state swaps the drawable and sets
 * isSelected and isEnabled to match. The starting state is read from the stateRadio XML attribute.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selvatix.hotel.R

class RadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The setter redraws on every assignment, even when the value is unchanged. The init block's
     * assignment therefore sets the first drawable.
     */
    var state = StateRadio.OFF
        set(value) {
            field = value
            setStatusRadio()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.RadioView, 0, 0).apply {
            getInt(R.styleable.RadioView_stateRadio, -1).let {
                // The attribute is used as an index into StateRadio.values(), so 1 selects the
                // second declared constant. A missing attribute reads as -1 and gives OFF.
                state = if (it >= 0) StateRadio.values()[it] else StateRadio.OFF
            }
            recycle()
        }
    }

    private fun setStatusRadio() {
        when (state) {
            StateRadio.OFF -> {
                setImageResource(R.drawable.ic_check_circle)
                isSelected = false
                isEnabled = true
            }
            StateRadio.ON -> {
                setImageResource(R.drawable.ic_checked_circle)
                isSelected = true
                isEnabled = true
            }
            // Clearing isEnabled means the view no longer reacts to touch clicks while disabled.
            StateRadio.DISABLE -> {
                setImageResource(R.drawable.ic_check_disable_circle)
                isSelected = false
                isEnabled = false
            }
        }
    }
}
