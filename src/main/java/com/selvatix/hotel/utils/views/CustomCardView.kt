/*
 * A CardView whose click helper marks isClicking true on each tap and posts a reset to false three
 * seconds later on the main looper.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.selvatix.hotel.R

class CustomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : CardView(context, attrs, defStyleAttr) {

    var isClicking = false

    /**
     * Replaces any earlier click listener; the callback runs after the flag is set, so it already
     * sees isClicking true.
     */
    fun setOnClickCardView(complete: (() -> Unit)? = null) {
        setOnClickListener {
            isClicking = true
            complete?.invoke()
            Handler(Looper.getMainLooper()).postDelayed(
                { isClicking = false },
                3000L
            )
        }
    }
}
