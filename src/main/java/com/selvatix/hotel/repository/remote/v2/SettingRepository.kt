/*
 * Combines remote settings calls with locally stored preferences. Network methods pass a v2 API
 * call to the inherited mapper and return a Flow of ResultAPICodeString. Local values are exposed
 * as the data sources' flows and written through suspend setters, so writes must run inside a
 * coroutine. The remote and local halves share no state within this class.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.SettingAppForm
import com.selvatix.core.data.res.TopicForm
import com.selvatix.core.data.res.UpdateBannerResponse
import com.selvatix.localstore.ImageUrlDataSource
import com.selvatix.localstore.MinMoneyDataSource
import com.selvatix.localstore.branch.BranchDataSource
import com.selvatix.localstore.branch.RememberBranchDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SettingRepository @Inject constructor(
    private val imageUrlDataSource: ImageUrlDataSource,
    private val minMoneyDataSource: MinMoneyDataSource,
    private val branchDataSource: BranchDataSource,
    private val rememberBranchDataSource: RememberBranchDataSource
) : BaseRepository() {
    fun getSetting(): Flow<ResultAPICodeString<ResponseDataCodeString<SettingAppForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getSetting()
        }
    }

    /**
     * Evaluated once at construction, so it keeps whatever imgUrlFlow returned then; getMinMoney,
     * getBranch and getRememberBranchDataSource behave the same way.
     */
    val getImageUrl = imageUrlDataSource.imgUrlFlow

    suspend fun setImageUrlToLocal(imgUrl: String?) {
        // Writes the URL, which may be null, through the data source's setLanguage method.
        imageUrlDataSource.setLanguage(imgUrl)
    }

    fun readAgreementPolicy(): Flow<ResultAPICodeString<ResponseDataCodeString<UpdateBannerResponse>>> =
        liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.readAgreementPolicy()
        }

    val getMinMoney = minMoneyDataSource.minMoney

    val getBranch = branchDataSource.branchFlow

    val getRememberBranchDataSource = rememberBranchDataSource.rememberBranchFlow

    /**
     * A null branch is passed straight to the data source, which decides how it is stored.
     */
    suspend fun setBranch(branch: String?) {
        branchDataSource.setBranch(branch)
    }

    suspend fun setRememberBranch(rememberBranch: Boolean) {
        rememberBranchDataSource.setRememberBranch(rememberBranch)
    }

    suspend fun setMinMoney(minMoney: Int?) {
        minMoneyDataSource.setMinMoney(minMoney)
    }

    /**
     * queryMap is forwarded unchanged to getTopic, so the caller chooses every query key.
     */
    fun getTopic(queryMap: Map<String, Any?>): Flow<ResultAPICodeString<ResponseDataCodeString<TopicForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString {
            apiServiceV2.getTopic(queryMap)
        }
    }
}
