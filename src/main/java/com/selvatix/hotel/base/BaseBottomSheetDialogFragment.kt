/*
 * Base for bottom sheet dialog fragments: onCreateView builds the binding from the subclass's
 * inflating factory and returns its root, and onDestroy clears it.
 */
package com.selvatix.hotel.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    abstract fun inflating(): (LayoutInflater) -> VB

    private var _binding: VB? = null

    protected val binding: VB
        get() = _binding ?: this.viewBinding(inflating())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = this.viewBinding(inflating())
        return binding.root
    }

    /**
     * The binding is cleared in onDestroy rather than onDestroyView, so it lives on until the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
