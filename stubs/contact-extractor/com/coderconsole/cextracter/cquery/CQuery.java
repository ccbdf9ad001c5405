// Stand-in for the contact-extractor library, which no registry serves: reads the phone contacts
// from the Android contacts provider.
package com.coderconsole.cextracter.cquery;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.coderconsole.cextracter.cmodels.CPhone;
import com.coderconsole.cextracter.cquery.base.CList;
import com.coderconsole.cextracter.i.IContact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class CQuery {
    private final Context context;
    private Integer phoneType;

    private CQuery(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CQuery getInstance(Context context) {
        return new CQuery(context);
    }

    /** Keeps only numbers of this ContactsContract phone type (2 = Phone.TYPE_MOBILE). */
    public void filter(int phoneType) {
        this.phoneType = phoneType;
    }

    /** Runs the query now and answers on the calling thread: one entry per contact, in name order. */
    public void build(IContact callback) {
        String[] projection = {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER};
        String selection = phoneType == null ? null : Phone.TYPE + " = ?";
        String[] args = phoneType == null ? null : new String[]{String.valueOf(phoneType)};
        Map<Long, CPhone> byContact = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver()
                .query(Phone.CONTENT_URI, projection, selection, args, Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                CPhone phone = byContact.get(cursor.getLong(0));
                if (phone == null) {
                    phone = new CPhone(cursor.getString(1));
                    byContact.put(cursor.getLong(0), phone);
                }
                if (cursor.getString(2) != null) {
                    phone.getMobile().add(cursor.getString(2));
                }
            }
        } catch (RuntimeException e) {
            callback.onContactError(e);
            return;
        }
        ArrayList<CList> contacts = new ArrayList<>();
        for (CPhone phone : byContact.values()) {
            contacts.add(new CList(phone));
        }
        callback.onContactSuccess(contacts);
    }
}
