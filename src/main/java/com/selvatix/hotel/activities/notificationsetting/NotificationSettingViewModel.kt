/*
 * Tracks the notification preferences screen with two copies: the settings last loaded or saved
 * (the baseline) and an edited copy compared against it. Server reads and writes go through
 * APIService, wrapped into LiveData by LiveDataMapper. updateAccountSettingsData must run first to
 * seed both copies. changeSettings and updateListSelectItem then edit the copy and report a dirty
 * flag through the consumer callbacks, and updateSuccessfully promotes the copy after a save.
 */
package com.selvatix.hotel.activities.notificationsetting

import android.app.Application
import androidx.core.util.Consumer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.App
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.models.form.AccountSettingForm
import com.selvatix.hotel.models.request.RequestUpdateAccountSetting
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class NotificationSettingViewModel @Inject constructor(
    private val apiService: APIService,
    private val liveMapper: LiveDataMapper
) : AndroidViewModel(App.instance as Application) {
    /**
     * Stays null until updateAccountSettingsData receives a form; until then there is no pending
     * copy for changeSettings to edit.
     */
    private var mCurrentAccountSetting: AccountSettingForm? = null
    /**
     * Starts at ALWAYS, so an initial updateListSelectItem(ALWAYS) skips the list refresh but
     * still sets the before flags.
     */
    private var mCurrentSelectItemSn: Int = NotificationSetting.ALWAYS.type
    private var mNewAccountSetting: RequestUpdateAccountSetting? = null
    /**
     * Must be assigned before updateListSelectItem gets a new sn, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListSelectTime: MutableList<SelectForm>
    var mUpdateListSelectItemConsumer: Consumer<Unit>? = null
    var mUpdateSwitchesLSettingsConsumer: Consumer<Unit>? = null
    var mChangeSettingConsumer: Consumer<Boolean>? = null

    val currentAccountSettings
        get() = mCurrentAccountSetting

    val newAccountSettings
        get() = mNewAccountSetting

    enum class NotificationSetting(val type: Int) {
        ALWAYS(0), BEFORE_9H(1)
    }

    fun getAccountSettingFromServer(): LiveData<ResultAPI<ResponseData<AccountSettingForm>>> {
        return liveMapper.mapToLiveDataFromResult {
            apiService.getUserSetting()
        }
    }

    fun updateAccountSettingToServer(params: RequestUpdateAccountSetting): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveMapper.mapToLiveDataFromResult {
            apiService.updateUserSetting(params)
        }
    }

    /**
     * Returns false when either copy is null; otherwise AccountSettingForm.isHasChanged decides.
     */
    fun isChangedSettings(): Boolean {
        return mCurrentAccountSetting?.let {
            return mNewAccountSetting?.let { accountSettingRequest ->
                it.isHasChanged(accountSettingRequest)
            } ?: false
        } ?: false
    }

    fun updateListSelectItem(selectItemSn: Int) {
        // Only a new sn refreshes the list: for example, going from 0 to 1 marks the item with sn
        // 1 selected, clears the others and notifies the list observer.
        if (mCurrentSelectItemSn != selectItemSn) {
            mCurrentSelectItemSn = selectItemSn
            mListSelectTime.onEach { item ->
                item.isSelected = item.sn == mCurrentSelectItemSn
            }
            mUpdateListSelectItemConsumer?.accept(Unit)
        }

        // The two time options are exclusive: ALWAYS sets only notiBefore1, and any other sn sets
        // only notiBefore2. This runs even when the selection did not change.
        if (mCurrentSelectItemSn == NotificationSetting.ALWAYS.type) {
            changeSettings(
                isBefore1 = true,
                isBefore2 = false
            )
        } else {
            changeSettings(
                isBefore1 = false,
                isBefore2 = true
            )
        }
    }

    fun updateAccountSettingsData(accountSettingForm: AccountSettingForm? = null) {
        // Passing null writes null to shared preferences but keeps the previous baseline.
        App.instance.sharedPref.userSettingInfo = accountSettingForm
        accountSettingForm?.let {
            mCurrentAccountSetting = it
        }
        // Rebuilding the pending copy from the baseline discards unsaved edits.
        mNewAccountSetting = mCurrentAccountSetting?.toAccountSettingRequest()

        // A null baseline counts as notiBefore1 not set, so BEFORE_9H is selected.
        if (mCurrentAccountSetting?.notiBefore1 == true) {
            updateListSelectItem(selectItemSn = NotificationSetting.ALWAYS.type)
        } else {
            updateListSelectItem(selectItemSn = NotificationSetting.BEFORE_9H.type)
        }

        mUpdateSwitchesLSettingsConsumer?.accept(Unit)
        mUpdateListSelectItemConsumer?.accept(Unit)
        // Sent last, so it overrides whatever flag the nested updateListSelectItem call reported.
        mChangeSettingConsumer?.accept(false)
    }

    fun updateSuccessfully() {
        // Call after a save succeeds. The pending copy becomes the baseline and is persisted, and
        // a null pending copy leaves a null baseline.
        mCurrentAccountSetting = mNewAccountSetting?.toAccountSettingForm()
        App.instance.sharedPref.userSettingInfo = mCurrentAccountSetting
    }

    /**
     * Applies the non-null values to the pending settings and reports whether they differ from the current ones.
     */
    fun changeSettings(
        isAllNoti: Boolean? = null,
        isBefore1: Boolean? = null,
        isBefore2: Boolean? = null,
        isNotiFlashSale: Boolean? = null,
        isNotiBooking: Boolean? = null,
    ) {

        // Null arguments leave their field unchanged. With no pending copy nothing is edited, but
        // the flag is still sent.
        mNewAccountSetting?.apply {
            isAllNoti?.run { notiAll = this }
            isBefore1?.run { notiBefore1 = this }
            isBefore2?.run { notiBefore2 = this }
            isNotiFlashSale?.run { notiFlashSale = this }
            isNotiBooking?.run { notiBooking = this }
        }

        mChangeSettingConsumer?.accept(isChangedSettings())
    }
}
