/*
 * Keeps a running trail of user steps and API calls as one string inside a local preferences
 * record, and sends such a record to the server. Each event becomes a tagged, timestamped entry
 * that is appended by reading the stored record, extending its flow text and writing the whole
 * record back. The addEndFlow overloads turn finished API results into End entries. updateUserFlow
 * posts a record remotely and leaves the local store unchanged.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPI
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.request.StatusUserFlow
import com.selvatix.core.data.request.UserFlowKey
import com.selvatix.core.data.request.UserFlowRequest
import com.selvatix.core.helper.LogHelper
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.localstore.userflow.UserFlowPreferencesDataSource

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class UserFlowRepository @Inject constructor(
    private val userFlowPreferencesDataSource: UserFlowPreferencesDataSource,
) : BaseRepository() {
    /**
     * Only the first emitted value is read. Store errors are swallowed by catch, which ends the
     * flow empty, so the result is null. A record whose flow or startLogTime is empty also counts
     * as absent.
     */
    suspend fun getUserFlow(): UserFlowRequest? {
        return userFlowPreferencesDataSource.flowUserFlow.catch { _ -> }.map {
            if (!it.flow.isNullOrEmpty() && !it.startLogTime.isNullOrEmpty()) {
                UserFlowRequest(
                    it.userBookingSn,
                    it.flow,
                    it.startLogTime,
                    it.endLogTime,
                    it.callApiAlready,
                    it.startBackground,
                    it.backgroundTime
                )
            } else null
        }.firstOrNull()
    }

    suspend fun updateUserFlowToLocal(
        key: String,
        statusUserFlow: StatusUserFlow = StatusUserFlow.Start,
        param: Any? = null
    ) {
        // For example, a Start of the Splash key gives "#Start:<key>{<millis>}". Every other event
        // gets a leading "-", so an End with a param reads "-#End:<key>{<millis>}:<json of
        // param>".
        val userFlowKey =
            ((if (statusUserFlow == StatusUserFlow.Start && key == UserFlowKey.Splash.key) "" else "-")
                    + "#" + (if (statusUserFlow == StatusUserFlow.Start) "Start" else "End") + ":" + key
                    + "{" + System.currentTimeMillis() + "}"
                    + if (param != null) ":" + param.toJson() else "")
        LogHelper.logE(userFlowKey, "addUserFlow")
        var userFlowRequest = getUserFlow()
        // A new record gets its startLogTime now, so later reads pass the non-empty check in
        // getUserFlow and keep appending to the same trail.
        if (userFlowRequest == null) {
            userFlowRequest = UserFlowRequest()
            userFlowRequest.startLogTime = DateMonthYear().toFullStringAPI()
        }
        userFlowRequest.flow += userFlowKey
        // The whole record is written back, so the other fields keep the values that were just
        // read.
        updateUserFlowToLocal(userFlowRequest)
    }

    suspend fun clearUserFlow() {
        userFlowPreferencesDataSource.clearUserFlow()
    }

    /**
     * LOADING and COMPLETE results are ignored, so only other statuses add an End entry. The
     * response is serialized into that entry, except for the province/city key.
     */
    suspend fun <T : Any?> addEndFlow(key: String, res: ResultAPI<ResponseData<T>>) {
        if (res.statusAPI != ResultAPI.StatusAPI.LOADING && res.statusAPI != ResultAPI.StatusAPI.COMPLETE) {
            if (key == UserFlowKey.FindAllProvinceCity.key) {
                //Không cần param response
                updateUserFlowToLocal(key, StatusUserFlow.End)
            } else {
                updateUserFlowToLocal(key, StatusUserFlow.End, res.response)
            }
        }
    }

    /**
     * Same rule as the ResponseData overload, applied to the code-string result type.
     */
    suspend fun <T : Any?> addEndFlow(key: String, res: ResultAPICodeString<ResponseDataCodeString<T>>) {
        if (res.statusAPI != ResultAPICodeString.StatusAPI.LOADING && res.statusAPI != ResultAPICodeString.StatusAPI.COMPLETE) {
            if (key == UserFlowKey.FindAllProvinceCity.key) {
                //Không cần param response
                updateUserFlowToLocal(key, StatusUserFlow.End)
            } else {
                updateUserFlowToLocal(key, StatusUserFlow.End, res.response)
            }
        }
    }

    /**
     * Same rule again, for the retrofit package's ResultAPI type.
     */
    suspend fun <T : Any?> addEndFlow(key: String, res: com.selvatix.hotel.repository.remote.retrofit.ResultAPI<ResponseData<T>>) {
        if (res.statusAPI != com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI.LOADING && res.statusAPI != com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI.COMPLETE) {
            if (key == UserFlowKey.FindAllProvinceCity.key) {
                //Không cần param response
                updateUserFlowToLocal(key, StatusUserFlow.End)
            } else {
                updateUserFlowToLocal(key, StatusUserFlow.End, res.response)
            }
        }
    }

    /**
     * The call is wrapped by liveDataMapperV2, so callers observe its progress and outcome as a
     * Flow of ResultAPICodeString states.
     */
    fun updateUserFlow(params: UserFlowRequest): Flow<ResultAPICodeString<ResponseDataCodeString<Boolean>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString(
            remoteAPI = {
                apiServiceV2.updateUserFlow(params)
            }
        )
    }

    /**
     * Every field of the request overwrites the stored one. An IOException from the store goes
     * only to Crashlytics, so the write is dropped without telling the caller.
     */
    suspend fun updateUserFlowToLocal(userFlowRequest: UserFlowRequest) {
        try {
            userFlowPreferencesDataSource.userFlowPreferencesStore.updateData { userFlowPreferences ->
                userFlowPreferences.toBuilder()
                    .setUserBookingSn(userFlowRequest.userBookingSn)
                    .setFlow(userFlowRequest.flow)
                    .setStartLogTime(userFlowRequest.startLogTime)
                    .setEndLogTime(userFlowRequest.endLogTime)
                    .setCallApiAlready(userFlowRequest.callApiAlready)
                    .setStartBackground(userFlowRequest.startBackground)
                    .setBackgroundTime(userFlowRequest.backgroundTime)
                    .build()
            }
        } catch (e: IOException) {
            FirebaseUtils.logCrashlytics(e)
        }
    }
}
