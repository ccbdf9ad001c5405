/*
 * An empty-state block that inflates an image, a title and a message into itself and fills them
 * from NoDataView XML attributes. setText and setImage later change the message and the image.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewNoDataBinding

class NoDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = ViewNoDataBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.NoDataView, 0, 0)

        // The image gets new WRAP_CONTENT params, replacing any from the layout. Only its top
        // margin comes from attribute index 2, with space_top_no_data as the fallback, and the
        // float dimension is truncated to whole pixels.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = typedArray.getDimension(
            2,
            context.resources.getDimension(R.dimen.space_top_no_data)
        ).toInt()
        binding.imgNoData?.layoutParams = layoutParams
        // When the image attribute is unset, the resource id falls back to 0.
        binding.imgNoData?.setImageResource(typedArray.getResourceId(R.styleable.NoDataView_noDataImage, 0))
        binding.tvTitleNoData?.text = typedArray.getString(R.styleable.NoDataView_noDataTitle)
        // An absent or empty title hides the title view entirely, while the message view is never
        // hidden, even when its text is null.
        if (binding.tvTitleNoData?.text.isNullOrEmpty()) {
            binding.tvTitleNoData?.visibility = View.GONE
        }
        binding.tvMessageNoData?.text = typedArray.getString(R.styleable.NoDataView_noDataMessage)

        typedArray.recycle()

    }

    fun setText(string: String) {
        binding.tvMessageNoData?.text = string
    }

    fun setImage(image: Int) {
        binding.imgNoData?.setImageResource(image)
    }
}
