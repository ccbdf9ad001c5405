/*
 * Builds a UserFlowRepository for Dagger. Its UserFlowPreferencesDataSource is passed to the
 * constructor through newInstance. The LiveDataMapper and APIServiceV2 it inherits are set
 * afterwards through BaseRepository_MembersInjector. Each get() call asks all three providers
 * again.
 */
package com.selvatix.hotel.repository.remote.v2;

import com.selvatix.localstore.userflow.UserFlowPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFlowRepository_Factory implements Factory<UserFlowRepository> {
  private final Provider<UserFlowPreferencesDataSource> userFlowPreferencesDataSourceProvider;

  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public UserFlowRepository_Factory(
      Provider<UserFlowPreferencesDataSource> userFlowPreferencesDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.userFlowPreferencesDataSourceProvider = userFlowPreferencesDataSourceProvider;
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public UserFlowRepository get() {
    // The preferences source is the only dependency available while the constructor runs. If its
    // provider throws, nothing is built and the member injection is skipped.
    UserFlowRepository instance = newInstance(userFlowPreferencesDataSourceProvider.get());
    // Injection follows construction, so UserFlowRepository's constructor may use the preferences
    // source but must not use the mapper or the API service.
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static UserFlowRepository_Factory create(
      Provider<UserFlowPreferencesDataSource> userFlowPreferencesDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new UserFlowRepository_Factory(userFlowPreferencesDataSourceProvider, liveDataMapperV2Provider, apiServiceV2Provider);
  }

  /**
   * Plain constructor call with no member injection; an instance made only this way keeps its
   * inherited members unset.
   */
  public static UserFlowRepository newInstance(
      UserFlowPreferencesDataSource userFlowPreferencesDataSource) {
    return new UserFlowRepository(userFlowPreferencesDataSource);
  }
}
