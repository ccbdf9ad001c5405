/*
 * Shows a full-screen dialog that cannot be cancelled, telling the user a payment is running in an
 * external payment app chosen by the integer type. loadData sizes the window and container to the
 * screen and builds the message with a tappable phrase; addEvents wires the close card. The
 * tappable phrase calls listener, while the close card dismisses the dialog and then calls
 * listenerClose.
 */
package com.selvatix.hotel.utils.views.dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.DialogPaymentProcessingBinding
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.spannableEditor

class PaymentProcessingDialog(
	private val mContext: Context,
	private val type: Int,
	private val listener: (() -> Unit?)?,
	private val listenerClose: (() -> Unit?)? = null,
) : BaseDialog<DialogPaymentProcessingBinding>(
	mContext
) {

	override fun inflating(): (LayoutInflater) -> ViewBinding = DialogPaymentProcessingBinding::inflate

	override fun loadData() {
		// The window fills the screen, and the container is also sized explicitly to App's stored
		// screen width and height.
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		setCancelable(false)
		val layoutParams = binding.cstContainer.layoutParams
		layoutParams.width = App.widthScreen
		layoutParams.height = App.heightScreen

		setView(type)
	}

	override fun addEvents() {
		binding.cvClose.setOnClickListener {
			// Dismissal happens first, so listenerClose runs with the dialog already closed.
			dismiss()
			listenerClose?.invoke()
		}
	}

	private fun setView(type: Int) {
		// 3: MoMo, 50: ShopeePay, 60: ZaloPay
		val content = when (type) {
			3 -> "Thao t\u00e1c thanh to\u00e1n \u0111ang \u0111\u01b0\u1ee3c th\u1ef1c hi\u1ec7n trong MoMo, xin vui l\u00f2ng ho\u00e0n t\u1ea5t qu\u00e1 tr\u00ecnh thanh to\u00e1n t\u1ea1i \u0111\u00e2y ho\u1eb7c hu\u1ef7 thanh to\u00e1n b\u1eb1ng c\u00e1ch t\u1eaft th\u00f4ng b\u00e1o."
			50 -> "Thao t\u00e1c thanh to\u00e1n \u0111ang \u0111\u01b0\u1ee3c th\u1ef1c hi\u1ec7n trong ShopeePay, xin vui l\u00f2ng ho\u00e0n t\u1ea5t qu\u00e1 tr\u00ecnh thanh to\u00e1n t\u1ea1i \u0111\u00e2y ho\u1eb7c hu\u1ef7 thanh to\u00e1n b\u1eb1ng c\u00e1ch t\u1eaft th\u00f4ng b\u00e1o."
			60 -> "Thao t\u00e1c thanh to\u00e1n \u0111ang \u0111\u01b0\u1ee3c th\u1ef1c hi\u1ec7n trong ZaloPay, xin vui l\u00f2ng ho\u00e0n t\u1ea5t qu\u00e1 tr\u00ecnh thanh to\u00e1n t\u1ea1i \u0111\u00e2y ho\u1eb7c hu\u1ef7 thanh to\u00e1n b\u1eb1ng c\u00e1ch t\u1eaft th\u00f4ng b\u00e1o."
			else -> ""
		}
		binding.imgLogoPayment.setImageResource(Utils.getIconPayment(type))
		// spannableEditor styles the phrase given as the third argument inside content with the
		// link color and an underline, and a tap on it calls listener.
		binding.tvTitle.text = spannableEditor(
			mContext,
			content,
			"t\u1ea1i \u0111\u00e2y",
			R.color.color_blue_url,
			isUnderline = true,
			textView = binding.tvTitle,
			listenerClick = {
				listener?.invoke()
			}
		)
	}
}
