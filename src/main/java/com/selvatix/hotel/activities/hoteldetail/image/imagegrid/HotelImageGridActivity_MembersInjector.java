/*
 * Injects the dependencies of a HotelImageGridActivity from five Providers supplied when the
 * injector is built. injectMembers fetches one value per Provider. It routes the user flow
 * repository, mapper, APIService and APIServiceV2 to BaseActivity_MembersInjector, which sets the
 * base-activity fields. It then assigns a HotelImageGridViewModel through injectViewModel. The
 * static create builds the injector. injectViewModel is public and static, so it can set the view
 * model on an instance by itself.
 */
package com.selvatix.hotel.activities.hoteldetail.image.imagegrid;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelImageGridActivity_MembersInjector implements MembersInjector<HotelImageGridActivity> {
  // Holding Providers instead of resolved objects defers every lookup to injectMembers. Each
  // injection gets what the Provider yields then, a fresh or shared object according to its
  // scoping.
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<HotelImageGridViewModel> viewModelProvider;

  public HotelImageGridActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HotelImageGridViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static alternative to the constructor, returning the MembersInjector interface type.
  public static MembersInjector<HotelImageGridActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<HotelImageGridViewModel> viewModelProvider) {
    return new HotelImageGridActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(HotelImageGridActivity instance) {
    // The four base-activity fields are filled before the view model. Each get() is evaluated just
    // before its setter runs.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HotelImageGridActivity instance,
      HotelImageGridViewModel viewModel) {
    // Plain field write, so viewModel in HotelImageGridActivity must have at least package access
    // for this to compile.
    instance.viewModel = viewModel;
  }
}
