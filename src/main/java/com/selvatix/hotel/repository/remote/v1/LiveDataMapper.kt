/*
 * Turns a suspending Retrofit call into a sequence of ResultAPI states that callers can observe,
 * either as a cold Flow or as a LiveData from the liveData coroutine builder. Each method first
 * emits loading, runs the call through getDataFromRemote or getDataFromRemoteCodeString inherited
 * from Repository, and then maps the returned status to one or more emitted states. Block and
 * maintenance statuses also open a popup on App.currentActivity when one is set. The LiveData
 * variants end with a complete state, and the last method merges a database LiveData with the
 * network result so that saved rows flow back to observers.
 */
package com.selvatix.hotel.repository.remote.v1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.hotel.App
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.retrofit.ResultAPICodeString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Holds no state of its own and is injected with no arguments, so every call builds an independent
 * stream.
 */
class LiveDataMapper @Inject constructor() : Repository() {

    // Flow<ResultAPI>
    fun <T> mapToStateFlowFromResult(remoteAPI: suspend () -> Response<ResponseData<T>>): Flow<ResultAPI<ResponseData<T>>> {
        // The flow is cold, so the remote call runs again for each collector; flowOn moves the
        // call and the emissions to the IO dispatcher, while the collector keeps its own context.
        return flow {
            emit(ResultAPI.loading())
            val api = getDataFromRemote { remoteAPI() }
            // Unlike the LiveData variants, no complete state follows the switch, so a collector
            // sees loading and then the states of one branch.
            when (api.statusAPI) {
                ResultAPI.StatusAPI.NETWORK -> {
                    emit(ResultAPI.network())
                }
                // SUCCESS expects getDataFromRemote to have filled response; a null there throws
                // inside the flow and reaches the collector as an exception.
                ResultAPI.StatusAPI.SUCCESS -> emit(ResultAPI.success(api.response!!))
                ResultAPI.StatusAPI.ERROR -> {
                    emit(ResultAPI.error(api.message, api.errorList))
                }
                ResultAPI.StatusAPI.EXPIRE -> {
                    emit(ResultAPI.expire())
                }
                ResultAPI.StatusAPI.BLOCK -> {
                    // With no current activity the ?. call skips the popup, but the block state is
                    // still emitted.
                    App.currentActivity?.showPopupBlockUser(false)
                    emit(ResultAPI.block())
                }
                ResultAPI.StatusAPI.SERVER_MAINTENANCE -> {
                    App.currentActivity?.showPopupServerMaintenance()
                    emit(ResultAPI.serverMaintenance())
                }
                // COMPLETE shows both popups and emits two states, so a collector sees loading,
                // serverMaintenance, block.
                ResultAPI.StatusAPI.COMPLETE -> {
                    App.currentActivity?.showPopupBlockUser(false)
                    App.currentActivity?.showPopupServerMaintenance()
                    emit(ResultAPI.serverMaintenance())
                    emit(ResultAPI.block())
                }
                ResultAPI.StatusAPI.BLOCKDISMISS -> {

                    App.currentActivity?.showPopupBlockUser(true)
                    emit(ResultAPI.blockDismiss())
                }
                else -> {

                }
            }

        }.flowOn(Dispatchers.IO)
    }

    // LiveData<ResultAPI>
    fun <T> mapToLiveDataFromResult(remoteAPI: suspend () -> Response<ResponseData<T>>): LiveData<ResultAPI<ResponseData<T>>> {
        // The block starts when the LiveData gains an active observer; if every observer leaves
        // before it finishes, the builder cancels it after its timeout and runs it again for the
        // next observer, repeating the remote call.
        return liveData(context = Dispatchers.IO) {
            MutableLiveData<ResultAPI<ResponseData<T>>>().value
            emit(ResultAPI.loading())
            val api = getDataFromRemote { remoteAPI() }
            when (api.statusAPI) {
                ResultAPI.StatusAPI.NETWORK -> {
                    emit(ResultAPI.network())
                }
                ResultAPI.StatusAPI.SUCCESS -> emit(ResultAPI.success(api.response!!))
                ResultAPI.StatusAPI.ERROR -> {
                    emit(ResultAPI.error(api.message, api.errorList))
                }
                ResultAPI.StatusAPI.EXPIRE -> emit(ResultAPI.expire())
                ResultAPI.StatusAPI.BLOCK -> {
                    App.currentActivity?.showPopupBlockUser(false)
                    emit(ResultAPI.block())
                }
                ResultAPI.StatusAPI.SERVER_MAINTENANCE -> {
                    App.currentActivity?.showPopupServerMaintenance()
                    emit(ResultAPI.serverMaintenance())
                }
                ResultAPI.StatusAPI.BLOCKDISMISS -> {
                    App.currentActivity?.showPopupBlockUser(true)
                    emit(ResultAPI.blockDismiss())
                }
                else -> {}
            }
            // Emitted after every branch, including else, so a successful call gives observers
            // loading, success, complete, and an unlisted status gives loading, complete.
            emit(ResultAPI.complete())
        }
    }


    // LiveData<ResultAPICodeString>
    fun <T> mapToLiveDataFromResultCodeString(remoteAPI: suspend () -> Response<ResponseDataCodeString<T>>): LiveData<ResultAPICodeString<ResponseDataCodeString<T>>> {
        return liveData(context = Dispatchers.IO) {
            MutableLiveData<ResultAPICodeString<ResponseDataCodeString<T>>>().value
            emit(ResultAPICodeString.loadingCodeString())
            // Uses the code-string helper; statuses without a branch below fall to else and emit
            // nothing between loading and complete.
            val api = getDataFromRemoteCodeString { remoteAPI() }
            when (api.statusAPI) {
                ResultAPICodeString.StatusAPI.NETWORK -> {
                    emit(ResultAPICodeString.networkCodeString())
                }
                ResultAPICodeString.StatusAPI.SUCCESS -> emit(ResultAPICodeString.successCodeString(api.response!!))
                ResultAPICodeString.StatusAPI.ERROR -> {
                    emit(ResultAPICodeString.errorCodeString(api.message, api.errorList))
                }
                ResultAPICodeString.StatusAPI.BLOCKDISMISS -> {

                    App.currentActivity?.showPopupBlockUser(true)
                    // In this variant BLOCKDISMISS reaches observers as blockCodeString, while the
                    // popup is shown with true as in the other methods.
                    emit(ResultAPICodeString.blockCodeString())
                }
                ResultAPICodeString.StatusAPI.SERVER_MAINTENANCE -> {
                    App.currentActivity?.showPopupServerMaintenance()
                    emit(ResultAPICodeString.serverMaintenanceCodeString())
                }
                ResultAPICodeString.StatusAPI.EXPIRE -> emit(ResultAPICodeString.expireCodeString())

                else -> {}
            }
            emit(ResultAPICodeString.completeCodeString())
        }
    }


    // LiveData<ResultAPI>
    fun <T> mapToLiveDataFromResultWithHandleCourountine(remoteAPI: suspend () -> Response<ResponseData<T>>, coroutineContext: CoroutineContext): LiveData<ResultAPI<ResponseData<T>>> {
        // The mapping matches mapToLiveDataFromResult, but the caller supplies the context, so
        // both the remote call and the emits run on whatever dispatcher and exception handler it
        // carries.
        return liveData(context = coroutineContext) {
            MutableLiveData<ResultAPI<ResponseData<T>>>().value
            emit(ResultAPI.loading())
            val api = getDataFromRemote { remoteAPI() }
            when (api.statusAPI) {
                ResultAPI.StatusAPI.NETWORK -> emit(ResultAPI.network())
                ResultAPI.StatusAPI.SUCCESS -> emit(ResultAPI.success(api.response!!))
                ResultAPI.StatusAPI.ERROR -> emit(ResultAPI.error(api.message, api.errorList))
                ResultAPI.StatusAPI.BLOCK -> {
                    App.currentActivity?.showPopupBlockUser(false)
                    emit(ResultAPI.block())
                }
                ResultAPI.StatusAPI.SERVER_MAINTENANCE -> {
                    App.currentActivity?.showPopupServerMaintenance()
                    emit(ResultAPI.serverMaintenance())
                }
                ResultAPI.StatusAPI.BLOCKDISMISS -> {
                    App.currentActivity?.showPopupBlockUser(true)
                    emit(ResultAPI.blockDismiss())
                }
                ResultAPI.StatusAPI.EXPIRE -> emit(ResultAPI.expire())

                else -> {}
            }
            emit(ResultAPI.complete())
        }
    }

    // LiveData<DATA>(Database) && LiveData<ResultAPI>(Remote API)
    fun <T, A> mapToLiveDataFromResult(databaseQuery: () -> LiveData<ResponseData<T>?>, networkCall: suspend () -> ResultAPI<out A>, saveCallResult: suspend (A) -> Unit): LiveData<ResultAPI<ResponseData<T>>> {
        return liveData(context = Dispatchers.IO) {
            emit(ResultAPI.loading())
            // The !! means a null from the query throws when the value is mapped, so the query has
            // to hold a row before it emits.
            val source = databaseQuery.invoke().map { ResultAPI.success(it!!) }
            // From here on, database values reach observers as success states while the network
            // call is still running.
            emitSource(source)

            val api = networkCall.invoke()
            when (api.statusAPI) {
                ResultAPI.StatusAPI.NETWORK -> emit(ResultAPI.network())
                // SUCCESS emits nothing directly; the saved data reaches observers through the
                // database source once it is attached again after complete.
                ResultAPI.StatusAPI.SUCCESS -> saveCallResult(api.response!!)

                // Only the message is forwarded here; errorList from the network result is
                // dropped, unlike in the other methods.
                ResultAPI.StatusAPI.ERROR -> emit(ResultAPI.error(api.message))
                ResultAPI.StatusAPI.EXPIRE -> emit(ResultAPI.expire())
                ResultAPI.StatusAPI.BLOCK -> {
                    App.currentActivity?.showPopupBlockUser(false)
                    emit(ResultAPI.block())
                }
                ResultAPI.StatusAPI.SERVER_MAINTENANCE -> {
                    App.currentActivity?.showPopupServerMaintenance()
                    emit(ResultAPI.serverMaintenance())
                }
                ResultAPI.StatusAPI.BLOCKDISMISS -> {
                    App.currentActivity?.showPopupBlockUser(true)
                    emit(ResultAPI.blockDismiss())
                }
                else -> {

                }
            }
            // Any emit after emitSource detaches the database source, so on SUCCESS it is attached
            // again after complete; after an error or other state, database updates stop.
            emit(ResultAPI.complete())
            if (api.statusAPI == ResultAPI.StatusAPI.SUCCESS) emitSource(source)

        }
    }

}
