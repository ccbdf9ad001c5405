/*
 * Shows a promotional splash screen for up to five seconds and then opens MainActivity.
 * addControls records the start of this user-flow step off the main thread, starts a countdown
 * that updates the skip label, and reads a TargetForm from the intent as JSON. setViewSplash then
 * loads the background and centre images from that form. The countdown, the skip button and a
 * failed background load all leave through skipScreen, which cancels the timer before navigating,
 * so the countdown cannot open MainActivity a second time. Only the see-more button forwards the
 * TargetForm, as JSON under "FROM_SECOND_SPLASH".
 */
package com.selvatix.hotel.activities.twondsplash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.viewbinding.ViewBinding

import com.selvatix.core.data.request.StatusUserFlow
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.databinding.ActivityTwondSplashBinding
import com.selvatix.hotel.utils.extensions.loadImage
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.extensions.widthScreen
import com.selvatix.hotel.utils.listener.LoadingImageListener
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TwoNdSplashActivity :
    Hilt_TwoNdSplashActivity<ActivityTwondSplashBinding>() {
    /**
     * Set to null once cancelled, so later cancel calls do nothing.
     */
    private var timer: CountDownTimer? = null
    /**
     * Stays null when the intent has no TargetForm that can be parsed; the see-more button then
     * does nothing.
     */
    private var targetForm: TargetForm? = null

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityTwondSplashBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        // Runs on the IO dispatcher outside the activity lifecycle, and handlerException handles
        // failures.
        GlobalScope.launch(Dispatchers.IO + handlerException) {
            userFlowRepository.updateUserFlowToLocal(
                UserFlowKey.SecondSplashScreen.key,
                StatusUserFlow.Start
            )
        }
        // Lets the layout extend under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Runs five seconds in total and ticks once a second; onFinish leaves the screen if
        // nothing else has done so first.
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left: 3400 ms remaining displays 3.
                binding.tvSkip.text = String.format(getString(R.string.lbl_skip), millisUntilFinished / 1000)
            }

            override fun onFinish() {
                skipScreen()
            }
        }
        timer?.start()

        intent?.extras?.let { bundle ->
            binding.tvSkip.text = String.format(getString(R.string.lbl_skip), 5)
            // The JSON is stored under the class's full name; if it is missing or fails to parse,
            // the screen is skipped at once.
            bundle.getString(TargetForm::class.java.name)?.parseJsonToObject(TargetForm::class.java)
                ?.let {
                    targetForm = it
                } ?: this.skipScreen()
            // Does nothing when the form is null.
            setViewSplash(targetForm)
        }
    }

    private fun setViewSplash(mSplashTwoNd: TargetForm?) {
        mSplashTwoNd?.let {
            AmplitudeUtils.logViewAds1(it)
            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            // An empty path skips the background load; a failed load leaves the screen.
            if (it.backgroundImagePath.isNotEmpty()) {
                binding.imgBackground.loadImage(
                    it.backgroundImagePath,
                    requestOptions,
                    object : LoadingImageListener {
                        override fun onError(e: GlideException?) {
                            skipScreen()
                        }

                        override fun onSuccess() {

                        }
                    })
            }

            if (it.imagePath.isNotEmpty()) {
                val width = widthScreen()
                // Keeps a 3:4 box at full width: a screen 1080 px wide gives a logo 1440 px tall.
                val height = width * 4 / 3

                //common layout
                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, height
                )
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

                //roi gan lp
                binding.logoCenter.layoutParams = lp
                // Skips the logo load when the activity is already finishing or destroyed.
                if (isFinishing || isDestroyed) {
                    return@let
                }
                binding.logoCenter
                    .loadImage(
                        it.imagePath,
                        requestOptions,
                        object : LoadingImageListener {
                            // Logo load failures are ignored, and the screen waits for the timer
                            // or a button.
                            override fun onError(e: GlideException?) {

                            }

                            override fun onSuccess() {

                            }
                        })
            }
        }
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.tvSkip.setOnClickListener {
            TrackUtils.trackEvents(this, "B2_1Skipbutton")
            // The close event is logged only when a TargetForm was read.
            targetForm?.let { targetForm -> AmplitudeUtils.logClickCloseAds1(targetForm) }
            skipScreen()
        }

        binding.tvSeeMore.setOnClickListener {
            TrackUtils.trackEvents(this, "B2_2Seemorebutton")
            // Does nothing until a TargetForm has been read.
            targetForm?.let { targetForm ->
                AmplitudeUtils.logClickToSeeMoreAds1(targetForm)

                // Cancels the countdown so that onFinish cannot start a second MainActivity after
                // this one.
                timer?.cancel()
                timer = null

                Intent(
                    this,
                    MainActivity::class.java
                ).apply {
                    putExtra("FROM_SECOND_SPLASH", targetForm.toJson())
                }.run {
                    startActivity(this)
                    finish()
                }
            }
        }
    }

    /**
     * Opens MainActivity with no extras and closes this screen; it does not stop the timer itself.
     */
    fun startActivityMain() {
        Intent(this, MainActivity::class.java)
            .run {
                startActivity(this)
                finish()
            }
    }

    private fun skipScreen() {
        // Cancelling first stops a pending onFinish from calling this method again.
        timer?.cancel()
        timer = null
        startActivityMain()
    }

    override fun onDestroy() {
        // Stops ticks from writing to the binding after the activity is destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
