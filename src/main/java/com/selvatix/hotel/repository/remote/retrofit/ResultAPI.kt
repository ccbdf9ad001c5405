/*
 * Wraps an API outcome as a status tag plus an optional response body, message and error list,
 * built through the companion factories. One set of factories wraps ResponseData and a parallel
 * set wraps ResponseDataCodeString, and both use the one StatusAPI enum. The network, loading and
 * complete results leave the response null, the message empty and the error list null, so callers
 * must check statusAPI before reading response. As a data class, two results are equal when all
 * four fields match.
 */
package com.selvatix.hotel.repository.remote.retrofit

import com.selvatix.core.data.ErrorForm
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResponseDataCodeString

/**
 * Declared out T, so a result of a subtype can be used where one of its supertype is expected.
 */
data class ResultAPI<out T>(
    val statusAPI: StatusAPI,
    val response: T?,
    val message: String = "",
    val errorList: List<ErrorForm>? = null
) {
    companion object {
        /**
         * Only this factory always carries a response; the others may carry null.
         */
        fun <T> success(response: ResponseData<T>): ResultAPI<ResponseData<T>> {
            return ResultAPI(StatusAPI.SUCCESS, response)
        }

        //Lỗi nghiệp vụ
        fun <T> error(
            message: String = "",
            errorList: List<ErrorForm>? = null,
            response: ResponseData<T>? = null
        ): ResultAPI<ResponseData<T>> {
            // Only the error factories fill message and errorList. Every other factory leaves both
            // at their defaults.
            return ResultAPI(StatusAPI.ERROR, response, message, errorList)
        }

        //Lỗi mạng
        fun <T> network(): ResultAPI<ResponseData<T>> {
            return ResultAPI(StatusAPI.NETWORK, null)
        }

        //Đang tải
        fun <T> loading(): ResultAPI<ResponseData<T>> {
            return ResultAPI(StatusAPI.LOADING, null)
        }

        //Hết hạn đăng nhập
        fun <T> expire(response: ResponseData<T>? = null): ResultAPI<ResponseData<T>> {
            return ResultAPI(StatusAPI.EXPIRE, response)
        }

        //Block token
        fun <T> block(response: ResponseData<T>? = null): ResultAPI<ResponseData<T>> {
            return ResultAPI(StatusAPI.BLOCK, response)
        }

        fun <T> serverMaintenance(response: ResponseData<T>? = null): ResultAPI<ResponseData<T>> {
            return ResultAPI(StatusAPI.SERVER_MAINTENANCE, response)
        }

        // Block App
        fun <T> blockDismiss(response: ResponseData<T>? = null): ResultAPI<ResponseData<T>> {
            return ResultAPI(StatusAPI.BLOCKDISMISS, response)
        }

        //Hoàn thành
        fun <T> complete(): ResultAPI<ResponseData<T>> {
            return ResultAPI(StatusAPI.COMPLETE, null)
        }

        /**
         * This factory also requires a non-null response, so a SUCCESS built through either
         * success factory carries one.
         */
        fun <T> successCodeString(response: ResponseDataCodeString<T>): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(StatusAPI.SUCCESS, response)
        }

        fun <T> errorCodeString(
            message: String = "",
            errorList: List<ErrorForm>? = null,
            response: ResponseDataCodeString<T>? = null
        ): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(StatusAPI.ERROR, response, message, errorList)
        }

        //Lỗi mạng
        fun <T> networkCodeString(): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(StatusAPI.NETWORK, null)
        }

        //Đang tải
        fun <T> loadingCodeString(): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(StatusAPI.LOADING, null)
        }

        //Hết hạn đăng nhập
        fun <T> expireCodeString(response: ResponseDataCodeString<T>? = null): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(StatusAPI.EXPIRE, response)
        }

        //Hoàn thành
        fun <T> completeCodeString(): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(StatusAPI.COMPLETE, null)
        }
    }

    /**
     * BLOCK and BLOCKDISMISS are separate values here. The CodeString factories in this class
     * produce only SUCCESS, ERROR, NETWORK, LOADING, EXPIRE and COMPLETE.
     */
    enum class StatusAPI {
        LOADING, COMPLETE, NETWORK, EXPIRE, BLOCK, SERVER_MAINTENANCE, BLOCKDISMISS, ERROR, SUCCESS
    }
}
