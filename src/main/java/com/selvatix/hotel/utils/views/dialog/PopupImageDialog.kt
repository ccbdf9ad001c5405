/*
 * Shows a TargetForm image in a borderless, animated popup and logs view and click events for it.
 * onCreate sizes the image from the screen width, loads it through Glide, and hides the progress
 * indicator once loading ends. Taps on the close card or the image reach the single onClick
 * handler. Every dismissal, however it happens, is reported to the listener through onDismiss.
 */
package com.selvatix.hotel.utils.views.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogPopupImageBinding
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.toUrl
import com.selvatix.hotel.utils.listener.LoadingImageListener
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions

class PopupImageDialog(
    myContext: Context,
    private val targetForm: TargetForm,
    private val listener: PopupImageDialogListener
) : Dialog(myContext), View.OnClickListener {
    interface PopupImageDialogListener {
        fun onClickImage(popupImageDialog: PopupImageDialog)
        fun onDismiss(popupImageDialog: PopupImageDialog)
    }

    /**
     * This stays null until onCreate inflates it, so the safe calls in onClick allow for that.
     */
    var binding: DialogPopupImageBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires the window feature to be requested before any content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window?.attributes
        // The window animation is set before super.onCreate and before setContentView.
        lp?.windowAnimations = R.style.SacalePopupAnimation
        super.onCreate(savedInstanceState)
        // A view event is logged each time onCreate runs.
        AmplitudeUtils.logViewAds2(targetForm)
        binding = DialogPopupImageBinding.inflate(LayoutInflater.from(context))
        binding?.apply {
            setContentView(root)

            cvClose.setOnClickListener(this@PopupImageDialog)
            imgPopup.setOnClickListener(this@PopupImageDialog)
            val lpImgPopup = imgPopup.layoutParams as FrameLayout.LayoutParams
            // Integer arithmetic gives a 4:6 box. A 1080-pixel-wide screen gives a width of 864
            // and a height of 864 * 6 / 4 = 1296.
            val widthPopup = App.widthScreen * 4 / 5
            val heightPopup = widthPopup * 6 / 4
            lpImgPopup.width = widthPopup
            lpImgPopup.height = heightPopup

            // fitCenter scales the image to fit inside that box while keeping its aspect ratio.
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()

            imgPopup.loadImage(
                targetForm.imagePath.toUrl(),
                options, loadingImageListener = object : LoadingImageListener {
                    // The spinner is hidden on both success and error, so a failed load leaves an
                    // empty image area rather than an endless spinner.
                    override fun onSuccess() {
                        prgLoading.visibility = View.GONE
                    }

                    override fun onError(e: GlideException?) {
                        prgLoading.visibility = View.GONE
                    }

                }
            )

            // This also fires after a close or an image tap, because both call dismiss().
            setOnDismissListener {
                listener.onDismiss(this@PopupImageDialog)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding?.cvClose?.id -> {
                dismiss()
            }

            // The order is log, then onClickImage, then dismiss. The listener therefore receives
            // onClickImage followed by onDismiss.
            binding?.imgPopup?.id -> {
                AmplitudeUtils.logClickToViewAds2(targetForm)
                listener.onClickImage(this)
                dismiss()
            }
        }
    }

}
