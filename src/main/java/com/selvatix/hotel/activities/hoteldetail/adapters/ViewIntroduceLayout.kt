/*
 * Shows a hotel description converted from HTML and, when it runs past three lines, collapses it
 * to those lines ending in a bold, primary-colored see-more suffix. The collapse is computed in a
 * post callback, and tapping the text toggles between the collapsed copy in stringLess and the
 * full text, with isExpand tracking which one is shown.
 */
package com.selvatix.hotel.activities.hoteldetail.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ElementHotelDetailIntroduceBinding
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.utils.extensions.toHtml
import com.selvatix.hotel.utils.tracking.FirebaseUtils

class ViewIntroduceLayout(val binding: ElementHotelDetailIntroduceBinding) : RecyclerView.ViewHolder(binding.root) {
    private var isExpand = false
    private var stringLess: SpannableStringBuilder? = null

    fun bindDataViewModel(hotelDetailForm: HotelDetailForm) {
        val text = hotelDetailForm.desciption.toHtml().trim()
        binding.tvContent.text = text
        // Runs after the view has laid out the text just set, so lineCount and layout reflect the
        // full description.
        binding.tvContent.post {
            val linesTotal = 3
            val lineEnd = if (binding.tvContent.lineCount > linesTotal) linesTotal else binding.tvContent.lineCount

            if (binding.tvContent.lineCount > linesTotal) {
                // Collapse to the first lines, ending with a highlighted "see more" suffix
                try {
                    // Offset just past the third line; the last (see_more length + 3) characters
                    // before it are replaced by the bold suffix, the 3 making room for the "...".
                    // For example, an 8-character see_more replaces 11 characters. If that start
                    // falls below zero, the replace throws and the catch shows the full text.
                    val lineEndIndex = binding.tvContent.layout.getLineEnd(lineEnd - 1)
                    val str =
                        SpannableStringBuilder(text.subSequence(0, lineEndIndex))
                            .replace(
                                lineEndIndex - (binding.root.context.getString(R.string.see_more).length + 3),
                                lineEndIndex,
                                ("<b>" + "..." + binding.root.context.getString(R.string.see_more) + "</b>").toHtml()
                            )

                    // str and stringLess are the same builder, so the color span set next also
                    // appears in the collapsed text.
                    stringLess = str
                    str.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.color_primary
                            )
                        ),
                        lineEndIndex - (binding.root.context.getString(R.string.see_more).length + 3),
                        lineEndIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    isExpand = false
                    binding.tvContent.text = stringLess ?: text
                } catch (ex: Exception) {
                    FirebaseUtils.logCrashlytics(ex)
                    isExpand = true
                    binding.tvContent.text = text
                }
            } else {
                isExpand = true
                binding.tvContent.text = text
            }
        }
        // Each tap flips isExpand; collapsing falls back to the full text when stringLess is null.
        binding.tvContent.setOnClickListener {
            if (isExpand) {
                isExpand = false
                binding.tvContent.text = stringLess ?: text
            } else {
                isExpand = true
                binding.tvContent.text = text
            }
        }
    }
}
