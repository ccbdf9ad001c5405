/*
 * Wraps the outcome of an API call as a status tag plus an optional response, message and error
 * list, so callers branch on statusAPI instead of inspecting the response. Companion factories fix
 * the tag and fill in the rest. Only the error factories set a message and an errorList; every
 * other factory leaves the message empty and errorList null. Loading, network and complete carry
 * no response, while expire, maintenance, block and block-dismiss may pass a received envelope
 * along. A second set of factories, the CodeString ones, wraps ResponseDataCodeString but keeps
 * this class's ErrorForm list type.
 */
package com.selvatix.core.data

data class ResultAPI<T>(
    val statusAPI: StatusAPI,
    val response: T?,
    val message: String = "",
    val errorList: List<ErrorForm>? = null
) {

    /**
     * Each value is set by exactly one ResponseData factory below, and the CodeString factories
     * reuse SUCCESS, ERROR, NETWORK, LOADING, EXPIRE and COMPLETE.
     */
    enum class StatusAPI {
        LOADING,
        COMPLETE,
        NETWORK,
        EXPIRE,
        SERVER_MAINTENANCE,
        BLOCK,
        BLOCKDISMISS,
        ERROR,
        SUCCESS
    }

    companion object {
        /**
         * The message is passed as an empty string and errorList keeps its null default, so a
         * result from this factory never carries errors.
         */
        fun <T> success(response: ResponseData<T>): ResultAPI<ResponseData<T>> {
            return ResultAPI(
                StatusAPI.SUCCESS,
                response,
                ""
            )
        }

        /**
         * Every parameter has a default, so a bare error() call yields ERROR with an empty
         * message, no error list and no response.
         */
        fun <T> error(
            message: String = "",
            errorList: List<ErrorForm>? = null,
            response: ResponseData<T>? = null
        ): ResultAPI<ResponseData<T>> {
            return ResultAPI(
                StatusAPI.ERROR,
                response,
                message,
                errorList
            )
        }

        /**
         * The network, loading and complete factories set the response to null and take the
         * defaults for message and errorList.
         */
        fun <T> network(): ResultAPI<ResponseData<T>> {
            return ResultAPI(
                StatusAPI.NETWORK,
                null
            )
        }

        fun <T> loading(): ResultAPI<ResponseData<T>> {
            return ResultAPI(
                StatusAPI.LOADING,
                null
            )
        }

        /**
         * The response is optional, so the caller can attach a received envelope or pass nothing;
         * the message stays empty.
         */
        fun <T> expire(response: ResponseData<T>? = null): ResultAPI<ResponseData<T>> {
            return ResultAPI(
                StatusAPI.EXPIRE,
                response
            )
        }

        fun <T> serverMaintenance(response: ResponseData<T>? = null): ResultAPI<ResponseData<T>> {
            return ResultAPI(
                StatusAPI.SERVER_MAINTENANCE,
                response
            )
        }

        fun <T> block(response: ResponseData<T>? = null): ResultAPI<ResponseData<T>> {
            return ResultAPI(
                StatusAPI.BLOCK,
                response
            )
        }

        /**
         * Produces BLOCKDISMISS, the value that is separate from the BLOCK set by block().
         */
        fun <T> blockDismiss(response: ResponseData<T>? = null): ResultAPI<ResponseData<T>> {

            return ResultAPI(
                StatusAPI.BLOCKDISMISS,
                response
            )
        }

        fun <T> complete(): ResultAPI<ResponseData<T>> {
            return ResultAPI(
                StatusAPI.COMPLETE,
                null
            )
        }

        fun <T> successCodeString(response: ResponseDataCodeString<T>): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(
                StatusAPI.SUCCESS,
                response,
                ""
            )
        }

        /**
         * Takes a List<ErrorForm> to match this class's errorList field, even though the response
         * type is ResponseDataCodeString.
         */
        fun <T> errorCodeString(
            message: String = "",
            errorList: List<ErrorForm>? = null,
            response: ResponseDataCodeString<T>? = null
        ): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(
                StatusAPI.ERROR,
                response,
                message,
                errorList
            )
        }

        fun <T> networkCodeString(): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(
                StatusAPI.NETWORK,
                null
            )
        }

        fun <T> loadingCodeString(): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(
                StatusAPI.LOADING,
                null
            )
        }

        fun <T> expireCodeString(response: ResponseDataCodeString<T>? = null): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(
                StatusAPI.EXPIRE,
                response
            )
        }

        fun <T> completeCodeString(): ResultAPI<ResponseDataCodeString<T>> {
            return ResultAPI(
                StatusAPI.COMPLETE,
                null
            )
        }
    }
}
