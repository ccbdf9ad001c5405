/*
 * Builds a SettingRepository in two stages. The four local-store sources (image URLs, minimum
 * money, branch and remembered branch) are passed to its constructor. The LiveDataMapper and
 * APIServiceV2 are set afterwards through BaseRepository_MembersInjector. Holding Providers
 * instead of values lets each get() call resolve every dependency at that moment rather than when
 * the factory is created.
 */
package com.selvatix.hotel.repository.remote.v2;

import com.selvatix.localstore.ImageUrlDataSource;
import com.selvatix.localstore.MinMoneyDataSource;
import com.selvatix.localstore.branch.BranchDataSource;
import com.selvatix.localstore.branch.RememberBranchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingRepository_Factory implements Factory<SettingRepository> {
  /**
   * The first four providers feed constructor arguments. Their order in the constructor and in
   * create matches the parameter order of newInstance, so reordering one list means reordering all
   * three.
   */
  private final Provider<ImageUrlDataSource> imageUrlDataSourceProvider;

  private final Provider<MinMoneyDataSource> minMoneyDataSourceProvider;

  private final Provider<BranchDataSource> branchDataSourceProvider;

  private final Provider<RememberBranchDataSource> rememberBranchDataSourceProvider;

  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public SettingRepository_Factory(Provider<ImageUrlDataSource> imageUrlDataSourceProvider,
      Provider<MinMoneyDataSource> minMoneyDataSourceProvider,
      Provider<BranchDataSource> branchDataSourceProvider,
      Provider<RememberBranchDataSource> rememberBranchDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.imageUrlDataSourceProvider = imageUrlDataSourceProvider;
    this.minMoneyDataSourceProvider = minMoneyDataSourceProvider;
    this.branchDataSourceProvider = branchDataSourceProvider;
    this.rememberBranchDataSourceProvider = rememberBranchDataSourceProvider;
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  @Override
  public SettingRepository get() {
    // Providers are read in argument order: image URL, minimum money, branch, then remembered
    // branch. If any of them throws, no instance is produced and the member injection below never
    // runs.
    SettingRepository instance = newInstance(imageUrlDataSourceProvider.get(), minMoneyDataSourceProvider.get(), branchDataSourceProvider.get(), rememberBranchDataSourceProvider.get());
    // These two members are set after construction, so SettingRepository's constructor can use the
    // four data sources but not the mapper or the API service.
    BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, liveDataMapperV2Provider.get());
    BaseRepository_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    return instance;
  }

  public static SettingRepository_Factory create(
      Provider<ImageUrlDataSource> imageUrlDataSourceProvider,
      Provider<MinMoneyDataSource> minMoneyDataSourceProvider,
      Provider<BranchDataSource> branchDataSourceProvider,
      Provider<RememberBranchDataSource> rememberBranchDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new SettingRepository_Factory(imageUrlDataSourceProvider, minMoneyDataSourceProvider, branchDataSourceProvider, rememberBranchDataSourceProvider, liveDataMapperV2Provider, apiServiceV2Provider);
  }

  /**
   * Only constructs the object; a caller using this directly gets an instance whose inherited
   * members stay unset until something such as SettingRepository_MembersInjector fills them.
   */
  public static SettingRepository newInstance(ImageUrlDataSource imageUrlDataSource,
      MinMoneyDataSource minMoneyDataSource, BranchDataSource branchDataSource,
      RememberBranchDataSource rememberBranchDataSource) {
    return new SettingRepository(imageUrlDataSource, minMoneyDataSource, branchDataSource, rememberBranchDataSource);
  }
}
