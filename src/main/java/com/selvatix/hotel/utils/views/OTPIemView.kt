/*
 * A single OTP digit box whose card stroke and background follow a StateIemOTP value, and which
 * blinks a text cursor while in the Typing state. Assigning state runs loadState only when the
 * value changes. loadState cancels any pending blink, restyles the card and, for Typing, creates a
 * main-looper Handler that runs the blink runnable, which then reposts itself every second.
 * Writing non-empty text switches the state to Filled, which stops the blink. Attaching restarts
 * and detaching cancels that loop.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewItemOtpBinding
import com.selvatix.hotel.utils.extensions.dp

class OTPIemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = ViewItemOtpBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until the first switch to Typing; each entry into Typing assigns a new Handler on the
     * main looper.
     */
    var handlerTyping: Handler? = null

    // Blinks a cursor while the item is in the typing state
    private var myRunnable: Runnable = object : Runnable {
        // Writes binding.tvCode directly rather than through the text setter, so showing the bar
        // never flips the state to Filled. Any other content is left as it is, yet the runnable
        // still reposts itself.
        override fun run() {
            when (text) {
                "|" -> {
                    binding.tvCode.text = ""
                }
                "" -> {
                    binding.tvCode.text = "|"
                }
            }
            handlerTyping?.postDelayed(this, 1000)
        }

    }

    var text: String
        get() = binding.tvCode.text.toString()
        set(string) {
            binding.tvCode.text = string
            // Empty text leaves state unchanged, so clearing a box does not move it back to Active
            // or Typing.
            if (string.isNotEmpty()) {
                state = StateIemOTP.Filled
            }
        }

    var state: StateIemOTP = StateIemOTP.Active
        set(value) {
            // The equality guard means assigning the current state again neither restyles the card
            // nor restarts the blink.
            if (field != value) {
                field = value
                loadState()
            }
        }

    init {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.OTPIemView, 0, 0)

        val stateOrdinal = typedArray.getInt(R.styleable.OTPIemView_stateItemOTP, -1)
        // The attribute is an ordinal into StateIemOTP.values(). When it is absent or resolves to
        // Active, the setter's guard skips loadState, so the card keeps its styling from the
        // layout.
        state = if (stateOrdinal < 0) StateIemOTP.Active else StateIemOTP.values()[stateOrdinal]

        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only if a handler already exists. The removeCallbacks call first keeps a second
        // copy of the runnable from being queued.
        if (state == StateIemOTP.Typing) {
            handlerTyping?.removeCallbacks(myRunnable)
            handlerTyping?.postDelayed(myRunnable, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelled before super so that no pending blink runs against the detached view.
        handlerTyping?.removeCallbacks(myRunnable)
        super.onDetachedFromWindow()
    }

    private fun loadState() {
        // Clears the old handler's queue first, so leaving Typing stops the blink and entering it
        // again does not leave a stale runnable posted.
        handlerTyping?.removeCallbacks(myRunnable)
        when (state) {
            StateIemOTP.Active -> {
                binding.cvItemOTP.setStrokeColor(ContextCompat.getColor(context, R.color.border_on_input))
                binding.cvItemOTP.strokeWidth = 1.dp
                binding.cvItemOTP.setCardBackgroundColor(ContextCompat.getColor(context, R.color.secondary_input_normal))
            }
            StateIemOTP.Typing -> {
                binding.cvItemOTP.setStrokeColor(ContextCompat.getColor(context, R.color.secondary_input_active))
                // A zero-width stroke, with the background in the same color, shows the typing box
                // as a solid fill with no visible border.
                binding.cvItemOTP.strokeWidth = 0.dp
                binding.cvItemOTP.setCardBackgroundColor(ContextCompat.getColor(context, R.color.secondary_input_active))
                handlerTyping = Handler(Looper.getMainLooper())
                handlerTyping?.postDelayed(myRunnable, 1000)
            }
            StateIemOTP.Filled -> {
                binding.cvItemOTP.setStrokeColor(ContextCompat.getColor(context, R.color.border_on_input))
                binding.cvItemOTP.strokeWidth = 1.dp
                binding.cvItemOTP.setCardBackgroundColor(ContextCompat.getColor(context, R.color.secondary_input_normal))
            }
            StateIemOTP.Error -> {
                binding.cvItemOTP.setStrokeColor(ContextCompat.getColor(context, R.color.semantic_red))
                binding.cvItemOTP.strokeWidth = 1.dp
                binding.cvItemOTP.setCardBackgroundColor(ContextCompat.getColor(context, R.color.secondary_input_active))
            }
        }
    }
}
