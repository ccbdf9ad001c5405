/*
 * A toolbar-style header that inflates its layout into itself and sets up the title, back button,
 * right image button, divider line and title font from the NavigationBarView XML attributes, which
 * init reads by raw index. By default a back click finishes the hosting Activity. Callers can
 * replace that listener through onBack and attach a right-button action through
 * setOnClickRightButton. setTitle, setImageBack and showImageRight change the same bound views
 * after construction.
 */
package com.selvatix.hotel.utils.views

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewNavigationBarBinding
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.textview.FontDesign

class NavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views are already children of this
     * FrameLayout when init reads the attributes.
     */
    val binding = ViewNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.NavigationBarView, 0, 0)
        binding.tvTitle.text = typedArray.getString(24)
        // A true value hides the back button but keeps its space, because isInvisible sets
        // INVISIBLE rather than GONE.
        binding.cvBack.isInvisible =
            typedArray.getBoolean(5, false)
        val isHideLine = typedArray.getBoolean(6, false)
        // Index 9 is read here with default true and again below with default false, so when it is
        // absent the back click is wired but view5 stays hidden.
        if (typedArray.getBoolean(9, true)) {
            addEvents()
        }
        binding.view5.isVisible =
            typedArray.getBoolean(9, false)

        // When off, the right button becomes INVISIBLE, not GONE, so it still takes up its place
        // in the row.
        if (typedArray.getBoolean(23, false)) {
            binding.cvImageRight.visibility = View.VISIBLE
        } else {
            binding.cvImageRight.visibility = View.INVISIBLE
        }

        binding.imgRight?.setImageResource(typedArray.getResourceId(8, R.drawable.ic_more))

        //set default font design
        val type = FontDesign.TITLE_SMALL_BOLD
        val enableFontOrdinal = typedArray.getInt(4, -1)
        // A non-negative value is used as an ordinal into FontDesign.values(). The default of -1
        // means unset and keeps TITLE_SMALL_BOLD.
        binding.tvTitle.loadFontDesign(if (enableFontOrdinal < 0) type else FontDesign.values()[enableFontOrdinal])

        binding.vLine.isGone = isHideLine
        binding.imgBack?.setImageResource(
            typedArray.getResourceId(
                7, R.drawable.ic_close
            )
        )
        // Must come after the last typedArray read; the array must not be touched after recycle.
        typedArray.recycle()
    }

    fun setTitle(string: String) {
        binding.tvTitle.text = string
    }

    /**
     * Casting a context that is not an Activity throws, and the catch logs that exception instead
     * of letting the click crash. Because this sets the cvBack listener, whichever of addEvents
     * and onBack runs last decides what a back click does.
     */
    fun addEvents() {
        binding.cvBack.setOnClickListener {
            try {
                (context as Activity).finish()
            } catch (e: Exception) {
                FirebaseUtils.logCrashlytics(e)
            }
        }

    }

    fun showImageRight(isShow: Boolean) {
        binding.cvImageRight.isVisible = isShow
    }

    fun setImageBack() {
        binding.imgBack?.setImageResource(R.drawable.ic_back)
    }

    fun setOnClickRightButton(onClick: View.OnClickListener) {
        binding.cvImageRight.setOnClickListener(onClick)
    }

    /**
     * Replaces the listener set by addEvents, so the default finish no longer runs unless
     * addEvents is called again.
     */
    fun onBack(onClick: View.OnClickListener) {
        binding.cvBack.setOnClickListener(onClick)
    }
}
