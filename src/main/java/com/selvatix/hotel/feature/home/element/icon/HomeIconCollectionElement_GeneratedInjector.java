/*
 * Declares one method that takes a HomeIconCollectionElement and fills its injected dependencies.
 */
package com.selvatix.hotel.feature.home.element.icon;

public interface HomeIconCollectionElement_GeneratedInjector {
  void injectHomeIconCollectionElement(HomeIconCollectionElement homeIconCollectionElement);
}
