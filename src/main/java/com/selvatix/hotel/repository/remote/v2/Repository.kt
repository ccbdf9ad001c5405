/*
 * Gives subclasses two protected suspend helpers that hand a Retrofit call lambda to the
 * RemoteDataSource wrappers: one for ResponseData bodies and one for ResponseDataCodeString
 * bodies.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPI
import com.selvatix.core.data.ResultAPICodeString
import retrofit2.Response

open class Repository: RemoteDataSource() {
    /**
     * The request runs only when getResultAPICore invokes the block. The result type comes from
     * that wrapper.
     */
    protected suspend fun <T> getDataFromRemote(remoteAPI: suspend () -> Response<ResponseData<T>>): ResultAPI<ResponseData<T>> {
        return getResultAPICore {
            remoteAPI()
        }
    }

    protected suspend fun <T> getDataFromRemoteCodeString(remoteAPI: suspend () -> Response<ResponseDataCodeString<T>>): ResultAPICodeString<ResponseDataCodeString<T>> {
        return getResultAPICoreCodeString {
            remoteAPI()
        }
    }
}
