/*
 * Shows and edits the user's notification preferences, with three on/off switches and a choice of
 * when notifications may arrive. When the screen is ready it fetches the saved settings through
 * the injected view model. It then registers consumers on the view model that fill the switches,
 * refresh the time list and turn the update button on or off. Switch toggles and list taps go to
 * the view model, which holds the edited settings. Tapping update sends
 * viewModel.newAccountSettings to the server and closes the screen when the reply data is true.
 */
package com.selvatix.hotel.activities.notificationsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.util.Consumer
import androidx.viewbinding.ViewBinding
import com.selvatix.hotel.R
import com.selvatix.hotel.databinding.ActivityNotificationSettingBinding
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.models.request.RequestUpdateAccountSetting
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.extensions.showShortToast
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.views.dialog.dialogfilter.adapter.SelectItemViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Both calls handle their status values the same way: show or hide loading, toast the first error
 * message, offer a retry popup on network or server failure, and send the user to login when the
 * session expires.
 */
@AndroidEntryPoint
class NotificationSettingActivity: Hilt_NotificationSettingActivity<ActivityNotificationSettingBinding>(), View.OnClickListener {
    
    @Inject
    public lateinit var viewModel: NotificationSettingViewModel
    
    override fun inflating(): (LayoutInflater) -> ViewBinding = ActivityNotificationSettingBinding::inflate
    
    private val selectViewAdapter: SelectItemViewAdapter by lazy { SelectItemViewAdapter() }
    
    override fun addControls(savedInstanceState: Bundle?) {
        binding.rcvNotificationTime.apply {
            setHasFixedSize(true)
            adapter = selectViewAdapter
        }
        // Builds two options, with "always" preselected. Each option's sn holds a
        // NotificationSetting type, which the item listener later passes to the view model. The
        // list is stored on the view model before the adapter is filled, so both hold it.
        viewModel.mListSelectTime = mutableListOf(
            SelectForm(name = getString(R.string.always), sn = NotificationSettingViewModel.NotificationSetting.ALWAYS.type, isSelected = true),
            SelectForm(name = getString(R.string.only_before_9_pm), sn = NotificationSettingViewModel.NotificationSetting.BEFORE_9H.type, isSelected = false)
        )
        selectViewAdapter.fillData(viewModel.mListSelectTime)
    }
    
    override fun addEvents(savedInstanceState: Bundle?) {
        binding.cvBack.setOnClickListener(this)
        binding.cvUpdate.setOnClickListener(this)
        // A CompoundButton fires this listener whenever its checked state changes, including
        // changes made in code. So when the settings consumer below sets the switches,
        // changeSettings is called for each switch whose state changes.
        binding.swPushNotification.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeSettings(isAllNoti = isChecked)
        }
        binding.swFlashSale.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeSettings(isNotiFlashSale = isChecked)
        }
        binding.swReservation.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeSettings(isNotiBooking = isChecked)
        }
        // The boolean sets both the update label and its card, so the button looks and acts
        // disabled together.
        viewModel.mChangeSettingConsumer = Consumer {
            binding.tvUpdate.isEnabled = it
            binding.cvUpdate.isEnabled = it
        }
        viewModel.mUpdateListSelectItemConsumer = Consumer {
            selectViewAdapter.notifyDataSetChanged()
        }
        // Reads currentAccountSettings rather than the consumer's argument. A null settings object
        // leaves the switches untouched. A null flag shows as off.
        viewModel.mUpdateSwitchesLSettingsConsumer = Consumer {
            val setting = viewModel.currentAccountSettings
            setting?.let {
                binding.swPushNotification.isChecked = it.notiAll ?: false
                binding.swFlashSale.isChecked = it.notiFlashSale ?: false
                binding.swReservation.isChecked = it.notiBooking ?: false
            }
        }
        // Only the tapped item's sn is passed on. Updating the selection state is left to the view
        // model, which then signals the adapter refresh through mUpdateListSelectItemConsumer.
        selectViewAdapter.setOnItemListener { item, _ ->
            viewModel.updateListSelectItem(item.sn)
        }
    }
    
    override fun onReady() {
        // The first load of the settings. Everything shown before this call returns comes from the
        // defaults set in addControls.
        callAPI("GET_USER_SETTING", completeWithData = null)
    }
    
    override fun callAPI(apiKey: String, param: Any?, complete: (() -> Unit)?, completeWithData: ((Any?) -> Unit)?) {
        when (apiKey) {
            "GET_USER_SETTING" -> {
                // Each call, including each retry from a popup, adds another observer on the
                // result of getAccountSettingFromServer, tied to this activity's lifecycle.
                viewModel.getAccountSettingFromServer().observe(this) { resultAPI ->
                    when (resultAPI.statusAPI) {
                        StatusAPI.NETWORK -> {
                            // buildPopupWarning may return null. In that case no popup is shown
                            // and no retry is offered.
                            buildPopupWarning(PopupWarning.NETWORK) {
                                callAPI("GET_USER_SETTING", completeWithData = null)
                            }?.let { it.showPopUpWarning() }
                        }
                        StatusAPI.LOADING -> showLoading()
                        StatusAPI.COMPLETE -> dismissLoading()
                        StatusAPI.SUCCESS -> {
                            // Only non-null response data is passed on. A success with no data
                            // leaves the current view unchanged.
                            resultAPI?.response?.data?.let {
                                viewModel.updateAccountSettingsData(it)
                            }
                        }
                        StatusAPI.ERROR -> {
                            // A missing error list means the server failed; an empty one shows nothing
                            val errorList = resultAPI?.errorList
                            if (errorList != null) {
                                if (errorList.size > 0) {
                                    showShortToast(errorList[0].message)
                                }
                            } else {
                                buildPopupWarning(PopupWarning.SERVER) {
                                    callAPI("GET_USER_SETTING", completeWithData = null)
                                }?.let { it.showPopUpWarning() }
                            }
                        }
                        // An expired session offers no retry. The popup's action only asks for the
                        // login screen.
                        StatusAPI.EXPIRE -> {
                            buildPopupWarning(PopupWarning.EXPIRE) {
                                requestLoginActivity()
                            }?.let { it.showPopUpWarning() }
                        }
                        else -> {}
                    }
                }
            }
            "UPDATE_USER_SETTING" -> {
                // param must be a RequestUpdateAccountSetting. onClick supplies
                // viewModel.newAccountSettings.
                viewModel.updateAccountSettingToServer(param as RequestUpdateAccountSetting).observe(this) { resultAPI ->
                    when (resultAPI.statusAPI) {
                        StatusAPI.NETWORK -> {
                            buildPopupWarning(PopupWarning.NETWORK) {
                                // The retry sends the same param again, so any edits made since
                                // the first attempt are not included.
                                callAPI("UPDATE_USER_SETTING", param, completeWithData = null)
                            }?.let { it.showPopUpWarning() }
                        }
                        StatusAPI.LOADING -> showLoading()
                        StatusAPI.COMPLETE -> dismissLoading()
                        StatusAPI.SUCCESS -> {
                            // Only data equal to true counts as saved. A false or null result
                            // leaves the screen open with no message.
                            if (resultAPI?.response?.data == true) {
                                // updateSuccessfully is called before finish(), so the view model
                                // records the save while the activity is still alive.
                                viewModel.updateSuccessfully()
                                showShortToast(getString(R.string.update_successfully))
                                finish()
                            }
                        }
                        StatusAPI.ERROR -> {
                            // Follows the same rule as the fetch: a missing list gets a retry
                            // popup, and an empty list shows nothing.
                            val errorList = resultAPI?.errorList
                            if (errorList != null) {
                                if (errorList.size > 0) {
                                    showShortToast(errorList[0].message)
                                }
                            } else {
                                buildPopupWarning(PopupWarning.SERVER) {
                                    callAPI("UPDATE_USER_SETTING", param, completeWithData = null)
                                }?.let { it.showPopUpWarning() }
                            }
                        }
                        StatusAPI.EXPIRE -> {
                            buildPopupWarning(PopupWarning.EXPIRE) {
                                requestLoginActivity()
                            }?.let { it.showPopUpWarning() }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
    
    
    override fun onClick(v: View?) {
        // Only cvBack and cvUpdate have this activity as their listener. Any other id falls
        // through without action.
        when (v?.id) {
            R.id.cvBack -> {
                finish()
            }
            R.id.cvUpdate -> {
                callAPI("UPDATE_USER_SETTING", viewModel.newAccountSettings, completeWithData = null)
            }
        }
    }
}
