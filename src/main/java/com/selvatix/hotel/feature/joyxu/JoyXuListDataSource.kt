/*
 * Supplies pages of point history to Paging by writing the requested page number into the shared
 * parameter map, fetching from the repository and passing the response to the base class helpers.
 * When there is no network, or an I/O or HTTP exception is thrown, the result is LoadResult.Error
 * rather than a thrown exception. The map is changed in place, so it keeps the last page number
 * requested.
 */
package com.selvatix.hotel.feature.joyxu

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.repository.datasource.BasePagingSource
import com.selvatix.hotel.repository.datasource.NetworkException
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository

import java.io.IOException

import retrofit2.HttpException

class JoyXuListDataSource(
  private val _joyXuRepository: JoyXuRepository,
  private val _parameter :MutableMap<String, Any>,
  val apiService: APIService,
) : BasePagingSource<PointForm>() {
  override fun getRefreshKey(state: PagingState<Int, PointForm>): Int? {
    // Uses the page nearest the anchor and recovers its own key: prevKey + 1 or, failing that,
    // nextKey − 1. For example, prevKey 2 gives 3. With no anchor the result is null.
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
        ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PointForm> {
    return try {
      if (!App.instance.checkNetwork()) {
        return LoadResult.Error(NetworkException("Không nối mạng"))
      }
      // The first load has a null key, so it starts at page 1.
      val pageNumber = params.key ?: 1
      _parameter["page"] = pageNumber

      val response = _joyXuRepository.getPointHistoryList(_parameter)

      // A missing body or data falls back to an empty list, so the size check below reports no
      // next page.
      val pointHistoryList = response.body()?.data?.pointHistoryList ?: ArrayList()
      logApiString(response)
      if (response.isSuccessful) {
        // A full page of 10 items means there may be a next page
        dataLogicProcessingV2(pageNumber, pointHistoryList, response, pointHistoryList.size >= 10)
      } else {
        handleApiFailedV2(response)
      }
    } catch (e: IOException) {
      return LoadResult.Error(e)
    } catch (e: HttpException) {
      return LoadResult.Error(e)
    }
  }
}
