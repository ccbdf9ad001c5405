package com.selvatix.hotel.feature.home

import com.selvatix.core.data.res.BannerListForm
import com.selvatix.core.data.res.BannerState
import com.selvatix.core.data.res.CountNotReadForm
import com.selvatix.core.data.res.FloatForm
import com.selvatix.core.data.res.FloatingState
import com.selvatix.core.data.res.article.ArticlesForm
import com.selvatix.core.data.res.article.ArticlesState
import com.selvatix.core.data.res.collection.HotelCollectionListForm
import com.selvatix.core.data.res.collection.HotelCollectionListState
import com.selvatix.hotel.models.form.PopupForm
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.UpdateBannerResponse
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// The home view model's request helpers, written from its calls (HomeViewModel.getPopup, getArticle, getBanner,
// getFloating, getHotelCollectionList, countUserNotificationNotRead, readAgreePolicy, update*TotalClick): each
// error handler logs an upstream failure; each collector turns the answer into the matching state flow.

private fun <T> logHomeError(): suspend FlowCollector<T>.(Throwable) -> Unit = { FirebaseUtils.logCrashlytics(it) }

internal fun <T> countUserNotificationNotReadError() = logHomeError<T>()
internal fun <T> getPopupError() = logHomeError<T>()
internal fun <T> getArticleError() = logHomeError<T>()
internal fun <T> getBannerError() = logHomeError<T>()
internal fun <T> getFloatingError() = logHomeError<T>()
internal fun <T> getHotelCollectionListError() = logHomeError<T>()
internal fun <T> readAgreePolicyError() = logHomeError<T>()

/** Unread flag: any unread notification lights the bell. */
internal fun countUserNotificationNotReadCollector(viewModel: HomeViewModel) =
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<CountNotReadForm>>> { res ->
        viewModel.handleStateApiCodeString(res, success = {
            viewModel._notificationNotRead.value = (res.response?.data?.countNotRead ?: 0) > 0
        })
    }

/** The home popup; a missing one leaves the previous value. */
internal fun getPopupCollector(viewModel: HomeViewModel) =
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<PopupForm>>> { res ->
        viewModel.handleStateApiCodeString(res, success = {
            res.response?.data?.let { viewModel._popupHome.value = it }
        })
    }

/** Articles: Loading while asked, Success with at least one article, else Empty; Error on failure. */
internal fun getArticleCollector(viewModel: HomeViewModel, scope: CoroutineScope) =
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<ArticlesForm>>> { res ->
        viewModel.handleStateApiCodeString(res,
            retryApi = { viewModel.getArticle() },
            showLoading = { viewModel._articlesState.value = ArticlesState.Loading },
            error = { viewModel._articlesState.value = ArticlesState.Error },
            success = {
                val form = res.response?.data
                viewModel._articlesState.value =
                    if (form != null && form.articleList.isNotEmpty()) ArticlesState.Success(form) else ArticlesState.Empty
            })
    }

/** Banners: same rule as the articles. */
internal fun getBannerCollector(viewModel: HomeViewModel, scope: CoroutineScope) =
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<BannerListForm>>> { res ->
        viewModel.handleStateApiCodeString(res,
            retryApi = { viewModel.getBanner() },
            showLoading = { viewModel._bannerState.value = BannerState.Loading },
            error = { viewModel._bannerState.value = BannerState.Error },
            success = {
                val form = res.response?.data
                viewModel._bannerState.value =
                    if (form != null && form.bannerList.isNotEmpty()) BannerState.Success(form) else BannerState.Empty
            })
    }

/** The floating icon shows only when the answer carries an image. */
internal fun getFloatingCollector(viewModel: HomeViewModel, scope: CoroutineScope) =
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<FloatForm>>> { res ->
        viewModel.handleStateApiCodeString(res, success = {
            val form = res.response?.data
            viewModel._floatIconState.value =
                if (form != null && !form.image.isNullOrEmpty()) FloatingState.Success(form) else FloatingState.Hide
        })
    }

/** Hotel collections: Loading while asked, Success with at least one collection, else Empty; Error on failure. */
internal fun getHotelCollectionListCollector(viewModel: HomeViewModel) =
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<HotelCollectionListForm>>> { res ->
        viewModel.handleStateApiCodeString(res,
            retryApi = { viewModel.getHotelCollectionList() },
            showLoading = { viewModel._collectionListState.value = HotelCollectionListState.Loading },
            error = { viewModel._collectionListState.value = HotelCollectionListState.Error },
            success = {
                val list = res.response?.data?.hotelCollectionList.orEmpty()
                viewModel._collectionListState.value =
                    if (list.isNotEmpty()) HotelCollectionListState.Success(list) else HotelCollectionListState.Empty
            })
    }

/** Agreeing to the policy needs no answer beyond the common error handling. */
internal fun readAgreePolicyCollector(viewModel: HomeViewModel) =
    FlowCollector<ResultAPICodeString<ResponseDataCodeString<UpdateBannerResponse>>> { res -> viewModel.handleStateApiCodeString(res) }

/** Counts a banner tap; best effort, failures are ignored. */
internal suspend fun updateBannerTotalClickBody(bannerSn: Long, viewModel: HomeViewModel) {
    viewModel.bannerRepository.updateBannerTotalClick(hashMapOf<String, Any>("bannerSn" to bannerSn))
        .catch { }
        .collect { viewModel.handleStateApiCodeString(it) }
}

/** Counts a popup tap; best effort, failures are ignored. */
internal suspend fun updatePopupTotalClickBody(popupSn: Long, viewModel: HomeViewModel) {
    viewModel.popupRepository.updatePopupTotalClick(hashMapOf<String, Any>("popupSn" to popupSn))
        .catch { }
        .collect { viewModel.handleStateApiCodeString(it) }
}
