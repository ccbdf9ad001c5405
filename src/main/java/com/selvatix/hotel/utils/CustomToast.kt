package com.selvatix.hotel.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.selvatix.hotel.databinding.LayoutCustomToastBinding

class CustomToast(context: Context) : Toast(context) {

    /**
     * Returns a new Toast with the custom layout showing the message, and the given duration.
     */
    fun makeText(context: Context, message: String, duration: Int) : Toast {
        return Toast(context).apply {
            this.duration = duration
            val customBinding = LayoutCustomToastBinding.inflate(LayoutInflater.from(context), null, false)
            customBinding.tvToast.text = message
            this.view = customBinding.root
        }
    }
}
