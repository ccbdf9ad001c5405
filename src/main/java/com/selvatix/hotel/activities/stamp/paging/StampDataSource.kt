/*
 * Loads stamp cards page by page from the remote API for the paging library and reports request
 * progress through a shared LiveData. The initial load asks for page 1 and gives back 2 as the
 * next key. Each later load requests its key and returns key plus one, and no backward loading is
 * done. Each fetch runs on a coroutine: it sets LOADING, then one of NETWORK, ERROR, EXPIRE or
 * SUCCESS, and finally COMPLETE, with each state posted to the main thread.
 */
package com.selvatix.hotel.activities.stamp.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.ResCodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class StampDataSource(
    internal val apiService: APIService,
    private val remoteState: MutableLiveData<ResultAPI.StatusAPI>
) : PageKeyedDataSource<Int, StampForm>() {

    /**
     * Pages start at 1, and the null previous key tells the library that no earlier pages exist.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, StampForm>) {
        fetchData(1, params.requestedLoadSize) {
            callback.onResult(it, null, 2)
        }
    }

    /**
     * Left empty because loadInitial returns a null previous key, so the library never asks for
     * earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, StampForm>) {}

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, StampForm>) {
        fetchData(params.key, params.requestedLoadSize) {
            callback.onResult(it, params.key + 1)
        }
    }

    /**
     * The callback runs only when the body code is neither 0 nor -1 and its data is non-null; on
     * every other path only the state changes.
     */
    private fun fetchData(page: Int, limit: Int, callback: (List<StampForm>) -> Unit) {
        updateState(ResultAPI.StatusAPI.LOADING)
        GlobalScope.launch {
            val map = HashMap<String, Any>()
            map.put("page", page)
            map.put("limit", limit)
            try {
                // When offline, the state becomes NETWORK and no request is sent.
                if (!App.instance.checkNetwork()) {
                    updateState(ResultAPI.StatusAPI.NETWORK)
                } else {
                    val response = apiService.getStamp(map)
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data == null) {
                            updateState(ResultAPI.StatusAPI.ERROR)
                        } else {
                            // A body code of 0 means error and -1 means the session has expired;
                            // any other code is treated as success.
                            when (data.code) {
                                0 -> {
                                    updateState(ResultAPI.StatusAPI.ERROR)
                                }
                                -1 -> {
                                    updateState(ResultAPI.StatusAPI.EXPIRE)
                                }
                                else -> {
                                    (data.data as List<StampForm>?)?.let { lstData ->
                                        callback(lstData)
                                    }
                                    // SUCCESS is set even when data was null and the callback was
                                    // skipped.
                                    updateState(ResultAPI.StatusAPI.SUCCESS)
                                }
                            }
                        }
                    } else {
                        // An unsuccessful HTTP status maps Unauthorized to EXPIRE and everything
                        // else to ERROR.
                        when (response.code()) {
                            ResCodeType.Unauthorized.type -> {
                                updateState(ResultAPI.StatusAPI.EXPIRE)
                            }
                            else -> {
                                updateState(ResultAPI.StatusAPI.ERROR)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // An HttpException uses the same mapping as a failed response, and any other
                // exception becomes ERROR.
                if (e is HttpException) {
                    when (e.code()) {
                        ResCodeType.Unauthorized.type -> {
                            updateState(ResultAPI.StatusAPI.EXPIRE)
                        }
                        else -> {
                            updateState(ResultAPI.StatusAPI.ERROR)
                        }
                    }
                } else {
                    updateState(ResultAPI.StatusAPI.ERROR)
                }
            }
            // Sits outside the try, so COMPLETE follows every outcome, including exceptions.
            updateState(ResultAPI.StatusAPI.COMPLETE)
        }
    }

    /**
     * Switches to the main thread because LiveData.value may only be set there, while fetchData
     * runs on GlobalScope's background dispatcher.
     */
    internal fun updateState(state: ResultAPI.StatusAPI) {
        GlobalScope.launch(Dispatchers.Main) {
            remoteState.value = state
        }
    }

    fun retry() {

    }
}
