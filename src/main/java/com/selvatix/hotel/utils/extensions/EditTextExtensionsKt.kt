/*
 * Helpers for input fields: a password visibility toggle keyed on a button's selected state,
 * forcing the soft keyboard open, and a hint marked as required.
 */
package com.selvatix.hotel.utils.extensions

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.views.BiggerDotPasswordTransformationMethod

fun EditText.setShowHidePassWord(btnShow: CardView) {
    // Selected means the text is currently shown, so this branch masks it again and clears the
    // state.
    if (btnShow.isSelected) {
        this.transformationMethod = BiggerDotPasswordTransformationMethod
        btnShow.isSelected = false
    } else {
        this.transformationMethod = HideReturnsTransformationMethod.getInstance()
        btnShow.isSelected = true
    }
    // Keeps the cursor at the end of the text after the transformation changes.
    this.setSelection(this.text.length)
}

fun EditText.showKeyboard(context: Context) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The listener is set before requestFocus so that the focus change triggers it; it fires on
    // any focus change and posts the show request to the view's queue.
    this.onFocusChangeListener = View.OnFocusChangeListener { _, _ -> this.post { imm.showSoftInput(this, InputMethodManager.SHOW_FORCED) } }
    this.requestFocus()
}

fun EditText.setHintRequired(hint: String) {
    val mandatory = spannableEditor(context, "$hint (*)", "(*)", R.color.color_red)
    this.setHint(mandatory)
}
