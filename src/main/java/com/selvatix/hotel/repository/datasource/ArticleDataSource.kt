/*
 * Loads articles page by page for the Paging library, ten per page starting at page 1. Each load
 * checks connectivity, then sends the page number and limit to the repository. A successful
 * response goes to the base class's dataLogicProcessingV2 together with the server's hasNext flag,
 * and a failed one goes to handleApiFailedV2.
 */
package com.selvatix.hotel.repository.datasource

import androidx.paging.PagingState
import com.selvatix.core.data.res.article.ArticleForm
import com.selvatix.hotel.App
import com.selvatix.hotel.repository.remote.v2.ArticleRepository
import java.io.IOException
import retrofit2.HttpException

class ArticleDataSource(
    private val articleRepository: ArticleRepository
) : BasePagingSource<ArticleForm>() {

    /**
     * Restarts a refresh near the anchor. If the nearest page has prevKey 2, the refresh key is 3.
     * If it is the first page, with no prevKey and nextKey 2, the key is 1. With no anchor the key
     * is null.
     */
    override fun getRefreshKey(state: PagingState<Int, ArticleForm>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleForm> {
        return try {
            if (!App.instance.checkNetwork()) {
                return LoadResult.Error(NetworkException("Không nối mạng"))
            }

            val page = params.key ?: 1
            val data = hashMapOf<String, Any>(
                "page" to page,
                "limit" to 10
            )
            val response = articleRepository.getArticleList(data)
            logApiString(response)
            // The list is read before the success check, so a missing body or missing data yields
            // an empty list rather than null.
            val articleList = response.body()?.data?.articleList ?: arrayListOf()

            if (response.isSuccessful) {
                val hasNext = response.body()?.data?.meta?.hasNext ?: false
                dataLogicProcessingV2(
                    page,
                    articleList,
                    response,
                    hasNext
                )
            } else {
                handleApiFailedV2(response)
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }
}
