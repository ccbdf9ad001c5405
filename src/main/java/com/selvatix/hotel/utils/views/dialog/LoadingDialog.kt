/*
 * Shows a loading dialog that the user cannot cancel, with an animated GIF loaded by Glide into
 * the layout from DialogLoadingBinding.
 */
package com.selvatix.hotel.utils.views.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogLoadingBinding
import com.bumptech.glide.Glide

class LoadingDialog(private val mContext: Context) :
    BaseDialog<DialogLoadingBinding>(mContext) {

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return DialogLoadingBinding::inflate
    }

    override fun loadData() {
        window?.attributes?.windowAnimations = R.style.DialogLoadingAnimation
        // Back presses and outside taps cannot close it, so whoever shows it must also dismiss it.
        setCancelable(false)
        addLoadingGif()
    }

    private fun addLoadingGif() {
        Glide.with(mContext).asGif().load(R.drawable.go2joy_loading).into(binding.ivLoading as ImageView)
    }

    override fun addEvents() {}
}
