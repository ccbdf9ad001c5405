/*
 * Hosts the booking screen: most display work goes to myBookingView, and the fragment answers its
 * navigation callbacks. Sign-in and booking-list screens are opened through activity-result
 * launchers. Their results either recheck the sign-in state or update one booking form in the
 * view. A sticky RefreshDataEvent from EventBus sets a flag on the view model, and onResume uses
 * that flag to reload once the user is logged in.
 */
package com.selvatix.hotel.feature.mybooking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.databinding.FragmentMyBookingBinding
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class MyBookingFragment : Hilt_MyBookingFragment<FragmentMyBookingBinding>(),
    MyBookingView.MyBookingInterface {

    override fun inflating(): (LayoutInflater) -> ViewBinding = FragmentMyBookingBinding::inflate

    @Inject
    lateinit var viewModel: MyBookingViewModel

    /**
     * Used by login. On RESULT_OK the sign-in state is rechecked, and a true IS_NEW_USER_KEY extra
     * also shows the registration toast through MainActivity.
     */
    private var resultSignUpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.myBookingView.validateUserSignIn()
                if (result.data?.extras?.getBoolean("IS_NEW_USER_KEY") == true) {
                    showRegisteredSuccessToast()
                }
            }
        }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // EventBus hands over any stored sticky event during register, so a refresh posted while
        // this fragment was detached still arrives here.
        EventBus.getDefault().register(this)
    }

    @Subscribe(sticky = true)
    fun onRefreshDataEvent(refreshDataEvent: RefreshDataEvent) {
        // Remove the sticky event so it is not delivered again
        val stickyEvent: RefreshDataEvent = EventBus.getDefault().getStickyEvent(RefreshDataEvent::class.java)
        EventBus.getDefault().removeStickyEvent(stickyEvent)
        // Only the flag is stored here; the reload itself waits until onResume.
        viewModel.refreshData = refreshDataEvent.refreshData
    }


    override fun onResume() {
        super.onResume()
        binding.myBookingView.validateUserSignIn()
        // The flag is cleared only after a reload, so a refresh requested while logged out stays
        // pending until a later resume finds the user logged in.
        if (Utils.isLogin() && viewModel.refreshData) {
            binding.myBookingView.refreshData()
            viewModel.refreshData = false
        }
    }

    /**
     * Receives the result of gotoBookingList. The extras should hold a BookingForm keyed by its
     * class name; if there are no extras or no form, the view is left as it is.
     */
    val laucher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.extras?.let {
                val bookingForm =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(BookingForm::class.java.name, BookingForm::class.java)
                    } else {
                        it.getParcelable(BookingForm::class.java.name)
                    }
                bookingForm?.let { form ->
                    binding.myBookingView.updateBookingFormByPosition(form)
                }
            }
        }

    override fun addControls(savedInstanceState: Bundle?) {
        setActivityForMyBooking()
    }

    override fun addEvents(savedInstanceState: Bundle?) {
        binding.myBookingView.collectData(this)
        binding.myBookingView.setListener(this)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.myBookingView.loadingState.collect { isLoading ->
                if (isLoading) mActivity?.showLoading()
                else mActivity?.dismissLoading()
            }
        }
    }

    override fun gotoBookingList(intent: Intent) {
        laucher.launch(intent);
        // The animation is applied after launching, so the new screen slides in from the right.
        mActivity?.overridePendingTransition(R.anim.slide_in_right, R.anim.screen_fade_out)
    }

    override fun gotoQuestion(intent: Intent) {
        startActivity(intent);
    }

    override fun setActivityForMyBooking() {
        binding.myBookingView.setActivity(mActivity)
    }

    override fun login(intent: Intent) {
        resultSignUpLauncher.launch(intent)
        // The sign-in screen slides up over a fading booking screen.
        mActivity?.overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
    }

    private fun showRegisteredSuccessToast() {
        (mActivity as? MainActivity)?.setToastRegisterSuccess(true)
    }
}
