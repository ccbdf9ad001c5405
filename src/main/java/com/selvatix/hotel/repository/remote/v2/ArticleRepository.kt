/*
 * Wraps two article endpoints of APIServiceV2. The list call hands back the raw Retrofit Response,
 * while the detail call goes through liveDataMapperV2 and becomes a Flow of result states.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.article.ArticleForm
import com.selvatix.core.data.res.article.ArticleList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ArticleRepository @Inject constructor() : BaseRepository() {

    suspend fun getArticleList(queryMap: Map<String, Any>): Response<ResponseDataCodeString<ArticleList>> {
        // HTTP failures arrive inside the Response rather than as exceptions, so callers must
        // check isSuccessful before reading the body.
        return apiServiceV2.getArticleList(queryMap)
    }

    fun getArticleDetail(query: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<ArticleForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString(remoteAPI = {
            apiServiceV2.getArticleDetail(query)
        })
    }
}
