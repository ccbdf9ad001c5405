/*
 * Wraps Google and Facebook sign-in for one activity and turns each provider's result into an
 * AccountRequest for a caller's callback. For Google, signInGoogle launches the intent and the
 * caller passes the returned task to handleResultGoogle. For Facebook, the code reuses a valid
 * token or runs the SDK login, then fetches the profile before calling back. No callback runs on
 * failure, cancel or a missing profile.
 */
package com.selvatix.hotel.utils

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.enum_.ViaAppType
import com.selvatix.hotel.models.form.FacebookInfo
import com.selvatix.hotel.models.request.AccountRequest
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import org.json.JSONObject

class SocialHelper(val activity: BaseActivity<*>){
    /**
     * Created on first use; Facebook login results reach the callback registered in signInFaceBook
     * only once the host forwards its activity results to this manager.
     */
    val callbackManager by lazy { CallbackManager.Factory.create() }
    private val mGoogleSignInClient: GoogleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope("https://www.googleapis.com/auth/plus.me"))
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()

        GoogleSignIn.getClient(activity, gso)
    }

    /**
     * Read once when the helper is built and updated only after a successful Facebook login here,
     * so a token changed elsewhere is not seen.
     */
    private var mAccessToken = AccessToken.getCurrentAccessToken()

    fun signInGoogle(resultLoginGoogle: ActivityResultLauncher<Intent>) {
        val signInIntent = mGoogleSignInClient.signInIntent
        resultLoginGoogle.launch(signInIntent)
    }

    fun handleResultGoogle(completedTask: Task<GoogleSignInAccount>, complete: (AccountRequest)-> Unit) {
        try {
            // getResult throws ApiException on a failed sign-in, which lands in the catch and
            // skips the callback.
            val account: GoogleSignInAccount = completedTask.getResult(ApiException::class.java)
            account.apply {
                val email = this.email
                // The Google ID token is sent as the account token; a missing one becomes an empty
                // string, not null.
                val nameIdentifier = this.idToken.orEmpty()
                val via = ViaAppType.GooglePlus.type
                complete.invoke(
                    AccountRequest(
                        viaApp = via,
                        email = email,
                        token = nameIdentifier
                    )
                )
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            LogUtils.logE(e.toString())
        }
    }

    fun signOut() {
        LoginManager.getInstance().logOut()
        mGoogleSignInClient.signOut()
        mGoogleSignInClient.revokeAccess()
    }

    fun signInFaceBook(complete: (AccountRequest)-> Unit) {
        // A saved token that has not expired skips the login screen and goes straight to the
        // profile request; an expired or absent one falls through to the SDK login.
        mAccessToken?.apply {
            if (!isExpired) {
                tryGetFacebookInfo(this){
                    complete.invoke(it)
                }
                return
            }
        }
        // Sign-in via FB.
        LoginManager.getInstance().registerCallback(callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    loginResult.apply {
                        // Making it the SDK's current token and copying it into mAccessToken lets
                        // a later call reuse it without logging in.
                        AccessToken.setCurrentAccessToken(accessToken)
                        mAccessToken = AccessToken.getCurrentAccessToken()
                        tryGetFacebookInfo(accessToken){
                            complete.invoke(it)
                        }
                    }
                }
                // Cancel and error end the flow without calling complete.
                override fun onCancel() {
                    LogUtils.logD("Cancel Facebook")
                }

                override fun onError(error: FacebookException) {
                    FirebaseUtils.logCrashlytics(error)
                }
            })
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email", "public_profile"))
    }

    private fun tryGetFacebookInfo(
        accessToken: AccessToken,
        complete: (AccountRequest) -> Unit
    ) {
        // The Graph "me" request returns the profile as JSON; when no object comes back, complete
        // is not called.
        val request = GraphRequest.newMeRequest(accessToken) { `object`: JSONObject?, response: GraphResponse? ->
            if (`object` != null) {
                // Only the parsed email is used; the token comes from the access token passed in.
                val facebookInfo = Gson().fromJson(`object`.toString(), FacebookInfo::class.java)
                complete.invoke(
                    AccountRequest(
                        email = facebookInfo.email,
                        token =  accessToken.token,
                        viaApp =  ViaAppType.Facebook.type)
                )
            }
        }
        val bundle = Bundle()
        bundle.putString("fields", "id, name, birthday, gender, email")
        request.parameters = bundle
        // Runs asynchronously, so complete is invoked after this method has returned.
        request.executeAsync()
    }

}
