/*
 * Button handler for the session-expired popup: it dismisses the warning, then asks the fragment
 * to start login.
 */
package com.selvatix.hotel.activities.notification.components

import com.selvatix.hotel.utils.extensions.requestLogin
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class LoginRequestListener(private val fragment : AllNotifFragment) :
    PopupWithIconDialog.OnItemClickListener() {
        override fun onClickButton1(dialog: PopupWithIconDialog) {
            fragment.mActivity?.dismissPopupWarning()
            fragment.requestLogin()
        }
    }
