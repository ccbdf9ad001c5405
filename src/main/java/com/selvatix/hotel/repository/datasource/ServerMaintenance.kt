/*
 * This exception type takes no message and carries no data.
 */
package com.selvatix.hotel.repository.datasource

class ServerMaintenance() : Exception()
