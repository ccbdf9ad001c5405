/*
 * Fills the injected fields of a SelectProvinceActivity through Dagger's MembersInjector contract.
 * Five providers are stored at construction. On each injectMembers call four values go to
 * inherited base-activity fields via BaseActivity_MembersInjector, and the fifth sets the
 * activity's own mViewModel field.
 */
package com.selvatix.hotel.activities.selectprovince;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProvinceActivity_MembersInjector implements MembersInjector<SelectProvinceActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<SelectProvinceViewModel> mViewModelProvider;

  /**
   * Provider order is user flow repository, mapper, API service, API service V2, then view model,
   * matching create and the sequence used in injectMembers.
   */
  public SelectProvinceActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SelectProvinceViewModel> mViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SelectProvinceActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SelectProvinceViewModel> mViewModelProvider) {
    return new SelectProvinceActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, mViewModelProvider);
  }

  @Override
  public void injectMembers(SelectProvinceActivity instance) {
    // Inherited fields are assigned before mViewModel, so the subclass field is set last; each
    // provider is asked for a value once per injection.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Writes mViewModel directly, so that field must stay accessible from this package, and renaming
   * it means renaming this access too.
   */
  public static void injectMViewModel(SelectProvinceActivity instance,
      SelectProvinceViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
