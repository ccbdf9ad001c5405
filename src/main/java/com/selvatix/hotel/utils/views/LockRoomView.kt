/*
 * Shows a lock notice whose message comes from the lockMessage attribute at inflation and can be
 * replaced later through setContentLock.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.LockRoomViewBinding

class LockRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: LockRoomViewBinding =
        LockRoomViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LockRoomView, 0, 0)
        // When the attribute is absent, getString yields null and the text starts empty.
        binding.tvContentLock?.text = typedArray.getString(R.styleable.LockRoomView_lockMessage)
        typedArray.recycle()
    }

    fun setContentLock(contentLock: String) {
        // Replaces whatever message the attribute supplied.
        binding.tvContentLock?.text = contentLock
    }
}
