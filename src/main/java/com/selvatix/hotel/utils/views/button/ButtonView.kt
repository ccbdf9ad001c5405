/*
 * Composite button that wraps an inflated card and label and switches their colors and enabled
 * flags by state. Assigning state always reruns changeState. Init reads the XML state index so the
 * initial styling is applied, and callers restyle the button just by assigning state.
 */
package com.selvatix.hotel.utils.views.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewButtonBinding

class ButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached before init runs, so the state setter called from init can already
     * reach cardView.
     */
    val binding = ViewButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The initializer writes the field without going through the setter, so colors are applied
     * only by the assignment in init.
     */
    var state = StateButtonView.NORMAL_PRIMARY
        set(value) {
            field = value
            changeState()
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.ButtonView, 0, defStyleAttr
        ).apply {
            // A missing attribute yields -1 and falls back to NORMAL_PRIMARY; otherwise the value
            // is used as an enum ordinal, so 1 selects DISABLE_PRIMARY.
            getInt(
                R.styleable.ButtonView_state_button,
                -1
            ).apply {
                state = if (this >= 0) {
                    StateButtonView.values()[this]
                } else {
                    StateButtonView.NORMAL_PRIMARY
                }

            }
            binding.tvText.text = getString(R.styleable.ButtonView_text)
            // Returns the TypedArray to the framework, so the label text must be read before this
            // call.
            recycle()
        }


    }

    fun setText(text: String) {
        binding.tvText.text = text
    }

    fun setOnClick(clickListener: OnClickListener) {
        // The listener goes on the inner card, so disabling cardView in changeState is what stops
        // taps from reaching it.
        binding.cardView.setOnClickListener(clickListener)
    }

    fun changeState() {
        when (state) {
            StateButtonView.NORMAL_PRIMARY -> {
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_normal
                    )
                )
                binding.cardView.foregroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.primary_on_tap
                    )
                )
                isEnabled = true
                binding.cardView.isEnabled = true
            }

            StateButtonView.DISABLE_PRIMARY -> {
                binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_btn_disable
                    )
                )
                binding.cardView.foregroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.secondary_btn_disable
                    )
                )
                // Both the wrapper and the card are disabled, and the tap tint equals the
                // background, so no press color shows.
                isEnabled = false
                binding.cardView.isEnabled = false
            }
        }
    }
}
