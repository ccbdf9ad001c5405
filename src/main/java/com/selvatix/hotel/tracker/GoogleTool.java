/*
 * Builds and caches one Google Sign-In client that asks for the default sign-in, an ID token,
 * email, profile and one extra scope. The singleton holds the client, so every call after the
 * first returns the same object.
 */
package com.selvatix.hotel.tracker;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

public class GoogleTool {
    private static GoogleTool Instance;

    /**
     * Cached client, created on the first getGoogleSignInClient call.
     */
    private GoogleSignInClient googleSignInClient;

    private GoogleTool() {}

    public static GoogleTool getInstance() {
        if (Instance == null) {
            Instance = new GoogleTool();
        }
        return Instance;
    }

    /**
     * Only the first call's context is used to build the client. Contexts passed in later calls
     * are ignored, because the cached client is returned instead.
     */
    public GoogleSignInClient getGoogleSignInClient(Context mContext) {
        if (googleSignInClient == null) {
            googleSignInClient = initializeGoogleSignIn(mContext);
        }

        return googleSignInClient;
    }

    private GoogleSignInClient initializeGoogleSignIn(Context mContext) {
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .requestProfile()
                .build();

        // Stores the client in the field as well as returning it, so even a direct call leaves the
        // cache filled.
        googleSignInClient = GoogleSignIn.getClient(mContext, googleSignInOptions);
        return googleSignInClient;

    }
}
