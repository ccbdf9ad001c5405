/*
 * Declares an empty class with no members, constructor or behavior.
 */
package com.selvatix.hotel.services

class LocationService
