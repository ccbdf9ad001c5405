/*
 * Fills the inherited LiveDataMapper and APIServiceV2 members of a NotificationRepository that was
 * built elsewhere. create only wraps the two providers, and injectMembers reads each provider once
 * and passes the values to the shared BaseRepository_MembersInjector setters.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationRepository_MembersInjector implements MembersInjector<NotificationRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public NotificationRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  public static MembersInjector<NotificationRepository> create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new NotificationRepository_MembersInjector(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  @Override
  public void injectMembers(NotificationRepository instance) {
    // Each provider is read on every call rather than once when the injector is created, so the
    // binding scope decides which mapper and service instance the repository gets.
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
  }
}
