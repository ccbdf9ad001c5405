/*
 * Creates HomeReviewViewModel objects for Dagger: each get() call passes a ReviewRepository to the
 * constructor, then fills six base-class dependencies through BaseViewModel_MembersInjector. The
 * factory stores only providers, so every dependency is looked up again on each get() rather than
 * once when the factory is built. create() and the public constructor are interchangeable ways to
 * build the factory, while newInstance() performs only the constructor step and skips the member
 * injection.
 */
package com.selvatix.hotel.fragments.home.review;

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

public final class HomeReviewViewModel_Factory implements Factory<HomeReviewViewModel> {
  /**
   * Only this provider feeds the constructor; the other six feed base-class members after the
   * object exists.
   */
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public HomeReviewViewModel_Factory(Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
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
  public HomeReviewViewModel get() {
    // Construction comes first and member injection after it, so none of the six injected values
    // is assigned yet while the HomeReviewViewModel constructor runs, and code there must not rely
    // on them.
    HomeReviewViewModel instance = newInstance(reviewRepositoryProvider.get());
    // These six calls match HomeReviewViewModel_MembersInjector.injectMembers in kind and order;
    // changing one list without the other makes the two routes produce objects with different
    // members set.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  public static HomeReviewViewModel_Factory create(Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new HomeReviewViewModel_Factory(reviewRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Calls the constructor alone, so an object made this way has none of the six base members until
   * injectMembers or the same six setter calls are applied to it.
   */
  public static HomeReviewViewModel newInstance(ReviewRepository reviewRepository) {
    return new HomeReviewViewModel(reviewRepository);
  }
}
