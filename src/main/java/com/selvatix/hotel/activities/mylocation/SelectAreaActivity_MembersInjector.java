/*
 * Populates an existing SelectAreaActivity. Four values go to BaseActivity fields through its
 * shared setters. The fifth, a SelectProvinceViewModel, is written straight into the activity's
 * own mViewModel field. Each injectMembers call fetches fresh values from all five providers, so
 * the activity receives whatever each provider yields at that moment.
 */
package com.selvatix.hotel.activities.mylocation;

import com.selvatix.hotel.activities.selectprovince.SelectProvinceViewModel;
import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAreaActivity_MembersInjector implements MembersInjector<SelectAreaActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * Supplies a SelectProvinceViewModel, a type from another package, which ends up in the
   * activity's mViewModel field.
   */
  private final Provider<SelectProvinceViewModel> mViewModelProvider;

  public SelectAreaActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SelectProvinceViewModel> mViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SelectAreaActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<SelectProvinceViewModel> mViewModelProvider) {
    return new SelectAreaActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, mViewModelProvider);
  }

  @Override
  public void injectMembers(SelectAreaActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    // The subclass field is set last, after the base fields. If any earlier provider throws,
    // mViewModel keeps its previous value.
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Public static so the assignment can be done without an injector instance. It writes the field
   * with no null check, so passing null clears it.
   */
  public static void injectMViewModel(SelectAreaActivity instance,
      SelectProvinceViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
