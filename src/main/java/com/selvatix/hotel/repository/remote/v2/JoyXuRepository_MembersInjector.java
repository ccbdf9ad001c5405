/*
 * Completes a JoyXuRepository built elsewhere by injecting its LiveDataMapper and APIServiceV2
 * members. The stored Providers are asked for values on each injectMembers call, and the results
 * go through BaseRepository_MembersInjector in the same order that JoyXuRepository_Factory uses.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @PACKAGE com.selvatix.hotel.repository.remote.v2
 */

public final class JoyXuRepository_MembersInjector implements MembersInjector<JoyXuRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public JoyXuRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  public static MembersInjector<JoyXuRepository> create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new JoyXuRepository_MembersInjector(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  /**
   * Nothing is constructed here; the caller must pass an instance that already exists.
   */
  @Override
  public void injectMembers(JoyXuRepository instance) {
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
  }
}
