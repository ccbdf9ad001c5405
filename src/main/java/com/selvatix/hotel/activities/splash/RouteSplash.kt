/*
 * Routing helpers for the splash screen, written as SplashActivity extensions and composables,
 * that send the user to the Play Store, area selection, system location settings, the location
 * intro, the introduction, the second splash or the main screen. Routes that expect a result take
 * a ManagedActivityResultLauncher from the caller, except NavigateLocationRequest, which registers
 * its own. The forwarding routes copy App.deeplinkForm under "deepLinkForm" when it is non-null,
 * start the target, finish the splash and apply custom transition animations.
 */
package com.selvatix.hotel.activities.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.introduction.IntroductionComposeActivity
import com.selvatix.hotel.activities.locationintro.RequestLocationIntroActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity
import com.selvatix.hotel.activities.twondsplash.TwoNdSplashActivity
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils

@SuppressLint("QueryPermissionsNeeded")
fun SplashActivity.navigateCHPlay() {
    // Set before either launch, so the flag is already true whichever store listing opens.
    viewModel.isWaitingForUpdate = true
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.selvatix.hotel")
            )
        )
    } catch (e: ActivityNotFoundException) {
        // Play Store app missing, fall back to the web listing
        FirebaseUtils.logCrashlytics(e)
        // The web listing is launched outside the try, so a failure here is not caught.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.selvatix.hotel")
            )
        )
    }
}

fun SplashActivity.navigateToSelectArea(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    TrackUtils.trackEvents(codeName = "B0_3_1Selectareabutton")
    val intent = Intent(this, SelectAreaActivity::class.java)
    // Marks the launch so the area screen can tell it was opened from the splash.
    intent.putExtra("FROM_SPLASH", true)
    launcher.launch(intent)
}

fun navigateToLocationSetting(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    TrackUtils.trackEvents(codeName = "B0_3_2Changesettingbutton")
    launcher.launch( Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

}

@Composable
fun NavigateLocationRequest(activity: SplashActivity) {
    val activityLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK marks the location as present and refreshes it; any other result
            // leaves the view model unchanged.
            activity.viewModel.hasAlreadyLocation = true
            activity.viewModel.updateUserLocation()
        }
    }

    // SideEffect runs after each successful composition, so the launch happens after composition
    // rather than during it.
    SideEffect {
        val intentLocationIntro = Intent(activity, RequestLocationIntroActivity::class.java)
        intentLocationIntro.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activityLauncher.launch(intentLocationIntro)
    }
}

@Composable
fun NavigateToIntroduction(activity: SplashActivity) {
    SideEffect {
        val intentIntro = Intent(activity, IntroductionComposeActivity::class.java)
        // The deep link form is attached only when one is pending; otherwise the extra is absent.
        App.deeplinkForm?.let {
            intentIntro.putExtra("deepLinkForm", it)
        }
        intentIntro.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intentIntro)
        activity.finish()
        // Called right after finish so the fade animations apply to this switch.
        activity.overridePendingTransition(R.anim.screen_fade_in, R.anim.screen_fade_out)
    }
}

fun SplashActivity.navigateToSecondSplash() {
    // Replaces the activity's own intent property with the new route before starting it.
    intent = Intent(this, TwoNdSplashActivity::class.java)
    // The target form is passed as JSON, keyed by TargetForm's fully qualified class name.
    intent.putExtra(TargetForm::class.java.name, viewModel.targetForm.toJson())
    App.deeplinkForm?.let {
        intent.putExtra("deepLinkForm", it)
    }
    startActivity(intent)
    finish()
    overridePendingTransition(R.anim.fade_in_transaction, R.anim.screen_exit_splash)
}

@Composable
fun NavigateToMain(activity: SplashActivity) {
    SideEffect {
        activity.intent = Intent(activity, MainActivity::class.java)
        App.deeplinkForm?.let {
            activity.intent.putExtra("deepLinkForm", it)
        }
        activity.startActivity(activity.intent)
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in_transaction, R.anim.screen_exit_splash)
    }
}
