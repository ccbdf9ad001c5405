/*
 * Extension functions on Context and Activity that build the app's dialog classes from plain
 * arguments, with defaults so callers pass only what differs. Most of them construct a dialog and
 * show it at once. The icon popups go through PopupWithIconDialog.Builder, and the three warning
 * helpers at the end use that builder path with localized warning text, a warning icon and one
 * button label.
 */
package com.selvatix.hotel.utils.views

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

/**
 * Shows the dialog at once and returns nothing, so the caller keeps no handle to it; button and
 * dismiss events go to the given listener.
 */
fun Context.showDialogWithPrimaryButton(
    title: String = "",
    content: String = "",
    nameButton: String = "OK",
    isCancelable: Boolean = true,
    listener: DialogUtilsListener
) {
    DialogWithPrimaryButton(this, title, content, nameButton, isCancelable, listener).show()
}

/**
 * Like the primary-button helper, it shows the dialog at once and returns nothing;
 * isShowSecondButton defaults to false.
 */
fun Activity.showDialogConfirm(
    title: String = "",
    content: String = "",
    subContent: String = "",
    nameButtonYes: String = "OK",
    nameButtonNo: String = "No",
    isCancelable: Boolean = true,
    listener: DialogUtilsListener,
    isShowSecondButton: Boolean = false,
) {
    DialogConfirm(
        this,
        title,
        content,
        subContent,
        nameButtonYes,
        nameButtonNo,
        isCancelable,
        listener,
        isShowSecondButton
    ).show()
}

/**
 * Unlike the helpers above, it returns the shown dialog so the caller can dismiss it later;
 * message is typed Any, and each click lambda receives the dialog.
 */
fun Context.showDialogHasTwoButtonsHorizontal(
    title:String,
    message: Any,
    subString: String? = null,
    isUnderlineSub: Boolean = true,
    nameButtonRight: String? = null,
    nameButtonLeft: String? = null,
    isCancelable: Boolean = true,
    isReverseButton: Boolean = false,
    listenerLeftClick: ((Dialog) -> Unit)? = null,
    listenerRightClick: ((Dialog) -> Unit)? = null,
    listenerSubClick: ((Dialog) -> Unit)? = null
): Dialog {
    return DialogHasTwoButtonsHorizontal(
        this,
        title,
        message,
        subString,
        isUnderlineSub,
        nameButtonRight,
        nameButtonLeft,
        isCancelable,
        isReverseButton,
        listenerLeftClick,
        listenerRightClick,
        listenerSubClick
    ).apply { show() }
}

/**
 * Copies every argument onto the builder and returns what build() gives; no show() call is made in
 * this function. With the defaults the dialog is not cancelable, dialogIcon is 0 and isShowButton2
 * is false.
 */
fun Activity.showDialogWithIcon(
    dialogTitle: String = "",
    dialogContent: String = "",
    dialogNameButton1: String = "",
    dialogNameButton2: String = "",
    dialogIcon: Int = 0,
    isDialogCancelable: Boolean = false,
    isShowDialogButton2: Boolean = false,
    callBack: PopupWithIconDialog.OnItemClickListener
): PopupWithIconDialog {
    return PopupWithIconDialog.Builder(this).apply {
        idIcon = dialogIcon
        title = dialogTitle
        content = dialogContent
        nameButton1 = dialogNameButton1
        nameButton2 = dialogNameButton2
        isCancelable = isDialogCancelable
        isShowButton2 = isShowDialogButton2
        listener = callBack
    }.build()
}

fun Activity.showDialogTitleWithIcon(
    dialogTitle: String = "",
    dialogContent: String = "",
    dialogContentHighLight: String = "",
    dialogNameButton1: String = "",
    dialogNameButton2: String = "",
    dialogIcon: Int = 0,
    isDialogCancelable: Boolean = false,
    onClickButton1Listener: ((Dialog) -> Unit)? = null,
    onClickButton2Listener: ((Dialog) -> Unit)? = null
): Dialog {
    // Returned without calling show() in this function, unlike showDialogHasTwoButtonsHorizontal.
    return DialogTitleWithIcon(
        this,
        dialogTitle,
        dialogContent,
        dialogContentHighLight,
        dialogNameButton1,
        dialogNameButton2,
        dialogIcon,
        isDialogCancelable,
        onClickButton1Listener,
        onClickButton2Listener
    )
}

fun Activity.getDiaLogWarningOldUser(dialogContent: String, onItemClickListener: PopupWithIconDialog.OnItemClickListener): PopupWithIconDialog {
    // The positional arguments fill the title, the content and the first button label; the second
    // button label stays empty and isShowDialogButton2 stays false.
    return showDialogWithIcon(
        getString(R.string.warning),
        dialogContent,
        getString(R.string.i_got_it_sign_up),
        dialogIcon = R.drawable.ic_warning_popup,
        callBack = onItemClickListener
    )
}

fun Activity.getDiaLogWarningMustUseInviteLink(receiveGift: String): PopupWithIconDialog {
    // receiveGift is substituted into the localized format string.
    return showDialogWithIcon(
        getString(R.string.warning),
        String.format(getString(R.string.format_str_click_on_link_and_receive), receiveGift),
        getString(R.string.i_got_it),
        dialogIcon = R.drawable.ic_warning_popup,
        callBack = object : PopupWithIconDialog.OnItemClickListener() {
            override fun onClickButton1(dialog: PopupWithIconDialog) {
                super.onClickButton1(dialog)
            }
        }
    )
}

fun Activity.getDiaLogWarningSignUpMethod(
    manual: Boolean,
    facebook: Boolean,
    google: Boolean
): PopupWithIconDialog {
    // Builds a comma-separated list of the enabled sign-up methods; a separator is added only when
    // text is already there. For manual=false, facebook=true, google=true the text is "Facebook,
    // Google", and with all three false it stays empty.
    val result = StringBuilder("")
    if (manual) result.append(getString(R.string.signup_type_manual))
    if (facebook) {
        if (result.isNotEmpty()) result.append(", ")
        result.append("Facebook")
    }
    if (google) {
        if (result.isNotEmpty()) result.append(", ")
        result.append("Google")
    }
    // The joined list fills the localized sentence, and the listener keeps the base button
    // behaviour.
    return showDialogWithIcon(
        getString(R.string.warning),
        String.format(getString(R.string.this_program_applies_for_social), result.toString()),
        getString(R.string.i_got_it),
        dialogIcon = R.drawable.ic_warning_popup,
        callBack = object : PopupWithIconDialog.OnItemClickListener() {
            override fun onClickButton1(dialog: PopupWithIconDialog) {
                super.onClickButton1(dialog)
            }
        }
    )
}
