/*
 * Fills the injectable fields of a HotelImageSectionActivity. It sets four base-activity
 * dependencies through BaseActivity_MembersInjector, then sets the activity's own view model. Each
 * dependency is kept as a Provider and resolved only inside injectMembers, so constructing this
 * injector creates none of them.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagesections;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelImageSectionActivity_MembersInjector implements MembersInjector<HotelImageSectionActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<HotelImageSectionViewModel> viewModelProvider;

  public HotelImageSectionActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HotelImageSectionViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point the component uses in place of the constructor; the argument order must
   * match the constructor's.
   */
  public static MembersInjector<HotelImageSectionActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HotelImageSectionViewModel> viewModelProvider) {
    return new HotelImageSectionActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(HotelImageSectionActivity instance) {
    // Base-class fields are written before the subclass field, in superclass-first order. Each
    // Provider.get call runs once per injectMembers call, so an activity injected twice gets new
    // values from unscoped providers.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HotelImageSectionActivity instance,
      HotelImageSectionViewModel viewModel) {
    // Writes the field directly, so viewModel must remain visible in this package; making it
    // private or renaming it breaks injection here.
    instance.viewModel = viewModel;
  }
}
