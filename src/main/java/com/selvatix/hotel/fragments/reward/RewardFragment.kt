/*
 * Drives the rewards tab: it shows coupon, point and stamp counts, a referral card, navigation
 * cards to the reward screens, and a one-time guide laid over the cards. Each onResume asks the
 * injected view model for referral data and reward counts. Referral data comes back through a flow
 * collected in addControls, while counts come back through LiveData observed in callAPI, whose
 * status branches fill the layout or open retry dialogs. The guide rectangles collect in
 * viewFormList through chained post calls and go to guideViewReward after the third one. Sign-up
 * results travel back to MainActivity, which shows the success toast.
 */
package com.selvatix.hotel.fragments.reward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.selvatix.core.data.res.ReferralForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.coupon.CouponActivity
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.point.PointActivity
import com.selvatix.hotel.activities.referralpage.ReferralActivity
import com.selvatix.hotel.activities.rewardprograms.RewardProgramsActivity
import com.selvatix.hotel.activities.signup.SignUpActivity
import com.selvatix.hotel.activities.stamp.StampActivity
import com.selvatix.hotel.analytics.ActionReward
import com.selvatix.hotel.base.BaseFragment
import com.selvatix.hotel.databinding.FragmentRewardBinding
import com.selvatix.hotel.feature.promotion.PromotionActivity
import com.selvatix.hotel.models.form.ViewForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.ParamsConstant
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.getDp
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.setFormatNumber
import com.selvatix.hotel.utils.extensions.setTextWithLanguage
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.utils.views.DialogUtilsListener
import com.selvatix.hotel.utils.views.GuideView
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog
import com.selvatix.hotel.utils.views.showDialogWithPrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects viewModel into this fragment, and one onClick serves as the listener for all seven
 * reward cards registered in addEvents.
 */
@AndroidEntryPoint
class RewardFragment : Hilt_RewardFragment<FragmentRewardBinding>(), View.OnClickListener {
    companion object {
        /**
         * Source label sent with the sign-up analytics call made by the sign-up button.
         */
        const val AMPLITUDE_SOURCE: String = "Rewards"

        /**
         * Takes no arguments, so no bundle is attached.
         */
        fun newInstance() = RewardFragment()
    }

    /**
     * Hilt injects this during onAttach, so it is ready before addControls starts collecting
     * referralState.
     */
    @Inject
    lateinit var viewModel: RewardViewModel
    /**
     * Holds the guide's highlight rectangles in the order they are measured; userManualReward
     * clears it before refilling it.
     */
    private val viewFormList: MutableList<ViewForm> by lazy { mutableListOf() }
    /**
     * Stays null unless the host is MainActivity; every guide call uses ?. so it does nothing in
     * that case.
     */
    private var guideViewReward: GuideView? = null

    /**
     * Launchers must be registered before the fragment is created, hence the field initializer.
     * The callback also runs when the result code is not OK but the user is now logged in. It acts
     * only if extras exist; a missing IS_NEW_USER_KEY reads as false.
     */
    private val resultRegisterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK || Utils.isLogin()) {
            result.data?.extras?.let { extras ->
                val isNewUser = extras.getBoolean("IS_NEW_USER_KEY")
                workingWithMainActivity {
                    it.setToastRegisterSuccess(isNewUser)
                }
            }
        }
    }

    /**
     * Does nothing if the host is not MainActivity or no block is passed.
     */
    private fun workingWithMainActivity(block: ((activity: MainActivity) -> Unit)? = null) {
        (mActivity as? MainActivity)?.let {
            block?.invoke(it)
        }
    }

    /**
     * The base class calls this reference to inflate the view binding.
     */
    override fun inflating(): (LayoutInflater) -> FragmentRewardBinding {
        return FragmentRewardBinding::inflate
    }

    override fun addControls(savedInstanceState: Bundle?) {
        /*
        Hứng dự liệu Referral
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts on each STARTED and is cancelled at STOPPED, so the latest
            // referral state is delivered again every time the fragment becomes visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // States other than Success leave the referral card as it was.
                viewModel.referralState.collect { state ->
                    when (state) {
                        is ReferralState.Success -> handleDataReferral(referralForm = state.referralForm)
                        else -> {}
                    }
                }
            }
        }

        // The guide is the main screen's, laid over the tabs.
        workingWithMainActivity { guideViewReward = it.bindingMain.guideViewMain }
        // Disabled cards do not fire their click listener, so taps on these two cards do nothing
        // even though addEvents registers them.
        binding.cvEvent.isEnabled = false
        binding.cvRewardProgram.isEnabled = false
        // The flag extra asks sign-up to report back; the outcome arrives in
        // resultRegisterLauncher rather than in onActivityResult.
        binding.btSignUp.setOnClickButton {
            val intent = Intent(context, SignUpActivity::class.java)
            intent.putExtra("FLOW_SHOW_TOAST_FLAG", true)
            resultRegisterLauncher.launch(intent)
            AmplitudeUtils.clickCTASignUp(AMPLITUDE_SOURCE)
        }
    }

    /**
     * Routes every card to onClick, which tells them apart by view id.
     */
    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvPoint.setOnClickListener(this)
        binding.cvCoupons.setOnClickListener(this)
        binding.cvStamps.setOnClickListener(this)
        binding.cvPromotion.setOnClickListener(this)
        binding.cvEvent.setOnClickListener(this)
        binding.cvRewardProgram.setOnClickListener(this)
        binding.cvInviteFriend.setOnClickListener(this)
    }

    /**
     * The card and its button lead to the same page and log the same analytics action. Null title
     * or content shows as empty text.
     */
    private fun handleDataReferral(referralForm: ReferralForm) {
        binding.cvReferral.visibility = View.VISIBLE

        binding.tvTitleReferral.text = referralForm.title.orEmpty()
        binding.tvContentReferral.text = referralForm.content.orEmpty()

        binding.btnReferral.setOnClickButton {
            AmplitudeUtils.clickAnyActionOnRewardsMenu(ActionReward.ReferralProgram)
            gotoReferralPage(referralForm)
        }

        binding.cvReferral.setOnClickCardView {
            AmplitudeUtils.clickAnyActionOnRewardsMenu(ActionReward.ReferralProgram)
            gotoReferralPage(referralForm)
        }

        /*
        Kiểm tra nếu có sự vào trang chủ từ Deeplink cho Referral
         */
        if ((activity as MainActivity).gotoReferralPageFromDeepLink) {
            (activity as MainActivity).gotoReferralPageFromDeepLink = false
            // The flag is cleared before navigating, so when the flow delivers the state again on
            // the next STARTED the page does not reopen.
            gotoReferralPage(referralForm)
        }
    }

    /**
     * Runs on every return to this tab, for example after coming back from a coupon screen, so the
     * counts and referral data are refreshed each time. userManualReward runs here and again when
     * the counts succeed; the preference check makes the later call a no-op.
     */
    override fun onResume() {
        binding.viewSuggestRegisterAccount.visibility = if (Utils.isLogin()) View.GONE else View.VISIBLE
        showLayoutSignIn()
        viewModel.getReferral()
        callAPI("GET_COUNT_REWARD")
        userManualReward()
        super.onResume()
    }

    /**
     * The default reads the login state at call time. Guests see no counts and no invite card, but
     * a successful count response can show the invite card again when memberId is nonzero.
     */
    private fun showLayoutSignIn(isLogin: Boolean = Utils.isLogin()) {
        binding.apply {
            tvNumCoupons.visibility = if (isLogin) View.VISIBLE else View.GONE
            tvNumPoints.visibility = if (isLogin) View.VISIBLE else View.GONE
            tvNumStamps.visibility = if (isLogin) View.VISIBLE else View.GONE
            cvInviteFriend.visibility = if (!isLogin) View.GONE else View.VISIBLE
        }
    }

    /**
     * A null view matches no branch. Most branches log an analytics action and a tracking event;
     * the reward program and invite branches log only the tracking event.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvCoupons -> {
                AmplitudeUtils.clickAnyActionOnRewardsMenu(ActionReward.Coupons)
                TrackUtils.trackEvents(requireContext(), "B16_1CouponRewardButton")
                startActivity(Intent(context, CouponActivity::class.java))
            }
            R.id.cvPoint -> {
                AmplitudeUtils.clickAnyActionOnRewardsMenu(ActionReward.JoyXu)
                TrackUtils.trackEvents(requireContext(), "B16_3PointRewardButton")
                startActivity(Intent(context, PointActivity::class.java))
            }
            R.id.cvStamps -> {
                AmplitudeUtils.clickAnyActionOnRewardsMenu(ActionReward.Stamps)
                TrackUtils.trackEvents(requireContext(), "B16_4StampRewardButton")
                startActivity(Intent(context, StampActivity::class.java))
            }
            R.id.cvPromotion -> {
                AmplitudeUtils.clickAnyActionOnRewardsMenu(ActionReward.Promotion)
                TrackUtils.trackEvents(requireContext(), "B16_8PromotionOnReward")
                startActivity(Intent(context, PromotionActivity::class.java))
            }
            R.id.cvEvent -> {
            }
            R.id.cvRewardProgram -> {
                TrackUtils.trackEvents(requireContext(), "B16_13RewardProgram")
                startActivity(Intent(context, RewardProgramsActivity::class.java))
            }
            R.id.cvInviteFriend -> {
                TrackUtils.trackEvents(requireContext(), "B16_6InviteFriendOnReward")
                val intent = Intent(mActivity as Context, InviteFriendActivity::class.java)
                startActivity(intent)
                // Replaces the default transition with a slide-up animation for the invite screen
                // only.
                activity?.overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_slide_down)
            }
        }
    }

    /**
     * The extra key is the string of the form's runtime class, for example "class
     * com.selvatix.core.data.res.ReferralForm", so ReferralActivity must read it with the same
     * key.
     */
    private fun gotoReferralPage(referralForm: ReferralForm) {
        val intent = Intent(mActivity as Context, ReferralActivity::class.java)
        intent.putExtra(referralForm::class.toString(), referralForm)
        startActivity(intent)
    }

    /**
     * Dispatches on apiKey; an unknown key does nothing. Each call observes a fresh LiveData with
     * the fragment as owner, and every retry button calls back into this method with the same key
     * and parameter.
     */
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?) {
        when (apiKey) {
            "GET_COUNT_REWARD" -> {
                // LOADING and COMPLETE drive the host's loading indicator. The other statuses fill
                // the UI or show a warning popup.
                viewModel.getInviteFriendInfo().observe(this) { api ->
                    when (api.statusAPI) {
                        StatusAPI.LOADING -> mActivity?.showLoading()
                        StatusAPI.COMPLETE -> mActivity?.dismissLoading()
                        // If buildPopupWarning returns null, nothing is shown and no retry
                        // happens.
                        StatusAPI.NETWORK -> {
                            mActivity?.let {
                                val dialog = it.buildPopupWarning(PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        it.dismissPopupWarning()
                                        callAPI("GET_COUNT_REWARD")
                                    }
                                })
                                dialog?.let { dialog ->
                                    it.run { dialog.showPopUpWarning() }
                                }
                            }
                        }
                        // The server-error popup retries the same request through callAPI, just
                        // like the network case.
                        StatusAPI.ERROR -> {
                            mActivity?.let {
                                val dialog = it.buildPopupWarning(PopupWarning.SERVER, object : PopupWithIconDialog.OnItemClickListener() {
                                    override fun onClickButton1(dialog: PopupWithIconDialog) {
                                        it.dismissPopupWarning()
                                        callAPI("GET_COUNT_REWARD")
                                    }
                                })
                                dialog?.let { dialog ->
                                    it.run { dialog.showPopUpWarning() }
                                }
                            }
                        }
                        StatusAPI.SUCCESS -> {
                            // With a null response or data, no view changes, but userManualReward
                            // below still runs.
                            api.response?.data?.let {
                                it.dataCountRewards?.let { data ->
                                    binding.tvNumCoupons.setFormatNumber(data.countCoupons ?: 0)
                                    binding.tvNumPoints.setFormatNumber(data.countPoints ?: 0)
                                    binding.tvNumStamps.setFormatNumber(data.countStamps ?: 0)
                                    // The badge shows only when the list contains "point":
                                    // ["stamp","point"] finds "point", which makes the badge
                                    // visible, while ["stamp"] or a null list gives null, which
                                    // hides it.
                                    val newFeature = data.newFeature?.firstOrNull { it == "point" }
                                    binding.cvNewPoint.visibility = if (newFeature?.isNotNullOrEmpty() == true) View.VISIBLE else View.GONE
                                }?: let {
                                    // Without count data only the badge is hidden; the three count
                                    // texts keep whatever they showed before.
                                    binding.cvNewPoint.visibility = View.GONE
                                }
                                // A memberId of 0 counts as no member and hides the invite card.
                                // Any other value shows it, overriding showLayoutSignIn.
                                if (it.memberId != 0L) {
                                    binding.cvInviteFriend.visibility = View.VISIBLE
                                    binding.tvMemberId.text = it.memberId.toString()
                                    binding.tvMemo.setTextWithLanguage(it.titleInvite.orEmpty())
                                } else {
                                    binding.cvInviteFriend.visibility = View.GONE
                                }
                                // The memo's visibility depends only on sn, separately from the
                                // memberId branch that sets its text.
                                binding.tvMemo.visibility = if (it.sn != null) View.VISIBLE else View.GONE
                            }
                            // Called after the counts are bound; it does nothing unless this is
                            // the first rewards visit.
                            userManualReward()
                        }
                        // Here the popup button leads to the login screen rather than a retry.
                        StatusAPI.EXPIRE -> {
                            mActivity?.let {
                                val dialog = it.buildPopupWarning(PopupWarning.EXPIRE) { it.requestLoginActivity() }
                                dialog?.let { dialog ->
                                    it.run { dialog.showPopUpWarning() }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            "EXCHANGE_VOUCHER" -> {
                // Guests go straight to login and no request is made. The voucher code is sent as
                // param's toString() under the key "code".
                if (Utils.isLogin()) {
                    val params = hashMapOf<String, Any>("code" to param.toString())

                    viewModel.exchangeVoucher(params).observe(this) { api ->
                        when (api.statusAPI) {
                            StatusAPI.LOADING -> mActivity?.showLoading()
                            StatusAPI.COMPLETE -> mActivity?.dismissLoading()
                            StatusAPI.EXPIRE -> {
                                mActivity?.let {
                                    val dialog = it.buildPopupWarning(PopupWarning.EXPIRE, object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            it.dismissPopupWarning()
                                            it.requestLoginActivity()
                                        }
                                    })
                                    dialog?.let { dialog ->
                                        it.run { dialog.showPopUpWarning() }
                                    }
                                }
                            }
                            StatusAPI.ERROR -> {
                                mActivity?.let {
                                    // With an error list, the first message is toasted and an
                                    // empty list shows nothing. Only a null list opens the server
                                    // popup, whose retry resends the same param.
                                    api.errorList?.let { listError ->
                                        if (listError.size > 0) {
                                            it.showLengthToast(listError[0].message)
                                        }
                                    } ?: run {
                                        val dialog = it.buildPopupWarning(PopupWarning.SERVER, object : PopupWithIconDialog.OnItemClickListener() {
                                            override fun onClickButton1(dialog: PopupWithIconDialog) {
                                                it.dismissPopupWarning()
                                                callAPI("EXCHANGE_VOUCHER", param)
                                            }
                                        })
                                       dialog?.let { d ->
                                           it.run { d.showPopUpWarning() }
                                       }
                                     }
                                }
                            }
                            StatusAPI.NETWORK -> {
                                mActivity?.let {
                                    val dialog = it.buildPopupWarning(PopupWarning.NETWORK, object : PopupWithIconDialog.OnItemClickListener() {
                                        override fun onClickButton1(dialog: PopupWithIconDialog) {
                                            it.dismissPopupWarning()
                                            callAPI("EXCHANGE_VOUCHER", param)
                                        }
                                    })
                                    dialog?.let { d ->
                                        it.run { d.showPopUpWarning() }
                                    }
                                }
                            }
                            StatusAPI.SUCCESS -> {
                                // Only a body of exactly true shows the success dialog; false or
                                // null shows nothing.
                                if (api.response?.data == true) {
                                    val message = getString(R.string.lbl_redeem_voucher_success)
                                    val title = getString(R.string.lbl_lets_using_coupon)
                                    mActivity?.showDialogWithPrimaryButton(message, title, listener = object :
                                            DialogUtilsListener() {})
                                }
                            }
                            else -> {}
                        }
                    }
                } else {
                    mActivity?.requestLoginActivity()
                }
            }
        }
    }

    /**
     * The guide list is rebuilt from scratch and filled only once per install; later calls (the
     * counts' answer makes one) leave the guide being shown alone. The preference is cleared
     * before the measurements run, so a crash mid-guide does not show it again.
     */
    private fun userManualReward() {
        if (App.instance.sharedPref.isFirstReward) {
            viewFormList.clear()
            guideViewReward?.clearViews()
            App.instance.sharedPref.isFirstReward = false
            // Each step waits for its card's post to run and appends one rectangle, so the guide
            // runs coupons, then promotion, then event. setViews receives the list only after all
            // three are in.
            userManualCoupons {
                userManualPromotion {
                    userManualEvent {
                        guideViewReward?.setViews(viewFormList)
                    }
                }
            }
        }
    }

    private fun userManualCoupons(complete: () -> Unit) {
        // Posting defers the measurement until the card has been laid out, so the screen location
        // and size are real rather than zero.
        binding.cvCoupons.post {
            val viewLocation = IntArray(2)
            binding.cvCoupons.getLocationOnScreen(viewLocation)
            viewFormList.add(ViewForm(viewLocation[0], viewLocation[1], binding.cvCoupons.width, binding.cvCoupons.height,
                getString(R.string.user_manual_reward_coupon)))
            complete.invoke()
        }
    }

    private fun userManualPromotion(complete: () -> Unit) {
        binding.cvPromotion.post {
            val viewLocation = IntArray(2)
            binding.cvPromotion.getLocationOnScreen(viewLocation)
            // The rectangle is narrowed on both sides. If getDp(8) is 16 and getDp(16) is 32, a
            // card at x 0 with width 1000 becomes x 16, width 968, an even inset. The coupon
            // rectangle uses the card's full bounds.
            viewFormList.add(
                    ViewForm(viewLocation[0] + getDp(8), viewLocation[1], binding.cvPromotion.width - getDp(16), binding.cvPromotion.height,
                            getString(R.string.user_manual_reward_promotion)))
            complete.invoke()
        }
    }

    private fun userManualEvent(complete: () -> Unit) {
        binding.cvEvent.post {
            val viewLocation = IntArray(2)
            binding.cvEvent.getLocationOnScreen(viewLocation)
            // Uses the same inset as promotion, even though the event card is disabled.
            viewFormList.add(ViewForm(viewLocation[0] + getDp(8), viewLocation[1], binding.cvEvent.width - getDp(16), binding.cvEvent.height,
                    getString(R.string.user_manual_reward_event)))
            complete.invoke()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQUEST_LOGIN refreshes the login-dependent views; other
        // request codes just pass through to super.
        if (requestCode == ParamsConstant.REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                showLayoutSignIn()
            }
        }
    }
}
