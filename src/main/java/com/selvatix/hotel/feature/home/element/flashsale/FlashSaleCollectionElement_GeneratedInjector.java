/*
 * Declares one method that takes a FlashSaleCollectionElement and fills its injected dependencies.
 */
package com.selvatix.hotel.feature.home.element.flashsale;

public interface FlashSaleCollectionElement_GeneratedInjector {
  void injectFlashSaleCollectionElement(FlashSaleCollectionElement flashSaleCollectionElement);
}
