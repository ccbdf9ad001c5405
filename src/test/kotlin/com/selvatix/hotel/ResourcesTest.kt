package com.selvatix.hotel

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvatix.hotel.databinding.ActivitySignUpSuccessfullyBinding
import com.selvatix.hotel.databinding.ActivityWebViewDefaultBinding
import com.selvatix.hotel.utils.CustomToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun generatedLayoutInflatesThroughItsBindingUnderTheAppTheme() {
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        val binding = ActivityWebViewDefaultBinding.inflate(LayoutInflater.from(themed))

        val colorPrimary = themed.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorPrimary))
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), colorPrimary.getColor(0, 0))
        colorPrimary.recycle()
    }

    @Test
    fun includedLayoutBindsUnderTheIncludeIdInABottomSheetStyle() {
        val dialog = BottomSheetDialog(app, R.style.DialogNoFloatingTheme)
        val binding = ActivitySignUpSuccessfullyBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        dialog.show()
        assertEquals(R.id.vCoupon, binding.vCoupon.root.id)
        assertSame(binding.vCoupon.root, binding.vCoupon.ptvDaily.parent)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theCustomToastShowsItsMessage() {
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        val toast = CustomToast(themed).makeText(themed, "Saved", Toast.LENGTH_SHORT)
        @Suppress("DEPRECATION")
        assertEquals("Saved", toast.view!!.findViewById<TextView>(R.id.tvToast)!!.text.toString())
    }

    @Test
    fun handWrittenCoreDataIdsMatchTheBuiltResources() {
        assertEquals(app.getString(R.string.label_daily), app.getString(com.selvatix.core.data.R.string.label_daily))
        assertEquals(R.string.promo_us01_used_on, com.selvatix.core.data.R.string.promo_us01_used_on)
        assertEquals(R.drawable.review_star, com.selvatix.core.data.R.drawable.review_star)
    }
}
