/*
 * Declares one method that injects dependencies into an existing ImmutableCollectionLayout
 * instance.
 */
package com.selvatix.hotel.feature.home.element.immutable;

public interface ImmutableCollectionLayout_GeneratedInjector {
  void injectImmutableCollectionLayout(ImmutableCollectionLayout _ImmutableCollectionLayout);
}
