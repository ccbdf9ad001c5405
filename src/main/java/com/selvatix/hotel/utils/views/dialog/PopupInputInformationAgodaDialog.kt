/*
 * Collects a guest's first and last name, gender, age, email and mobile number, validates them,
 * and passes the filled form to onConfirm. loadData sets the title, prefills fields from saved
 * guest information or else from the user profile, and wires the listeners. show picks a field to
 * focus. The gender picker writes into the same informationBookingAgoda form that the confirm
 * handler later completes from the text fields. Gender is stored as a 1-based code with 0 meaning
 * unset, so code 2 maps to lstGender[1].
 */
package com.selvatix.hotel.utils.views.dialog

import android.view.LayoutInflater

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.DialogInputInformationAgodaBinding
import com.selvatix.hotel.models.GuestInformationForm
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.isEmailValid
import com.selvatix.hotel.utils.extensions.setHintRequired
import com.selvatix.hotel.utils.extensions.showKeyboard
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.extensions.toNameGender

/**
 * Every callback is optional. When one is null, its button only dismisses the dialog or does
 * nothing.
 */
class PopupInputInformationAgodaDialog(
    val mActivity: BaseActivity<*>,
    val isOverlap: Boolean = false,
    val onClickFlag: (() -> Unit)? = null,
    val onLogin: (() -> Unit)? = null,
    val onConfirm: ((GuestInformationForm) -> Unit)? = null,
    val onCancel: (() -> Unit)? = null,
) : BaseDialog<DialogInputInformationAgodaBinding>(mActivity) {
    companion object {
        /**
         * Upper bound for the age field. afterTextChanged replaces any larger typed number with
         * this value.
         */
        const val MAX_AGE = 120
    }

    private  var viewGender: View? = null
    /**
     * Created on the first gender tap and then reused, so later openings share the same lstGender
     * selection state.
     */
    private var genderBottomSheet: GenderBottomSheet? = null
    /**
     * Lazy so context is read on first use. The entry order defines the gender codes: index 0 is
     * code 1 and index 1 is code 2.
     */
    private val lstGender: MutableList<SelectForm> by lazy {
        mutableListOf(
            SelectForm(
                name = context.getString(R.string.male)
            ),
            SelectForm(
                name = context.getString(R.string.female)
            ),
        )
    }
    /**
     * Gender is set here by prefill or by the picker. The remaining fields are copied in only when
     * confirm passes validation.
     */
    private var informationBookingAgoda = GuestInformationForm()
    override fun inflating(): (LayoutInflater) -> DialogInputInformationAgodaBinding = DialogInputInformationAgodaBinding::inflate

    override fun loadData() {
        with(binding) {
            // Hidden by default and shown only for a logged-in user when isOverlap is set.
            tvContent.isVisible = false
            if (Utils.isLogin()) {
                if (isOverlap) {
                    tvTitle.text = context.getString(R.string.popup_title_overlap_booking_agoda)
                    tvContent.isVisible = true
                } else {
                    tvTitle.text = context.getString(R.string.title_popup_input_information_agoda)

                }
            } else {
                // A logged-out user sees a tappable sign-in span that calls onLogin. This click
                // does not dismiss the dialog here.
                tvTitle.spannableEditor(
                    context.getString(R.string.title_popup_input_information_agoda_sign_in),
                    context.getString(R.string.label_sign_in),
                    idColor = R.color.color_primary, idFont = R.font.open_sans_bold,
                    listenerClick = {
                        onLogin?.invoke()
                    }
                )
            }
            // Saved guest information takes priority. The profile branch runs only when none is
            // saved, and it fills no names or age, so those stay empty.
            App.instance.sharedPref.guestInformation?.let {
                edtFirstName.setText(it.firstName)
                edtLastName.setText(it.lastName)
                tvGender.setText(it.gender.toNameGender(context))
                informationBookingAgoda.gender = it.gender
                // A gender of 0 marks no list entry. For example, gender 1 marks lstGender[0] as
                // selected.
                if (it.gender > 0) {
                    lstGender[it.gender - 1].isSelected = true
                }
                edtAge.setText(it.age.toString())
                edtEmail.setText(it.email)
                // The leading plus is display-only. The confirm handler strips it again with
                // drop(1).
                tvCountryCodeInputInformationAgoda.text = "+${it.countryCode}"
                edtMobileNumber.setText(it.mobile)
            } ?: run {
                App.instance.sharedPref.userInfo?.let { info ->
                    tvGender.setText(info.gender.toNameGender(context))
                    if (info.gender > 0) {
                        lstGender[info.gender - 1].isSelected = true
                    }
                    informationBookingAgoda.gender = info.gender
                    edtEmail.setText(info.email)
                    tvCountryCodeInputInformationAgoda.text = "+${info.countryCode}"
                    edtMobileNumber.setText(info.mobile)
                }
            }

            edtFirstName.setHintRequired(context.getString(R.string.first_name))
            edtLastName.setHintRequired(context.getString(R.string.last_name))
            tvGender.setHintRequired(context.getString(R.string.gender))
            edtAge.setHintRequired(context.getString(R.string.age))
            edtEmail.setHintRequired(context.getString(R.string.email))
            edtMobileNumber.setHintRequired(context.getString(R.string.mobile_number))

            // Clamps typed ages: "150" becomes "120" with the cursor at the end, and "0" is
            // cleared. The setText calls re-trigger this watcher, but "120" passes unchanged and
            // an empty value is skipped.
            edtAge.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.isNotEmpty()) {
                        if (s.toString().toInt() > MAX_AGE) {
                            edtAge.setText(MAX_AGE.toString())
                            edtAge.setSelection(edtAge.text.toString().length)
                        } else if (s.toString().toInt() <= 0) {
                            edtAge.setText("")
                        }
                    }
                }
            })

            cvGender.setOnClickListener {
                showBottomSheetGender()
            }

            cvSelectCountry.setOnClickListener {
                onClickFlag?.invoke()
            }

            cvConfirm.setOnClickListener { view ->
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before validation runs, whatever the result.
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                val messageError = checkValidate()
                // isInvisible keeps the error view's space in the layout whether or not a message
                // is shown.
                tvMessageError.isInvisible = messageError.isEmpty()
                if (messageError.isEmpty()) {
                    // The dialog is dismissed before onConfirm receives the form.
                    dismiss()
                    informationBookingAgoda.apply {
                        firstName = edtFirstName.text.toString()
                        lastName = edtLastName.text.toString()
                        // checkValidate has already required a non-empty age greater than zero at
                        // this point.
                        age = edtAge.text.toString().toInt()
                        // A length of 1 means only "+" is shown, so the code falls back to "84".
                        // Otherwise "+65" becomes "65".
                        countryCode = if (tvCountryCodeInputInformationAgoda.text.length > 1) {
                            tvCountryCodeInputInformationAgoda.text.toString().drop(1)
                        } else {
                            "84"
                        }
                        // Removes every plus sign and then trims, so "+912345678" becomes
                        // "912345678".
                        mobile = edtMobileNumber.text.toString().run {
                            if (contains("+")) {
                                replace("+", "").trim()
                            } else this
                        }
                        email = edtEmail.text.toString()
                    }
                    onConfirm?.invoke(informationBookingAgoda)
                } else {
                    tvMessageError.text = messageError
                }
            }

            cvCancel.setOnClickListener {
                dismiss()
                onCancel?.invoke()
            }
        }
    }

    /**
     * Returns the message for the first failing field, in on-screen order, or an empty string when
     * all fields pass. The confirm handler treats an empty result as success.
     */
    private fun checkValidate(): String {
        binding.edtFirstName.text.toString().let {
            when {
                it.isEmpty() -> return context.getString(R.string.first_name_is_required)
            }
        }
        binding.edtLastName.text.toString().let {
            when {
                it.isEmpty() -> return context.getString(R.string.last_name_is_required)
            }
        }
        // Checks the displayed gender label, not the stored code.
        binding.tvGender.text.toString().let {
            when {
                it.isEmpty() -> return context.getString(R.string.gender_is_required)
            }
        }
        // An empty value and a value of zero or less produce the same message.
        binding.edtAge.text.toString().let {
            when {
                it.isEmpty() -> return context.getString(R.string.age_is_required)
                it.toInt() <= 0 -> return context.getString(R.string.age_is_required)
            }
        }
        binding.edtEmail.text.toString().let {
            when {
                it.isEmpty() -> return context.getString(R.string.message_email_required)
                !it.isEmailValid() -> return context.getString(R.string.email_format_not_valid_please_try_again)
            }
        }
        // The length check runs on the raw text, so a "+" counts toward the 9 to 15 characters.
        // For example, 8 digits fails, while "+" followed by 8 digits passes.
        binding.edtMobileNumber.text.toString().let {
            when {
                it.isEmpty() -> return context.getString(R.string.message_mobile_required)
                ((9..15).toList()).none { item -> item == it.length } -> return context.getString(R.string.mobile_format_message)
            }
        }
        return ""
    }

    private fun showBottomSheetGender() {
        if(genderBottomSheet == null) {
            // Converts the picker's 0-based index into the stored code (index 1 becomes 2) and
            // refreshes the shown label.
            genderBottomSheet = GenderBottomSheet(context, lstGender) { item, index ->
                informationBookingAgoda.gender = (index + 1)
                binding.tvGender.setText(informationBookingAgoda.gender.toNameGender(context))
            }
        }

        genderBottomSheet?.show()
    }

    /**
     * After the dialog appears, raises the keyboard on a field chosen by which fields are still
     * empty, and clears any earlier error.
     */
    override fun show() {
        super.show()
        with(binding) {
            when {
                edtFirstName.text.isNullOrEmpty() -> edtFirstName.showKeyboard(mActivity)
                edtLastName.text.isNullOrEmpty() -> edtLastName.showKeyboard(mActivity)
                edtEmail.text.isNullOrEmpty() -> edtEmail.showKeyboard(mActivity)
                edtMobileNumber.text.isNullOrEmpty() -> edtFirstName.showKeyboard(mActivity)
                else -> edtMobileNumber.showKeyboard(mActivity)
            }

            // Hides an error left over from a previous confirm attempt when the dialog is shown
            // again.
            tvMessageError.isInvisible = true
        }
    }

    /**
     * Intentionally empty, because every listener is attached in loadData.
     */
    override fun addEvents() {
    }
}
