/*
 * Creates HeaderFilterViewModel objects that need no dependencies. create() always returns one
 * shared factory, and each get() call builds a new view model through newInstance().
 */
package com.selvatix.hotel.feature.reviews.reviewlist.headerfilter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeaderFilterViewModel_Factory implements Factory<HeaderFilterViewModel> {
  @Override
  public HeaderFilterViewModel get() {
    return newInstance();
  }

  public static HeaderFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderFilterViewModel newInstance() {
    return new HeaderFilterViewModel();
  }

  // The holder class is initialized on first use of INSTANCE, so the shared factory is made lazily
  // and only once.
  private static final class InstanceHolder {
    private static final HeaderFilterViewModel_Factory INSTANCE = new HeaderFilterViewModel_Factory();
  }
}
