/*
 * Shows the signed-in user's own reviews for one hotel in a paged list and lets each row report an
 * edit request. The hotel number is read from the launching intent into the view model, and
 * addControls then attaches the view model's adapter and requests the first page. Each load-more
 * from the list requests the next page. callAPI switches on a string key and observes the returned
 * LiveData, turning each status into a loading indicator, a list update, or a warning popup whose
 * button retries or opens login. The view model's page counter is shared state that advances only
 * after a successful fetch, so a failed request retries the same page.
 */
package com.selvatix.hotel.activities.rating.myrating

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.databinding.ActivityMyRatingBinding
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.request.UpdateReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.views.recyclerview.MyRecyclerview
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyRatingActivity : Hilt_MyRatingActivity<ActivityMyRatingBinding>() {
    /**
     * Hilt supplies the view model, which keeps hotelSn, the page counter and the adapter for this
     * screen.
     */
    @Inject
    lateinit var viewModel: MyRatingViewModel
    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityMyRatingBinding::inflate
    }

    override fun getDataOtherScreen() {
        intent.extras?.let {
            // A missing key gives 0. If the intent has no extras at all, hotelSn keeps the value
            // it already had.
            viewModel.hotelSn = it.getLong("HOTEL_SN", 0)
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvMyRating.apply {
            layoutManager = LinearLayoutManager(this@MyRatingActivity)
            adapter = viewModel.myRatingAdapter
        }
        // Requests the page held in viewModel.page, which is the first page on a fresh screen.
        callAPI("GET_REVIEW", completeWithData = null)
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Each load-more callback repeats the same request, and the page that advanced after the
        // last success makes it fetch the next slice.
        binding.rcvMyRating.setInterface(object :
            MyRecyclerview.MyRecyclerViewInterface {
            override fun handleLoadMore() {
                callAPI("GET_REVIEW", completeWithData = null)
            }
        })
        // Sends the ReviewForm of the row the user wants to edit to showRatingAndReview.
        viewModel.myRatingAdapter.editReview = {
            showRatingAndReview(it)
        }
    }

    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        when (apiKey) {
            "GET_REVIEW" -> {
                // Sends hotelSn, isMyReview = true, a page size of 10 and the current page. Each
                // call builds a new LiveData and attaches a new observer bound to this activity's
                // lifecycle.
                val data = viewModel.getReviews(HashMap<String, Any>().apply {
                    put("hotelSn", viewModel.hotelSn)
                    put(
                        "isMyReview", true
                    )
                    put(
                        "limit", 10
                    )
                    put(
                        "page", viewModel.page
                    )
                })
                data.observe(this@MyRatingActivity) {
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.LOADING -> {
                            // Only the first page shows the blocking spinner, so later pages load
                            // behind the list.
                            if (viewModel.page == 1) {
                                showLoading()
                            }
                        }
                        ResultAPI.StatusAPI.SUCCESS -> {
                            it.response?.data?.let { data ->
                                if (data.size != 0 || viewModel.page <= 1) {
                                    // Clearing isLoading lets the list fire the next load-more.
                                    binding.rcvMyRating.isLoading = false
                                    viewModel.myRatingAdapter.fillData(data.toMutableList())
                                    viewModel.page++
                                } else {
                                    binding.rcvMyRating.disableLoadMore()
                                }
                            }
                        }
                        ResultAPI.StatusAPI.COMPLETE -> {
                            // Dismisses the spinner on every completion, including pages that
                            // never showed it.
                            dismissLoading()
                        }
                        ResultAPI.StatusAPI.ERROR -> {
                            buildPopupWarning(
                                PopupWarning.SERVER,
                                callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // Retries the same page, because page was not advanced on
                                        // failure.
                                        callAPI("GET_REVIEW", completeWithData = null)
                                    }
                                })?.let { popup -> popup.showPopUpWarning() }
                        }
                        ResultAPI.StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("GET_REVIEW", completeWithData = null)

                                    }
                                })?.let { popup -> popup.showPopUpWarning() }
                        }
                        ResultAPI.StatusAPI.EXPIRE -> {
                            buildPopupWarning(
                                PopupWarning.EXPIRE,
                                callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // An expired session sends the user to login with no
                                        // request code, unlike the update branch, which passes
                                        // 1010.
                                        requestLoginActivity()
                                    }
                                })?.let { popup -> popup.showPopUpWarning() }
                        }
                        else -> {

                        }
                    }
                }
            }
            "UPDATE_REVIEW" -> {
                // Updating requires a login. Otherwise the user goes straight to login with
                // request code 1010 and nothing is sent.
                if (Utils.isLogin()) {
                    // param must be an UpdateReviewRequest, or the cast throws ClassCastException.
                    val data = viewModel.updateReview(param as UpdateReviewRequest)
                    data.observe(this@MyRatingActivity) {
                        when (it.statusAPI) {
                            ResultAPI.StatusAPI.LOADING -> {
                                showLoading()
                            }
                            ResultAPI.StatusAPI.SUCCESS -> {
                                it.response?.data?.let { data ->
                                    dismissLoading()
                                    // Passes the server's response data to the caller's callback.
                                    // Nothing happens if the response or its data is null.
                                    completeWithData?.invoke(data)
                                }
                            }
                            ResultAPI.StatusAPI.COMPLETE -> {
                                dismissLoading()
                            }
                            ResultAPI.StatusAPI.ERROR -> {
                                buildPopupWarning(
                                    PopupWarning.SERVER,
                                    callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            // Retries with the same request object and callback,
                                            // so the caller still receives the result.
                                            callAPI("UPDATE_REVIEW", param, completeWithData = completeWithData)
                                        }
                                    })?.let { popup -> popup.showPopUpWarning() }
                            }
                            ResultAPI.StatusAPI.NETWORK -> {
                                buildPopupWarning(
                                    PopupWarning.NETWORK,
                                    callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            callAPI("UPDATE_REVIEW", param, completeWithData = completeWithData)
                                        }
                                    })?.let { popup -> popup.showPopUpWarning() }
                            }
                            ResultAPI.StatusAPI.EXPIRE -> {
                                buildPopupWarning(
                                    PopupWarning.EXPIRE,
                                    callBack = object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            dismissPopupWarning()
                                            requestLoginActivity(null, 1010)
                                        }
                                    })?.let { popup -> popup.showPopUpWarning() }
                            }
                            else -> {

                            }
                        }
                    }
                } else {
                    requestLoginActivity(null, 1010)
                }
            }
        }
    }

    /**
     * Receives the review chosen through the adapter's editReview hook.
     */
    private fun showRatingAndReview(reviewForm: ReviewForm) {

    }
}
