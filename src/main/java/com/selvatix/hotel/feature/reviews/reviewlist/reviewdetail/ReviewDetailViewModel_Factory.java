/*
 * Builds a ReviewDetailViewModel in two stages. The ReviewRepository goes into the constructor
 * through newInstance(), and the other six values are then passed one by one to
 * BaseViewModel_MembersInjector. All seven providers are stored by the constructor or create() and
 * are asked for values only inside get(), so each get() call produces a new view model fed with
 * newly requested values. ReviewDetailViewModel_MembersInjector repeats only the second stage.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.ReviewRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewDetailViewModel_Factory implements Factory<ReviewDetailViewModel> {
  // Only this provider feeds the constructor. The other six fields feed the hand-offs that follow
  // construction.
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  // No provider is null-checked here. A null one shows up as a NullPointerException only when
  // get() reaches it.
  public ReviewDetailViewModel_Factory(
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ReviewDetailViewModel get() {
    // The repository is fetched before any other provider, so a failure here stops get() before
    // any base value is requested.
    ReviewDetailViewModel instance = newInstance(reviewRepositoryProvider.get());
    // These six calls run after the constructor returns, so the ReviewDetailViewModel constructor
    // receives only the repository and none of the values passed below.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  // Static entry point that mirrors the constructor's seven parameters in the same order, and each
  // call returns a new factory.
  public static ReviewDetailViewModel_Factory create(
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ReviewDetailViewModel_Factory(reviewRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  // Builds the object from the repository alone, without passing any of the six base values.
  public static ReviewDetailViewModel newInstance(ReviewRepository reviewRepository) {
    return new ReviewDetailViewModel(reviewRepository);
  }
}
