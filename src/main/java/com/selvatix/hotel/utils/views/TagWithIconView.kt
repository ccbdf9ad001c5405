/*
 * Shows a toggleable chip with an optional icon and a title that switches between Normal and
 * Selected styling. XML attributes set the icon, its visibility and the title. Every write to
 * tagWithIconStatus restyles the card through changeStatus, and a click flips the status and then
 * calls onClick.
 */
package com.selvatix.hotel.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.TagWithIconViewBinding
import com.selvatix.hotel.utils.extensions.dp

class TagWithIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Called after the status has already flipped, so the callback can read the new
     * tagWithIconStatus.
     */
    var onClick: (() -> Unit)? = null
    var binding =
        TagWithIconViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The initializer sets the backing field without running the setter, so the first styling has
     * to come from the explicit changeStatus call in init. Setting the status from code restyles
     * the chip but never calls onClick.
     */
    var tagWithIconStatus = TagWithIconStatus.Normal
        set(value) {
            field = value
            changeStatus()
        }

    @SuppressLint("Recycle")
    private fun init(attributeSet: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.TagWithIconView, 0, 0
        )
        binding.imgIcon.setImageResource(
            typedArray.getResourceId(
                R.styleable.TagWithIconView_icon,
                R.drawable.ic_theme_star_fill
            )
        )
        // showIcon defaults to false, so the icon stays hidden unless the XML asks for it.
        binding.imgIcon.visibility = if (
            typedArray.getBoolean(
                R.styleable.TagWithIconView_showIcon,
                false
            )
        ) View.VISIBLE else View.GONE
        binding.tvTitleHeader.text = typedArray.getString(R.styleable.TagWithIconView_title)
        changeStatus()
        typedArray.recycle()
        // Called after the card has been styled. Calling addEvents again replaces the earlier
        // click listener instead of adding a second one.
        addEvents()
    }

    fun addEvents() {
        // Toggles the state. Normal becomes Selected, and Selected becomes Normal.
        binding.root.setOnClickListener {
            tagWithIconStatus = if (tagWithIconStatus == TagWithIconStatus.Selected) {
                TagWithIconStatus.Normal
            } else
                TagWithIconStatus.Selected
            onClick?.invoke()
        }
    }

    /**
     * Both branches set all three properties (stroke color, card color and title color) with a
     * stroke width of 1.dp, so whichever state was shown before leaves nothing behind. Normal uses
     * surface_03 for stroke and card with gray_scale_08 text; Selected uses color_primary_ontap,
     * primary_00 and color_primary.
     */
    private fun changeStatus() {
        binding.apply {
            if (tagWithIconStatus == TagWithIconStatus.Normal) {

                cvContainer.strokeColor =
                    ContextCompat.getColor(root.context, R.color.surface_03)
                cvContainer.strokeWidth = 1.dp
                cvContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.surface_03
                    )
                )

                tvTitleHeader.setTextColor(
                    ContextCompat.getColor(root.context, R.color.gray_scale_08)
                )

            } else {
                cvContainer.strokeColor =
                    ContextCompat.getColor(root.context, R.color.color_primary_ontap)
                cvContainer.strokeWidth = 1.dp
                cvContainer.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.primary_00
                    )
                )
                tvTitleHeader.setTextColor(
                    ContextCompat.getColor(root.context, R.color.color_primary)
                )
            }

        }

    }

    /**
     * Placed last so binding and tagWithIconStatus exist before init styles the chip and attaches
     * the listener.
     */
    init {
        init(attrs)
    }
}
