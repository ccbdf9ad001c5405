/*
 * Builds toasts whose whole view is an inflated custom layout showing the given text, one factory
 * per layout. The factories return plain Toast objects, not instances of this class.
 */
package com.selvatix.hotel.toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.selvatix.hotel.databinding.InfoToastBinding
import com.selvatix.hotel.databinding.SuccessToastBinding

class Go2JoyToast(val context: Context): Toast(context) {

    companion object{
        fun makeToast(context: Context, content: String, duration: Int): Toast {
            return Toast(context).apply {
                this.duration = duration
                // Inflated with no parent, so the root gets no layout params from a container
                // before it becomes the toast's view.
                val viewToast = SuccessToastBinding.inflate(LayoutInflater.from(context), null, false)
                viewToast.tvContent.text = content
                this.view = viewToast.root
            }
        }

        fun makeToastInfo(context: Context, content: String, duration: Int): Toast {
            return Toast(context).apply {
                this.duration = duration
                val viewToast = InfoToastBinding.inflate(LayoutInflater.from(context), null, false)
                viewToast.tvContent.text = content
                this.view = viewToast.root
            }
        }
    }
}
