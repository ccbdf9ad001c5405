package com.selvatix.hotel.utils.views.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * Plain edit text that shows and hides its own keyboard and reports a back press while the
 * keyboard is up, so a field can undo the text typed since the last commit.
 */
class EdittextDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onImeBack: (() -> Unit)? = null

    fun setOnImeBack(onImeBack: () -> Unit) {
        this.onImeBack = onImeBack
    }

    fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        post {
            requestFocus()
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        }
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            onImeBack?.invoke()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
