/*
 * Extension functions on Context that move the user between screens, check runtime permissions,
 * build warning popups, sign out of Facebook and Google, and dial the hotline. The main path is
 * navigationFlowTarget: it reads a TargetForm's numeric action, fills a HotelListData or
 * UserBookingRequest, or takes a link from targetInfo, and opens the matching screen. The screen
 * arguments go into Intent extras, and the two data models are stored as JSON strings. Shared
 * state comes from App.instance: the signed-in user, the UI language and the saved province name.
 */
package com.selvatix.hotel.utils.extensions

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.selvatix.core.data.res.FloatForm
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.UserInfo
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.WebviewDefaultActivity
import com.selvatix.hotel.activities.hotellist.HotelListActivity
import com.selvatix.hotel.activities.hotellist.data.HotelListData
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailActivity
import com.selvatix.hotel.activities.point.PointActivity
import com.selvatix.hotel.activities.referralpage.ReferralActivity
import com.selvatix.hotel.enum_.TargetAction
import com.selvatix.hotel.feature.article.gotoArticleDetail
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.models.form.SourceTargetForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

/**
 * Each array is meant for checkPermissionApp, which reports granted only when every entry in the
 * array is granted.
 */
val CAMERA_REQUIRED_PERMISSIONS = arrayOf("android.permission.CAMERA")

val SMS_REQUIRED_PERMISSIONS = arrayOf("android.permission.RECEIVE_SMS")

/**
 * Both location permissions are listed, so a device with only coarse location granted is reported
 * as not granted.
 */
val LOCATION_REQUIRED_PERMISSION = arrayOf(
    "android.permission.ACCESS_FINE_LOCATION",
    "android.permission.ACCESS_COARSE_LOCATION"
)

val READ_CONTACT_REQUIRED_PERMISSIONS = arrayOf("android.permission.READ_CONTACTS")

/**
 * The extra key is the Class object's toString(), which gives "class " followed by the full class
 * name, and the list screen must read it back under that exact string.
 */
fun Context.gotoHotelList(hotelListData: HotelListData) {
    startActivity(Intent(this, HotelListActivity::class.java).apply {
        putExtra(HotelListData::class.java.toString(), hotelListData.toJson())
    })
}

// The signed-in user as stored after sign-in, or null when signed out.
val Context.currentUser: UserInfo?
    get() = App.instance.userInfo

/**
 * Precondition: the receiver must be a ContextWrapper whose base context is an Activity. Any other
 * receiver makes one of the two casts throw ClassCastException.
 */
fun Context.asActivity(): Activity {
    return (this as ContextWrapper).baseContext as Activity
}

/**
 * The result is true only if every listed permission is granted, and an empty array gives true.
 * return@loop ends just the current lambda call, so later entries are still checked, but nothing
 * sets the flag back to true.
 */
fun Context.checkPermissionApp(lstPermission: Array<String>): Boolean {
    var checkPermissionApp = true
    lstPermission.forEach loop@{
        if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
            checkPermissionApp = false
            return@loop
        }
    }
    return checkPermissionApp
}

/**
 * Same check as the Boolean overload, but the result is handed to the callback, and a null
 * callback makes the call a no-op apart from the checks.
 */
fun Context.checkPermissionApp(lstPermission: Array<String>, isGranted: ((Boolean) -> Unit)?) {
    var checkPermissionApp = true
    lstPermission.forEach loop@{
        if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
            checkPermissionApp = false

            return@loop
        }
    }
    isGranted?.invoke(checkPermissionApp)
}

/**
 * Month follows the platform DatePickerDialog convention and is zero-based, so 0 is January.
 */
fun Context.showDatePickerDialog(
    mYear: Int,
    mMonth: Int,
    mDay: Int,
    listener: DatePickerDialog.OnDateSetListener
) {
    val datePickerDialog = DatePickerDialog(this, listener, mYear, mMonth, mDay)

    // The selectable range comes from getMaxDate and getMinDate called on a fresh Calendar set to
    // now, so the bounds move with the current time on each call.
    datePickerDialog.datePicker.maxDate = Calendar.getInstance().getMaxDate().time
    datePickerDialog.datePicker.minDate = Calendar.getInstance().getMinDate().time

    datePickerDialog.show()
}

/**
 * Returns null when the action code is not known to TargetAction or when Utils.getDestinyScreen
 * finds no screen for it under the current login state.
 */
fun Context.getDestinyIntent(
    targetAction: Int?,
    targetSn: Long?,
    notiHotelSn: Long?,
    notiTitle: String?
): Intent? {
    TargetAction.getAction(targetAction)?.let {
        Utils.getDestinyScreen(it, Utils.isLogin())?.let { desScreen ->
            return Intent(this, desScreen).apply {
                this.putExtra("TARGET_ACTION", targetAction)
                // The target serial number is stored under a key chosen by the action itself, so
                // each destination reads it under its own name.
                this.putExtra(it.targetSnParamName, targetSn)
                this.putExtra("HOTEL_SN", notiHotelSn)
                this.putExtra("TITLE_NOTICE", notiTitle)
            }
        }
    }
    return null
}

/**
 * Popup warning for user when no connected internet, no location found, ... and sessions expired
 */
fun Context.buildPopupWarning(
    popupWarning: PopupWarning,
    callBack: PopupWithIconDialog.OnItemClickListener? = null,
    isCancelable: Boolean = true,
    isShowButton2: Boolean = false,
    onSingleButtonClicked: (() -> Unit)? = null
): PopupWithIconDialog? {

    // A type with no matching branch gives null, and the caller must handle that before showing
    // anything.
    return when (popupWarning.type) {

        PopupWarning.NETWORK.type -> {
            val builder = PopupWithIconDialog.Builder(this)
            builder.idIcon = R.drawable.img_popup_network
            builder.title = getString(R.string.connection_failed)
            builder.content = getString(R.string.network_off_check_wifi_3g_4g)
            builder.nameButton1 = getString(R.string.retry)
            builder.isCancelable = isCancelable
            builder.listener = callBack
            builder.singleButtonClicked = onSingleButtonClicked
            builder.build()
        }

        // Session expiry ignores the isCancelable argument and is never cancelable, so the user
        // must press the button.
        PopupWarning.EXPIRE.type -> {
            val builder = PopupWithIconDialog.Builder(this)
            builder.idIcon = R.drawable.img_popup_expired
            builder.title = getString(R.string.sessions_expired)
            builder.content = getString(R.string.your_logined_expired)
            builder.nameButton1 = getString(R.string.string_ok)
            builder.isCancelable = false
            builder.listener = callBack
            builder.singleButtonClicked = onSingleButtonClicked
            builder.build()
        }

        PopupWarning.SERVER.type -> {
            val builder = PopupWithIconDialog.Builder(this)
            builder.idIcon = R.drawable.img_popup_server
            builder.title = getString(R.string.server_connection_failed)
            builder.content = getString(R.string.server_connection_failed_message)
            builder.nameButton1 = getString(R.string.retry)
            builder.isCancelable = isCancelable
            builder.listener = callBack
            builder.singleButtonClicked = onSingleButtonClicked
            builder.build()
        }

        // The settings button is shown only when the caller passes isShowButton2 = true, although
        // its label is always set.
        PopupWarning.LOCATION.type -> {
            val builder = PopupWithIconDialog.Builder(this)
            builder.idIcon = R.drawable.img_popup_location
            builder.title = getString(R.string.no_location_found)
            builder.content = getString(R.string.please_choose_your_area)
            builder.nameButton1 = getString(R.string.choose_area)
            builder.isShowButton2 = isShowButton2
            builder.nameButton2 = getString(R.string.go_to_setting)
            builder.isCancelable = isCancelable
            builder.listener = callBack
            builder.singleButtonClicked = onSingleButtonClicked
            builder.build()
        }

        PopupWarning.LOCATION_ERROR.type -> {
            val builder = PopupWithIconDialog.Builder(this)
            builder.idIcon = R.drawable.img_popup_location
            builder.title = getString(R.string.unable_to_access_your_location)
            builder.content = getString(R.string.content_unable_to_access_your_location)
            // The saved province name is shown as the last known location, and the same name is
            // used in the first button label.
            builder.contentSub = getString(
                    R.string.your_last_location,
                    App.instance.sharedPref.provinceName
                )
            // The button text is built inline with just two outcomes: the "vi" language gets one
            // wording and every other language gets the English one.
            builder.nameButton1 = if (App.instance.language == "vi") "Chọn ${App.instance.sharedPref.provinceName}" else "Choose ${App.instance.sharedPref.provinceName}"
            builder.isShowButton2 = isShowButton2
            builder.nameButton2 = getString(R.string.choose_another_location)
            builder.isCancelable = isCancelable
            builder.listener = callBack
            builder.singleButtonClicked = onSingleButtonClicked
            // Only this branch sets the builder type, so the dialog can tell this case apart from
            // the other location popup.
            builder.type = PopupWarning.LOCATION_ERROR
            builder.build()
        }
        else -> null
    }
}

/**
 * Both sign-outs are started without waiting. The Google client uses the default sign-in options,
 * and the Task from signOut is not observed, so a failure there is not reported.
 */
fun Context.logoutFacebookAndGoogle() {
    LoginManager.getInstance().logOut()
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .build()

    GoogleSignIn.getClient(this, gso).signOut()
}

/**
 * Defaults open the detail screen with an empty booking request. The request travels as JSON under
 * USER_BOOKING, next to the two flags.
 */
fun Context.gotoHotelDetailActivity(
    userBookingRequest: UserBookingRequest = UserBookingRequest(),
    isFlashSale: Boolean = false,
    fromSearch: Boolean = false
) {
    startActivity(Intent(this, HotelDetailActivity::class.java).apply {
        this.putExtra("IS_FLASH_SALE", isFlashSale)
        this.putExtra("FROM_SEARCH", fromSearch)
        this.putExtra("USER_BOOKING", userBookingRequest.toJson())
    })
}

/**
 * A null targetForm, or an action code with no branch, opens nothing. Inside apply, `this` is the
 * TargetForm, so each Intent names the Context as this@navigationFlowTarget.
 */
fun Context.navigationFlowTarget(
    targetForm: TargetForm?,
    sourceTargetForm: SourceTargetForm = SourceTargetForm.None
) {

    targetForm?.apply {

        when (action) {

            8 -> {
                startActivity(Intent(this@navigationFlowTarget, PointActivity::class.java))
            }

            // The source is the label of where the target came from plus the form title, for
            // example Banner with title "Summer" gives "Top Banner_Summer". SourceTargetForm.None
            // leaves the request's default source.
            4 -> {
                val usrBooking = UserBookingRequest()
                when (sourceTargetForm) {
                    SourceTargetForm.Banner -> {
                        usrBooking.source = "Top Banner_${targetForm.title}"
                    }
                    SourceTargetForm.Popup -> {
                        usrBooking.source = "Pop-up Random_${targetForm.title}"
                    }
                    SourceTargetForm.SecondSplash -> {
                        usrBooking.source = "Second Splash Banner_${targetForm.title}"
                    }
                    else -> {

                    }
                }
                usrBooking.hotelSn = targetSn
                gotoHotelDetailActivity(usrBooking)
            }

            // A positive targetSn is an article. Otherwise the form is cast to FloatForm, which
            // throws ClassCastException if a TargetForm of another kind arrives here, and a null
            // targetLink opens nothing.
            108 -> {
                if (targetSn > 0L) {
                    gotoArticleDetail(articleSn = targetSn)
                } else {
                    // Without an article, the target is an external link of a floating banner
                    (this as FloatForm).targetLink?.let { openExternalLink(it) }
                }
            }

            // targetInfo is taken as the URL for the in-app web view, and a null value opens
            // nothing.
            61 -> {
                targetInfo?.let {

                    val intent =
                        Intent(this@navigationFlowTarget, WebviewDefaultActivity::class.java).apply {
                            putExtra("URL_DEFAULT", it)
                        }
                    startActivity(intent)
                }
            }

            // Actions 1 and 3 both open the coupon detail view, but they pass targetSn under
            // different extra keys, so the promotion screen can tell which kind of serial it got.
            1 -> {
                startActivity(Intent(this@navigationFlowTarget, PromotionActivity::class.java).apply {
                    putExtra("PROMOTION_SN", targetForm.targetSn)
                    putExtra("START_DESTINATION", "CouponDetail")
                })
            }

            3 -> {
                startActivity(Intent(this@navigationFlowTarget, PromotionActivity::class.java).apply {
                    putExtra("EVENT_SN", targetForm.targetSn)
                    putExtra("START_DESTINATION", "CouponDetail")
                })
            }

            // The title is passed through Utils.splitTextLanguage before it is shown as the
            // promotion group name.
            11 -> {
                startActivity(Intent(this@navigationFlowTarget, PromotionActivity::class.java).apply {
                    putExtra("START_DESTINATION", "CouponList")
                    putExtra("TITLE_PROMOTION", Utils.splitTextLanguage(targetForm.title))
                    putExtra("GROUP_PROMOTION_SN", targetForm.targetSn)
                })
            }

            106 -> {
                startActivity(Intent(this@navigationFlowTarget, ReferralActivity::class.java))
            }

            2 -> {
                startActivity(Intent(this@navigationFlowTarget, InviteFriendActivity::class.java))
            }

            5 -> {
                startActivity(Intent(this@navigationFlowTarget, NotificationDetailActivity::class.java).apply {
                    putExtra("TARGET_SN", targetForm.targetSn)
                })
            }

            // As with action 108, a null targetInfo opens nothing, and a failed start is logged.
            6 -> {
                targetInfo?.let { openExternalLink(it) }
            }

            // Actions 10, 12 and 13 differ only in the filterPromotion value (2, 8 and 9). Each
            // one labels its source the same way as action 4 and then opens the hotel list.
            10 -> {
                val hotelListData = HotelListData()
                hotelListData.filter.filterPromotion = 2
                when (sourceTargetForm) {
                    SourceTargetForm.Banner -> {
                        hotelListData.source = "Top Banner_${targetForm.title}"
                    }
                    SourceTargetForm.Popup -> {
                        hotelListData.source = "Pop-up Random_${targetForm.title}"
                    }
                    SourceTargetForm.SecondSplash -> {
                        hotelListData.source = "Second Splash Banner_${targetForm.title}"
                    }
                    else -> {

                    }
                }
                gotoHotelList(hotelListData)
            }

            12 -> {
                val hotelListData = HotelListData()
                hotelListData.filter.filterPromotion = 8
                when (sourceTargetForm) {
                    SourceTargetForm.Banner -> {
                        hotelListData.source = "Top Banner_${targetForm.title}"
                    }
                    SourceTargetForm.Popup -> {
                        hotelListData.source = "Pop-up Random_${targetForm.title}"
                    }
                    SourceTargetForm.SecondSplash -> {
                        hotelListData.source = "Second Splash Banner_${targetForm.title}"
                    }
                    else -> {

                    }
                }
                gotoHotelList(hotelListData)
            }

            13 -> {
                val hotelListData = HotelListData()
                hotelListData.filter.filterPromotion = 9
                when (sourceTargetForm) {
                    SourceTargetForm.Banner -> {
                        hotelListData.source = "Top Banner_${targetForm.title}"
                    }
                    SourceTargetForm.Popup -> {
                        hotelListData.source = "Pop-up Random_${targetForm.title}"
                    }
                    SourceTargetForm.SecondSplash -> {
                        hotelListData.source = "Second Splash Banner_${targetForm.title}"
                    }
                    else -> {

                    }
                }
                gotoHotelList(hotelListData)
            }

            // targetInfo must be a JSON object with "name", "provinceSn" and "sn". For example,
            // {"name":"Hue","provinceSn":3,"sn":17} opens an area list titled Hue with initArea(3,
            // 17).
            7 -> {
                targetInfo?.let {
                    try {
                        val json = JSONObject(it)
                        val hotelListData = HotelListData()
                        hotelListData.title = json.getString("name")
                        // The mode is set before initArea is called on it, so the area IDs are
                        // stored in the Area mode that the list will use.
                        hotelListData.hotelListMode = HotelListMode.Area
                        hotelListData.hotelListMode.initArea(
                            json.getInt("provinceSn"),
                            json.getInt("sn")
                        )

                        when (sourceTargetForm) {
                            SourceTargetForm.Banner -> {
                                hotelListData.source = "Top Banner_${targetForm.title}"
                            }
                            SourceTargetForm.Popup -> {
                                hotelListData.source = "Pop-up Random_${targetForm.title}"
                            }
                            SourceTargetForm.SecondSplash -> {
                                hotelListData.source = "Second Splash Banner_${targetForm.title}"
                            }
                            else -> {
                            }
                        }
                        gotoHotelList(hotelListData)
                    } catch (e: JSONException) {
                        FirebaseUtils.logCrashlytics(e)
                    }
                }
            }
        }
    }
}


/**
 * Returns the resolved ARGB colour int for the given resource, taking the context's theme into
 * account.
 */
fun Context.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/** Opens [link] in the app that handles it; a link that no app can open is logged. */
private fun Context.openExternalLink(link: String) {
    try {
        // Uri.parse does not validate, so a bad link shows up only when no activity can handle it.
        // That failure, or any other exception from startActivity, is caught and logged.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Assigning flags replaces every existing flag on the intent, leaving only single-top.
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(i)
    } catch (ex: Exception) {
        FirebaseUtils.logCrashlytics(ex)
    }
}

/** Opens the dialer with the hotline filled in; the user places the call. A device with no dialer does nothing. */
fun Context.dialHotline() {
    try {
        // Uri.fromParts encodes the hotline string as the tel scheme-specific part. ACTION_DIAL
        // only fills in the dialer, so no call permission is needed, and a missing dialer ends in
        // the empty catch.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.hotline), null)))
    } catch (e: ActivityNotFoundException) {
    }
}
