/*
 * The same status-plus-payload wrapper as ResultAPI, specialised to ResponseDataCodeString bodies
 * and ErrorFormString error lists, with its own nested StatusAPI enum. Network, loading and
 * complete results carry no response, an empty message and null errors. Only errorCodeString sets
 * message and errorList.
 */
package com.selvatix.hotel.repository.remote.retrofit

import com.selvatix.core.data.ErrorFormString
import com.selvatix.core.data.ResponseDataCodeString

data class ResultAPICodeString<out T>(
    val statusAPI: StatusAPI,
    val response: T?,
    val message: String = "",
    val errorList: List<ErrorFormString>? = null
) {
    companion object {
        fun <T> successCodeString(response: ResponseDataCodeString<T>): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(StatusAPI.SUCCESS, response)
        }

        fun <T> errorCodeString(
            message: String = "",
            errorList: List<ErrorFormString>? = null,
            response: ResponseDataCodeString<T>? = null
        ): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(StatusAPI.ERROR, response, message, errorList)
        }

        //Lỗi mạng
        fun <T> networkCodeString(): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(StatusAPI.NETWORK, null)
        }

        //Đang tải
        fun <T> loadingCodeString(): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(StatusAPI.LOADING, null)
        }

        //Hết hạn đăng nhập
        fun <T> expireCodeString(response: ResponseDataCodeString<T>? = null): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(StatusAPI.EXPIRE, response)
        }

        fun <T> blockCodeString(response: ResponseDataCodeString<T>? = null): ResultAPICodeString<ResponseDataCodeString<T>> {
            // Produces BLOCKDISMISS, because this enum has no BLOCK value.
            return ResultAPICodeString(StatusAPI.BLOCKDISMISS, response)
        }

        //Hoàn thành
        fun <T> completeCodeString(): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(StatusAPI.COMPLETE, null)
        }

        fun <T> serverMaintenanceCodeString(response: ResponseDataCodeString<T>? = null): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(StatusAPI.SERVER_MAINTENANCE, response)
        }
    }

    /**
     * This StatusAPI is a different type from ResultAPI.StatusAPI, and the ordinals differ: ERROR
     * is ordinal 6 here but 7 there. Statuses carried between the two must be matched by name, not
     * by ordinal.
     */
    enum class StatusAPI {
        LOADING, COMPLETE, NETWORK, EXPIRE, BLOCKDISMISS, SERVER_MAINTENANCE , ERROR, SUCCESS
    }
}
