/*
 * Extension functions on HomeFragment start home-screen API calls through the fragment's viewModel
 * and observe each returned result, with the fragment as lifecycle owner. Review creation shows a
 * loader, offers retry popups for network and server failures, and sends the user to login when
 * the session expires. On success it stores the review, reports earned points or a toast, and then
 * runs the caller's callback. Account settings are fetched and cached in shared preferences, and
 * closing a recent booking sends the booking serial.
 */
package com.selvatix.hotel.feature.home

import android.widget.Toast
import androidx.lifecycle.Observer
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.dialog.PopupReviewSuccess
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.retrofit.ResultAPICodeString
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

/**
 * Login is checked before any request. A signed-out user gets a toast and the login screen, and
 * onDone is never called on that path.
 */
fun HomeFragment.createReview(reviewRequest: ReviewRequest, onDone: () -> Unit) {
    if (Utils.isLogin()) {
        // Each status emission reaches this observer while the fragment's lifecycle is active.
        // LOADING and COMPLETE only show and hide the activity's loader.
        this.viewModel.createReview(reviewRequest).observe(this, Observer { api ->
            when (api.statusAPI) {
                ResultAPICodeString.StatusAPI.LOADING -> {
                  mActivity?.showLoading()
                }

                ResultAPICodeString.StatusAPI.COMPLETE -> {
                   mActivity?.dismissLoading()
                }

                ResultAPICodeString.StatusAPI.NETWORK -> {
                   mActivity?.run {

                        this.buildPopupWarning(PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                // Retry re-runs the whole function with the same request and
                                // callback, so login is checked again and a new request and
                                // observation begin.
                                this@createReview.createReview(reviewRequest, onDone)
                            }
                        })?.let {
                            it.showPopUpWarning()
                        }

                    }
                }

                ResultAPICodeString.StatusAPI.ERROR -> {
                    mActivity?.run {

                        this.buildPopupWarning(PopupWarning.SERVER, object : PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                this@createReview.createReview(reviewRequest, onDone)
                            }
                        })?.let {
                            it.showPopUpWarning()
                        }

                    }
                }

                // onDone runs on every SUCCESS emission, even when the response, its data or
                // mActivity is null. The review is only stored and reported when both the data and
                // the activity exist.
                ResultAPICodeString.StatusAPI.SUCCESS -> {
                    api.response?.data?.run {
                        mActivity?.let {
                            viewModel.reviewViewModel.setUserReview(this)
                            // With expectedPoint 50, PopupReviewSuccess shows 50 points, provided
                            // a context is attached. With 0 or a negative value, the plain success
                            // toast appears instead.
                            if (this.expectedPoint > 0) {
                                context?.let { ctx ->
                                    PopupReviewSuccess(
                                        ctx,
                                        this.expectedPoint
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    mActivity,
                                    getString(R.string.successfully_reviewed),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    onDone()
                }

                ResultAPICodeString.StatusAPI.EXPIRE -> {
                    mActivity?.run {

                        // An expired session is not retried. The popup button dismisses the
                        // warning and opens login, and onDone is not called.
                        this.buildPopupWarning(PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                dismissPopupWarning()
                                this@run.requestLoginActivity()
                            }
                        })?.let {
                            it.showPopUpWarning()
                        }

                    }
                }

                // Blocked-user and maintenance answers are left to the app-wide handlers.
                else -> Unit
            }
        })
    } else {
            // Both calls are skipped when the fragment has no activity.
            mActivity?.showShortToast(getString(R.string.msg_need_to_sign_in_to_review))
            mActivity?.requestLoginActivity()

    }
}

/**
 * No login check is made here. A successful response replaces the cached userSettingInfo in
 * App.instance.sharedPref with the returned data.
 */
fun HomeFragment.getAccountSettingFromServer(){
    this.viewModel.getAccountSettingFromServer()
        .observe(this, Observer {api->
            when(api.statusAPI){
                ResultAPICodeString.StatusAPI.SUCCESS -> {
                    api.response?.data?.run {
                        App.instance.sharedPref.userSettingInfo = this
                    }
                }
                ResultAPICodeString.StatusAPI.NETWORK -> {
                    mActivity?.run {

                        // The popup's single button re-runs this function, starting a new request
                        // and observation.
                        this.buildPopupWarning(PopupWarning.NETWORK, onSingleButtonClicked = {
                            this@getAccountSettingFromServer.getAccountSettingFromServer()
                        })?.let {
                            it.showPopUpWarning()
                        }

                    }
                }

                // When an error list is present, only the first message is toasted. An empty list
                // shows nothing, because let still yields a non-null Unit and the elvis popup is
                // skipped. Only a null list or null api reaches the server popup.
                ResultAPICodeString.StatusAPI.ERROR -> {
                    // A missing error list falls back to the server warning popup
                    api?.errorList?.let { errorList ->
                        if (errorList.size > 0) {
                            mActivity?.showShortToast(errorList[0].message)
                        }
                    } ?: mActivity?.run {

                            this.buildPopupWarning(PopupWarning.SERVER, onSingleButtonClicked = {
                                this@getAccountSettingFromServer.getAccountSettingFromServer()
                            })?.let {
                                it.showPopUpWarning()
                            }

                        }
                }

                else -> Unit
            }
        })
}

fun HomeFragment.closeRecentBooking(bookingSn: Long) {
    // The request body is a map holding only the booking serial under userBookingSn.
    val body = HashMap<String, Any>()
    body["userBookingSn"] = bookingSn

    // This call uses ResultAPI status values rather than ResultAPICodeString. Every branch is
    // empty, so no outcome changes the screen.
    this.viewModel.closeRecentBooking(body)
        .observe(this, Observer { api ->
            when (api.statusAPI) {
                ResultAPI.StatusAPI.SUCCESS -> {
                }

                ResultAPI.StatusAPI.LOADING -> {
                }

                ResultAPI.StatusAPI.NETWORK -> {
                }

                ResultAPI.StatusAPI.ERROR -> {
                }

                else -> Unit
            }
        })
}
