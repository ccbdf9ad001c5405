/*
 * Extension functions for ImageView that pick language-specific badge and icon drawables from
 * App.instance.language, tint images, and load remote bitmaps through Glide. The loader keeps
 * MATRIX scaling while the placeholder or error image shows and switches to the caller's scale
 * type only once a bitmap arrives, then reports the outcome to an optional LoadingImageListener.
 * No state is kept between calls apart from reading the current language.
 */
package com.selvatix.hotel.utils.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.listener.LoadingImageListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * Visibility is set whatever the language, but a language other than "en" or "vi" leaves the
 * current drawable unchanged.
 */
fun ImageView.setHotHotel(isHot: Boolean) {
    this.visibility = if (isHot) View.VISIBLE else View.GONE
    when (App.instance.language) {
        "en" -> {
            setImageResource(R.drawable.ic_hot_en)
        }
        "vi" -> {
            setImageResource(R.drawable.ic_hot_vi)
        }
    }
}

fun ImageView.setNewHotel(isNew: Boolean) {
    this.visibility = if (isNew) View.VISIBLE else View.GONE
    when (App.instance.language) {
        "en" -> {
            setImageResource(R.drawable.ic_new_en)
        }
        "vi" -> {
            setImageResource(R.drawable.ic_new_vi)
        }
    }
}

/**
 * The mScaleType default is read from the view's scale type at call time, before the MATRIX
 * override below, so it keeps the caller's setting.
 */
fun ImageView.loadImage(
    url: String?,
    requestOptions: RequestOptions? = null,
    loadingImageListener: LoadingImageListener? = null,
    mScaleType: ImageView.ScaleType = this.scaleType,
    errorImage: Int = R.drawable.img_label
) {
    val context = this.context
    // Loading stops for a finishing or destroyed Activity, because Glide rejects loads for a
    // destroyed Activity.
    if (context is Activity) {
        if (context.isFinishing || context.isDestroyed) {
            return
        }
    }
    // MATRIX shows the placeholder and error drawables unscaled until a real bitmap replaces them.
    this.scaleType = ImageView.ScaleType.MATRIX
    val glideRequest = Glide
        .with(context)
        .asBitmap()
        .load(url)
        .transition(BitmapTransitionOptions.withCrossFade())
        .placeholder(errorImage)
        .error(errorImage)
        .dontAnimate()
    if (requestOptions != null) {
        // Applied after the defaults, so a caller's placeholder or error set here overrides
        // errorImage.
        glideRequest.apply(requestOptions)
    }
    glideRequest
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                this@loadImage.scaleType = ImageView.ScaleType.MATRIX
                loadingImageListener?.onError(e)
                // Returning false lets Glide still put the error drawable on the view.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // The caller's scale type comes back only on success, so a failure leaves MATRIX
                // in place.
                this@loadImage.scaleType = mScaleType
                this@loadImage.setImageBitmap(resource)
                loadingImageListener?.onSuccess()
                // The bitmap is set here directly, so the target is not notified
                return true
            }
        })
        .into(this)
}

fun ImageView.setColorSvg(@ColorRes color: Int) {
    // SRC_IN keeps the image's alpha but replaces every visible pixel with the resolved color.
    this.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
}

/**
 * Any language other than "vi", including null, falls back to the English drawable.
 */
fun ImageView.setIconCleanliness() {
    this.setImageResource(
        if (App.instance.language == "vi")
            R.drawable.ic_cleanliness_vn
        else
            R.drawable.ic_cleanliness_en
    )
}

fun ImageView.setIconFacilities() {
    this.setImageResource(
        if (App.instance.language == "vi")
            R.drawable.ic_facilities_vn
        else
            R.drawable.ic_facilities_en
    )
}

fun ImageView.setIconServices() {
    this.setImageResource(
        if (App.instance.language == "vi")
            R.drawable.ic_services_vn
        else
            R.drawable.ic_services_en
    )
}
