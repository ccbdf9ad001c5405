/*
 * An exception that carries a message plus an optional list of ErrorForm entries.
 */
package com.selvatix.hotel.repository.datasource

import com.selvatix.core.data.ErrorForm

class ErrorException(message: String, val error: List<ErrorForm>?) : Exception(message)
