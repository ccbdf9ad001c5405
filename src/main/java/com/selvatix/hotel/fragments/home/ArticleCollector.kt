/*
 * Turns each article API result into an ArticlesState on the view model by handing
 * handleStateApiCodeString three callbacks: a retry that calls getArticle again, a loading
 * callback that sets Loading, and a success callback that checks the list.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.article.ArticlesForm
import com.selvatix.core.data.res.article.ArticlesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ArticleCollector(val viewModel: HomeViewModel, val scope: CoroutineScope) :
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<ArticlesForm>>> {
    override suspend fun emit(value: ResultAPICodeString<ResponseDataCodeString<ArticlesForm>>) {
        viewModel.handleStateApiCodeString(value,
            retryApi = { viewModel.getArticle() },
            showLoading = {
                viewModel._articlesState.value = ArticlesState.Loading
            },
            success = {
                value.response?.data?.articleList?.let {
                    // A non-null but empty article list counts as Empty, so the Success set here
                    // always carries at least one article.
                    if (it.isNotEmpty()) {
                        viewModel._articlesState.value = ArticlesState.Success(value.response?.data!!)
                    } else {
                        viewModel._articlesState.value = ArticlesState.Empty
                    }
                } ?: let {
                    viewModel._articlesState.value = ArticlesState.Empty
                }
            })
    }
}
