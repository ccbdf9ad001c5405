/*
 * Dagger factory for UserRepository built from three providers, one per dependency. Construction
 * takes only the language data source. The mapper and API service are base-class fields, which
 * BaseRepository_MembersInjector fills after the constructor returns.
 */
package com.selvatix.hotel.repository.remote.v2;

import com.selvatix.localstore.language.LanguageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new UserRepository. The language data source goes through the
 * constructor, and the mapper and API service are set afterwards on the base class.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<LanguageDataSource> languageDataSourceProvider;

  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public UserRepository_Factory(Provider<LanguageDataSource> languageDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.languageDataSourceProvider = languageDataSourceProvider;
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public UserRepository get() {
    // The constructor runs before both injections below, so UserRepository's construction code
    // cannot rely on the mapper or the API service.
    UserRepository instance = newInstance(languageDataSourceProvider.get());
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  /**
   * newInstance does constructor injection only. Code that calls it directly must set the two
   * base-class fields itself, as get() does.
   */
  public static UserRepository_Factory create(
      Provider<LanguageDataSource> languageDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new UserRepository_Factory(languageDataSourceProvider, liveDataMapperV2Provider, apiServiceV2Provider);
  }

  public static UserRepository newInstance(LanguageDataSource languageDataSource) {
    return new UserRepository(languageDataSource);
  }
}
