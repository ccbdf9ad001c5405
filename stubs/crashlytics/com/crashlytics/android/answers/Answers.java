// Stand-in for the old Fabric Answers API, which no registry serves: events go to Android's log.
package com.crashlytics.android.answers;

import android.util.Log;

public final class Answers {
    private static final String TAG = "Answers";
    private static final Answers INSTANCE = new Answers();

    private Answers() {
    }

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        Log.i(TAG, event.toString());
    }

    public void logSignUp(SignUpEvent event) {
        Log.i(TAG, event.toString());
    }
}
