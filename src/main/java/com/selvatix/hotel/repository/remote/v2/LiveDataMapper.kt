/*
 * Turns a suspend Retrofit call into a stream of request states for callers to observe: a loading
 * state, at most one state mapped from the status that getDataFromRemote or
 * getDataFromRemoteCodeString reports, then a complete state. Two Flow methods and two LiveData
 * methods cover the ResultAPI and ResultAPICodeString response shapes. The last LiveData method
 * reuses the CodeString flow instead of repeating its mapping. The flows are cold, so the remote
 * call runs again for every new collection.
 */
package com.selvatix.hotel.repository.remote.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPI
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.App
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Keeps no state of its own, so each method's result depends only on the remoteAPI lambda passed
 * in.
 */
class LiveDataMapper @Inject constructor() : Repository() {
    /* StateFlow */

    fun <T> mapToStateFlowFromResult(
        remoteAPI: suspend () -> Response<ResponseData<T>>): Flow<ResultAPI<ResponseData<T>>> =
        flow {
            // Loading goes out before the call starts, so observers can show progress while the
            // request suspends.
            emit(ResultAPI.loading())
            // Runs on Dispatchers.IO because of the flowOn below, which keeps the remote call off
            // the collector's thread.
            val data = getDataFromRemote { remoteAPI.invoke() }
            // A status with no branch here emits nothing, so the collector sees only loading and
            // then complete.
            when (data.statusAPI) {
                ResultAPI.StatusAPI.NETWORK -> emit(ResultAPI.network())
                // SUCCESS relies on getDataFromRemote having set a non-null response.
                ResultAPI.StatusAPI.SUCCESS -> emit(ResultAPI.success(data.response!!))
                ResultAPI.StatusAPI.ERROR -> emit(ResultAPI.error(data.message, data.errorList))
                ResultAPI.StatusAPI.EXPIRE -> emit(ResultAPI.expire())
                ResultAPI.StatusAPI.BLOCK -> emit(ResultAPI.block())
                ResultAPI.StatusAPI.SERVER_MAINTENANCE -> emit(ResultAPI.serverMaintenance())
                ResultAPI.StatusAPI.BLOCKDISMISS -> emit(ResultAPI.blockDismiss())
                else -> {

                }
            }
            // Complete follows every status, handled or not, and marks the end of the sequence.
            emit(ResultAPI.complete())
        }.flowOn(Dispatchers.IO)

    /**
     * Same sequence as mapToStateFlowFromResult, but BLOCKDISMISS and SERVER_MAINTENANCE also open
     * a popup on the current activity, which is skipped when App.currentActivity is null. There is
     * no BLOCK branch, so that status falls to the else case.
     */
    fun <T> mapToStateFlowFromResultCodeString(
        remoteAPI: suspend () -> Response<ResponseDataCodeString<T>>): Flow<ResultAPICodeString<ResponseDataCodeString<T>>> =
        flow {
                emit(ResultAPICodeString.loadingCodeString())
                val data = getDataFromRemoteCodeString { remoteAPI.invoke() }
                when (data.statusAPI) {
                    ResultAPICodeString.StatusAPI.NETWORK -> emit(ResultAPICodeString.networkCodeString())
                    ResultAPICodeString.StatusAPI.SUCCESS -> emit(
                        ResultAPICodeString.successCodeString(
                            data.response!!
                        )
                    )
                    ResultAPICodeString.StatusAPI.ERROR -> emit(ResultAPICodeString.errorCodeString(data.message,data.errorList))
                    // BLOCKDISMISS reaches collectors as blockCodeString, not as a separate
                    // dismiss state.
                    ResultAPICodeString.StatusAPI.BLOCKDISMISS ->{
                        App.currentActivity?.showPopupBlockUser(true)
                        emit(ResultAPICodeString.blockCodeString())
                    }
                    ResultAPICodeString.StatusAPI.SERVER_MAINTENANCE -> {
                        App.currentActivity?.showPopupServerMaintenance()
                        emit(ResultAPICodeString.serverMaintenanceCodeString())
                    }
                    ResultAPICodeString.StatusAPI.EXPIRE -> emit(ResultAPICodeString.expireCodeString())
                    else -> {
                    }

                }
                emit(ResultAPICodeString.completeCodeString())
            }.flowOn(Dispatchers.IO)

    /**
     * LiveData twin of mapToStateFlowFromResult with the same status mapping. The block starts on
     * Dispatchers.IO once the LiveData gets an active observer, and each emit delivers its value
     * to observers on the main thread.
     */
    fun <T> mapToLiveDataFromResult(
        remoteAPI: suspend () -> Response<ResponseData<T>>): LiveData<ResultAPI<ResponseData<T>>> =
        liveData(Dispatchers.IO) {
            val data = MutableLiveData<ResultAPI<ResponseData<T>>>()
            data.value
            emit(ResultAPI.loading())
            val api = getDataFromRemote { remoteAPI.invoke() }
            when (api.statusAPI) {
                ResultAPI.StatusAPI.NETWORK -> emit(ResultAPI.network())
                ResultAPI.StatusAPI.SUCCESS -> emit(ResultAPI.success(api.response!!))
                ResultAPI.StatusAPI.ERROR -> emit(ResultAPI.error(api.message, api.errorList))
                ResultAPI.StatusAPI.EXPIRE -> emit(ResultAPI.expire())
                ResultAPI.StatusAPI.BLOCK -> emit(ResultAPI.block())
                ResultAPI.StatusAPI.SERVER_MAINTENANCE -> emit(ResultAPI.serverMaintenance())
                ResultAPI.StatusAPI.BLOCKDISMISS -> emit(ResultAPI.blockDismiss())
                else -> {
                }
            }
            emit(ResultAPI.complete())
        }

    /**
     * LiveData form of mapToStateFlowFromResultCodeString: loading, at most one status result,
     * then complete, once the LiveData gets an active observer.
     */
    fun <T> mapToLiveDataFromResultCodeString(
        remoteAPI: suspend () -> Response<ResponseDataCodeString<T>>): LiveData<ResultAPICodeString<ResponseDataCodeString<T>>> =
        liveData(Dispatchers.IO) {
            // Collecting here runs the mapping flow inside the liveData block, so every state,
            // including those that follow a popup, reaches the LiveData in order.
            mapToStateFlowFromResultCodeString(remoteAPI).collect { emit(it) }
        }
}
