/*
 * Sets the injectable fields of a FacilityActivity using five Providers held from construction.
 * injectMembers first fills the four base-activity fields (user flow repository, mapper, and both
 * API services) through BaseActivity_MembersInjector. It then stores a FacilitiesViewModel through
 * injectFacilitiesViewModel. create is a static shortcut for the constructor. The public static
 * setter lets other code assign only the view model field without the other four Providers.
 */
package com.selvatix.hotel.activities.facility;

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
public final class FacilityActivity_MembersInjector implements MembersInjector<FacilityActivity> {
  // All provider fields are final and set once in the constructor. Values are drawn from them on
  // each injectMembers call, not when the injector is built, so one injector can serve several
  // activity instances.
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<FacilitiesViewModel> facilitiesViewModelProvider;

  public FacilityActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<FacilitiesViewModel> facilitiesViewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.facilitiesViewModelProvider = facilitiesViewModelProvider;
  }

  // Equivalent to the constructor, returning the injector as a MembersInjector.
  public static MembersInjector<FacilityActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider,
      Provider<FacilitiesViewModel> facilitiesViewModelProvider) {
    return new FacilityActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, facilitiesViewModelProvider);
  }

  @Override
  public void injectMembers(FacilityActivity instance) {
    // The Providers are asked in this order: repository, mapper, APIService, APIServiceV2, then
    // the view model. The view model is assigned last, after all base-activity fields.
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectFacilitiesViewModel(instance, facilitiesViewModelProvider.get());
  }

  public static void injectFacilitiesViewModel(FacilityActivity instance,
      FacilitiesViewModel facilitiesViewModel) {
    // Direct field assignment requires facilitiesViewModel to be accessible from this package, so
    // the field cannot be private in FacilityActivity.
    instance.facilitiesViewModel = facilitiesViewModel;
  }
}
