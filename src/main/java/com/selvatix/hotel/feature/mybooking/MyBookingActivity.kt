/*
 * Hosts the booking screen, leaving content to a MyBookingView and serving as its
 * MyBookingInterface for navigation, sign-in and result handling. A sticky RefreshDataEvent
 * received while started sets viewModel.refreshData, and onResume then reloads the view once if
 * the user is logged in and clears the flag. A BookingForm returned from the booking list screen
 * is passed to the view's updateBookingFormByPosition, and a successful sign-in result revalidates
 * the user. Loading state emitted by the view toggles the base activity's loading indicator.
 */
package com.selvatix.hotel.feature.mybooking

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseActivity
import com.selvatix.hotel.databinding.ActivityMyBookingBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class MyBookingActivity : Hilt_MyBookingActivity<ActivityMyBookingBinding>(), MyBookingView.MyBookingInterface {
    @Inject
    lateinit var viewModel: MyBookingViewModel
    /**
     * Handles the booking list result: the BookingForm is read from extras using the class name as
     * key, and missing data, extras or form are ignored.
     */
    private val laucher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result?.data?.run {
            if (extras != null ) {
                val bookingForm: BookingForm? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras!!.getParcelable(
                            BookingForm::class.java.name,
                            BookingForm::class.java
                        )
                    } else {
                        extras!!.getParcelable(BookingForm::class.java.name)
                    }
                bookingForm?.let { binding.myBookingView.updateBookingFormByPosition(it) }
            }
        }
    }
    /**
     * Only RESULT_OK triggers revalidation; a cancelled sign-in leaves the view unchanged until
     * the next onResume check.
     */
    private var resultSignUpLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            binding.myBookingView.validateUserSignIn()
        }
    }

    override fun inflating(): (LayoutInflater) -> ViewBinding {
        return ActivityMyBookingBinding::inflate
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits delivery to the visible
        // period; a sticky event posted earlier is delivered as soon as registration happens.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true)
    fun onRefreshDataEvent(refreshDataEvent: RefreshDataEvent) {
        val stickyEvent: RefreshDataEvent = EventBus.getDefault().getStickyEvent(RefreshDataEvent::class.java)
        // Removing the sticky event after reading it stops it being delivered again on the next
        // onStart, which would set refreshData once more.
        EventBus.getDefault().removeStickyEvent(stickyEvent)
        viewModel.refreshData = refreshDataEvent.refreshData
    }

    override fun onResume() {
        super.onResume()
        binding.myBookingView.validateUserSignIn()
        // onStart runs before onResume, so a sticky event delivered on registration is already
        // applied here. Example: refreshData becomes true while another screen is open; on return
        // this reloads once and resets the flag, so later resumes skip the reload.
        if (Utils.isLogin() && viewModel.refreshData) {
            binding.myBookingView.refreshData()
            viewModel.refreshData = false
        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        setActivityForMyBooking()
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener { finish() }
        binding.myBookingView.collectData(this)
        binding.myBookingView.setListener(this)
        // Collected in lifecycleScope, so the collector is cancelled when the activity is
        // destroyed; true shows and false dismisses the loading indicator.
        lifecycleScope.launch {
            binding.myBookingView.loadingState.collect {
                if (it) {
                    showLoading()
                }
                else {
                    dismissLoading()
                }
            }
        }
    }

    override fun gotoBookingList(intent: Intent) {
        laucher.launch(intent)
        // Called right after launch so the next screen slides in from the right while this one
        // fades.
        overridePendingTransition(R.anim.slide_in_right, R.anim.screen_fade_out)
    }

    override fun gotoQuestion(intent: Intent) {
        startActivity(intent)
    }

    override fun setActivityForMyBooking() {
        binding.myBookingView.setActivity(this)
    }

    override fun login(intent: Intent) {
        resultSignUpLauncher.launch(intent)
        // The sign-in screen slides up over this one as it fades out.
        overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
    }
}
