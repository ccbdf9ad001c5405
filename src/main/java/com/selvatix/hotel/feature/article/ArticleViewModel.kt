/*
 * Backs an article screen that either lists articles or shows one article's detail.
 * getDataFromIntent must be called first. It reads the launch intent, chooses the start
 * destination, and then either builds the paged list flow or fetches one article. The UI observes
 * title, articleForm, startDestination and popScreen as StateFlows. It collects articleListFlow
 * once that is non-null.
 */
package com.selvatix.hotel.feature.article

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.selvatix.core.data.res.article.ArticleForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.datasource.ArticleDataSource
import com.selvatix.hotel.repository.remote.v2.ArticleRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ArticleViewModel @Inject constructor(
    private val articleRepository: ArticleRepository,
) : BaseViewModel() {
    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()

    /**
     * Stays null until getArticleList runs, so collectors must check for null before subscribing.
     */
    var articleListFlow: Flow<PagingData<ArticleForm>>? = null

    private val _articleForm = MutableStateFlow<ArticleForm?>(null)
    val articleForm: StateFlow<ArticleForm?> = _articleForm.asStateFlow()

    private val _popScreen = MutableStateFlow<Boolean>(false)
    val popScreen: StateFlow<Boolean> = _popScreen.asStateFlow()

    /**
     * Defaults to the list route; only getDataFromIntent switches it to the detail route.
     */
    private val _startDestination = MutableStateFlow<String>(ARTICLE_LIST)
    val startDestination: StateFlow<String> = _startDestination.asStateFlow()

    fun getDataFromIntent(intent: Intent) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            getImageUrl()
            val title = intent.getStringExtra("TITLE_ARTICLE")
            setTitle(title ?: "")
            val extras = intent.extras
            // Bundle.getLong returns 0 for a missing key, so articleSn is null only when the
            // intent has no extras. Both cases fall through to the list; for example, a missing
            // key gives 0, which fails the > 0 test.
            val articleSn = extras?.getLong("ARTICLE_SN")
            if (articleSn != null && articleSn > 0) {
                _startDestination.value = ARTICLE_DETAIL
                getArticleDetail(articleSn)
            } else {
                getArticleList()
            }
        }
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    fun getArticleList() {
        // The null guard makes repeated calls reuse one Pager, so the list is not reloaded from
        // page one. cachedIn keeps loaded pages in viewModelScope so that later collectors share
        // them.
        if (articleListFlow == null) {
            articleListFlow = Pager(
                PagingConfig(pageSize = 10),
                pagingSourceFactory = {
                    ArticleDataSource(
                        articleRepository
                    )
                }
            ).flow
                .cachedIn(viewModelScope)
        }
    }

    fun getArticleDetail(articleSn: Long) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val params: MutableMap<String, Any> = HashMap()
            params["sn"] = articleSn
            articleRepository.getArticleDetail(params)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }
                .collect {
                    // Non-success API codes go to the base class handler; retryApi reruns the
                    // whole request with the same serial number.
                    handleStateApiCodeString(res = it, success = {
                        _articleForm.value = it.response?.data
                    }, retryApi = {
                        getArticleDetail(articleSn)
                    })
                }
        }
    }

    /**
     * Only stores the flag; the observing UI decides what popping the screen does.
     */
    fun setPopScreen(b: Boolean) {
        _popScreen.value = b
    }

    companion object {
        const val ARTICLE_LIST = "ArticleList"
        const val ARTICLE_DETAIL = "ArticleDetail"
    }
}
