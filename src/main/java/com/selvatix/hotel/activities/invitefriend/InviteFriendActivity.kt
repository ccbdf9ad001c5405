/*
 * Runs a two-page invite-a-friend screen (home and history) inside a ViewPager whose swiping is
 * turned off, loading the member's program info through the view model whenever it opens,
 * refreshes or a button is pressed. Each successful load stores the form in the view model and
 * picks one of three states: not running when sn is null, a promotion program when couponSn is
 * set, and a topup program otherwise. Button taps do not act directly; they set a flag and reload,
 * and handleButtonClicked reads that flag against the fresh data. The share bottom sheet needs a
 * link from GENERATE_LINK before it is shown from the Invite Now path.
 */
package com.selvatix.hotel.activities.invitefriend

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.invitefrienddetail.InviteFriendDetailActivity
import com.selvatix.hotel.activities.main.ControllerViewPagerAdapter
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityInviteFriendBinding
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryFragment
import com.selvatix.hotel.fragments.invitefriend.home.InviteFriendHomeFragment
import com.selvatix.hotel.models.form.InviteFriendForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.formatTwoTypeCurrency
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.spannableEditor
import com.selvatix.hotel.utils.extensions.toHtml
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.dialog.shareinvitefriend.ShareInviteFriendBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The ViewBinding type parameter must match the ActivityInviteFriendBinding that inflating
 * returns, since the code reads views from binding.
 */
@AndroidEntryPoint
class InviteFriendActivity : Hilt_InviteFriendActivity<ActivityInviteFriendBinding>(), View.OnClickListener {

    /**
     * Holds the last fetched InviteFriendForm; the UI methods read it back through
     * getInviteFriendForm after the success handler stores it with updateInviteFriendForm.
     */
    @Inject
    lateinit var mViewModel: InviteFriendViewModel

    /**
     * Set by the Invite Now tap and acted on by handleButtonClicked after the next successful
     * load; cleared there, in onResume and when the info call completes.
     */
    private var mIsInviteNowClicked = false
    /**
     * Recorded on every successful load so handleButtonClicked can choose the Earn Now branch for
     * the current program type.
     */
    private var mIsTopupProgram = false
    /**
     * Set by the Earn Now tap on the home page; cleared only in handleButtonClicked and onResume,
     * not on API completion.
     */
    private var mIsEarnNowClicked = false
    /**
     * Pixel width of the progress image, measured once at first layout; it stays 0 until then,
     * which makes any computed progress width 0.
     */
    private var mBudgetProgressWidth = 0
    /**
     * Holds PAGE_HOME or PAGE_HISTORY and is written only by changePage.
     */
    private var mCurrentPage = 0
    /**
     * Only one listener is kept, and it runs on pull-to-refresh only while the history page is
     * showing.
     */
    private var mRefreshListener: (() -> Unit)? = null
    private var mViewPagerAdapter: ControllerViewPagerAdapter? = null

    /**
     * The list order must match the page constants: index 0 is PAGE_HOME and index 1 is
     * PAGE_HISTORY.
     */
    private var lstFragment = mutableListOf<Fragment>(
        InviteFriendHomeFragment(),
        InviteFriendHistoryFragment()
    )

    /**
     * Created in addControls; GENERATE_LINK fills its link and memo before the Invite Now path
     * shows it.
     */
    private var mShareBottomSheet: ShareInviteFriendBottomSheet? = null
    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityInviteFriendBinding::inflate
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        mIsEarnNowClicked = false
        mIsInviteNowClicked = false
    }

    override fun addControls(savedInstanceState: Bundle?) {
        mShareBottomSheet = ShareInviteFriendBottomSheet(this)
        mViewPagerAdapter = ControllerViewPagerAdapter(lstFragment, this)
        binding.vpInviteFriend.apply {
            adapter = mViewPagerAdapter
            // With user swiping off, pages change only through changePage.
            isUserInputEnabled = false
        }
        changePage(PAGE_HOME)

    }

    /**
     * Handles only the login started for REQUEST_LOGIN_INVITE_FRIEND: a successful login reloads
     * the info, and any other result closes the screen, because loading needs a logged-in member.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ParamsConstant.REQUEST_LOGIN_INVITE_FRIEND) {
            if (resultCode == RESULT_OK) {
                callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
            } else {
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvClose.setOnClickListener(this)
        binding.cvEarnNow.setOnClickListener(this)
        binding.rlInviteNow.setOnClickListener(this)
        binding.tvGuideLine.setOnClickListener(this)

        // The image has no size until layout. This listener waits for the first global layout,
        // stores the width for updateBudgetProgress, gives viewBudgetUsed the same height, and
        // then removes itself so it runs once.
        val vto=binding.ivBudgetProgress.viewTreeObserver
        vto.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                mBudgetProgressWidth = binding.ivBudgetProgress.width
                val ivBudgetProgressHeight = binding.ivBudgetProgress.height
                val layoutParamViewBudgetUsed = binding.viewBudgetUsed.layoutParams
                layoutParamViewBudgetUsed.height = ivBudgetProgressHeight
                binding.viewBudgetUsed.layoutParams = layoutParamViewBudgetUsed
                binding.ivBudgetProgress.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Pull-to-refresh reloads the program info and hands the history page its own refresh
        // through mRefreshListener. The spinner is hidden right away instead of when the call
        // completes.
        binding.sflInviteFriend.setOnRefreshListener {
            callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
            if (mCurrentPage == PAGE_HISTORY)
                mRefreshListener?.invoke()
            binding.sflInviteFriend.isRefreshing = false
        }
    }

    /**
     * The loading indicator shown here is dismissed in the COMPLETE branch of the info call.
     */
    override fun onReady() {
        showLoading()
        callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
    }

    /**
     * Width/100 uses integer division and the spent share is cut to a whole percent. With width
     * 350, spent 40 and budget 100: 350/100 = 3, 40/100*100 = 40, so the bar is 3*40 = 120 px.
     */
    private fun updateBudgetProgress(totalBudget: Long, totalBudgetSpent: Long) {
        val progressWidth =
            (mBudgetProgressWidth / 100) * ((totalBudgetSpent.toFloat() / totalBudget) * 100).toInt()

        val layout = binding.viewBudgetUsed.layoutParams
        layout.width = progressWidth
        binding.viewBudgetUsed.layoutParams = layout
    }

    /**
     * Dispatches on the key string. param and complete are used only by GENERATE_LINK, and every
     * call in this class passes completeWithData as null.
     */
    override fun callAPI(
        apiKey: String,
        param: Any?,
        complete: (() -> Unit)?,
        completeWithData: ((Any?) -> Unit)?
    ) {
        when (apiKey) {
            "GET_INVITE_FRIEND_INFO" -> {
                // A member who is not logged in is sent to login with a request code; the result
                // comes back in onActivityResult.
                if (Utils.isLogin()) {
                    // The observer reacts to each status the returned LiveData emits.
                    mViewModel.getInviteFriendInfo().observe(this) {
                        when (it.statusAPI) {
                            // The network popup's action repeats the same info call.
                            ResultAPI.StatusAPI.NETWORK -> {
                                val abstractDialog =
                                    buildPopupWarning(PopupWarning.NETWORK) {
                                        callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
                                    }
                                abstractDialog?.run {
                                    showPopUpWarning()
                                }
                            }

                            ResultAPI.StatusAPI.SUCCESS -> {
                                // The form is stored before branching because
                                // updateUITopupProgram, updateUIPromotionProgram and
                                // handleButtonClicked read it back from the view model.
                                it.response?.data?.let {
                                    mViewModel.updateInviteFriendForm(it)
                                    when {

                                        // Check if Invite Friend is running or not, if not, show message to user.
                                        // If Invite Friend is not run, it is meant that sn is null.
                                        it.sn == null -> {
                                            showInviteFriendIsNotRunning()
                                        }

                                        // This is Promotion Program
                                        it.couponSn != null -> {
                                            // Promotion program: the program counts as ended when
                                            // isMaxCoupon is true, or when no form is stored.
                                            mIsTopupProgram = false
                                            updateUIPromotionProgram()
                                            handleButtonClicked(
                                                isEndPrograms = mViewModel.getInviteFriendForm()?.isMaxCoupon()
                                                    ?: true,
                                                numOfCoupon = it.numOfCoupon ?: 0
                                            )
                                        }

                                        // This is Topup Program
                                        else -> {
                                            // Topup program: the program counts as ended when
                                            // isOutOfQuota is true or no form is stored, and the
                                            // member's earned amount decides the Earn Now branch.
                                            mIsTopupProgram = true
                                            updateUITopupProgram()
                                            handleButtonClicked(
                                                isEndPrograms = mViewModel.getInviteFriendForm()?.isOutOfQuota()
                                                    ?: true,
                                                totalBudgetSpent = it.totalInviterAmount ?: 0
                                            )
                                        }
                                    }
                                }

                            }

                            // Expiry shows a popup whose action opens the login screen.
                            ResultAPI.StatusAPI.EXPIRE -> {
                                val abstractDialog =
                                    buildPopupWarning(PopupWarning.EXPIRE) {
                                        requestLoginActivity()
                                    }
                                abstractDialog?.run {
                                    showPopUpWarning()
                                }
                            }

                            // Shows the first server error message as a toast, if there is one,
                            // and then the server popup, which can retry the call.
                            ResultAPI.StatusAPI.ERROR -> {
                                if ((it.errorList?.size ?: 0) > 0) {
                                    showShortToast(it.errorList?.get(0)?.message.orEmpty())
                                }
                                val abstractDialog =
                                    buildPopupWarning(PopupWarning.SERVER) {
                                        callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
                                    }
                                abstractDialog?.run {
                                    showPopUpWarning()
                                }

                            }

                            // Loading is dismissed and the Invite Now flag cleared; the Earn Now
                            // flag is left as it is here.
                            ResultAPI.StatusAPI.COMPLETE -> {
                                dismissLoading()
                                mIsInviteNowClicked = false
                            }

                            else -> {

                            }
                        }
                    }
                } else {
                    // The request code lets onActivityResult either reload or close the screen.
                    requestLoginActivity(requestCode = ParamsConstant.REQUEST_LOGIN_INVITE_FRIEND)
                }
            }

            "GENERATE_LINK" -> {
                // The param is cast to a mutable map; handleButtonClicked passes a HashMap with
                // type and targetSn.
                mViewModel.generateDeeplink(param as MutableMap<String, Any>).observe(this) {
                    when (it.statusAPI) {
                        ResultAPI.StatusAPI.NETWORK -> {
                            val abstractDialog =
                                buildPopupWarning(PopupWarning.NETWORK) {
                                    // Retry repeats the call with the same param and completion,
                                    // so the sheet still opens on success.
                                    callAPI("GENERATE_LINK", param, complete, null)
                                }
                            abstractDialog?.run {
                                showPopUpWarning()
                            }
                        }

                        ResultAPI.StatusAPI.SUCCESS -> {
                            // Link and memo are stored on the sheet before complete runs, so the
                            // sheet is filled when it is shown.
                            it.response?.data?.let { link ->
                                mShareBottomSheet?.link = link
                                mShareBottomSheet?.memo = mViewModel.getInviteFriendForm()?.memo
                                complete?.invoke()
                            }
                        }

                        ResultAPI.StatusAPI.EXPIRE -> {
                            val abstractDialog =
                                buildPopupWarning(PopupWarning.EXPIRE) {
                                    requestLoginActivity()
                                }
                            abstractDialog?.run {
                                showPopUpWarning()
                            }
                        }

                        ResultAPI.StatusAPI.ERROR -> {
                            // When errorList is present, even if empty, the observer returns after
                            // the optional toast and no server popup appears; the popup shows only
                            // when errorList is null.
                            it.errorList?.let { errorList ->
                                if (errorList.size > 0) {
                                    showShortToast(errorList[0].message)
                                }
                                return@observe
                            }

                            val abstractDialog =
                                buildPopupWarning(PopupWarning.SERVER) {
                                    callAPI("GENERATE_LINK", param, complete, null)
                                }
                            abstractDialog?.run {
                                showPopUpWarning()
                            }
                        }

                        // Loading is dismissed when the link call finishes, whatever its outcome.
                        ResultAPI.StatusAPI.COMPLETE -> {
                            dismissLoading()
                        }

                        else -> {

                        }
                    }
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showInviteFriendIsNotRunning() {
        // Hides the progress bar, Earn Now and the quota message. Invite Now becomes INVISIBLE, so
        // it keeps its space. The guideline shows the not-available text and stays clickable.
        binding.rlInviteFriendProgress.visibility = View.GONE
        binding.cvEarnNow.visibility = View.GONE
        binding.rlInviteNow.visibility = View.INVISIBLE
        binding.tvOutOfQuotaMessage.visibility = View.GONE
        binding.tvGuideLine.visibility = View.VISIBLE
        binding.tvGuideLine.text = getString(R.string.this_campaign_is_not_available)
    }

    /**
     * @param isEndPrograms    - with Promotion Program: if a member can not get coupon anymore. If so, he cannot invite friend by sharing program link.
     *                         - with Topup Program: Check budget in this day, if it run out, he cannot invite friend by sharing program link.
     *
     * @param totalBudgetSpent This value is passed when Topup program. It is the amount the member has earned by inviting friends; if positive, the history page is shown.
     *
     * @param numOfCoupon      If currently member has at least one coupon, user can use it immediately
     */
    private fun handleButtonClicked(
        isEndPrograms: Boolean,
        totalBudgetSpent: Long = 0,
        numOfCoupon: Int = 0
    ) {
        // User want to refer friend and, if available, share program link to his friend, so:
        // - In promotion program: if a member can get more coupon, he will be able to view bottom sheet that include program's link, then share it
        // - In Topup program: if budget is still available, he will be able to view bottom sheet
        if (mIsInviteNowClicked) {
            // The flag is cleared first so a later reload does not reopen the sheet.
            mIsInviteNowClicked = false
            // A new link is requested only while the program is still open and the sheet is not
            // already showing.
            if (isEndPrograms.not()
                && mShareBottomSheet?.isShowing == false
            ) {
                mViewModel.getInviteFriendForm()?.let { form ->
                    val param = hashMapOf<String, Any>()
                    // The request carries the member id as targetSn. The sheet is shown from
                    // GENERATE_LINK's success callback, after its link and memo are set.
                    param["type"] = 2
                    param["targetSn"] = form.memberId.toString()
                    callAPI(
                        "GENERATE_LINK",
                        param,
                        complete = {
                            mShareBottomSheet?.showBottomSheet()
                        },
                        completeWithData = null)
                }
            }
        }

        // User can get his coupon or share Membership link to be able to register
        else if (mIsEarnNowClicked) {
            // The branches are tried in order. A topup member with earnings goes to history, and a
            // promotion member with coupons goes to the coupon screen. Otherwise the sheet opens
            // if the program has not ended. Example: topup, earned 0 and quota left leads to the
            // share sheet.
            mIsEarnNowClicked = false
            if (mIsTopupProgram && totalBudgetSpent > 0) {
                // User moves to history page to view detailed list transfer
                TrackUtils.trackEvents(this, "B16_7_3InviteHistoryButton")
                changePage(PAGE_HISTORY)
            } else if (!mIsTopupProgram && numOfCoupon > 0) {
                startActivity(Intent(this, CouponActivity::class.java))
            } else if (isEndPrograms.not()) {
                // The event is tracked only when the sheet is not already showing, but
                // showBottomSheet is called in both cases.
                if (mShareBottomSheet?.isShowing == false) {
                    TrackUtils.trackEvents(this, "B16_7_2EarnNowButton")
                }
                mShareBottomSheet?.showBottomSheet()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    private fun updateUITopupProgram() {
        // Nothing is updated when no form has been stored.
        mViewModel.getInviteFriendForm()?.run {
            // Earn Now shows the earned amount in currency once it is nonzero and the earn_now
            // label otherwise.
            if ((totalInviterAmount ?: 0) != 0L) {
                binding.tvEarnNow.text = (totalInviterAmount ?: 0).formatTwoTypeCurrency(this@InviteFriendActivity)
            } else
                binding.tvEarnNow.text = getString(R.string.earn_now)

            binding.tvMemberId.text = memberId?.toString().orEmpty()

            // Check if it is out of quota, if so, Invite Friend Button must be disable
            handleGuideContent(isOutOfQuota(), getGuideLine())
            // Out of quota hides the budget bar; with quota left, the bar and remaining budget are
            // shown.
            handleBudgetContent(isOutOfQuota(), this)
            // Invite Now is selected and enabled only while quota remains.
            binding.rlInviteNow.isSelected = isOutOfQuota().not()
            binding.rlInviteNow.isEnabled = isOutOfQuota().not()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUIPromotionProgram() {
        mViewModel.getInviteFriendForm()?.run {
            // Promotion programs have no budget bar.
            binding.rlInviteFriendProgress.visibility = View.GONE
            // When numOfCoupon is null, tvEarnNow keeps whatever text it had before.
            numOfCoupon?.let {
                if (it <= 0)
                    binding.tvEarnNow.text =
                        getString(R.string.earn_now)
                else {
                    val formatCoupon = getString(R.string.format_str_amount_coupon_s)
                    binding.tvEarnNow.text =
                        String.format(formatCoupon, it)
                }
            }
            binding.tvMemberId.text = memberId?.toString().orEmpty()

            // Check if it can get max coupon, if so, Invite Friend Button must be disable
            handleGuideContent(isMaxCoupon(), getProgramContent())
            // At max coupons, Earn Now stays enabled only if the member still has coupons to use.
            // Below max, this method leaves its enabled state unchanged.
            if (isMaxCoupon())
                binding.cvEarnNow.isEnabled = (numOfCoupon ?: 0) != 0

            binding.rlInviteNow.isSelected = isMaxCoupon().not()
            binding.rlInviteNow.isEnabled = isMaxCoupon().not()
        }
    }

    /**
     * Out of budget, Earn Now stays enabled only if the member has already earned something, so it
     * can open history.
     */
    private fun handleBudgetContent(isOutOfBudget: Boolean, inviteFriendForm: InviteFriendForm) {
        if (isOutOfBudget) {
            binding.rlInviteFriendProgress.visibility = View.GONE
            // Earn Now stays enabled only if the member has already earned something
            binding.cvEarnNow.isEnabled = (inviteFriendForm.totalInviterAmount ?: 0) != 0L
        } else {
            // Budget is still available, so Earn Now is enabled
            binding.cvEarnNow.isEnabled = true
            // Show budget progress
            binding.rlInviteFriendProgress.visibility = View.VISIBLE
            // Missing values default to 1 for the bar. With both null, 1/1 gives 100%, a
            // full-width bar.
            updateBudgetProgress(
                totalBudget = inviteFriendForm.dailyBudget ?: 1,
                totalBudgetSpent = inviteFriendForm.budgetSpent ?: 1
            )
            // Text defaults are 0, so missing values show a remaining budget of 0.
            val totalBudget = inviteFriendForm.dailyBudget ?: 0
            val budgetSpent = inviteFriendForm.budgetSpent ?: 0
            // Remaining budget is the daily budget minus the amount spent, for example 500 − 120 =
            // 380.
            val usdBudget = (totalBudget - budgetSpent)
            binding.tvBudgetValue.text = usdBudget.formatTwoTypeCurrency(this)
        }
    }

    /**
     * The guideline is parsed as HTML and cut to MAX_CHARS rendered characters, and a "...see
     * more" span is always appended. An empty guideline hides the view. The quota message is set
     * separately from the guideline.
     */
    private fun handleGuideContent(isOutOfBudget: Boolean, guideline: String) {
        if (guideline.isNotEmpty()) {
            binding.tvGuideLine.visibility = View.VISIBLE
            val span1 = guideline.toHtml()
            val span2 = spannableEditor(
                this,
                "..." + getString(R.string.see_more),
                getString(R.string.see_more),
                R.color.color_primary_text,
                R.font.open_sans_regular
            )
            // Example: 200 rendered characters give the first 150 plus "...see more", while 80
            // characters are shown whole plus "...see more".
            binding.tvGuideLine.text =
                if (span1.length > MAX_CHARS) TextUtils.concat(
                    span1.subSequence(
                        0,
                        MAX_CHARS
                    ), span2
                )
                else TextUtils.concat(span1, span2)
        } else
            binding.tvGuideLine.visibility = View.GONE

        // Check budget
        binding.tvOutOfQuotaMessage.visibility =
            if (isOutOfBudget) View.VISIBLE else View.GONE
    }

    /**
     * Keeps mCurrentPage, the arrows and the pager in step. This is the only place pages change,
     * since swiping is off.
     */
    private fun changePage(pageNumber: Int) {
        mCurrentPage = pageNumber
        // The home page shows only the right arrow, and the history page shows only the left one.
        changeVisibleArrow(mCurrentPage == PAGE_HOME)
        binding.vpInviteFriend.currentItem = mCurrentPage
    }

    private fun changeVisibleArrow(isPageHome: Boolean) {
        if (isPageHome) {
            binding.ivLeft.visibility = View.GONE
            binding.ivRight.visibility = View.VISIBLE
        } else {
            binding.ivLeft.visibility = View.VISIBLE
            binding.ivRight.visibility = View.GONE
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnRefreshListener(listener: () -> Unit) {
        mRefreshListener = listener
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cvClose.id -> finish()
            // On the home page Earn Now sets its flag and reloads, and handleButtonClicked acts
            // once data arrives. On the history page it only returns home.
            binding.cvEarnNow.id -> {
                if (mCurrentPage == PAGE_HOME) {
                    mIsEarnNowClicked = mCurrentPage == PAGE_HOME
                    callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
                } else changePage(PAGE_HOME)
            }

            // Invite Now also acts through a reload, so the decision uses current quota or coupon
            // data.
            binding.rlInviteNow.id -> {
                TrackUtils.trackEvents(this, "P16_7_1IntiveNowButton")
                mIsInviteNowClicked = true
                callAPI("GET_INVITE_FRIEND_INFO", completeWithData = null)
            }

            // Opens the detail screen with slide animations; this also applies when the view shows
            // the not-available text.
            binding.tvGuideLine.id -> {
                startActivity(Intent(this@InviteFriendActivity, InviteFriendDetailActivity::class.java))
                overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_slide_down)
            }
        }
    }

    companion object {
        /**
         * MAX_CHARS limits the guideline text. PAGE_HOME and PAGE_HISTORY are the pager indices
         * and must match the lstFragment order.
         */
        const val MAX_CHARS = 150
        const val PAGE_HOME = 0
        const val PAGE_HISTORY = 1
    }
}
