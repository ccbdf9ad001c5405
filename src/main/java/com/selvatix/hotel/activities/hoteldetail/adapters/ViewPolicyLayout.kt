/*
 * Shows a hotel's check-in policy as HTML text cut to three lines with a colored, bold "see more"
 * ending, and toggles the full text when tapped. The cut is only possible after layout, so it runs
 * in a posted block. That block and the click listener share the isExpand and stringLess fields.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ElementHotelDetailIntroduceBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.utils.extensions.toHtml
import com.selvatix.hotel.utils.tracking.FirebaseUtils

class ViewPolicyLayout(val binding: ElementHotelDetailIntroduceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * True while the full text is showing; the click listener reads it to choose the next state.
     */
    private var isExpand: Boolean = false
    private var stringLess: SpannableStringBuilder? = null

    fun bindDataViewModel(hotelDetailForm: HotelDetailForm) {
        with(binding) {
            tvTitle.text = root.context.getString(R.string.check_in_policy)
            val str = hotelDetailForm.policyHotel.toHtml().trim()
            tvContent.text = str
            // lineCount and layout are only valid after the TextView has been measured, so this
            // work waits until then.
            tvContent.post {
                var max = 3
                val line = max
                // max only goes above 3 when the text needs more than three lines; shorter text
                // stays whole.
                if (tvContent.lineCount > 3) max = tvContent.lineCount
                if (max > 3) {
                    try {
                        val lineEnd = tvContent.layout.getLineEnd(line - 1)
                        val builder =
                            SpannableStringBuilder(str.subSequence(startIndex = 0, lineEnd))
                        val index =
                            lineEnd - (root.context.getString(R.string.see_more).length + 3)
                        stringLess = builder.replace(
                            index, lineEnd, ("<b>..." + root.context.getString(
                                R.string.see_more
                            ) + "</b>").toHtml()
                        )
                        // The color span covers index to lineEnd, which matches the replacement
                        // only because the inserted text has the same length as the part it
                        // replaces.
                        stringLess?.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(root.context, R.color.color_primary)
                            ), index, lineEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        isExpand = false
                        tvContent.text = stringLess ?: str
                    } catch (e: Exception) {
                        // A missing layout or a negative index lands here, and the full text is
                        // shown as a fallback.
                        FirebaseUtils.logCrashlytics(e)
                        isExpand = true
                        tvContent.text = str
                    }
                } else {
                    isExpand = true
                    tvContent.text = str
                }
            }
            tvContent.setOnClickListener {
                if (isExpand) {
                    isExpand = false
                    // Collapsing falls back to the full text when no short version was ever built.
                    tvContent.text = stringLess ?: str
                } else {
                    isExpand = true
                    tvContent.text = str
                }
            }
        }
    }
}
