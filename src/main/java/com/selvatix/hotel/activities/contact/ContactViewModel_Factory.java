/*
 * Creates ContactViewModel instances whose only dependency is a CoroutineScope. get() asks the
 * stored provider for a scope and passes it through newInstance to the one-argument constructor.
 * Every get() builds a new ViewModel, while whether the scope is shared between them depends on
 * its binding.
 */
package com.selvatix.hotel.activities.contact;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ContactViewModel_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ContactViewModel get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
    return new ContactViewModel_Factory(coroutineScopeProvider);
  }

  public static ContactViewModel newInstance(CoroutineScope coroutineScope) {
    return new ContactViewModel(coroutineScope);
  }
}
