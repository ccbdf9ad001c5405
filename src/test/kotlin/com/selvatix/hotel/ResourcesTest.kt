/*
 * Robolectric tests that build resources and views with the app's own styles. They inflate
 * generated bindings, show a bottom sheet, read a custom toast's text and a custom text view's
 * font, and compare the core data module's resource ids with the app's.
 */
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
import com.selvatix.hotel.utils.views.textview.FontDesign
import com.selvatix.hotel.utils.views.textview.TextViewCustom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun generatedLayoutInflatesThroughItsBindingUnderTheAppTheme() {
        // Wrapping the application context in AppTheme is what lets theme attributes in the layout
        // and the colorPrimary lookup resolve.
        val themed = ContextThemeWrapper(app, R.style.AppTheme)
        // The binding is not read again; the test fails if inflating the layout under this theme
        // throws.
        val binding = ActivityWebViewDefaultBinding.inflate(LayoutInflater.from(themed))

        val colorPrimary = themed.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorPrimary))
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimary), colorPrimary.getColor(0, 0))
        // The TypedArray from obtainStyledAttributes is recycled once its colour has been read.
        colorPrimary.recycle()
    }

    @Test
    fun includedLayoutBindsUnderTheIncludeIdInABottomSheetStyle() {
        val dialog = BottomSheetDialog(app, R.style.DialogNoFloatingTheme)
        // The inflater comes from the dialog's context, so the layout is built under
        // DialogNoFloatingTheme.
        val binding = ActivitySignUpSuccessfullyBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        dialog.show()
        assertEquals(R.id.vCoupon, binding.vCoupon.root.id)
        // ptvDaily must be a direct child of the included layout's root.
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
    fun aTextViewsDesignSetsItsFontAndSizeOrElseItsStyleTypeface() {
        // The fontDesign attribute is passed as the enum's ordinal in text form.
        fun text(design: FontDesign) = TextViewCustom(app, Robolectric.buildAttributeSet().addAttribute(R.attr.fontDesign, design.ordinal.toString()).build())
        val titleRegular = text(FontDesign.TITLE_SMALL_REGULAR)
        assertEquals("fonts/open_sans_regular.ttf", shadowOf(titleRegular.typeface).fontDescription.familyName)
        assertEquals(app.resources.getDimension(R.dimen.text_size_18sp), titleRegular.textSize)
        // A design without a size of its own still takes the style's typeface (regular when unset).
        assertEquals("fonts/open_sans_regular.ttf", shadowOf(text(FontDesign.TITLE_LARGE_BOLD).typeface).fontDescription.familyName)
    }

    @Test
    fun handWrittenCoreDataIdsMatchTheBuiltResources() {
        // The string is compared by value here, while the next two lines compare resource ids.
        assertEquals(app.getString(R.string.label_daily), app.getString(com.selvatix.core.data.R.string.label_daily))
        assertEquals(R.string.promo_us01_used_on, com.selvatix.core.data.R.string.promo_us01_used_on)
        assertEquals(R.drawable.review_star, com.selvatix.core.data.R.drawable.review_star)
    }
}
