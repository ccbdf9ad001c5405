/*
 * Declares the single hook through which a PanoramaActivity receives its injected members.
 */
package com.selvatix.hotel.activities.panorama;

public interface PanoramaActivity_GeneratedInjector {
  void injectPanoramaActivity(PanoramaActivity panoramaActivity);
}
