/*
 * Parent view model for the point screens. It holds the list and pending child view models, plus a
 * start-destination name and a pop-screen flag exposed as read-only StateFlows. On construction it
 * loads point statistics from the repository, and handleStateApiCodeString drives the loading
 * dialog, error toast and retry. On success the statistics go to the list child view model. Errors
 * from the flow itself are only sent to FirebaseUtils.logCrashlytics.
 */
package com.selvatix.hotel.feature.joyxu

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.feature.joyxu.joyxulist.JoyXuListViewModel
import com.selvatix.hotel.feature.joyxu.joyxupending.JoyXuPendingViewModel
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.models.form.PointStatistics
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.tracking.FirebaseUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class JoyXuViewModel @Inject constructor(
  private val _joyXuRepository: JoyXuRepository,
  internal val _joyXuListViewModel: JoyXuListViewModel,
  private val _joyXuPendingViewModel: JoyXuPendingViewModel
) : BaseViewModel() {

  /**
   * Starts on the list screen and stores the enum's name, not the enum value.
   */
  private val _startDestination = MutableStateFlow(JoyXuScreenEnum.JoyXuList.name)
  val startDestination: StateFlow<String> = _startDestination.asStateFlow()

  /**
   * Starts false, and only setPopScreen changes it.
   */
  private val _popScreen: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val popScreen: StateFlow<Boolean> = _popScreen.asStateFlow()

  /** The pending screen's list of the tab last tapped. */
  var pageOption: Flow<PagingData<PointForm>>? = null

  fun setPopScreen(res: Boolean) {
    _popScreen.value = res
  }

  /**
   * Requests statistics as soon as the view model is created, but only for a logged-in user.
   */
  init {
    getPointStatistics()
  }

  fun getJoyXuListViewModel(): JoyXuListViewModel {
    return _joyXuListViewModel
  }

  fun getJoyXuPendingViewModel(): JoyXuPendingViewModel {
    return _joyXuPendingViewModel
  }

  /**
   * Does nothing when not logged in. Each retry calls this method again and starts a new coroutine
   * and collection. A success with null data leaves the list's statistics unchanged.
   */
  internal fun getPointStatistics() {
    if (Utils.isLogin()) {
      // Runs on the IO dispatcher with the inherited handlerException added to the context.
      viewModelScope.launch(Dispatchers.IO + handlerException) {
        _joyXuRepository.getPointStatistics().catch {
          FirebaseUtils.logCrashlytics(it)
        }.collect { res: ResultAPICodeString<ResponseDataCodeString<PointStatistics>> ->

          handleStateApiCodeString(res, retryApi = {
            getPointStatistics()
          }, showLoading = { showDialogLoading() }, hideLoading = { hideDialogLoading() },
            customToastWhenError = { errorMessage: String -> showToast(errorMessage) },
            success = {
              res.response?.data?.let { stats ->
                _joyXuListViewModel.setPointStatistics(stats)
              }
            })
        }
      }
    }
  }

}
