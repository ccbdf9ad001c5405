/*
 * Shows one special product received through the launching intent: its name, price, description,
 * condition and reservation sections, and an image pager with a sliding position indicator. The
 * data is read into specialProduct by getDataOtherScreen and written into the views by fillImage,
 * which runs from onReady. The pager snaps one page at a time, and an indicator bar slides along a
 * line to match the page. A collapsing app bar fades in a dark toolbar and switches the status bar
 * style as it scrolls. Widths and the toolbar height are measured in posted callbacks, so they
 * stay 0 until layout has run.
 */
package com.selvatix.hotel.activities.specialproductdetail

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.hoteldetail.adapters.HotelImageDetailAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivitySpecialProductDetailBinding
import com.selvatix.hotel.models.form.HotelImageForm
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.setDarkColorStatusBar

class SpecialProductDetailActivity :
    BaseActivity<ActivitySpecialProductDetailBinding>(), View.OnClickListener {


    /**
     * Stays null when the intent has no "SPECIAL_PRODUCT" extra, and then fillImage leaves every
     * view unchanged.
     */
    private var specialProduct: SpecialProductForm? = null
    private val imageAdapter by lazy {
        HotelImageDetailAdapter()
    }
    /**
     * Width of the indicator track in pixels, measured after layout; only used to work out
     * wIndicator.
     */
    private var wLine: Int = 0
    /**
     * Width of one indicator segment in pixels. While it is 0, every idle scroll animates the
     * indicator back to x = 0.
     */
    private var wIndicator: Int = 0
    private val lstImage = mutableListOf<HotelImageForm>()

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivitySpecialProductDetailBinding::inflate
    }

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        intent?.let {
            specialProduct = it.getParcelableExtra("SPECIAL_PRODUCT")
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        setDarkColorStatusBar(false)
        binding.cvBack.setOnClickListener(this)
        binding.cvBackDark.setOnClickListener(this)
        binding.rcvRoomImage?.apply {
            adapter = imageAdapter
            setHasFixedSize(true)
        }
        // Snapping makes each fling stop on one whole image, so the first visible position matches
        // the page on screen.
        PagerSnapHelper().attachToRecyclerView(binding.rcvRoomImage)
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        detachView()
        showHideToolBarDark()
        val lm = binding.rcvRoomImage.layoutManager as LinearLayoutManager
        binding.rcvRoomImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Moves the indicator by whole segments: page 2 with 100px segments gives
                        // x = 200.
                        val x = lm.findFirstVisibleItemPosition() * wIndicator
                        ObjectAnimator.ofFloat(
                            binding.vIndicator,
                            View.X,
                            x.toFloat()
                        ).apply {
                            duration = 250
                            start()
                        }

                    }
                }
            }
        })
    }

    override fun onReady() {
        super.onReady()
        fillImage()
    }

    private fun showHideToolBarDark() {
        // scroll title
        binding.appBar.addOnOffsetChangedListener { appBarLayout, offset ->
            val percent = -offset / (appBarLayout.height.toFloat() - toolBarHeight.toFloat())
            // The dark status bar turns on once the collapse reaches half of that range (200 of
            // 400 in the example). An offset of exactly 0 always keeps it light.
            if (appBarLayout.height - toolBarHeight - (appBarLayout.height - toolBarHeight) / 2 <= -offset && offset != 0) {
                setDarkColorStatusBar()
            } else {
                setDarkColorStatusBar(false)
            }
            binding.cstToolBarDark.alpha = percent
        }
    }

    /**
     * Stays 0 until detachView's posted block runs. Until then the percent above is divided by the
     * full app bar height.
     */
    private var toolBarHeight = 0

    private fun detachView() {
        binding.cstToolBarLight.post {
            val coordinate = IntArray(2)
            binding.cstToolBarLight.getLocationInWindow(coordinate)
            // Stores the light toolbar's horizontal window coordinate plus its height. This is
            // read only inside showHideToolBarDark.
            toolBarHeight = coordinate[0] + binding.cstToolBarLight.height
        }
    }

    private fun fillImage() {
        specialProduct?.let {
            binding.lnAbout.isVisible = if (it.description.isNullOrEmpty()) {
                false
            } else {
                true
            }
            binding.tvContentAbout.text = it.description
            binding.tvProductName.text = it.nameProduct
            binding.lnCondition.isVisible = it.prepare
            binding.tvPriceFinal.text = it.price.formatCurrencyWithUnit(this, true)
            // The reservation section shows only when num is zero or negative.
            binding.lnReservation.isVisible = it.num <= 0

            // Without an image path, the adapter gets no data and the pager stays empty.
            it.imagePath?.let { path ->
                lstImage.add(HotelImageForm(path))
                imageAdapter.fillData(lstImage)
            }

            // The line and indicator show only when there is more than one image.
            if(lstImage.size > 1){
                binding.vLine.isVisible = true
                binding.vIndicator.isVisible = true
                binding.vLine.post {
                    wLine = binding.vLine.width
                    // Integer division: a 300px line with 3 images gives 100px segments, and any
                    // remainder is dropped.
                    wIndicator = wLine / lstImage.size
                    val layoutParams = binding.vIndicator.layoutParams
                    layoutParams.width = wIndicator
                    binding.vIndicator.layoutParams = layoutParams
                }
            }else{
                binding.vLine.isVisible = false
                binding.vIndicator.isVisible = false
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both back buttons, on the light and dark toolbars, close the screen.
            R.id.cvBack, R.id.cvBackDark -> {
                finish()
            }
            else -> {}
        }
    }

}
