/*
 * Extension functions on HomeFragment that call the view model's server requests and react to each
 * result status that the returned LiveData emits. Each call observes with the fragment as
 * lifecycle owner. Success results update shared preferences or view-model state, or trigger the
 * caller's callback. Network and server failures show warning popups whose button repeats the same
 * call with the same arguments. All UI feedback goes through mActivity, so nothing is shown while
 * it is null.
 */
package com.selvatix.hotel.fragments.home

import android.widget.Toast
import androidx.lifecycle.Observer
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.retrofit.ResultAPICodeString
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

fun HomeFragment.getAccountSettingFromServer() {
    // Null results and unlisted statuses fall to the empty else branch and are ignored.
    viewModel.getAccountSettingFromServer().observe(this, androidx.lifecycle.Observer { result ->
        when (result?.statusAPI) {
            ResultAPI.StatusAPI.NETWORK -> {
                mActivity?.run {
                    // The retry button calls this function again, which requests and observes a
                    // fresh result.
                    this.buildPopupWarning(
                        PopupWarning.NETWORK,
                        onSingleButtonClicked = { getAccountSettingFromServer() }
                    )?.let { it.showPopUpWarning() }
                }
            }
            ResultAPI.StatusAPI.SUCCESS -> {
                result?.response?.data?.let {
                    // Only a non-null data payload replaces the stored settings, so a successful
                    // response without data keeps the previous settings.
                    App.instance.sharedPref.userSettingInfo = it
                }
            }
            ResultAPI.StatusAPI.ERROR -> {
                val errorList = result?.errorList
                // A null error list shows a retry popup. A non-empty list toasts only its first
                // message. An empty list shows nothing.
                if (errorList != null) {
                    if (errorList.size > 0) {
                        mActivity?.let { it.showShortToast(errorList[0].message) }
                    }
                } else {
                    mActivity?.run {
                        this.buildPopupWarning(
                            PopupWarning.SERVER,
                            onSingleButtonClicked = { getAccountSettingFromServer() }
                        )?.let { it.showPopUpWarning() }
                    }
                }
            }
            else -> {}
        }

    })
}

fun HomeFragment.closeRecentBooking(bookingSn: Long) {
    // The request body holds a single entry under the key userBookingSn, for example
    // {"userBookingSn": 42} when bookingSn is 42.
    viewModel.closeRecentBooking(HashMap<String, Any>().apply {
        this["userBookingSn"] = bookingSn
    }).observe(this, androidx.lifecycle.Observer { result ->
        when (result?.statusAPI) {
            ResultAPI.StatusAPI.SUCCESS -> {
                // Any status other than SUCCESS is ignored. On SUCCESS, a missing data payload
                // stores null in mutableBookingForm.
                viewModel.mutableBookingForm.value = result?.response?.data
            }
            else -> {}
        }
    })
}

fun HomeFragment.createReview(reviewRequest: ReviewRequest, onDone: () -> Unit) {
    // The login check runs first, so no review request is sent for a signed-out user.
    if (Utils.isLogin()) {
        viewModel.createReview(reviewRequest).observe(this, Observer { result ->
            when (result?.statusAPI) {
                ResultAPICodeString.StatusAPI.LOADING -> {
                    // LOADING and COMPLETE bracket the request, showing and then dismissing the
                    // activity's loading indicator.
                    mActivity?.showLoading()
                }
                ResultAPICodeString.StatusAPI.COMPLETE -> {
                    mActivity?.dismissLoading()
                }
                ResultAPICodeString.StatusAPI.NETWORK -> {
                    mActivity?.run {
                        this.buildPopupWarning(
                            PopupWarning.NETWORK,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    // The popup is dismissed before the retry, so the retry's own
                                    // popup does not stack on top of it.
                                    this@run.dismissPopupWarning()
                                    createReview(reviewRequest, onDone)
                                }
                            })?.let { it.showPopUpWarning() }
                    }
                }
                ResultAPICodeString.StatusAPI.SUCCESS -> {
                    // The toast appears only when both the response and its data are present.
                    // onDone still runs on every SUCCESS.
                    if (result.response != null && result.response?.data != null) {
                        mActivity?.let {
                            Toast.makeText(
                                it,
                                "Đánh giá thành công!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    onDone.invoke()
                }
                ResultAPICodeString.StatusAPI.ERROR -> {
                    mActivity?.run {
                        this.buildPopupWarning(
                            PopupWarning.SERVER,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    this@run.dismissPopupWarning()
                                    createReview(reviewRequest, onDone)
                                }
                            })?.let { it.showPopUpWarning() }
                    }
                }
                // EXPIRE offers no retry. Its button closes the popup and opens the login screen
                // instead.
                ResultAPICodeString.StatusAPI.EXPIRE -> {
                    mActivity?.run {
                        // Login event
                        this.buildPopupWarning(
                            PopupWarning.EXPIRE,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    this@run.dismissPopupWarning()
                                    this@run.requestLoginActivity()
                                }
                            })?.let { it.showPopUpWarning() }
                    }
                }
                else -> {}
            }
        })
    } else {
        // A signed-out user gets a toast and is sent to login, and onDone is not invoked.
        mActivity?.showShortToast(getString(R.string.msg_need_to_sign_in_to_review))
        mActivity?.requestLoginActivity()
    }
}
