/*
 * Links a remote call with local language storage. Marking a notification as read returns a flow
 * of coded API results, built by liveDataMapperV2 from a call on apiServiceV2. The language is
 * read from and written to the injected data source.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.core.data.res.BoolResponse
import com.selvatix.localstore.language.Language
import com.selvatix.localstore.language.LanguageDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserRepository @Inject constructor(
    private val languageDataSource: LanguageDataSource
) : BaseRepository() {

    /**
     * The API call sits inside a lambda, so it is passed to the mapper rather than made here.
     */
    fun updateReadNotification(request: UpdateNotificationRequest):
            Flow<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>> =
        liveDataMapperV2.mapToStateFlowFromResultCodeString { apiServiceV2.updateReadNotification(request) }

    /**
     * Returns the data source's flow as is, with no mapping.
     */
    fun getLanguage(): Flow<Language> = languageDataSource.languageFlow

    suspend fun setLanguage(language: Language) {
        languageDataSource.setLanguage(language)
    }

}
