/*
 * Declares one method that injects dependencies into a FacilityActivity instance.
 */
package com.selvatix.hotel.activities.facility;

public interface FacilityActivity_GeneratedInjector {
  void injectFacilityActivity(FacilityActivity facilityActivity);
}
