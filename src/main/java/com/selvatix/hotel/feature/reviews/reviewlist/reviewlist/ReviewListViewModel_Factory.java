/*
 * Builds ReviewListViewModel objects on request for Dagger's object graph. The constructor and
 * create() just hold eight providers, and nothing is resolved until get() is called. get() takes a
 * HeaderFilterViewModel and a ReviewRepository for the constructor, then sets six members declared
 * in the base view model through BaseViewModel_MembersInjector. Each get() call asks all eight
 * providers once and returns a new object, so whether dependencies are shared between view models
 * depends on how those providers are scoped.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.reviewlist;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.HeaderFilterViewModel;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.ReviewRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReviewListViewModel_Factory implements Factory<ReviewListViewModel> {
  /**
   * Supplies the first constructor argument; together with reviewRepositoryProvider it is the only
   * input newInstance receives.
   */
  private final Provider<HeaderFilterViewModel> headerFilterViewModelProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  /**
   * This provider and the five below it feed the base-class setters, not the constructor.
   */
  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies.
   */
  public ReviewListViewModel_Factory(Provider<HeaderFilterViewModel> headerFilterViewModelProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.headerFilterViewModelProvider = headerFilterViewModelProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ReviewListViewModel get() {
    // Java evaluates arguments left to right, so the header filter view model is obtained before
    // the review repository.
    ReviewListViewModel instance = newInstance(headerFilterViewModelProvider.get(), reviewRepositoryProvider.get());
    // The six setters run after the constructor returns, so code in the ReviewListViewModel
    // constructor sees these base members not yet set.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry equivalent to the constructor, taking the providers in the same order.
   */
  public static ReviewListViewModel_Factory create(
      Provider<HeaderFilterViewModel> headerFilterViewModelProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ReviewListViewModel_Factory(headerFilterViewModelProvider, reviewRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Runs the constructor alone with ready-made values; a caller using it directly must set the
   * base members itself, as get() does.
   */
  public static ReviewListViewModel newInstance(HeaderFilterViewModel headerFilterViewModel,
      ReviewRepository reviewRepository) {
    return new ReviewListViewModel(headerFilterViewModel, reviewRepository);
  }
}
