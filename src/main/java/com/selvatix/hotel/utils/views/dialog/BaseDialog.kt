/*
 * Base for plain dialogs that inflate a view binding when created and set it as content. It then
 * calls loadData and addEvents in that order, so subclasses fill views before wiring listeners.
 */
package com.selvatix.hotel.utils.views.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.base.viewBinding

abstract class BaseDialog<VB : ViewBinding>(
    mContext: Context,
    theme: Int = R.style.DialogBackgroundTransparent
) : Dialog(mContext, theme) {
    private var _binding: VB? = null
    /**
     * Before onCreate runs, each read inflates a fresh binding that is not stored.
     */
    val binding get() = _binding ?: viewBinding(inflating())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding= viewBinding(inflating())
        setContentView(binding.root)
        loadData()
        addEvents()
    }

    abstract fun inflating(): (LayoutInflater) -> ViewBinding
    abstract fun loadData()
    abstract fun addEvents()
}
