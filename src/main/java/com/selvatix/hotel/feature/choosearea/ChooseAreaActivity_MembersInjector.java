/*
 * Fills the fields of an already constructed ChooseAreaActivity from five Providers held since
 * construction. injectMembers pulls one value from each Provider in turn. It hands the first four
 * to BaseComposeActivity_MembersInjector helpers for the inherited fields, then sets the
 * activity's own deviceViewModel through the static helper below.
 */
package com.selvatix.hotel.feature.choosearea;

import com.selvatix.hotel.apiViewModel.DeviceViewModel;
import com.selvatix.hotel.base.BaseComposeActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAreaActivity_MembersInjector implements MembersInjector<ChooseAreaActivity> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<ChooseAreaViewModel> viewModelProvider;

  private final Provider<DeviceViewModel> deviceViewModelProvider;

  public ChooseAreaActivity_MembersInjector(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<ChooseAreaViewModel> viewModelProvider,
      Provider<DeviceViewModel> deviceViewModelProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
    this.deviceViewModelProvider = deviceViewModelProvider;
  }

  /**
   * Only stores the Providers. No value is fetched until injectMembers runs, so each call to
   * injectMembers asks every Provider again.
   */
  public static MembersInjector<ChooseAreaActivity> create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<ChooseAreaViewModel> viewModelProvider,
      Provider<DeviceViewModel> deviceViewModelProvider) {
    return new ChooseAreaActivity_MembersInjector(mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider, deviceViewModelProvider);
  }

  @Override
  public void injectMembers(ChooseAreaActivity instance) {
    // Inherited fields are set before the subclass field. If any get() throws, the assignments
    // after it are skipped and the activity is left partly filled.
    BaseComposeActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseComposeActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    BaseComposeActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectDeviceViewModel(instance, deviceViewModelProvider.get());
  }

  /**
   * Writes the field directly, so deviceViewModel must stay non-private and in this package. A
   * null instance throws NullPointerException, while a null value is simply stored.
   */
  public static void injectDeviceViewModel(ChooseAreaActivity instance,
      DeviceViewModel deviceViewModel) {
    instance.deviceViewModel = deviceViewModel;
  }
}
