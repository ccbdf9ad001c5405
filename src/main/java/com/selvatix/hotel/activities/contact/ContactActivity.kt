/*
 * Lists the device's contacts, lets the user tick several of them and filter the list by search
 * text, then opens the messaging app with the chosen numbers and a share text taken from the
 * launching intent. Contacts are read through the view model only once READ_CONTACTS is granted;
 * if the user refuses the request, the screen closes. The view model owns the contact list and
 * reports changes through mUpdateContactConsumer, which passes the list on to the adapter. Row
 * taps flip isSelected on the view model's items, and updateViews then recounts the selection to
 * drive the invite button and the count label.
 */
package com.selvatix.hotel.activities.contact

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.util.Consumer
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ActivityContactBinding
import com.selvatix.hotel.utils.extensions.READ_CONTACT_REQUIRED_PERMISSIONS
import com.selvatix.hotel.utils.extensions.checkPermissionApp
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity<ActivityContactBinding>(), View.OnClickListener {

    /**
     * Used as the SMS body; filled in getDataOtherScreen, and left empty when the intent has no
     * SHARE_TEXT extra.
     */
    private var mShareText: String? = null

    @Inject
    lateinit var mViewModel: ContactViewModel

    private val mContactAdapter: ContactAdapter by lazy { ContactAdapter() }

    override fun inflating(): (LayoutInflater) -> ViewBinding =
        ActivityContactBinding::inflate

    override fun getDataOtherScreen() {
        super.getDataOtherScreen()
        mShareText = intent?.getStringExtra("SHARE_TEXT").orEmpty()
    }

    override fun addControls(savedInstanceState: Bundle?) {
        checkPermission()
        // The button stays disabled until updateViews finds at least one selected contact.
        binding.cvInviteNow.isEnabled = false
        binding.rvUserContact.adapter = mContactAdapter
        binding.rvUserContact.hasFixedSize()
    }

    override fun addEvents(savedInstanceState: Bundle?) {

        binding.cvInviteNow.setOnClickListener(this)
        binding.cvClose.setOnClickListener(this)

        // The position indexes the view model's list directly, so the adapter must be showing that
        // same list; after the flag flips, only that row is redrawn, then the button and count are
        // updated.
        mContactAdapter.setOnContactClicked { position ->
            mViewModel.getListContact()[position].apply {
                mViewModel.getListContact()[position].isSelected = !isSelected
            }
            mContactAdapter.notifyItemChanged(position)
            updateViews()
        }

        // The view model may call this off the main thread, so the adapter update is posted with
        // runOnUiThread.
        mViewModel.mUpdateContactConsumer = Consumer {
            runOnUiThread {
                mContactAdapter.fillData(mViewModel.getListContact())
            }
        }

        binding.edtInputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // The query is lowercased with Locale.ROOT so that matching does not depend on the
            // device locale; for example, "Anna" becomes "anna".
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mViewModel.searchContact(it.toString().lowercase(Locale.ROOT))
                }
            }
        })
    }

    /**
     * When the permission is already held, contacts are read at once; otherwise the read waits for
     * onRequestPermissionsResult with request code 1103.
     */
    private fun checkPermission() {
        if (!checkPermissionApp(
                READ_CONTACT_REQUIRED_PERMISSIONS
            )
        ) {
            ActivityCompat.requestPermissions(
                this@ContactActivity,
                arrayOf(android.Manifest.permission.READ_CONTACTS),
                1103
            )
        } else {
            // Failures thrown by readContact are passed to handlerException.
            mViewModel.coroutineScope.launch(Dispatchers.Main + handlerException) {
                val contentResolverRef = contentResolver
                mViewModel.readContact(contentResolverRef)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 1103 is handled; a refusal closes the screen, since it has nothing to show
        // without contacts.
        when (requestCode) {
            1103 -> {
                if (checkPermissionApp(
                        READ_CONTACT_REQUIRED_PERMISSIONS
                    )
                ) {
                    mViewModel.coroutineScope.launch {
                        val contentResolverRef = contentResolver
                        mViewModel.readContact(contentResolverRef)
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * For example, 3 of 10 contacts selected enables the button, shows the count row and formats
     * the text with 3; with none selected, the row is hidden and its text cleared.
     */
    private fun updateViews() {
        val listContact = mViewModel.getListContact()
        val listContactSelected = listContact.filter { it.isSelected }
        if (listContactSelected.isNotEmpty()) {
            binding.cvInviteNow.isEnabled = true
            binding.lnAmountFriendInvite.visibility = View.VISIBLE
            binding.tvAmountFriendSelected.text =
                getString(R.string.format_str_you_have_invited_amoun_friend).format(
                    listContactSelected.size
                )
        } else {
            binding.cvInviteNow.isEnabled = false
            binding.lnAmountFriendInvite.visibility = View.GONE
            binding.tvAmountFriendSelected.text = ""
        }
    }

    private fun sendInviteFriendsViaSms(
        phoneNumbersFormatted: String,
        shareText: String?
    ) {
        // An ACTION_VIEW intent with the MMS-SMS type opens a messaging app with the recipients in
        // "address" and the text in "sms_body"; the recipient string comes from
        // getAllPhoneNumberSelected.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.run {
            type = "vnd.android-dir/mms-sms"
            putExtra("address", phoneNumbersFormatted)
            putExtra("sms_body", shareText.orEmpty())
        }
        startActivity(intent)
    }

    /**
     * Both views were registered in addEvents; any other id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.cvInviteNow.id -> {
                sendInviteFriendsViaSms(
                    mViewModel.getAllPhoneNumberSelected(),
                    mShareText
                )
            }
            binding.cvClose.id -> {
                finish()
            }
        }
    }
}
