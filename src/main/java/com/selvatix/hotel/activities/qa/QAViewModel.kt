/*
 * Gives the Q&A screen its paged list and request status: getQA builds a paged LiveData from the
 * shared factory, reloadQA invalidates the current source so the factory creates a fresh one, and
 * getState returns the factory's status LiveData.
 */
package com.selvatix.hotel.activities.qa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.selvatix.hotel.activities.qa.paging.QADataSourceFactory
import com.selvatix.hotel.models.form.QAForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI.StatusAPI
import com.selvatix.hotel.repository.remote.v1.APIService

import javax.inject.Inject

class QAViewModel @Inject constructor(private var qaFactory:QADataSourceFactory, private val apiService: APIService) {
    fun getQA(): LiveData<PagedList<QAForm>> {
        val dataSource = qaFactory
        val config = dataSource.positionalPageConfig()
        return LivePagedListBuilder(dataSource, config).build()
    }

    /**
     * Returns null when the factory has not yet posted any data source.
     */
    fun reloadQA(): Unit? {
        return qaFactory.pagingLiveData.value?.invalidate()
    }
    fun getState(): MutableLiveData<StatusAPI> {
        return qaFactory.remoteState
    }
}
