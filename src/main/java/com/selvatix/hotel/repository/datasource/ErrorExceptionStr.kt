/*
 * Has the same shape as ErrorException, but its optional list holds ErrorFormString entries.
 */
package com.selvatix.hotel.repository.datasource

import com.selvatix.core.data.ErrorFormString

class ErrorExceptionStr(message: String, val error: List<ErrorFormString>?) : Exception(message)
