/*
 * Holds the two field writes every repository type in this package relies on:
 * injectLiveDataMapperV2 and injectApiServiceV2 assign the mapper and API service fields of
 * BaseRepository, and injectMembers calls both with values read from its providers. The subclass
 * factories and injectors here call the static pair directly.
 */
package com.selvatix.hotel.repository.remote.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public BaseRepository_MembersInjector(Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  public static MembersInjector<BaseRepository> create(
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new BaseRepository_MembersInjector(liveDataMapperV2Provider, apiServiceV2Provider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    injectApiServiceV2(instance, apiServiceV2Provider.get());
  }

  /**
   * Plain assignment with no check: a null mapper is stored as null, and a null instance throws
   * NullPointerException.
   */
  public static void injectLiveDataMapperV2(BaseRepository instance,
      LiveDataMapper liveDataMapperV2) {
    instance.liveDataMapperV2 = liveDataMapperV2;
  }

  /**
   * Same contract as the mapper setter, applied to the API service field.
   */
  public static void injectApiServiceV2(BaseRepository instance, APIServiceV2 apiServiceV2) {
    instance.apiServiceV2 = apiServiceV2;
  }
}
