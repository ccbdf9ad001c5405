/*
 * Loads Q&A pages from the API for the paging library, keyed by page numbers that start at 1. Each
 * fetch runs in a background coroutine and hands the list to the paging callback only when the
 * server returns data. It reports progress through the shared remoteState on the main thread:
 * LOADING, then one outcome state, then COMPLETE.
 */
package com.selvatix.hotel.activities.qa.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.QAForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.ResCodeType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.HttpException

class QADataSource(private val apiService:APIService, private val remoteState: MutableLiveData<StatusAPI>) : PageKeyedDataSource<Int, QAForm>() {
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, QAForm>) {
        // Page 1 comes first, null means there is no earlier page, and 2 is the key the next
        // loadAfter requests.
        fetchData(pos = 1, limit = params.requestedLoadSize) { listResponse ->
            callback.onResult(listResponse, null, 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, QAForm>) {
        // For key 2 this requests page 2 and passes 3 as the next key.
        fetchData(pos = params.key, limit = params.requestedLoadSize) { listResponse ->
            val nextKey = params.key + 1
            callback.onResult(listResponse, nextKey)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, QAForm>) {
    }

    private fun fetchData(
        pos: Int,
        limit: Int,
        callback: (List<QAForm>) -> Unit
    ) {
        updateState(StatusAPI.LOADING)
        GlobalScope.launch {
            val param = hashMapOf<String, Any>()
            param["page"] = pos
            param["limit"] = limit

            try {
                // With no network the request is skipped, the callback is not called, and only
                // NETWORK is reported.
                if (!App.instance.checkNetwork()) {
                    updateState(StatusAPI.NETWORK)
                } else {
                    val response = apiService.getQA(param)
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (null != res) {
                            // code -1 means the session expired, 0 means the request failed
                            if (res.code != -1) {
                                if (res.code != 0) {
                                    (res.data as List<QAForm>?)?.let {
                                        callback(it)
                                    }
                                    updateState(StatusAPI.SUCCESS)
                                } else updateState(StatusAPI.ERROR)
                            } else updateState(StatusAPI.EXPIRE)
                        } else updateState(StatusAPI.ERROR)
                    } else {
                        // An HTTP status equal to ResCodeType.Unauthorized counts as an expired
                        // session, and any other failure counts as ERROR.
                        if (response.code()== ResCodeType.Unauthorized.type)
                            updateState(StatusAPI.EXPIRE)
                        else updateState(StatusAPI.ERROR)
                    }
                }
            } catch (e: Exception) {
                if(e is HttpException && e.code()==ResCodeType.Unauthorized.type)
                    updateState(StatusAPI.EXPIRE)
                else updateState(StatusAPI.ERROR)
            }
            // COMPLETE follows whichever outcome was set, including after a caught exception.
            updateState(StatusAPI.COMPLETE)
        }
    }

    private fun updateState(state: StatusAPI) {
        // LiveData.value may be set only on the main thread, so posting through the main
        // dispatcher lets the background coroutine call this.
        GlobalScope.launch(Dispatchers.Main) {
            remoteState.value = state
        }
    }

    fun retry() {
    }
}
