/*
 * Builds a NotificationDetailViewModel in two steps: the constructor receives a NoticeRepository,
 * then six fields inherited from the base view model are set through the static setters of
 * BaseViewModel_MembersInjector. Seven providers are held, one per dependency, and each get() call
 * constructs a new view model and pulls one value from every provider. newInstance performs only
 * the constructor step.
 */
package com.selvatix.hotel.activities.notificationdetail;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.NoticeRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationDetailViewModel_Factory implements Factory<NotificationDetailViewModel> {
  /**
   * Only this provider feeds the constructor; the other six feed field setters after construction.
   */
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Stores the providers without calling them; no dependency is requested until get() runs.
   */
  public NotificationDetailViewModel_Factory(Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public NotificationDetailViewModel get() {
    // Construction must come first, since the setters below need an existing instance to write to.
    NotificationDetailViewModel instance = newInstance(noticeRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // The returned view model has all six base fields set, unlike one from newInstance alone.
    return instance;
  }

  /**
   * Arguments are positional and must follow the constructor's order, with the NoticeRepository
   * provider first.
   */
  public static NotificationDetailViewModel_Factory create(
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new NotificationDetailViewModel_Factory(noticeRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Runs the constructor only; a view model made here still needs its base fields set, for example
   * by NotificationDetailViewModel_MembersInjector.
   */
  public static NotificationDetailViewModel newInstance(NoticeRepository noticeRepository) {
    return new NotificationDetailViewModel(noticeRepository);
  }
}
