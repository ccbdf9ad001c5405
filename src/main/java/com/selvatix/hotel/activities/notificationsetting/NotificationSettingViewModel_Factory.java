/*
 * Builds NotificationSettingViewModel instances for Dagger by constructor injection. On every
 * call, get pulls one APIService and one LiveDataMapper from the stored providers and passes them
 * to newInstance. Because newInstance calls the constructor, each get yields a new view model
 * object. The static create and newInstance methods expose the same two steps for callers that
 * hold providers or ready values.
 */
package com.selvatix.hotel.activities.notificationsetting;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  private final Provider<APIService> apiServiceProvider;

  private final Provider<LiveDataMapper> liveMapperProvider;

  public NotificationSettingViewModel_Factory(Provider<APIService> apiServiceProvider,
      Provider<LiveDataMapper> liveMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.liveMapperProvider = liveMapperProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    return newInstance(apiServiceProvider.get(), liveMapperProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(
      Provider<APIService> apiServiceProvider, Provider<LiveDataMapper> liveMapperProvider) {
    return new NotificationSettingViewModel_Factory(apiServiceProvider, liveMapperProvider);
  }

  // The arguments go in the order of the view model constructor, service first and mapper second.
  public static NotificationSettingViewModel newInstance(APIService apiService,
      LiveDataMapper liveMapper) {
    return new NotificationSettingViewModel(apiService, liveMapper);
  }
}
