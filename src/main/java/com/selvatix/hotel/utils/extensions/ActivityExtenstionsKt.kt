/*
 * Extension helpers that start screens, run the sign-in flow, hide the keyboard, style the status
 * bar, read screen size, switch manifest components on or off and show update dialogs. Each
 * sign-in helper first calls Utils.clearInfoOldUser, then starts SignInActivity, then sets the
 * slide-up and fade-out transition. The helpers keep no state of their own. They act only on the
 * window, package manager or launcher of the receiver they are called on.
 */
package com.selvatix.hotel.utils.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.selectcountry.SelectCountryActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.views.showDialogWithIcon
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

/**
 * Flag and mask are the same constant, so only the not-touchable bit changes. While it is set, the
 * window ignores touches until this is called again with false.
 */
fun Activity.setNoTouchable(isNoTouchable: Boolean){
    if (isNoTouchable){
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }else{
        this.window.clearFlags (WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

fun Activity.showLengthToast(msg: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, msg, duration).show()
}

fun Activity.showShortToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * The default empty Bundle adds no extras. The transition is set after startActivity so it applies
 * to this launch, and finish runs last, so the old screen closes only after the new one has
 * started.
 */
fun Activity.openActivity(c: Class<*>, bundle: Bundle = Bundle(), isFinish: Boolean = false) {
    val intent = Intent(this, c)
    intent.putExtras(bundle)
    startActivity(intent)
    overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
    if (isFinish) {
        finish()
    }
}

/**
 * Here the bundle is passed as launch options, not as intent extras. The result returns to
 * onActivityResult with requestCode.
 */
fun Activity.requestLoginActivity(bundle: Bundle? = null, requestCode: Int = ParamsConstant.REQUEST_LOGIN) {
    Utils.clearInfoOldUser(this)
    startActivityForResult(
        Intent(this, SignInActivity::class.java),
        requestCode,
        bundle
    )
    overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
}

/**
 * Unlike requestLoginActivity, this puts the bundle into the intent as extras, and the result goes
 * to the launcher's callback rather than to onActivityResult.
 */
fun Activity.requestLoginActivityNewWay(bundle: Bundle? = null, laucherReqest : ActivityResultLauncher<Intent>) {
    Utils.clearInfoOldUser(this)
    val intent = Intent(this, SignInActivity::class.java)
    bundle?.let {
        intent.putExtras(it)
    }
    laucherReqest.launch(intent)
    overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
}

/**
 * requireContext throws if the fragment is not attached. When there is no host activity, the
 * transition step is skipped.
 */
fun Fragment.requestLogin(bundle: Bundle? = null, requestCode: Int = ParamsConstant.REQUEST_LOGIN) {
    Utils.clearInfoOldUser(requireContext())
    startActivityForResult(
        Intent(context, SignInActivity::class.java),
        requestCode,
        bundle
    )
    activity?.overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
}

/**
 * Starts sign-in with no extras, so the result reaches this launcher's callback.
 */
fun ActivityResultLauncher<Intent>.requestLogin(mContext: BaseActivity<*>) {
    Utils.clearInfoOldUser(mContext)
    launch(
        Intent(mContext, SignInActivity::class.java)
    )
    mContext.overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
}

/**
 * A null receiver does nothing.
 */
fun Activity?.hideKeyboard() {
    if(this != null) {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = this.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Makes the status bar transparent and draws content beneath it. With isDark false, only that
 * layout is applied.
 */
fun Activity?.setDarkColorStatusBar(isDark : Boolean = true) {
    if(this != null) {
        val window = this.window
        window?.apply {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT

            if(isDark) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // This replaces the value set above. LIGHT_STATUS_BAR gives dark icons for
                    // light backgrounds, but it needs API 23, so older devices paint the bar black
                    // instead.
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    window.statusBarColor = Color.BLACK
                }
            }
        }
    }
}


/**
 * If the activity is null, the metrics are never filled in and 0 is returned.
 */
fun Activity?.widthScreen(): Int {
    val metrics = DisplayMetrics()
    this?.windowManager?.defaultDisplay?.getMetrics(metrics)
    return metrics.widthPixels
}

fun Activity?.heightScreen(): Int {
    val metrics = DisplayMetrics()
    this?.windowManager?.defaultDisplay?.getMetrics(metrics)
    return metrics.heightPixels
}

/**
 * Reads the resources' display metrics rather than the window's default display, and returns 0 for
 * a null activity.
 */
fun Activity?.getWidthScreen(): Int {
    return this?.resources?.displayMetrics?.widthPixels?:0
}

fun Activity?.getHeightScreen(): Int {
    return this?.resources?.displayMetrics?.heightPixels?:0
}

/**
 * Acts only when the component is explicitly disabled, so a component still in its default state
 * is left as it is. DONT_KILL_APP keeps the process alive through the change.
 */
fun Activity.enableBroadcastReceiver(service: Class<*>) {
    val receiver = ComponentName(this, service)

    val pm = this.packageManager

    if (pm!!.getComponentEnabledSetting(receiver) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}

/**
 * Acts only when the component is explicitly enabled, so a component in its default state is not
 * changed.
 */
fun Activity.disableBroadcastReceiver(service: Class<*>) {
    val receiver = ComponentName(this, service)

    val pm = this.packageManager

    if (pm!!.getComponentEnabledSetting(receiver) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}

/**
 * Tries the store app's market URI first. If no app can handle it, the resulting
 * ActivityNotFoundException falls back to the web page for the same package name.
 */
fun Activity.openCHPlay() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
            )
        )
    }
}

/**
 * The current ISO code goes in the COUNTRY_CURRENT extra, and the result arrives in
 * onActivityResult with request code 1005.
 */
fun Activity.openSelectCountryScreen(isoCode: String) {
    val intent = Intent(this, SelectCountryActivity::class.java)
    intent.putExtra("COUNTRY_CURRENT", isoCode)
    startActivityForResult(intent, 1005)
}

/**
 * Shows only the update button and leaves cancelability at the default of showDialogWithIcon.
 */
fun Activity.showDialogForceUpdate(callback: PopupWithIconDialog.OnItemClickListener) : PopupWithIconDialog {
    return showDialogWithIcon(
        dialogTitle = getString(R.string.new_version_available),
        dialogContent = getString(R.string.do_you_want_go_to_update),
        dialogNameButton1 = getString(R.string.update_now),
        dialogIcon = R.drawable.img_popup_update_version,
        isShowDialogButton2 = false,
        callBack = callback
    )
}

/**
 * Shows both the update and keep-using buttons and passes isDialogCancelable as false, unlike the
 * forced-update variant.
 */
fun Activity.showDialogSuggestUpdate(callback: PopupWithIconDialog.OnItemClickListener) : PopupWithIconDialog {
    return showDialogWithIcon(
        dialogTitle = getString(R.string.new_version_available),
        dialogContent = getString(R.string.do_you_want_go_to_update),
        dialogNameButton1 = getString(R.string.update_now),
        dialogNameButton2 = getString(R.string.keep_using_this_version),
        dialogIcon = R.drawable.img_popup_update_version,
        isDialogCancelable = false,
        isShowDialogButton2 = true,
        callBack = callback
    )
}
