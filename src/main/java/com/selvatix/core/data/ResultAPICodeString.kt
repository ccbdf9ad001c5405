/*
 * Works as the same status-plus-response wrapper as ResultAPI, but its errorList holds
 * ErrorFormString entries and every factory wraps a ResponseDataCodeString. Its StatusAPI is a
 * separate enum type from ResultAPI.StatusAPI and has no BLOCK value, so statuses from the two
 * classes are not interchangeable.
 */
package com.selvatix.core.data

data class ResultAPICodeString<T>(
    val statusAPI: StatusAPI,
    val response: T?,
    val message: String = "",
    val errorList: List<ErrorFormString>? = null
) {

    /**
     * This enum has one value fewer than ResultAPI.StatusAPI because BLOCK is absent.
     */
    enum class StatusAPI {
        LOADING,
        COMPLETE,
        NETWORK,
        EXPIRE,
        SERVER_MAINTENANCE,
        BLOCKDISMISS,
        ERROR,
        SUCCESS
    }

    companion object {

        fun <T> successCodeString(response: ResponseDataCodeString<T>): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(
                StatusAPI.SUCCESS,
                response,
                ""
            )
        }

        /**
         * This is the only factory here that fills message and errorList, and all its parameters
         * default, so a bare call gives ERROR with an empty message.
         */
        fun <T> errorCodeString(
            message: String = "",
            errorList: List<ErrorFormString>? = null,
            response: ResponseDataCodeString<T>? = null
        ): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(
                StatusAPI.ERROR,
                response,
                message,
                errorList
            )
        }

        /**
         * The network, loading and complete factories carry no response and leave the message
         * empty.
         */
        fun <T> networkCodeString(): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(
                StatusAPI.NETWORK,
                null
            )
        }

        fun <T> loadingCodeString(): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(
                StatusAPI.LOADING,
                null
            )
        }

        fun <T> expireCodeString(response: ResponseDataCodeString<T>? = null): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(
                StatusAPI.EXPIRE,
                response
            )
        }

        fun <T> serverMaintenanceCodeString(response: ResponseDataCodeString<T>? = null): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(
                StatusAPI.SERVER_MAINTENANCE,
                response
            )
        }

        /**
         * Tags the result BLOCKDISMISS, since this enum has no BLOCK value to use.
         */
        fun <T> blockCodeString(response: ResponseDataCodeString<T>? = null): ResultAPICodeString<ResponseDataCodeString<T>> {

            return ResultAPICodeString(
                StatusAPI.BLOCKDISMISS,
                response
            )
        }

        fun <T> completeCodeString(): ResultAPICodeString<ResponseDataCodeString<T>> {
            return ResultAPICodeString(
                StatusAPI.COMPLETE,
                null
            )
        }
    }
}
