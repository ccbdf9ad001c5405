/*
 * A four-box code entry: typed characters go into a hidden edit text (edtTemp), and its
 * TextWatcher copies them into tvCode1..tvCode4, drawing "|" as a cursor in the next empty box.
 * setSelectBox then marks each box Filled, Active or Typing from those texts. When the text
 * reaches four characters, the trimmed text is passed to listennerActionVerifyMobile. The state
 * property only shows or hides the error message; showError sets it, and refreshInput resets the
 * boxes, the state and the hidden text. Clicking the view focuses the hidden field and asks for
 * the soft keyboard.
 */
package com.selvatix.hotel.utils.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ViewOtpBinding

class OTPView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = ViewOtpBinding.inflate(LayoutInflater.from(context), this, true)

    var state: StateOTP = StateOTP.Normal
        set(value) {
            // Skips loadState when the same state is assigned again, so repeated assignments cost
            // nothing.
            if (field != value) {
                field = value
                loadState()
            }
        }

    private fun loadState() {
        binding.tvMessageErrorCode.isVisible = state == StateOTP.Error
    }

    var listennerActionVerifyMobile: ((String) -> Unit)? = null

    fun refreshInput() {
        // "|" draws the cursor in the first box, the same as the watcher's length-0 case.
        binding.tvCode1.text = "|"
        binding.tvCode2.text = ""
        binding.tvCode3.text = ""
        binding.tvCode4.text = ""
        binding.tvCode1.state = StateIemOTP.Typing
        state = StateOTP.Normal
        // If the hidden field held text, clearing it fires afterTextChanged with length 0, which
        // rewrites the boxes again and calls setSelectBox(tvCode1).
        binding.edtTemp.text?.clear()
    }

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.OTPView, 0, 0)
        val defaultState = StateOTP.Normal
        // The stateOTP attribute is read as an index into StateOTP.values(). For example, 1 picks
        // values()[1]. A missing attribute returns -1, which fails takeIf and falls back to
        // Normal.
        state = ta.getInt(R.styleable.OTPView_stateOTP, -1)
            .takeIf { it >= 0 }
            ?.let { type -> StateOTP.values()[type] } ?: defaultState
        ta.recycle()
        addEvents()
        addControls()
    }

    private fun addControls() {
        binding.tvCode1.state = StateIemOTP.Typing
    }

    private fun addEvents() {
        setOnClickListener {
            setFocus()
        }
        binding.edtTemp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Only the last character is used. For lengths 1 to 3, each branch writes just the
                // new character, on the assumption that earlier boxes are already filled. Lengths
                // above 4 match no branch and leave the boxes unchanged.
                val s = editable?.takeLast(1)
                when (editable?.toString()?.length) {
                    0 -> {
                        binding.tvCode1.text = "|"
                        binding.tvCode2.text = ""
                        binding.tvCode3.text = ""
                        binding.tvCode4.text = ""
                        setSelectBox(binding.tvCode1)
                    }
                    1 -> {
                        binding.tvCode1.text = s.toString()
                        binding.tvCode2.text = "|"
                        binding.tvCode3.text = ""
                        binding.tvCode4.text = ""
                        setSelectBox(binding.tvCode2)
                    }
                    2 -> {
                        binding.tvCode2.text = s.toString()
                        binding.tvCode3.text = "|"
                        binding.tvCode4.text = ""
                        setSelectBox(binding.tvCode3)
                    }
                    3 -> {
                        binding.tvCode3.text = s.toString()
                        binding.tvCode4.text = "|"
                        setSelectBox(binding.tvCode4)
                    }
                    4 -> {
                        // An empty box 3, or one that still shows the cursor, means the text
                        // jumped to four characters in one change, as when "1234" is pasted. In
                        // that case all four boxes are filled from indices 0 to 3; otherwise only
                        // box 4 gets the last character.
                        if (binding.tvCode3.text.isNullOrEmpty() || binding.tvCode3.text == "|") {
                            binding.tvCode1.text = editable!![0].toString()
                            binding.tvCode2.text = editable!![1].toString()
                            binding.tvCode3.text = editable!![2].toString()
                            binding.tvCode4.text = editable!![3].toString()
                        } else binding.tvCode4.text = s.toString()
                        // With no argument, no box is marked Typing once the code is complete.
                        setSelectBox()
                        // The callback fires every time the length becomes 4, including after a
                        // delete and retype.
                        listennerActionVerifyMobile?.invoke(editable.toString().trim())
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun setFocus() {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // post delays the focus request and keyboard call until the edit text's queued work has
        // run.
        binding.edtTemp.post {
            binding.edtTemp.requestFocus()
            manager.showSoftInput(binding.edtTemp, InputMethodManager.SHOW_FORCED)
        }
    }

    private fun setSelectBox(tvSelected: OTPIemView? = null) {
        // A box that is empty or shows only "|" counts as Active, and any other text counts as
        // Filled. The id checks below then turn the selected box into Typing.
        if (!binding.tvCode1.text.isNotNullOrEmpty() || binding.tvCode1.text == "|") binding.tvCode1?.state = StateIemOTP.Active
        else binding.tvCode1?.state = StateIemOTP.Filled
        if (!binding.tvCode2.text.isNotNullOrEmpty() || binding.tvCode2.text == "|") binding.tvCode2?.state = StateIemOTP.Active
        else binding.tvCode2?.state = StateIemOTP.Filled
        if (!binding.tvCode3.text.isNotNullOrEmpty() || binding.tvCode3.text == "|") binding.tvCode3?.state = StateIemOTP.Active
        else binding.tvCode3?.state = StateIemOTP.Filled
        if (!binding.tvCode4.text.isNotNullOrEmpty() || binding.tvCode4.text == "|") binding.tvCode4?.state = StateIemOTP.Active
        else binding.tvCode4?.state = StateIemOTP.Filled
        if (tvSelected?.id == binding.tvCode1?.id) binding.tvCode1?.state = StateIemOTP.Typing
        if (tvSelected?.id == binding.tvCode2?.id) binding.tvCode2?.state = StateIemOTP.Typing
        if (tvSelected?.id == binding.tvCode3?.id) binding.tvCode3?.state = StateIemOTP.Typing
        if (tvSelected?.id == binding.tvCode4?.id) binding.tvCode4?.state = StateIemOTP.Typing
    }

    fun showError(error: String) {
        binding.tvMessageErrorCode.text = error
        state = StateOTP.Error
        loadState()
    }

    fun hideKeyboard() {
        binding.edtTemp.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so the keyboard is hidden for the whole window.
        imm.hideSoftInputFromWindow(binding.edtTemp.rootView.windowToken, 0)
    }
}
