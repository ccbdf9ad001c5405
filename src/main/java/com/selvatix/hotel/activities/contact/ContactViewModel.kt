/*
 * Reads the device's contacts that have a phone number into a master list and exposes a filtered
 * copy of it for display. readContact fills both lists, searchContact rebuilds the filtered list
 * from the master list (after a 200 ms delay for non-empty keys), and getAllPhoneNumberSelected
 * joins the selected numbers. Each change is reported through mUpdateContactConsumer, so it must
 * be set before readContact or searchContact for the caller to be notified.
 */
package com.selvatix.hotel.activities.contact

import android.content.ContentResolver
import android.provider.ContactsContract
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModel
import com.selvatix.hotel.models.form.UserContactForm
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ContactViewModel @Inject constructor(
    val coroutineScope: CoroutineScope
) : ViewModel() {
    /**
     * Master list of every contact read. Search and selection both read from it, and it is only
     * appended to.
     */
    private var mOriginListContact: MutableList<UserContactForm> = ArrayList()
    /**
     * List handed to the UI; searchContact clears and refills it.
     */
    private var mListFilterContact: MutableList<UserContactForm> = ArrayList()

    /**
     * Pending delayed search. It is cancelled by the next call, so only the latest key filters.
     */
    private var mSearchJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        // Cancelling the injected scope also stops any pending search job.
        coroutineScope.cancel()
    }

    fun readContact(contentResolver: ContentResolver) {
        var cursor = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            null,
            null, null, null
        )
        if (cursor!= null && cursor.moveToFirst()) {
            do {
                // get the contact's information
                val hasPhone = cursor.getInt(
                    cursor
                        .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                ) == 1
                // Contacts flagged without a phone number are skipped without a second query.
                if (hasPhone) {
                    val name = cursor.getString(
                        cursor
                            .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    )
                    val id =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))

                    // Only the first phone number of the contact is used.
                    val phones = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                        null, null
                    )
                    if (phones != null && phones.moveToFirst()) {
                        val phone = phones.getString(
                            phones
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        )
                        // Contacts whose number is empty are not added.
                        if (phone!!.isNotEmpty()) {
                            mOriginListContact.add(UserContactForm(phone, name))
                        }
                    }
                    phones?.close()
                }
            } while (cursor.moveToNext())
        }
        cursor?.close()
        // The filtered list starts as a full copy, so every contact shows before any search.
        mListFilterContact.addAll(mOriginListContact)
        mUpdateContactConsumer?.accept(Unit)
    }

    fun searchContact(searchKey: String) {
        mSearchJob?.cancel()
        // Cleared at once, so getListContact returns an empty list until the delayed filter
        // finishes.
        mListFilterContact.clear()
        if (searchKey.isNotEmpty()) {
            mSearchJob = coroutineScope.launch {
                // Typing "a" then "ab" within 200 ms cancels the first job, so only "ab" filters.
                delay(200)
                if (isActive) {
                    mOriginListContact.forEach {
                        if (it.isContainSearchKey(searchKey)) {
                            mListFilterContact.add(it)
                        }
                    }
                    mUpdateContactConsumer?.accept(Unit)
                }
            }
        } else {
            // An empty key restores the full list immediately, without a coroutine.
            mListFilterContact.addAll(mOriginListContact)
            mUpdateContactConsumer?.accept(Unit)
        }
    }

    fun getListContact(): List<UserContactForm> {
        return mListFilterContact
    }

    /**
     * Selected numbers 123 and 456 give "123;456;". Unselected entries and null numbers are
     * skipped, and the current filter is ignored.
     */
    fun getAllPhoneNumberSelected(): String {
        val stringBuilder = StringBuilder()
        mOriginListContact.forEach {
            if (it.isSelected) {
                it.phoneNumber?.let { phoneNumber ->
                    stringBuilder.append("$phoneNumber;")
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Receives Unit after each list change. While it is null, no one is notified.
     */
    var mUpdateContactConsumer: Consumer<Unit>? = null
}
