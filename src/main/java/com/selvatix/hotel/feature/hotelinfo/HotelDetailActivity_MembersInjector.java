/*
 * Fills the injectable fields of a HotelDetailActivity. Four inherited fields are set through
 * BaseActivity_MembersInjector, and then the activity's own hotelDetailViewModel field is set
 * directly. Every provider is asked once per injectMembers call, in a fixed order.
 */
package com.selvatix.hotel.feature.hotelinfo;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotelDetailActivity_MembersInjector implements MembersInjector<HotelDetailActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * This provides the one field that is not set through BaseActivity_MembersInjector.
   */
  private final Provider<HotelDetailViewModel> hotelDetailViewModelProvider;

  public HotelDetailActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HotelDetailViewModel> hotelDetailViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.hotelDetailViewModelProvider = hotelDetailViewModelProvider;
  }

  public static MembersInjector<HotelDetailActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HotelDetailViewModel> hotelDetailViewModelProvider) {
    return new HotelDetailActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, hotelDetailViewModelProvider);
  }

  @Override
  public void injectMembers(HotelDetailActivity instance) {
    // A provider that throws here or below stops the sequence, leaving the earlier fields set and
    // the later ones unassigned.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    // The activity's own field is assigned last, after all four base fields.
    injectHotelDetailViewModel(instance, hotelDetailViewModelProvider.get());
  }

  /**
   * This writes the field directly, so hotelDetailViewModel must not be private and must be
   * reachable from this package. Being static, it can also be called to set just this one field.
   */
  public static void injectHotelDetailViewModel(HotelDetailActivity instance,
      HotelDetailViewModel hotelDetailViewModel) {
    instance.hotelDetailViewModel = hotelDetailViewModel;
  }
}
