/*
 * A ConstraintLayout that inflates a floating icon, loads a remote image into it, and shows or
 * hides its root according to the load result. loadData controls visibility. setUpBounds is
 * separate and must be called to attach the delete and tap handlers. The two calls can come in
 * either order.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selvatix.hotel.App
import com.selvatix.hotel.databinding.FloatingImageIconBinding
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.listener.LoadingImageListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions

class FloatingImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: FloatingImageIconBinding

    var onClick: (() -> Unit)? = null

    init {
        binding = FloatingImageIconBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null url hides the root straight away and starts no request. Otherwise the image is
     * requested with Glide's DiskCacheStrategy.ALL, and the root becomes visible from inside the
     * listener callbacks.
     */
    fun loadData(url: String?) {
        url?.let {
            binding.imgFloating.loadImage(url.toUrl(), RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL), object :
                LoadingImageListener {
                override fun onSuccess() {
                    binding.root?.visibility = View.VISIBLE
                }

                override fun onError(e: GlideException?) {
                    // The root is shown on error only when Glide passes a non-null exception. A
                    // null exception leaves visibility unchanged.
                    e?.let { binding.root?.visibility = View.VISIBLE }
                }

            })
        } ?: run {
            binding.root?.visibility = View.GONE
        }
    }

    /**
     * Until this is called, taps on either image do nothing.
     */
    fun setUpBounds() {
        binding.imgFloatingDelete?.setOnClickListener {
            // The flag is stored on the App singleton, so it outlives this view. Only this view is
            // set to GONE; loadData is not involved.
            App.instance.hiddenFloatIcon = true
            visibility = View.GONE
        }
        binding.imgFloating?.setOnClickListener {
            onClick?.invoke()
        }
    }
}
