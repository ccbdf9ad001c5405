/*
 * Holds the package's custom maps receive permission name as a string constant.
 */
package com.selvatix.hotel;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE = "com.selvatix.hotel.permission.MAPS_RECEIVE";
  }
}
