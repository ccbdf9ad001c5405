/*
 * Exposes eight remote endpoints as Flows, covering banners, icon, hotel and flash-sale
 * collections, immutable collections, a floating item, articles and a popup. Every method takes
 * the same path: it passes a lambda that calls the matching apiServiceV2 function to
 * liveDataMapperV2.mapToStateFlowFromResultCodeString. It then returns the resulting Flow of
 * ResultAPICodeString wrapping ResponseDataCodeString. The class holds no state of its own, and
 * its methods need no order of calls between them.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.BannerListForm
import com.selvatix.core.data.res.FloatForm
import com.selvatix.core.data.res.article.ArticlesForm
import com.selvatix.core.data.res.collection.FlashSaleCollection
import com.selvatix.core.data.res.collection.HotelCollectionListForm
import com.selvatix.core.data.res.collection.IconCollectionList
import com.selvatix.core.data.res.collection.ImmutableCollectionList
import com.selvatix.hotel.models.form.PopupForm

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class HomeRepository
/**
 * Nothing comes in through the constructor, so each method relies on liveDataMapperV2 and
 * apiServiceV2, which this class does not declare itself.
 */
@Inject constructor() : BaseRepository() {

    // The API call is passed as a lambda, so the mapper, not this method, decides when the request
    // runs and how often.
    fun getBannerList(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<BannerListForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getBannerList(queryMap)
        }
    }

    fun getIconCollectionList(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<IconCollectionList>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getIconCollectionList(queryMap)
        }
    }

    fun getHotelCollectionList(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<HotelCollectionListForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getHotelCollectionList(queryMap)
        }
    }

    fun getFlashSaleCollectionList(params: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<FlashSaleCollection>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getFlashSaleCollectionList(params)
        }
    }

    // This is the only method without parameters, so callers cannot narrow this request.
    fun getImmutableCollectionList(): Flow<ResultAPICodeString<ResponseDataCodeString<ImmutableCollectionList>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getImmutableCollectionList()
        }
    }

    fun getFloating(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<FloatForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getFloating(queryMap)
        }
    }

    fun getArticle(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<ArticlesForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getArticle(queryMap)
        }
    }

    // The Flow is returned exactly as the mapper builds it, so callers must inspect the
    // ResultAPICodeString wrapper to tell one outcome from another.
    fun getPopup(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<PopupForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getPopup(queryMap)
        }
    }

}
