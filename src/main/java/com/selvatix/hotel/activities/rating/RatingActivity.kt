/*
 * Shows a hotel's guest reviews as a paged list under a rating summary, with a room-type filter
 * and likes on each review. The activity holds the paging state (page, offset, isLoadMore) and the
 * row list lstRating. loadUserReview builds each query, and callAPI turns each GET_REVIEW response
 * into header data and appended rows. The first element of the first response is the summary;
 * fillDataHeader stores it in the view model, which marks the header as loaded and supplies the
 * room list the filter needs. Scrolling to the last row adds a loading placeholder and fetches the
 * next page. A like is shown on the row at once and undone when the request fails on network or
 * server errors.
 */
package com.selvatix.hotel.activities.rating

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.rating.adapters.RatingAdapter
import com.selvatix.hotel.activities.rating.myrating.MyRatingActivity
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityRatingBinding
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.getNameAverage
import com.selvatix.hotel.models.request.UpdateLikeReviewRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.logError
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.requestSignIn
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt entry point, so viewModel is injected; view binding comes from the inflate reference that
 * inflating() returns.
 */
@AndroidEntryPoint
class RatingActivity : Hilt_RatingActivity<ActivityRatingBinding>(), View.OnClickListener {

    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityRatingBinding::inflate

    @Inject
    lateinit var viewModel: RatingViewModel

    /**
     * Hotel whose reviews are listed. It stays 0 when the HOTEL_SN extra is missing, is sent with
     * every review query and is passed on to MyRatingActivity.
     */
    private var hotelSn = 0L

    private val ratingAdapter: RatingAdapter by lazy { RatingAdapter() }

    /**
     * Rows held by the activity, in the order the adapter shows them. While a next page loads, the
     * last element is a placeholder with isLoading set, so code that reads the last row checks
     * that flag first.
     */
    private val lstRating by lazy {
        arrayListOf<ReviewForm>()
    }

    override fun getDataOtherScreen() {
        intent.extras?.getLong("HOTEL_SN", 0L)?.let {
            hotelSn = it
        }
    }

    /**
     * Resets paging to the first page and empties both the local list and the adapter, so the next
     * loadUserReview starts over. Used when the room filter changes and after a sign-in result.
     */
    fun clearData() {
        page = 1
        offset = 1
        lstRating.clear()
        ratingAdapter.clearData()
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        initRecyclerView()
        loadUserReview()
        // The room chooser does nothing until fillDataHeader has stored roomTypeList from the
        // first response.
        binding.cvChooseRoom.setOnClickListener {
            viewModel.roomTypeList?.let { roomTypeList ->
                BottomSheetRoomListFragment(
                    roomList = roomTypeList.toMutableList(),
                    index = viewModel.indexSelectedRoom
                ) { roomTypeForm, position ->
                    viewModel.indexSelectedRoom = position
                    // Only a different room type resets paging. With no filter yet, the null sn
                    // differs from a chosen room's sn, so the first pick clears the list.
                    if (viewModel.roomTypeForm?.sn != roomTypeForm.sn) {
                        clearData()
                    }
                    binding.tvRoomName.text = "${getString(R.string.filter_by)}: ${roomTypeForm.name}"
                    // The filter is stored before loadUserReview, which reads it to add roomTypeSn
                    // to the query.
                    viewModel.roomTypeForm = roomTypeForm
                    loadUserReview()
                }.show(supportFragmentManager, null)
            }
        }
        binding.cvMyRevivew.setOnClickListener {
            Intent(this, MyRatingActivity::class.java).apply {
                putExtra("HOTEL_SN", hotelSn)
                startActivity(this)
            }
        }
    }

    /**
     * Paging state. page is the next page to request and goes up after each appended batch. offset
     * is the list size before the latest append and is passed to the adapter. isLoadMore blocks
     * new scroll-triggered loads until removeLoadMore clears it.
     */
    private var page = 1
    private var offset = 0
    private var limit: Int = 10
    private var isLoadMore = false

    private fun initRecyclerView() {
        binding.rcvRating.apply {
            setHasFixedSize(true)
            adapter = ratingAdapter
        }
        // Last fully visible position, updated on every scroll and read when scrolling stops.
        var indexCurrent = 0
        binding.rcvRating.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                indexCurrent = manager.findLastCompletelyVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                try {
                    // Loads more only when scrolling is idle, no load is running and the last row
                    // is fully visible. For example, with 10 rows indexCurrent must be 9.
                    if (!isLoadMore &&
                        newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (lstRating.size ?: 0) > 0 && indexCurrent == lstRating.size - 1
                    ) {
                        isLoadMore = true
                        // A placeholder row is added only if none is at the end yet, then scrolled
                        // into view so the loading row is seen.
                        if ((lstRating.size ?: 0) > 0 && !lstRating[lstRating.size - 1].isLoading) {
                            lstRating.add(ReviewForm().also {
                                it.isLoading = true
                            })
                            ratingAdapter.notifyItemInserted(lstRating.size - 1)
                            binding.rcvRating.scrollToPosition(lstRating.size - 1)
                        }
                        // Requests page, which the last success has already advanced, so this
                        // fetches the next batch.
                        loadUserReview()
                    }
                } catch (e: Exception) {
                    logError(e.message.toString())
                }
            }
        })
        // onEdit only records a tracking event.
        ratingAdapter.setListener(object : RatingAdapter.RatingAdapterInterface {
            override fun onEdit(reviewForm: ReviewForm, position: Int) {
                TrackUtils.trackEvents(
                    this@RatingActivity,
                    "B9_21_1EditReviewButton"
                )
            }

            override fun onUpdateLike(reviewForm: ReviewForm, position: Int) {
                // The tapped form and position are saved first, so the sign-in result callback and
                // callAPI can find the row again.
                viewModel.reviewFormSelected = reviewForm
                indexSelected = position
                if (Utils.isLogin()) {
                    val request = UpdateLikeReviewRequest(reviewForm.sn, !reviewForm.isLiked)
                    callAPI("LIKE_REVIEW", request)
                } else {
                    // When the user is not logged in, sign-in starts through resultLike, which
                    // resends the toggle on RESULT_OK.
                    resultLike.requestSignIn(this@RatingActivity)
                }
            }
        })
    }

    /**
     * Builds the query from hotelSn, the current room filter, limit and page. isMyReview is always
     * false on this screen.
     */
    fun loadUserReview() {
        val map = mutableMapOf<String, Any?>()
        map["hotelSn"] = hotelSn
        map["isMyReview"] = false
        viewModel.roomTypeForm?.let { roomTypeForm ->
            map["roomTypeSn"] = viewModel.roomTypeForm?.sn
        }
        map["limit"] = limit
        map["page"] = page
        callAPI("GET_REVIEW", map)
    }

    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        if (apiKey == "GET_REVIEW") {
            val map = param as MutableMap<String, Any?>?
            if (map != null) {
                viewModel.getReviews(map as Map<String, Any>).observe(this) { api ->
                    when (api.statusAPI) {
                        ResultAPI.StatusAPI.LOADING -> {
                            // During a scroll load the placeholder row shows progress, so the
                            // full-screen loading is skipped.
                            if (!isLoadMore)
                                showLoading()
                        }
                        ResultAPI.StatusAPI.COMPLETE -> {
                            // Completion hides the loader and removes any placeholder still left,
                            // for instance when the response had no rows to append. It also resets
                            // isLoadMore so scrolling can load again.
                            dismissLoading()
                            removeLoadMore()
                        }
                        ResultAPI.StatusAPI.SUCCESS -> {
                            api.response?.data?.toMutableList()?.let {
                                // With no header stored yet, the first element is the summary.
                                // Example: 11 elements give the header plus 10 rows at offset 0,
                                // and page goes from 1 to 2. If only the header came back, no rows
                                // are added and page stays the same.
                                if (viewModel.reviewForm == null) {
                                    fillDataHeader(it[0])
                                    if (it.size > 1) {
                                        it.removeFirst()
                                        removeItemLoadMore()
                                        offset = lstRating.size
                                        lstRating.addAll(it)
                                        ratingAdapter.addData(lstRating,offset)
                                        page++
                                    }
                                } else if (it.size > 0) {
                                    // When the header is already stored, only a page-1 request is
                                    // taken to start with the summary row, as after a filter
                                    // change or sign-in reset. That row is dropped without
                                    // refreshing the header, and later pages are appended whole.
                                    // Example: page 2 with 10 rows removes the placeholder, sets
                                    // offset to 10, grows the list to 20 and sets page to 3.
                                    if (page == 1) {
                                        it.removeFirst()
                                    }
                                    removeItemLoadMore()
                                    offset = lstRating.size
                                    lstRating.addAll(it)
                                    ratingAdapter.addData(lstRating,offset)
                                    page++
                                }
                            }
                        }
                        ResultAPI.StatusAPI.EXPIRE -> {
                            // On an expired session the button starts sign-in through
                            // resultSignIn, which clears the list and reloads whatever the result.
                            buildPopupWarning(
                                PopupWarning.EXPIRE,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        resultSignIn.requestSignIn(this@RatingActivity)
                                    }
                                }
                            )?.apply {
                                showPopUpWarning()
                            }
                        }
                        ResultAPI.StatusAPI.NETWORK -> {
                            buildPopupWarning(
                                PopupWarning.NETWORK,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        // Retry resends the same map, so the same page and filter
                                        // are requested again.
                                        callAPI("GET_REVIEW", map)
                                    }
                                }
                            )?.apply {
                                showPopUpWarning()
                            }
                        }
                        ResultAPI.StatusAPI.ERROR -> {
                            buildPopupWarning(
                                PopupWarning.SERVER,
                                object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        dismissPopupWarning()
                                        callAPI("GET_REVIEW", map)
                                    }
                                }
                            )?.apply {
                                showPopUpWarning()
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        } else if (apiKey == "LIKE_REVIEW") {
            // The row is changed before the server answers. Each retry button resends the same
            // request; the like count moves only if the row does not already show that state.
            val request = (param as UpdateLikeReviewRequest)
            // The form and index are captured now, so a failure reverts this row even if another
            // like is tapped before the answer arrives.
            val likedForm = viewModel.reviewFormSelected
            val likedIndex = indexSelected
            likedForm?.takeIf { it.isLiked != request.status }?.apply {
                isLiked = request.status
                numOfLike = if (request.status) numOfLike + 1 else numOfLike - 1
                lstRating[indexSelected] = this
                ratingAdapter.notifyItemChanged(indexSelected)
            }
            viewModel.updateLikeUserReview(request).observe(this) { api ->
                when (api.statusAPI) {
                    // An expired session keeps the optimistic change and only leads to login.
                    ResultAPI.StatusAPI.EXPIRE -> {
                        buildPopupWarning(
                            PopupWarning.EXPIRE,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    this@RatingActivity.requestLoginActivity()
                                }
                            }
                        )?.apply {
                            showPopUpWarning()
                        }
                    }
                    ResultAPI.StatusAPI.NETWORK -> {
                        // Network and server failures undo the optimistic change before offering a
                        // retry. The row is back to its old state, so the retry applies the change
                        // again.
                        revertLike(likedForm, likedIndex, request.status)
                        buildPopupWarning(
                            PopupWarning.NETWORK,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI("LIKE_REVIEW", param)
                                }
                            }
                        )?.apply {
                            showPopUpWarning()
                        }
                    }
                    ResultAPI.StatusAPI.ERROR -> {
                        revertLike(likedForm, likedIndex, request.status)
                        buildPopupWarning(
                            PopupWarning.SERVER,
                            object : PopupWithIconDialog.OnItemClickListener() {
                                override fun onClickButton1(dialog: PopupWithIconDialog) {
                                    dismissPopupWarning()
                                    callAPI("LIKE_REVIEW", param)
                                }
                            }
                        )?.apply {
                            showPopUpWarning()
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Position of the row whose like was last tapped. It is set before LIKE_REVIEW and read by
     * callAPI.
     */
    private var indexSelected = 0

    /**
     * Undoes a like change only if the row still shows the requested state. Example: with status
     * true, a liked row with 5 likes becomes unliked with 4; a row already unliked is left alone.
     */
    private fun revertLike(reviewForm: ReviewForm?, index: Int, status: Boolean) {
        if (reviewForm == null || reviewForm.isLiked != status) return
        reviewForm.isLiked = !status
        reviewForm.numOfLike = if (status) reviewForm.numOfLike - 1 else reviewForm.numOfLike + 1
        ratingAdapter.notifyItemChanged(index)
    }
    /**
     * Handles sign-in started for a like. On RESULT_OK the stored form's toggle is sent, with the
     * request rebuilt from that form's current isLiked.
     */
    private val resultLike =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.reviewFormSelected?.let { reviewForm ->
                    val request = UpdateLikeReviewRequest(reviewForm.sn, !reviewForm.isLiked)
                    callAPI("LIKE_REVIEW", request)
                }
            }
        }

    /**
     * Handles sign-in after an expired session. Paging and the list are reset whatever the result;
     * when sign-in did not succeed, the old user info is also cleared before reviews reload.
     */
    private val resultSignIn =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            clearData()
            if (result.resultCode == Activity.RESULT_OK) {
                loadUserReview()
            } else {
                Utils.clearInfoOldUser(this)
                loadUserReview()
            }
        }

    private fun removeItemLoadMore() {
        // The placeholder's removal is told to the adapter, so the addData call that follows
        // inserts only the new rows from the offset.
        if (lstRating.size > 0 && lstRating[lstRating.size - 1].isLoading) {
            lstRating.removeLast()
            // After removal the size equals the placeholder's old index: 11 rows become 10, and
            // position 10 is reported.
            ratingAdapter.notifyItemRemoved(lstRating.size)
        }
    }

    /**
     * Runs on COMPLETE. It removes a placeholder left behind and clears isLoadMore, and does
     * nothing when no scroll load was running.
     */
    private fun removeLoadMore() {
        if (isLoadMore) {
            if (lstRating.size > 0 && lstRating[lstRating.size - 1].isLoading) {
                lstRating.removeAt(lstRating.size - 1)
                ratingAdapter.notifyItemRemoved(lstRating.size)
            }
            isLoadMore = false
        }
    }

    /**
     * Stores the summary in the view model, which also tells later responses that the header is
     * loaded. It then fills the rating texts and bars.
     */
    private fun fillDataHeader(dataHeader: ReviewForm) {
        binding.apply {
            viewModel.reviewForm = dataHeader
            tvNameAverage.text = dataHeader.averageMark.getNameAverage(this@RatingActivity)
            tvTotalRating.text = "${dataHeader.totalReview} ${getString(R.string.reviews_hd_us03)}"
            tvAverageMark.text = dataHeader.averageMark.toString()
            prgAverageMarkClean.setProgressPercentPoint(dataHeader.averageMarkClean)
            tvAverageMarkClean.text = "${dataHeader.averageMarkClean}"
            prgAverageMarkFacility.setProgressPercentPoint(dataHeader.averageMarkFacility)
            tvAverageMarkFacility.text = "${dataHeader.averageMarkFacility}"
            prgAverageMarkService.setProgressPercentPoint(dataHeader.averageMarkService)
            tvAverageMarkService.text = "${dataHeader.averageMarkService}"
            // The my-review card shows only when haveUserReview is true; false or null hides it.
            cvMyRevivew.visibility = if (dataHeader.haveUserReview == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The room list stored here enables the room chooser.
            viewModel.roomTypeList = dataHeader.roomTypeList
        }
    }

    /**
     * The back card closes the screen; other views are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for REQUEST_LOGIN reloads without clearData, so the request uses the
        // current page and filter.
        if (resultCode == Activity.RESULT_OK && requestCode == ParamsConstant.REQUEST_LOGIN) {
            loadUserReview()
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
    }

}
