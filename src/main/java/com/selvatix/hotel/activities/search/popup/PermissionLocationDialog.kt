/*
 * A dialog that asks how to find places by location. The negative button's title carries the
 * province name saved in the app's shared preferences. That button runs onNegative and then closes
 * the dialog. The positive button only runs onPositive and leaves the dialog open, so the caller
 * closes it with dismissPopup. The close icon shuts the dialog without running either callback.
 */
package com.selvatix.hotel.activities.search.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseDialogFragment
import com.selvatix.hotel.databinding.PermissionLocationDialogBinding

import kotlinx.coroutines.CoroutineScope

class PermissionLocationDialog : BaseDialogFragment<PermissionLocationDialogBinding>() {
    override var dismissWhenTouchOutSize: Boolean = false

    var onPositive: (() -> Unit)? = null
    var onNegative: (() -> Unit)? = null

    override fun inflating(): (LayoutInflater) -> PermissionLocationDialogBinding {
        return PermissionLocationDialogBinding::inflate
    }

    override val onLiveDataObserve: (CoroutineScope) -> Unit = {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.btNegative.setTitle(
            getString(
                R.string.find_around,
                App.instance.sharedPref.provinceName
            )
        )
        // No dismiss here, unlike the negative button: the dialog stays up until dismissPopup is
        // called.
        binding.btPositive.setOnClickButton {
            onPositive?.invoke()
        }
        binding.btNegative.setOnClickButton {
            onNegative?.invoke()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    fun dismissPopup() {
        // The isAdded check makes a call after the dialog has already left its fragment manager do
        // nothing.
        if (isAdded) dismiss()
    }
}
