/*
 * Fills the four dependency fields of an existing BaseActivity from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider for a
 * value and hands it to the matching static inject method, which assigns that one field on the
 * given activity. The static methods can also be called on their own to set a single field without
 * holding an injector.
 */
package com.selvatix.hotel.base;

import androidx.viewbinding.ViewBinding;

import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  // Providers are held instead of values, so each injectMembers call fetches values at injection
  // time; whether repeated calls yield the same object depends on how the provider is bound.
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  public BaseActivity_MembersInjector(Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
  }

  // Takes the providers in the same order as the constructor; VB is inferred from the call site,
  // so one injector serves any binding type.
  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider) {
    return new BaseActivity_MembersInjector<VB>(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    // Fields are filled in this fixed order, each get() running just before its assignment; if a
    // provider throws, the earlier fields stay set and the later ones are left untouched.
    injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectApiServiceV2(instance, apiServiceV2Provider.get());
  }

  public static <VB extends ViewBinding> void injectUserFlowRepository(BaseActivity<VB> instance,
      UserFlowRepository userFlowRepository) {
    // Plain field write with no null check, so a null from the caller is stored as is; the field
    // must be visible from this package.
    instance.userFlowRepository = userFlowRepository;
  }

  public static <VB extends ViewBinding> void injectMapper(BaseActivity<VB> instance,
      LiveDataMapper mapper) {
    instance.mapper = mapper;
  }

  public static <VB extends ViewBinding> void injectApiService(BaseActivity<VB> instance,
      APIService apiService) {
    instance.apiService = apiService;
  }

  public static <VB extends ViewBinding> void injectApiServiceV2(BaseActivity<VB> instance,
      APIServiceV2 apiServiceV2) {
    instance.apiServiceV2 = apiServiceV2;
  }
}
