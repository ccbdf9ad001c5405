/*
 * Supplies a RoomDetailActivity with five dependencies after the activity exists. injectMembers
 * sets four fields declared on its base activity through BaseActivity_MembersInjector, then
 * assigns the activity's own roomDetailViewModel field. Every value is pulled from its provider at
 * injection time, so the providers decide whether instances are shared.
 */
package com.selvatix.hotel.activities.roomdetail;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomDetailActivity_MembersInjector implements MembersInjector<RoomDetailActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * Unlike the other four, this provider targets a field of RoomDetailActivity itself rather than
   * of its base class.
   */
  private final Provider<RoomDetailViewModel> roomDetailViewModelProvider;

  public RoomDetailActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<RoomDetailViewModel> roomDetailViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.roomDetailViewModelProvider = roomDetailViewModelProvider;
  }

  /**
   * Static shorthand for the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<RoomDetailActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<RoomDetailViewModel> roomDetailViewModelProvider) {
    return new RoomDetailActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, roomDetailViewModelProvider);
  }

  /**
   * Base-class fields are filled before the view model, following the order of the provider
   * fields; a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(RoomDetailActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectRoomDetailViewModel(instance, roomDetailViewModelProvider.get());
  }

  /**
   * Writes the field directly, so roomDetailViewModel must stay accessible from this package;
   * being static, it can be called without an injector instance.
   */
  public static void injectRoomDetailViewModel(RoomDetailActivity instance,
      RoomDetailViewModel roomDetailViewModel) {
    instance.roomDetailViewModel = roomDetailViewModel;
  }
}
