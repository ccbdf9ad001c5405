/*
 * Completes a UserFlowRepository built elsewhere by setting the LiveDataMapper and APIServiceV2 it
 * inherits. Its preferences data source is not involved here, because only the constructor
 * receives it. injectMembers reads each provider once and hands the values to
 * BaseRepository_MembersInjector.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFlowRepository_MembersInjector implements MembersInjector<UserFlowRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public UserFlowRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  public static MembersInjector<UserFlowRepository> create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new UserFlowRepository_MembersInjector(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  @Override
  public void injectMembers(UserFlowRepository instance) {
    // The providers are read on every call rather than cached, so their bindings decide whether
    // instances are shared.
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
  }
}
