/*
 * Binds the home screen's location card. It shows the stored province name, and a tap logs an
 * event and opens the area-selection screen with a slide-up animation. On the first home page
 * visit it waits for the card to get a real layout, then hands the card view once to the optional
 * locationDraw callback.
 */
package com.selvatix.hotel.fragments.home.components

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.selectarea.SelectAreaActivity
import com.selvatix.hotel.databinding.HomeElementLocationBinding
import com.selvatix.hotel.utils.extensions.asActivity
import com.selvatix.hotel.utils.tracking.TrackUtils

class LocationLayout(val binding: HomeElementLocationBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDataViewModel(locationDraw: ((View) -> Unit)? = null) {
        binding.run {
            tvMyLocation.text = App.provinceName
            cvMyLocation.setOnClickListener {
                TrackUtils.trackEvents(binding.root.context,"B3_5Chooseareabutton")
                binding.root.context.startActivity(Intent(binding.root.context, SelectAreaActivity::class.java))
                binding.root.context.asActivity().overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
            }

            // When the first-visit flag is false, no layout listener is added and locationDraw is
            // never called.
            if (App.instance.sharedPref.isFirstHomePage) {
                binding.cvMyLocation.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Layout passes that report a width of 0 are ignored. The listener stays
                        // attached until a pass gives a measured card, and it is removed only
                        // after locationDraw has run.
                        if (binding.cvMyLocation.width != 0) {
                            locationDraw?.invoke(binding.cvMyLocation)
                            binding.cvMyLocation.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }
}
