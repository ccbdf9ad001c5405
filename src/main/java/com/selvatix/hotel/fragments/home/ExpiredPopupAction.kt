/*
 * Click handler for the expire popup's single button. It first clears the expired flag in the view
 * model, then starts login through the fragment's resultExpiredLauncher.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay

internal class ExpiredPopupAction(
    private val fragment: HomeFragment,
    private val activity: BaseActivity<*>
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.hideDialogExpired()
        activity.requestLoginActivityNewWay(laucherReqest = fragment.resultExpiredLauncher)
    }

}
