/*
 * Shows a dialog that cannot be cancelled, where the user picks the backend base URL and it is
 * saved to App.instance.sharedPref.baseUrlDefaultDebug. Confirm uses the typed address only when
 * the field is non-empty and the checkbox is ticked. Otherwise it uses the label of the checked
 * radio button, or a fixed fallback when none is checked, with "/api/" appended either way. Both
 * buttons save first, then toast the stored value, invoke the optional listener and dismiss.
 */
package com.selvatix.hotel.utils.views

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogPopupInputUrlBinding
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.views.dialog.BaseDialog

class PopupInputUrlDialog constructor(private val mActivity: Activity, private val listener: (() -> Unit)?) :
    BaseDialog<DialogPopupInputUrlBinding>(mActivity, R.style.DialogBackgroundTransparent) {

    override fun inflating(): (LayoutInflater) -> ViewBinding = DialogPopupInputUrlBinding::inflate

    override fun loadData() {
        setCancelable(false)
        // Picking any radio button clears the checkbox, so Confirm falls back to the radio choice
        // instead of the typed text.
        binding.rdgServer.setOnCheckedChangeListener { _, _ ->
            binding.ckbServer.isChecked = false
        }
        binding.cvConfirm.setOnClickListener {
            if (binding.edtServer.text.toString().isNotEmpty() && binding.ckbServer.isChecked) {
                App.instance.sharedPref.baseUrlDefaultDebug = "${binding.edtServer.text}/api/"
            } else {
                // The button's visible label is the host. When no button is checked,
                // checkedRadioButtonId is -1, no branch matches and the else fallback is stored.
                App.instance.sharedPref.baseUrlDefaultDebug = when (binding.rdgServer.checkedRadioButtonId) {
                    binding.rdoStaging.id -> {
                        "${binding.rdoStaging.text}/api/"
                    }
                    binding.rdoUAT.id -> {
                        "${binding.rdoUAT.text}/api/"
                    }
                    binding.rdoDomain.id -> {
                        "${binding.rdoDomain.text}/api/"
                    }
                    binding.rdoCommercial.id -> {
                        "${binding.rdoCommercial.text}/api/"
                    }
                    else -> {
                        "https://debug-server.example/api/"
                    }
                }

            }
            mActivity.showShortToast("Bạn đang truy cập vào: ${App.instance.sharedPref.baseUrlDefaultDebug}")
            // The listener runs after the write, so it reads the new URL from sharedPref.
            listener?.invoke()
            dismiss()
        }

        // Default ignores the typed text, the checkbox and the radio choice, and stores the fixed
        // fallback URL.
        binding.cvDefault.setOnClickListener {
            App.instance.sharedPref.baseUrlDefaultDebug = "https://debug-server.example/api/"
            mActivity.showShortToast("Bạn đang truy cập vào: ${App.instance.sharedPref.baseUrlDefaultDebug}")
            listener?.invoke()
            dismiss()
        }
    }

    override fun addEvents() {

    }


}
