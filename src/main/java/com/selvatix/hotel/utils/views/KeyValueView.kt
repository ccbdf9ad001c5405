/*
 * Shows a key and value pair as one row, hiding each text that is empty.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvatix.hotel.databinding.LayoutKeyValueBinding

class KeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: LayoutKeyValueBinding =
        LayoutKeyValueBinding.inflate(LayoutInflater.from(context), this, true)

    fun loadData(key: String = "", value: String = "") {
        binding.tvKey.text = key
        binding.tvValue.text = value

        binding.tvKey.visibility = if (key.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvValue.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        // The container follows the key alone. A value with an empty key is hidden along with the
        // container, while a key with an empty value leaves just the key showing.
        binding.lnContainer.visibility = if (key.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
