/*
 * Fills the injectable fields of a MyInstantBookingActivity that already exists: four fields
 * through BaseActivity_MembersInjector, followed by the activity's own mViewModel field. Providers
 * are stored when the injector is built and resolved only inside injectMembers, each once per
 * call, so repeated injection reassigns every field from new provider results.
 */
package com.selvatix.hotel.activities.myinstantbooking;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInstantBookingActivity_MembersInjector implements MembersInjector<MyInstantBookingActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<MyInstantBookingViewModel> mViewModelProvider;

  public MyInstantBookingActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<MyInstantBookingViewModel> mViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Builds the injector without resolving any provider; the argument order matches the
   * constructor.
   */
  public static MembersInjector<MyInstantBookingActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<MyInstantBookingViewModel> mViewModelProvider) {
    return new MyInstantBookingActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, mViewModelProvider);
  }

  /**
   * Base-class fields are assigned before mViewModel. The call only sets fields, so the activity
   * must already have been created by whoever calls this.
   */
  @Override
  public void injectMembers(MyInstantBookingActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Assigns directly to the mViewModel field, which therefore must be accessible from this
   * package; the value is stored as given.
   */
  public static void injectMViewModel(MyInstantBookingActivity instance,
      MyInstantBookingViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
