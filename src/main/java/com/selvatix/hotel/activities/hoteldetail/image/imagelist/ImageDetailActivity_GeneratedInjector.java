/*
 * Declares the hook the component calls to inject an ImageDetailActivity.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagelist;

public interface ImageDetailActivity_GeneratedInjector {
  void injectImageDetailActivity(ImageDetailActivity activity);
}
