/*
 * Defines BlockUser, an exception type with no message or fields.
 */
package com.selvatix.hotel.repository.datasource

class BlockUser : Exception() {
}
