/*
 * Shows recommended hotels in a RecyclerView whose adapter is owned by the injected view model.
 * The list is reloaded on resume when the app-wide refresh flag is set or the list is empty, and
 * on pull-to-refresh. View-model flows are collected in addEvents: Success fills the adapter and
 * schedules an impression pass 500 ms later, and Loading asks the view model to show its loading
 * state. Impression passes also run on resume and whenever scrolling stops. Each pass prunes the
 * view model's tracked hotel serials to the visible ones and starts a visibility check on each
 * visible hotel holder.
 */
package com.selvatix.hotel.fragments.foryou

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.base.BaseFragment
import com.selvatix.hotel.databinding.FragmentForYouBinding
import com.selvatix.hotel.fragments.foryou.adapters.ForYouAdapter
import com.selvatix.hotel.models.ForYouHotel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForYouFragment : Hilt_ForYouFragment<FragmentForYouBinding>(), ForYouAdapter.ItemForYouListener {

  /**
   * Owns the adapter and its list, which this fragment attaches, reads and asks to change.
   */
  @Inject lateinit var viewModel: ForYouViewModel

  /**
   * Sign-in state recorded in onReady or by checkUserLogin; onResume compares it with
   * Utils.isLogin() to notice a sign-in that happened while the screen was away.
   */
  private var mIsUserSignedIn = false

  override fun inflating(): (LayoutInflater) -> FragmentForYouBinding = FragmentForYouBinding::inflate

  override fun onPause() {
      // Emptying the tracked serials on pause means the next impression pass starts from an empty
      // collection.
      viewModel.hotelSnTrackPreviousCorca?.clear()
      super.onPause()
  }

  override fun onResume() {
      super.onResume()
      // The flag is reset before fetching, so one raise of the flag causes one fetch; an empty
      // adapter list also triggers a fetch.
      if (App.instance.refreshForYou || viewModel.forYouAdapter.mListForYou.isEmpty()) {
          App.instance.refreshForYou = false

          viewModel.getHotelsForYou()
      }

      // Runs an impression pass 500 ms after resume, but only when rows already exist.
      if (viewModel.forYouAdapter.dataSize > 0) {
          val mainLooper = Looper.getMainLooper()
          if (mainLooper != null) {
              Handler(mainLooper).postDelayed({
                  impressHotelCorca()
              }, 500L)
          }
      }

      // For example, if false was stored and the user is now signed in, checkUserLogin removes the
      // sign-in form and refetches; a sign-out does nothing, because checkUserLogin only acts when
      // signed in.
      if (mIsUserSignedIn != Utils.isLogin() && viewModel.forYouAdapter.dataSize > 0) {
          checkUserLogin()
      }
  }

  override fun onReady() {
      mIsUserSignedIn = Utils.isLogin()
  }

  override fun addControls(savedInstanceState: Bundle?) {
      binding.rcvForYou.run {
          adapter = viewModel.forYouAdapter
          setHasFixedSize(true)
      }
  }

  override fun addEvents(savedInstanceState: Bundle?) {
      viewLifecycleOwner.lifecycleScope.launch {
          viewModel.toastMessage.collect { message ->
              mActivity?.showLengthToast(message)
          }
      }
      viewLifecycleOwner.lifecycleScope.launch {
          viewModel.getHotelsForYouState.collect { state ->
              when (state) {
                  is ForYouViewModel.GetHotelForYouState.Success -> {
                      // The adapter receives a mutable copy of the emitted list.
                      viewModel.forYouAdapter.fillData(state.forYous.toMutableList())
                      val mainLooper = Looper.getMainLooper()
                      if (mainLooper != null) {
                          Handler(mainLooper).postDelayed({
                              impressHotelCorca()
                          }, 500L)
                      }
                  }

                  ForYouViewModel.GetHotelForYouState.Loading -> {
                      viewModel.showLoadingForYou()
                  }

                  else -> {
                      // do nothing
                  }
              }
          }
      }

      viewModel.forYouAdapter.let { adapterForYou ->
          adapterForYou.setItemForYouListener(this)

          // Every time scrolling settles into the idle state, a new impression pass runs over the
          // rows now visible.
          binding.rcvForYou.addOnScrollListener(object : RecyclerView.OnScrollListener() {
              override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
              ) {
                  super.onScrollStateChanged(recyclerView, newState)
                  if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                      impressHotelCorca()
                  }
              }
          })
      }

      binding.srlForYou.setOnRefreshListener {
          // The spinner is shown and then hidden after 1000 ms on the current looper, whether or
          // not the fetch has finished by then.
          binding.srlForYou.isRefreshing = true
          viewModel.getHotelsForYou()
          val looper = Looper.myLooper()
          if (looper != null) {
              Handler(looper).postDelayed({
                  binding.srlForYou.isRefreshing = false
              }, 1000L)
          }
      }
  }

  /**
   * Registered as a property initializer because the Activity Result API requires registration
   * before the fragment is started.
   */
  private var resultSignUpLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
  ) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
          checkUserLogin()
          val dataIntent = result.data
          if (dataIntent != null
              && dataIntent.extras != null
              && dataIntent.extras!!.getBoolean("IS_NEW_USER_KEY")) {
              showRegisteredSuccessToast()
          }
      }
  }

  override fun onSignInSignUpClicked() {
      val intent = Intent(context, SignInActivity::class.java)
      intent.putExtra("FLOW_SHOW_TOAST_FLAG", true)
      resultSignUpLauncher.launch(intent)
      mActivity?.overridePendingTransition(R.anim.screen_slide_up, R.anim.screen_fade_out)
  }

  override fun onItemForYouClicked(hotelForm: ForYouHotel) {
      TrackUtils.trackEvents(requireContext(), "C14_2SelectHotelCard")
      mActivity?.let { activity ->
          val hotel = UserBookingRequest().apply {
              // The booking type is copied only when present, so otherwise the request keeps its
              // default value.
              if (hotelForm.displayRule?.bookingType != null) {
                  bookingType = hotelForm.displayRule?.bookingType!!
              }
              hotelSn = hotelForm.sn
          }
          AmplitudeUtils.logClickHotelFromForYou(hotelForm)
          activity.gotoHotelDetailActivity(hotel)
      }
  }

  /**
   * Acts only when signed in; when signed out, mIsUserSignedIn and the list are left unchanged.
   */
  private fun checkUserLogin() {
      if (Utils.isLogin()) {
          mIsUserSignedIn = true
          viewModel.forYouAdapter.removeSignInSignUpForm()
          viewModel.getHotelsForYou()
      }
  }

  private fun showRegisteredSuccessToast() {
      (mActivity as? MainActivity)?.setToastRegisterSuccess(true)
  }

  fun impressHotelCorca() {
      // Returns early without a view, because viewLifecycleOwner throws when the fragment has no
      // view.
      if (view == null) return
      viewLifecycleOwner.lifecycleScope.launch(
        viewModel.handlerException) {
          if (binding.rcvForYou.layoutManager != null) {
              val layoutManager = binding.rcvForYou.layoutManager as LinearLayoutManager
              val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
              val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
              if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                  // The end index is exclusive, hence the +1: visible positions 2..5 give
                  // subList(2, 6), four entries, and non-hotel rows are then filtered out.
                  val currentHotelList = viewModel.forYouAdapter.mListForYou.subList(
                    fromIndex = firstVisiblePosition,
                    toIndex = lastVisiblePosition + 1
                  ).filterIsInstance<ForYouHotel>().toMutableList()
                  // Drop tracked hotels that are no longer visible
                  viewModel.hotelSnTrackPreviousCorca.forEach { sn ->
                      if (currentHotelList.none { it.sn == sn.toLong() }) {
                          viewModel.hotelSnTrackPreviousCorca.remove(sn.toLong())
                      }
                  }

                  // Walks each visible position inclusively; positions without a holder, or with a
                  // holder of another type, are skipped by the safe cast.
                  var i = firstVisiblePosition
                  while (i <= lastVisiblePosition) {
                      val viewHolder =
                        binding.rcvForYou.findViewHolderForAdapterPosition(i) as? ForYouAdapter.ItemForYouViewHolder
                      viewHolder?.startVisibilityCheck()
                      i++
                  }
              }
          }
      }
  }
}
