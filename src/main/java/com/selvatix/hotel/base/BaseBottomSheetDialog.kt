/*
 * Base for bottom sheet dialogs whose subclasses supply a binding factory plus event and data
 * hooks. onCreate builds and stores the binding, sets its root as content, applies the slide
 * animation and drag setting, and optionally stretches the sheet to the app's screen height. It
 * then calls addEvens before initData.
 */
package com.selvatix.hotel.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog<VB : ViewBinding> constructor(
    context: Context,
    private val isExpand: Boolean = true,
    val isDraggable: Boolean = false,
    val theme: Int = R.style.DialogNoFloatingTheme
) : BottomSheetDialog(context, theme) {

    private var _binding: VB? = null

    /**
     * Before onCreate stores the binding, _binding is null and each read builds a new one from
     * inflating.
     */
    val binding: VB
        get() = _binding ?: this.viewBinding(inflating())

    abstract fun inflating(): (LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = this.viewBinding(inflating())
        setContentView(binding.root)
        window?.attributes?.windowAnimations = (R.style.DialogLoadingSlideUpAnimation)
        behavior?.apply {
            this.isDraggable = this@BaseBottomSheetDialog.isDraggable
        }
        // With isExpand set, the sheet container and the peek height both take App.heightScreen,
        // so the sheet opens at that height.
        if (isExpand) {
            findViewById<View>(R.id.design_bottom_sheet)?.layoutParams
                ?.apply { this.height = App.heightScreen }
            behavior?.peekHeight = App.heightScreen
            binding.root.requestLayout()
        }
        addEvens()
        initData()
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }

    abstract fun addEvens()

    abstract fun initData()
}
