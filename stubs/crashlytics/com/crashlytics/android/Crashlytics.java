// Stand-in for the old Fabric Crashlytics API, which no registry serves: a caught exception goes to
// Android's log and, once Firebase is up, on to the served Firebase Crashlytics.
package com.crashlytics.android;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logged exception", throwable);
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (IllegalStateException firebaseNotStarted) {
            // No default FirebaseApp in this process: the log line above is all there is.
        }
    }
}
