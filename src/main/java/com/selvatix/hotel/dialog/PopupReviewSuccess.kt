/*
 * Dialog shown after a hotel review that shows the expected Joy Xu points in its title and a
 * message ending in a tappable Joy Xu link. loadData puts the formatted point count in the title.
 * It then builds a SpannableString whose last segment gets color, bold, underline and a click
 * handler. The click handler opens JoyXuActivity and closes the dialog. addEvents wires the close
 * button to dismiss.
 */
package com.selvatix.hotel.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.PopupReviewSuccessBinding
import com.selvatix.hotel.feature.joyxu.JoyXuActivity
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class PopupReviewSuccess(
    context: Context,
    private val expectedPoint: Int
) : BaseDialog<PopupReviewSuccessBinding>(context, R.style.DialogBackgroundTransparent) {


    /**
     * Hands PopupReviewSuccessBinding.inflate to the base class as the factory for binding.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding = PopupReviewSuccessBinding::inflate

    override fun loadData() {
        binding.tvTitle.text = binding.root.context.getString(
            R.string.joy_xu_is_coming,
            expectedPoint.formatNumber()
        )

        // The two strings are joined by a single space, so the link text sits exactly at the end
        // of fullText.
        val fullText = "${binding.root.context.getString(R.string.thank_you_for_reviewing_the_hotel_the_road_is_a_bit_busy_joy_xu_is_on_the_way_so_please_wait_a_moment_check_your_joy_xu)} ${binding.root.context.getString(R.string.joy_xu)}"

        val spannable = SpannableString(fullText)
        // The Joy Xu link is the text appended at the end
        val startIndex =
            fullText.length - binding.root.context.getString(R.string.joy_xu).length
        // endIndex always equals fullText.length; for example, a 100-character text ending in a
        // 6-character link gives startIndex 94 and endIndex 100.
        val endIndex =
            startIndex + binding.root.context.getString(R.string.joy_xu).length
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.content_text_sub_02)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            UnderlineSpan(),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.root.context.startActivity(Intent(binding.root.context, JoyXuActivity::class.java))
                dismiss()
            }

            // Reapplies the link color and underline on top of the default link styling that
            // ClickableSpan would otherwise draw.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.content_text_sub_02)
                ds.isUnderlineText = true
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spannable
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan; the
        // transparent highlight hides the tap highlight.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
    }

    override fun addEvents() {
        binding.mcvClose.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
