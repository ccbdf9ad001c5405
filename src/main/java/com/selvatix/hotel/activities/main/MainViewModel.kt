/*
 * Serves as the main screen's shared view model. Setters push clicks, deeplinks, a hotel number
 * and a second-splash target into LiveData that observers read. Network calls come back as
 * LiveData or Flow results from the mappers. Topic handling is a chain: getTopics fetches the list
 * for the stored province, and subscribeTopics waits for unsubscribeOldTopics to drop the topics
 * saved in shared preferences. It then subscribes the new list and saves it, so the saved list is
 * read before it is replaced. Per-topic outcomes are joined into one string and stored as a local
 * user flow entry.
 */
package com.selvatix.hotel.activities.main

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.DeviceLocationRequest
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.res.DeviceLocationForm
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.App
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.DeeplinkForm
import com.selvatix.hotel.models.form.InstantBookingForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v2.APIServiceV2
import com.selvatix.hotel.repository.remote.v2.LiveDataMapper
import com.selvatix.hotel.utils.extensions.LogUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

@SuppressLint("CheckResult")
class MainViewModel @Inject constructor(private val apiServiceV2: APIServiceV2,
                                        private val mapperV2: LiveDataMapper)
    : BaseViewModel() {
    // Subscribe open 2nd Splash
    private val mutableTargetForm = MutableLiveData<TargetForm>()

    // Subscribe click view more on Home Screen
    var mutableViewMoreManual = MutableLiveData<View>()

    // Subscribe click view area on Home Screen
    var mutableViewAreaManual = MutableLiveData<View>()

    // Handle Deeplink on Home Screen
    var mutableHandleDeeplink = MutableLiveData<DeeplinkForm>()

    // Subscribe hotel
    var mutableHotelSn = MutableLiveData<Long>()

    var isShowingToastRegistered = MutableLiveData<Boolean>()

    /**
     * Exposes mutableTargetForm read-only, so observers cannot set a second-splash target;
     * addSecondSplash is the only writer in this class.
     */
    val secondSplashLiveData: LiveData<TargetForm> get() {
        return mutableTargetForm
    }

    /**
     * Each setter below assigns value directly, so like any LiveData setValue it must be called on
     * the main thread.
     */
    fun setHotelSn(hotelSn: Long) {
        mutableHotelSn.value = hotelSn
    }

    /**
     * A null target is passed on as is, which clears the value observers see.
     */
    fun addSecondSplash(targetForm: TargetForm?) {
        mutableTargetForm.value = targetForm
    }

    fun addMutableLiveData(deeplinkForm: DeeplinkForm) {
        mutableHandleDeeplink.value = deeplinkForm
    }

    fun addViewMoreMutable(view: View?) {
        mutableViewMoreManual.value = view
    }

    fun addViewAreaMutable(view: View) {
        mutableViewAreaManual.value = view
    }

    //Instant Booking
    fun getInstantBooking(): LiveData<ResultAPI<ResponseData<InstantBookingForm>>> {
        // The parameter map stays empty, so the instant booking request carries no parameters; the
        // mapper turns the call's result into LiveData.
        return liveDataMapper.mapToLiveDataFromResult {
            val param =
                    hashMapOf<String, Any>()
            apiService.getBookingInstants(param)
        }
    }

    /**
     * Uploads the user's device location.
     */
    fun updateUserLocation(deviceLocationRequest: DeviceLocationRequest): Flow<ResultAPICodeString<ResponseDataCodeString<DeviceLocationForm>>> {
        // Wraps the v2 location upload in the mapper's code-string result flow, which the caller
        // collects.
        return mapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.updateDeviceLocation(deviceLocationRequest)
        }
    }

    @SuppressLint("CheckResult")
    fun getTopics() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val param = hashMapOf<String, Any>()
            // The province number stored in shared preferences selects which topic list the server
            // returns.
            param["provinceSn"] = App.instance.sharedPref.provinceSn
            // Errors thrown by the flow are only logged to Crashlytics. States passed to
            // handleStateApiCodeString may restart getTopics through retryApi, and a success with
            // a topic list starts the resubscription.
            settingRepository.getTopic(param)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }
                .collect { res ->
                    handleStateApiCodeString(res, retryApi = {
                        getTopics()
                    }, success = {
                        res.response?.data?.topicList?.let { topics ->
                            subscribeTopics(topics)
                        }

                    })
                }
        }
    }

    private fun subscribeTopics(topics: List<String>?) {
        // Old topics are unsubscribed first, then the new ones are subscribed and stored
        unsubscribeOldTopics {
            // Runs only after unsubscribeOldTopics has finished its loop, and on the IO
            // dispatcher.
            viewModelScope.launch(Dispatchers.IO + handlerException) {
                val sb = StringBuilder()
                topics?.forEach { topic ->
                    try {
                        // await suspends until each subscription task completes, so topics are
                        // subscribed one after another; the listener appends topic:Success, or
                        // topic:error,.
                        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                            .addOnCompleteListener {
                                if (it.isSuccessful) sb.append("$topic:Success,") else sb.append("$topic:error,")
                            }.await()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine still stops; any other failure
                        // of one topic is ignored and the loop goes on to the next.
                        throw e
                    } catch (e: Exception) {
                        // The failure is recorded by the listener above.
                    }
                }

                val sbString = sb.toString()
                // With a null or empty list the builder stays empty, so no user flow entry is
                // written; the list is still saved, and null becomes an empty list.
                if (sbString.isEmpty()) {
                    App.instance.sharedPref.topics = topics?.toMutableList() ?: mutableListOf()
                } else {
                    // Drops the trailing comma: a:Success,b:error, becomes a:Success,b:error.
                    val sbResult = sbString.dropLast(1).trim()
                    userFlowRepository.updateUserFlowToLocal(
                        key = UserFlowKey.SubscribeTopics.key,
                        param = sbResult
                    )
                    LogUtils.logD("SubscribeTopics:$sbResult", "subscribeTopics")
                    App.instance.sharedPref.topics = topics?.toMutableList() ?: mutableListOf()
                }
            }
        }
    }

    private fun unsubscribeOldTopics(onComplete: () -> Unit) {
        // Launched without a dispatcher, so unlike subscribeTopics this loop runs on the main
        // dispatcher.
        viewModelScope.launch {
            val sb = StringBuilder()
            // Reads the previous subscription from shared preferences; when nothing is stored, the
            // loop is skipped.
            App.instance.sharedPref.topics?.forEach { oldTopic ->
                try {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(oldTopic)
                        .addOnCompleteListener {
                            if (it.isSuccessful) sb.append("$oldTopic:Success,") else sb.append("$oldTopic:error,")
                        }
                        .await()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The failure is recorded by the listener above.
                }
            }

            val sbString = sb.toString()
            // Uses the same format as subscribeTopics, but the entry is stored under the
            // UnSubscribeTopics key.
            if (sbString.isNotEmpty()) {
                val sbResult = sbString.dropLast(1).trim()
                userFlowRepository.updateUserFlowToLocal(
                    key = UserFlowKey.UnSubscribeTopics.key,
                    param = sbResult
                )
            }
            // Called after every old topic has been tried, whether or not any of them failed, so a
            // failed unsubscribe does not stop the new subscription.
            onComplete()
        }
    }
}
