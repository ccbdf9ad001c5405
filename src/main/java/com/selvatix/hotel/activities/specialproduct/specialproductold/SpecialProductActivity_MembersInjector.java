/*
 * Injects the SpecialProductActivity that lives in this package, using the SpecialProductViewModel
 * type imported from the parent package. Five providers are stored on construction and read on
 * every injectMembers call. The four base-activity dependencies go through
 * BaseActivity_MembersInjector. After them, the view model is written to the activity's mViewModel
 * field through injectMViewModel. This differs from the parent package's injector, which targets a
 * field named viewModel.
 */
package com.selvatix.hotel.activities.specialproduct.specialproductold;

import com.selvatix.hotel.activities.specialproduct.SpecialProductViewModel;
import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialProductActivity_MembersInjector implements MembersInjector<SpecialProductActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * Provides the view model type declared in the parent specialproduct package, so both activity
   * classes receive the same kind of view model.
   */
  private final Provider<SpecialProductViewModel> mViewModelProvider;

  public SpecialProductActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SpecialProductViewModel> mViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returned as a plain
   * MembersInjector.
   */
  public static MembersInjector<SpecialProductActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SpecialProductViewModel> mViewModelProvider) {
    return new SpecialProductActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, mViewModelProvider);
  }

  @Override
  public void injectMembers(SpecialProductActivity instance) {
    // Supertype fields are injected before the subclass's mViewModel, as Dagger orders member
    // injection.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Assigns mViewModel directly, so that field must be visible from this package. Being public and
   * static, it lets code that already holds a view model set it without providers.
   */
  public static void injectMViewModel(SpecialProductActivity instance,
      SpecialProductViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
