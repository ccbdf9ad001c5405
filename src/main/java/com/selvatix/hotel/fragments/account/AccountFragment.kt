/*
 * Builds the account tab from the current sign-in state. onResume calls bindAccount, which shows
 * the user header or the sign-in card and rebuilds the menu list for AccountAdapter. Row taps come
 * back through the adapter listener to handleOption, which logs an analytics action and then opens
 * a screen, signs out, or does nothing for the version row. signOut goes through the view model,
 * and only a successful response clears the stored session and rebinds the tab.
 */
package com.selvatix.hotel.fragments.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.aboutus.AboutUsActivity
import com.selvatix.hotel.activities.language.LanguageActivity
import com.selvatix.hotel.activities.mybooking.MyBookingActivity
import com.selvatix.hotel.activities.myfavorite.MyFavoriteActivity
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity
import com.selvatix.hotel.activities.mylocation.LocationSettingsScreen
import com.selvatix.hotel.activities.notificationsetting.NotificationSettingActivity
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.activities.profile.ProfileActivity
import com.selvatix.hotel.activities.profilesetting.ProfileSettingActivity
import com.selvatix.hotel.activities.qa.QAActivity
import com.selvatix.hotel.analytics.ActionAccount
import com.selvatix.hotel.databinding.FragmentMoreBinding
import com.selvatix.hotel.fragments.account.adapters.AccountAdapter
import com.selvatix.hotel.fragments.account.adapters.AccountItemAdapter
import com.selvatix.hotel.models.AccountForm
import com.selvatix.hotel.models.AccountItemForm
import com.selvatix.hotel.models.AccountOption
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main screen's account tab: the signed-in user's header (or the sign-in card), then the
 * account menu in four sections. Screens that need an account ask for sign-in first.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<FragmentMoreBinding>() {
    /**
     * Filled in by the Hilt base class during onAttach, so it is not ready before the fragment
     * attaches.
     */
    @Inject
    lateinit var viewModel: AccountViewModel

    /**
     * Belongs to the fragment rather than the view, so it keeps its last data when the view is
     * recreated; addControls attaches it to each new RecyclerView.
     */
    private val accountAdapter = AccountAdapter()

    override fun inflating(): (LayoutInflater) -> FragmentMoreBinding = FragmentMoreBinding::inflate

    override fun addControls(savedInstanceState: Bundle?) {
        // The adapter is attached empty here and filled only by bindAccount, so the list stays
        // blank until the first resume.
        binding.rcvMore.adapter = accountAdapter
        accountAdapter.setListener(object : AccountItemAdapter.MoreItemAdapterInterface {
            override fun onItemClick(type: AccountOption) = handleOption(type)
        })
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        // Asks the host activity to start sign-in; if mActivity is null the tap does nothing.
        binding.formSignIn.cvSignIn.setOnClickListener { mActivity?.requestLoginActivity() }
        binding.cvEditProfile.setOnClickListener { open(ProfileActivity::class.java) }
        binding.cvSettingProfile.setOnClickListener { open(ProfileSettingActivity::class.java) }
    }

    /**
     * Runs on every return to the tab.
     */
    override fun onResume() {
        super.onResume()
        // Re-read on every return, so signing in or out, a new language or area shows at once.
        bindAccount()
    }

    private fun bindAccount() {
        // Read once, so the header, the user details and the sign-out row all follow the same
        // answer.
        val isLogin = Utils.isLogin()
        binding.lnHeaderAccount.isVisible = isLogin
        binding.formSignIn.root.isVisible = !isLogin
        // takeIf drops any stored user while signed out. If the user is signed in but no user info
        // is stored, the header keeps the text it already had.
        App.instance.sharedPref.userInfo?.takeIf { isLogin }?.let { user ->
            binding.tvNickName.text = user.nickName
            binding.tvPhone.text = user.mobile
            // An empty or missing email hides the email line instead of leaving a blank row.
            binding.tvEmail.isVisible = !user.email.isNullOrEmpty()
            binding.tvEmail.text = user.email
        }
        // Any language code other than "vi" is labelled English.
        val language = getString(if (App.instance.language == "vi") R.string.vietnamese else R.string.english)
        // The whole menu is rebuilt on each call, so the language and area subtitles are current.
        // For example, while signed out the last section has two rows instead of three.
        accountAdapter.fillData(
            listOf(
                AccountForm(
                    getString(R.string.account_section_bookings), listOf(
                        AccountItemForm(R.drawable.ic_history_grey, getString(R.string.history_booking), AccountOption.BOOKING_HISTORY),
                        AccountItemForm(R.drawable.ic_nav_instant_booking, getString(R.string.menu_instant_booking), AccountOption.INSTANT_BOOKING),
                        AccountItemForm(R.drawable.ic_heart, getString(R.string.my_favorite_hotel), AccountOption.FAVOURITE),
                    )
                ),
                AccountForm(
                    getString(R.string.account_section_settings), listOf(
                        AccountItemForm(R.drawable.ic_notification, getString(R.string.account_notification), AccountOption.NOTIFICATION),
                        AccountItemForm(R.drawable.ic_more, getString(R.string.account_language), AccountOption.LANGUAGE, language),
                        AccountItemForm(R.drawable.ic_theme_location_fill, getString(R.string.choose_area), AccountOption.AREA, App.provinceName),
                    )
                ),
                AccountForm(
                    getString(R.string.account_section_support), listOf(
                        AccountItemForm(R.drawable.ic_face_smile_beam, getString(R.string.account_qa), AccountOption.QA),
                        AccountItemForm(R.drawable.ic_cacellation_policy, getString(R.string.terms_of_use), AccountOption.TERM_PRIVACY),
                    )
                ),
                AccountForm(
                    getString(R.string.account_section_about), listOfNotNull(
                        AccountItemForm(R.drawable.ic_booking_price_info, getString(R.string.account_version), AccountOption.VERSION),
                        AccountItemForm(R.drawable.ic_face_smile_beam, getString(R.string.contact_us), AccountOption.ABOUT),
                        if (isLogin) AccountItemForm(R.drawable.ic_system_next, getString(R.string.account_sign_out), AccountOption.LOGOUT) else null,
                    )
                ),
            )
        )
    }

    /**
     * Every row except VERSION logs its action before acting. BOOKING_HISTORY, INSTANT_BOOKING,
     * FAVOURITE, NOTIFICATION and QA go through openSignedIn; LANGUAGE, AREA, TERM_PRIVACY and
     * ABOUT open for anyone.
     */
    private fun handleOption(type: AccountOption) {
        when (type) {
            // track returns Unit, so also just runs the navigation after the log.
            AccountOption.BOOKING_HISTORY -> track(ActionAccount.MyBooking).also { openSignedIn(MyBookingActivity::class.java) }
            AccountOption.INSTANT_BOOKING -> track(ActionAccount.MyFastBooking).also { openSignedIn(MyInstantBookingActivity::class.java) }
            AccountOption.FAVOURITE -> track(ActionAccount.MyFavorite).also { openSignedIn(MyFavoriteActivity::class.java) }
            AccountOption.NOTIFICATION -> track(ActionAccount.Notification).also { openSignedIn(NotificationSettingActivity::class.java) }
            AccountOption.LANGUAGE -> track(ActionAccount.Language).also { open(LanguageActivity::class.java) }
            AccountOption.AREA -> track(ActionAccount.Location).also { open(LocationSettingsScreen::class.java) }
            AccountOption.TERM_PRIVACY -> track(ActionAccount.TermPrivacyPolicy).also { open(PrivacyPolicyActivity::class.java) }
            AccountOption.ABOUT -> track(ActionAccount.ContactUs).also { open(AboutUsActivity::class.java) }
            // LOGOUT appears only when bindAccount last saw a signed-in user.
            AccountOption.LOGOUT -> track(ActionAccount.SignOut).also { signOut() }
            AccountOption.QA -> track(ActionAccount.QAndA).also { openSignedIn(QAActivity::class.java) }
            // The version row only shows the version.
            AccountOption.VERSION -> {}
        }
    }

    private fun signOut() {
        // Observed with the view's lifecycle, so a result that arrives after the view is destroyed
        // is not delivered. A failed status, or data other than true, leaves the stored session as
        // it is.
        viewModel.signOut().observe(viewLifecycleOwner) { response ->
            if (response.statusAPI == ResultAPI.StatusAPI.SUCCESS && response.response?.data == true) {
                // The token, user info and guest information are cleared only after the server
                // confirms the sign-out.
                App.instance.sharedPref.apply {
                    tokenAccess = ""
                    userInfo = null
                    isReloadHomePage = true
                    guestInformation = null
                }
                AmplitudeUtils.setUserId()
                // Rebinds at once instead of waiting for the next onResume.
                bindAccount()
            }
        }
    }

    private fun track(action: ActionAccount) = AmplitudeUtils.clickAnyActionOnAccountMenu(action)

    private fun open(screen: Class<*>) {
        // requireContext throws if the fragment is not attached.
        startActivity(Intent(requireContext(), screen))
    }

    private fun openSignedIn(screen: Class<*>) {
        // Checks sign-in again at tap time rather than relying on the state from the last
        // bindAccount.
        if (Utils.isLogin()) open(screen) else mActivity?.requestLoginActivity()
    }
}
