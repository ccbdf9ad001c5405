/*
 * Builds ArticleViewModel instances for Dagger from seven providers. get first constructs the view
 * model with only an ArticleRepository, then sets the six base-class dependencies through
 * BaseViewModel_MembersInjector before returning it. Every get call asks each provider once, so
 * whether two view models share a dependency depends on how that provider is scoped. create is a
 * static equivalent of the constructor; newInstance builds a view model without the six base-class
 * members.
 */
package com.selvatix.hotel.feature.article;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.ArticleRepository;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  // Supplies the one constructor argument; the other six providers feed members set after
  // construction.
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  // Only stores the providers; nothing is resolved until get is called.
  public ArticleViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Construction must come first, since the six injectors below write into an existing instance.
    ArticleViewModel instance = newInstance(articleRepositoryProvider.get());
    // The six injector calls run in a fixed order, liveDataMapper through settingRepository, and
    // the instance is returned only after the last one, so callers of get always receive it fully
    // set.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // Seven provider calls in total happen per view model returned.
    return instance;
  }

  // Builds a factory from the same seven providers as the constructor, in the same order.
  public static ArticleViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ArticleViewModel_Factory(articleRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  // Calls none of the six member injectors; those are applied only by get.
  public static ArticleViewModel newInstance(ArticleRepository articleRepository) {
    return new ArticleViewModel(articleRepository);
  }
}
