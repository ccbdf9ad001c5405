/*
 * Gives subclasses two protected helpers that pass a suspending Retrofit call to inherited
 * RemoteDataSource helpers, one for ResponseData bodies and one for ResponseDataCodeString bodies.
 */
package com.selvatix.hotel.repository.remote.v1

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.retrofit.ResultAPICodeString
import retrofit2.Response

open class Repository : RemoteDataSource() {
    /**
     * The call is wrapped in a lambda, so the inherited helper decides when to invoke it.
     */
    protected suspend fun <T> getDataFromRemote(remoteAPI: suspend () -> Response<ResponseData<T>>): ResultAPI<ResponseData<T>> {
        return getResultAPICore { remoteAPI() }
    }

    protected suspend fun <T> getDataFromRemoteCodeString(remoteAPI: suspend () -> Response<ResponseDataCodeString<T>>): ResultAPICodeString<ResponseDataCodeString<T>> {
        return getResultAPICoreCodeString { remoteAPI() }
    }
}
