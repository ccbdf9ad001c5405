/*
 * Shows the signed-in user's profile and lets them edit nickname, email, gender, birthday and a
 * one-time invite code, then submit the changes. `addControls` wires the listeners and disables
 * Update, and `addEvents` loads the profile through `callAPI`. A successful load sets
 * `userInfoOld` as the baseline and `userInfoNew` as a separate working copy. Every edit writes
 * into `userInfoNew` and enables Update only while it differs from the baseline. An invite code
 * can be typed or filled from a QR scan, which goes through `HOTEL_DETAIL`. A successful update
 * caches the new info, returns `RESULT_OK` and closes the screen.
 */
package com.selvatix.hotel.activities.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.qrcode.ScanBarcodeActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityProfileBinding
import com.selvatix.hotel.databinding.BottomSheetSelectBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.models.request.RequestUpdateUserInfo
import com.selvatix.hotel.models.form.UserInfo
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.dateAPItoDAY
import com.selvatix.hotel.utils.extensions.dateAPItoMONTH
import com.selvatix.hotel.utils.extensions.dateAPItoYEAR
import com.selvatix.hotel.utils.extensions.isEmailValid
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showDatePickerDialog
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.toNameGender
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.views.BottomSheetSelectView
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding>(), View.OnClickListener {

    /**
     * Hands the base class the binding factory it uses to build `binding`, so views are only
     * reachable through `binding` after the base class has inflated it.
     */
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityProfileBinding::inflate

    @Inject
    lateinit var viewModel: ProfileViewModel
    /**
     * Baseline from the last profile load; each edit compares `userInfoNew` against it to decide
     * whether Update is enabled.
     */
    var userInfoOld = UserInfo()
    /**
     * Working copy that all edits mutate and that supplies the update request; it must be a
     * different object from `userInfoOld`, or the comparison would always find them equal.
     */
    var userInfoNew = UserInfo()
    private var viewGender: BottomSheetSelectBinding? = null
    private var dialogGender: BottomSheetDialog? = null
    /**
     * Gender options, in the order male then female, so a picked index plus one gives the gender
     * value 1 or 2.
     */
    private val lstGender = arrayListOf<SelectForm>()
    /**
     * Last gender picked in the sheet: the item index plus one.
     */
    var genderResult: Int = 0
    /**
     * Birthday as a zero-padded year-month-day string, taken from the server or built by the date
     * picker.
     */
    private var birthDay = ""
    /**
     * Date the picker opens on; `mMonth` is kept 1-based and shifted to the picker's 0-based month
     * where it is passed in.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    override fun addControls(savedInstanceState: Bundle?) {
        // Starts the picker values at today, so the picker opens there when the profile has no
        // birthday.
        defaultDateOfBirth()
        // Keeps the invite code locked until a loaded profile shows that none is set yet.
        setEnableInviteCode(false)

        binding.cvBack.setOnClickListener(this)
        binding.tvGender.setOnClickListener(this)
        binding.tvBirthDay.setOnClickListener(this)
        binding.cvQrCode.setOnClickListener(this)
        binding.cvUpdate.setOnClickListener(this)

        setTextChangeListener()
        // Update stays disabled until some edit makes `userInfoNew` differ from `userInfoOld`.
        setEnableButton(false)
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // The profile load drives the rest of the screen: baseline, field values, gender options
        // and invite-code lock.
        callAPI("GET_USER_PROFILE")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> onBackPressed()
            R.id.tvGender -> {
                showBottomSheetGender()
            }
            R.id.tvBirthDay -> {
                // The picker takes a 0-based month, so 1-based `mMonth` is lowered by one here and
                // raised again in the callback.
                showDatePickerDialog(mYear, mMonth - 1, mDay) { _, year, month, dayOfMonth ->
                    mYear = year
                    // Example: a picked month index of 2 with day 5 gives `mMonth` 3, and the
                    // padded string ends in "-03-05".
                    mMonth = month + 1
                    mDay = dayOfMonth
                    // `String.format` gets no arguments here, so it only returns the concatenated
                    // year-month-day text.
                    birthDay = String.format(
                        "$mYear-" + "${mMonth.toString().padStart(2, '0')}-" +
                                "${mDay.toString().padStart(2, '0')}"
                    )
                    // Displays the date as day/month/year, while the year-month-day form is kept
                    // for the request.
                    binding.tvBirthDay.text = birthDay.convertFormatDateMobile("dd/MM/yyyy")
                    userInfoNew.birthday = birthDay
                    // Picking a date bypasses the text watchers, so the Update state has to be
                    // recomputed here.
                    setEnableButton(userInfoNew != userInfoOld)
                }
            }
            R.id.cvQrCode -> {
                // The scan result comes back through `onActivityResult` under `REQUEST_CODE_QR`.
                startActivityForResult(Intent(this, ScanBarcodeActivity::class.java), ParamsConstant.REQUEST_CODE_QR)
            }
            R.id.cvUpdate -> {
                // Both validators show their own toast. Because `&&` short-circuits, an invalid
                // nickname hides any email error until the nickname is fixed.
                if (isValidNickName() && isValidEmail()) {
                    // The request is built from `userInfoNew`, whose nickname and email hold the
                    // trimmed text that the watchers stored.
                    val param = RequestUpdateUserInfo(
                        userInfoNew.email,
                        userInfoNew.nickName,
                        userInfoNew.gender,
                        userInfoNew.birthday,
                        userInfoNew.inviteCode
                    )

                    callAPI("UPDATE_USER_PROFILE", param)
                }
            }
        }
    }

    /**
     * Dispatches on the key string. Each branch observes the view model's LiveData with this
     * activity as lifecycle owner and maps each status to UI. Retry buttons call back in with the
     * same key and `param`, and an unknown key does nothing.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: (Any?.() -> Unit)?
    ) {
        when (apiKey) {
            "HOTEL_DETAIL" -> {
                // Unchecked cast; `param` must be the map built by `getHotelNameDetail`.
                val map = param as MutableMap<String, Any>
                val data = viewModel.getHotelDetail(map)
                data.observe(this) { result ->
                    when (result.statusAPI) {
                        StatusAPI.SUCCESS -> {
                            result.response?.data?.let { item ->
                                binding.edtReferenceCode.setText(item.name)
                                // The code sent to the server is "HTL" plus the hotel's serial
                                // number; for example, serial 42 gives "HTL42". The field
                                // meanwhile shows the hotel name.
                                userInfoNew.inviteCode = "HTL${item.sn}"
                                // Locks the input so the watcher ignores later text and the code
                                // stays as set above.
                                setEnableInviteCode(false)
                            }
                        }
                        StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // Retries with the same hotel map after a network failure.
                                        callAPI(
                                            "HOTEL_DETAIL", param = param
                                        )
                                    }
                                }
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }
                        StatusAPI.ERROR -> {
                            buildPopupWarning(
                                PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("HOTEL_DETAIL", param)
                                    }
                                }
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }
                        StatusAPI.EXPIRE -> {
                            buildPopupWarning(
                                PopupWarning.EXPIRE,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // Passes `REQUEST_LOGIN`, so `onActivityResult` reloads
                                        // the profile after a successful login or closes the
                                        // screen otherwise.
                                        requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN)
                                    }
                                }
                            )?.let { dialog -> dialog.showPopUpWarning() }
                        }
                        StatusAPI.LOADING -> {
                            showLoading()
                        }
                        StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }
                        else -> {
                        }
                    }
                }
            }
            "UPDATE_USER_PROFILE" -> {
                // Without a session the update is not sent; the login screen opens instead.
                if (Utils.isLogin()) {
                    // The cast assumes `param` is the `RequestUpdateUserInfo` built in `onClick`;
                    // the retry buttons below resend that same object.
                    viewModel.updateUserProfile(param as RequestUpdateUserInfo)
                        .observe(this) { result ->
                            when (result.statusAPI) {
                                StatusAPI.LOADING -> {
                                    showLoading()
                                }
                                StatusAPI.NETWORK -> {
                                    buildPopupWarning(
                                        PopupWarning.NETWORK,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                callAPI("UPDATE_USER_PROFILE", param)
                                            }
                                        }
                                    )?.let { dialog -> dialog.showPopUpWarning() }
                                }
                                StatusAPI.ERROR -> {
                                    // When the server returns field errors, only the first message
                                    // is shown as a toast; a generic server popup with retry is
                                    // the fallback.
                                    val form = result.errorList?.firstOrNull()
                                    if (form != null) {
                                        showShortToast(form.message)
                                    } else {
                                        buildPopupWarning(
                                            PopupWarning.SERVER,
                                            object : PopupWithIconDialog.OnItemClickListener() {
                                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                    dismissPopupWarning()
                                                    callAPI("UPDATE_USER_PROFILE", param)
                                                }
                                            }
                                        )?.let { dialog -> dialog.showPopUpWarning() }
                                    }
                                }
                                StatusAPI.EXPIRE -> {
                                    buildPopupWarning(
                                        PopupWarning.EXPIRE,
                                        object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                dismissPopupWarning()
                                                requestLoginActivity()
                                            }
                                        }
                                    )?.let { dialog -> dialog.showPopUpWarning() }
                                }
                                StatusAPI.COMPLETE -> {
                                    dismissLoading()
                                }
                                StatusAPI.SUCCESS -> {
                                    result.response?.data?.let { data ->
                                        App.instance.sharedPref.userInfo = userInfoNew.copy()
                                        // Checks the invite code in the server's response, not the
                                        // local one.
                                        if (data.inviteCode != null) {
                                            setEnableInviteCode(false)
                                        }
                                        setEnableButton(false)
                                        // Tells the caller the profile changed before the screen
                                        // closes.
                                        this.setResult(RESULT_OK)
                                        showShortToast(
                                            getString(R.string.update_successfully)
                                        )
                                        onBackPressed()
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                } else {
                    requestLoginActivity()
                }
            }
            "GET_USER_PROFILE" -> {
                if (Utils.isLogin()) {
                    viewModel.getUserProfile().observe(this) { result ->
                        when (result.statusAPI) {
                            StatusAPI.SUCCESS -> {
                                result.response?.data?.let { data ->
                                    this.userInfoOld = data
                                    this.userInfoNew = data.copy()
                                    App.instance.sharedPref.userInfo = data
                                    // Setting the text fires the nickname watcher, which writes
                                    // the trimmed value into `userInfoNew` and recomputes the
                                    // Update state.
                                    binding.edtNickName.setText(data.nickName)
                                    // Each country entry is a comma-separated record: field 1 is
                                    // compared with the country code and field 3 names the flag
                                    // drawable.
                                    val arrCountry =
                                        resources.getStringArray(R.array.country)
                                    for (country in arrCountry) {
                                        // Entries with too few fields throw on indexing and are
                                        // skipped by the empty catch. The loop does not stop at a
                                        // match, so the last matching entry sets the flag.
                                        try {
                                            val item = country.split(",")
                                            if (item[1] == data.countryCode) {
                                                binding.imgCountryFlag.setImageResource(
                                                    resources.getIdentifier(
                                                        item[3],
                                                        "drawable",
                                                        packageName
                                                    )
                                                )
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                    // Prefixes "+ " with a space; `String.format` gets no
                                    // arguments, so the text is used as built.
                                    binding.tvCountryCode.text = String.format(
                                        "+ ${data.countryCode}"
                                    )
                                    binding.tvMobileNumber.setText(data.mobile)
                                    binding.edtEmail.setText(data.email)

                                    // Runs on every successful load and appends to the list;
                                    // `isSelected` marks the gender the server returned.
                                    lstGender.add(
                                        SelectForm(
                                            name = getString(R.string.male),
                                            isSelected = data.gender == 1
                                        )
                                    )
                                    lstGender.add(
                                        SelectForm(
                                            name = getString(R.string.female),
                                            isSelected = data.gender == 2
                                        )
                                    )

                                    // The label comes from the gender number, while the sheet
                                    // marks the selected item through `isSelected`.
                                    binding.tvGender.text = data.gender.toNameGender(this)

                                    // With no birthday, the picker stays on today and the label
                                    // keeps its layout text.
                                    if (data.birthday != null) {
                                        birthDay = data.birthday!!
                                        // Only a non-empty string is parsed into the picker
                                        // fields; an empty one leaves them at today.
                                        if (birthDay.isNotEmpty()) {
                                            mYear = birthDay.dateAPItoYEAR()
                                            mMonth = birthDay.dateAPItoMONTH()
                                            mDay = birthDay.dateAPItoDAY()
                                        }
                                        binding.tvBirthDay.text =
                                            birthDay.convertFormatDateMobile(
                                                "dd/MM/yyyy"
                                            )
                                    }

                                    // The field is still disabled from `addControls` when this
                                    // text is set, so the invite-code watcher ignores it.
                                    // `userInfoNew` already holds the code through the copy.
                                    if (data.inviteCode != null) {
                                        binding.edtReferenceCode.setText(data.inviteCode)
                                        setEnableInviteCode(false)
                                    } else {
                                        // With no code on record, the user may type one or scan a
                                        // QR code.
                                        setEnableInviteCode(true)
                                    }
                                }
                            }
                            StatusAPI.NETWORK -> {
                                buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("GET_USER_PROFILE")
                                        }

                                        // Dismissing the popup by tapping outside closes the
                                        // screen, since there is no profile to show.
                                        override fun onClickOutside(dialog: PopupWithIconDialog) {
                                            super.onClickOutside(dialog)
                                            onBackPressed()
                                        }
                                    }
                                )?.let { dialog -> dialog.showPopUpWarning() }
                            }
                            StatusAPI.EXPIRE -> {
                                buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            requestLoginActivity()
                                        }

                                        override fun onClickOutside(dialog: PopupWithIconDialog) {
                                            super.onClickOutside(dialog)
                                            onBackPressed()
                                        }
                                    }
                                )?.let { dialog -> dialog.showPopUpWarning() }
                            }
                            StatusAPI.ERROR -> {
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("GET_USER_PROFILE")
                                        }

                                        override fun onClickOutside(dialog: PopupWithIconDialog) {
                                            super.onClickOutside(dialog)
                                            onBackPressed()
                                        }
                                    }
                                )?.let { dialog -> dialog.showPopUpWarning() }
                            }
                            StatusAPI.LOADING -> {
                                showLoading()
                            }
                            StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }
                            else -> {
                            }
                        }
                    }
                } else {
                    requestLoginActivity()
                }
            }
        }
    }

    /**
     * Each watcher works in `afterTextChanged`, storing trimmed text into `userInfoNew` and
     * re-running the equality check, so spaces alone never count as a change.
     */
    private fun setTextChangeListener() {
        binding.edtNickName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                userInfoNew.nickName = s.toString().trim()
                setEnableButton(userInfoNew != userInfoOld)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                userInfoNew.email = s.toString().trim()

                setEnableButton(userInfoNew != userInfoOld)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.edtReferenceCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only typing into the open input changes the invite code; an empty field sends none.
                if (binding.edtReferenceCode.isEnabled) {
                    // For example, a field holding only spaces becomes null and matches an unset
                    // baseline, so Update stays disabled.
                    userInfoNew.inviteCode = s.toString().trim().takeIf { it.isNotEmpty() }
                    setEnableButton(userInfoNew != userInfoOld)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Enables or disables both the Update card and its label together.
     */
    fun setEnableButton(isEnable: Boolean = false) {
        binding.cvUpdate.isEnabled = isEnable
        // `setOutlineSpotShadowColor` exists only from API 28, so older devices keep the default
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cvUpdate.setOutlineSpotShadowColor(
                if (isEnable)
                    ContextCompat.getColor(this, R.color.color_primary)
                else
                    ContextCompat.getColor(this, R.color.color_gray)
            )
        }
        binding.tvUpdate.isEnabled = isEnable
    }

    /**
     * Locks or unlocks the invite-code container, QR button and text field together, and greys the
     * text while locked.
     */
    private fun setEnableInviteCode(isEnable: Boolean) {
        binding.lnInputInviteCode.isEnabled = isEnable
        binding.cvQrCode.isEnabled = isEnable
        binding.edtReferenceCode.isEnabled = isEnable
        binding.edtReferenceCode.setTextColor(
            ContextCompat.getColor(
                this,
                if (isEnable) R.color.color_black else R.color.text_suspend_color
            )
        )
    }

    /**
     * Builds the `HOTEL_DETAIL` request with the scanned code as `hotelSn` and a fixed
     * `bookingType` of 1.
     */
    private fun getHotelNameDetail(referenceCode: String) {
        val map = HashMap<String, Any>()
        map["hotelSn"] = referenceCode
        map["bookingType"] = 1
        callAPI("HOTEL_DETAIL", map)
    }

    /**
     * Builds the sheet once and reuses it. It takes a copy of `lstGender` on first open, so later
     * additions to the list don't reach the sheet.
     */
    private fun showBottomSheetGender() {
        if (dialogGender == null) {
            viewGender = BottomSheetSelectBinding.inflate(layoutInflater)
            dialogGender = BottomSheetDialog(this, R.style.BottomSheetDialogTransparent)
            viewGender?.let { view ->
                dialogGender?.let { dialog ->
                    dialog.setContentView(view.root)
                    view.sfSelect.setTitleView(getString(R.string.gender))
                    view.sfSelect.fillDataView(lstGender.toMutableList())
                    view.sfSelect.setListener(object :
                        BottomSheetSelectView.BottomSheetSelectViewListener(dialog) {
                        override fun onItemClickView(item: SelectForm, pos: Int) {
                            super.onItemClickView(item, pos)
                            // Item index 0 is male and gives 1; index 1 is female and gives 2,
                            // matching the values tested when the list is built.
                            genderResult = pos + 1
                            binding.tvGender.text = item.name
                            userInfoNew.gender = genderResult
                            // Selecting the gender the profile already has leaves the objects
                            // equal, so Update stays disabled.
                            setEnableButton(userInfoNew != userInfoOld)
                        }
                    })
                }
            }
        }
        // Shows the cached sheet on every tap after the first.
        dialogGender?.show()
    }

    private fun defaultDateOfBirth() {
        val instance = Calendar.getInstance()

        // `Calendar.MONTH` is 0-based, so one is added to keep `mMonth` 1-based like the picker
        // callback.
        mYear = instance[Calendar.YEAR]
        mMonth = instance[Calendar.MONTH] + 1
        mDay = instance[Calendar.DAY_OF_MONTH]
    }

    /**
     * Checks the trimmed nickname. Empty gives the required message, and fewer than 6 characters
     * gives the format message; for example, "  abc  " trims to length 3 and fails.
     */
    private fun isValidNickName(): Boolean {
        val nickName = binding.edtNickName.text.toString().trim()

        val error = when {
            nickName.isEmpty() -> {
                getString(R.string.message_nickname_required)
            }
            nickName.length < 6 -> {
                getString(R.string.message_nickname_format)
            }
            else -> {
                ""
            }
        }
        if (error.isNotEmpty())
            showShortToast(error)
        // An empty message means the nickname passed; any message has already been shown as a
        // toast.
        return error.isEmpty()
    }

    private fun isValidEmail(): Boolean {
        val mail = binding.edtEmail.text.toString().trim()

        // Email is optional: an empty value passes, and only non-empty text is checked for format.
        val error = if (mail.isNotEmpty() && !mail.isEmailValid()) {
            getString(R.string.email_format_not_valid)
        } else {
            ""
        }
        if (error.isNotEmpty()) {
            showShortToast(error)
        }
        return error.isEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ParamsConstant.REQUEST_CODE_QR -> {
                //goi api ben trong nay
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The scanner returns its text under the "SCAN_RESULT" extra; null or empty
                    // text is dropped.
                    val link = data.getStringExtra("SCAN_RESULT")
                    if (!link.isNullOrEmpty())
                        handleQRCodeResult(link)
                }
            }
            ParamsConstant.REQUEST_LOGIN -> {
                // After a successful login the profile is reloaded; cancelling the login closes
                // the screen.
                if (resultCode == Activity.RESULT_OK) {
                    callAPI("GET_USER_PROFILE")
                } else {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * A result that parses as an `Int` is used directly as the hotel serial; for example, "1024"
     * is sent as `hotelSn` "1024". Anything else, including a number above `Int` range or text
     * with surrounding spaces (`toInt` runs before `trim`), is treated as a Firebase Dynamic Link.
     */
    private fun handleQRCodeResult(resultURL: String) {
        Log.d(">>> handleQRCodeResult", resultURL)
        try {
            resultURL.toInt()
            getHotelNameDetail(resultURL.trim())
        } catch (e: Exception) {
            // Other exceptions are caught and dropped without any message.
            if (e is java.lang.NumberFormatException) {
                // Wraps the scanned text in a VIEW intent, the form `getDynamicLink` reads the
                // link from.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resultURL))

                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(
                        this
                    ) { pendingDynamicLinkData -> // Get deep link from result (may be null if no link is found)
                        if (pendingDynamicLinkData != null) {
                            val deepLink = pendingDynamicLinkData.link
                            // The hotel code is carried in the link's `hotelIntroduce` query
                            // parameter; a link without it shows the error toast and goes no
                            // further.
                            val code = deepLink?.getQueryParameter("hotelIntroduce")
                            if (code.isNullOrEmpty()) {
                                Toast.makeText(this, "Có lỗi xảy ra!", Toast.LENGTH_LONG).show()
                                return@addOnSuccessListener
                            }
                            getHotelNameDetail(code)
                        } else {
                            // An empty lookup result and a failed lookup both end with the same
                            // long toast, and the invite code stays unchanged.
                            Toast.makeText(this, "Có lỗi xảy ra!", Toast.LENGTH_LONG).show()
                        }
                    }
                    .addOnFailureListener(
                        this
                    ) {
                        Toast.makeText(this, "Có lỗi xảy ra!", Toast.LENGTH_LONG).show()
                    }
            }
        }
    }

    /**
     * Every "close" path in this screen ends here. It only finishes, so a result already set with
     * `setResult` still reaches the caller.
     */
    override fun onBackPressed() {
        finish()
    }
}
