/*
 * Builds a ready NotificationRepository for Dagger. get() creates the object through the
 * no-argument newInstance, then sets its inherited LiveDataMapper and APIServiceV2 through the
 * BaseRepository_MembersInjector helpers, using one value from each stored Provider.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public NotificationRepository_Factory(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public NotificationRepository get() {
    // The repository is constructed before its members are injected, so its constructor runs while
    // both inherited members are still unset and must not use them.
    NotificationRepository instance = newInstance();
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static NotificationRepository_Factory create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new NotificationRepository_Factory(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  public static NotificationRepository newInstance() {
    return new NotificationRepository();
  }
}
