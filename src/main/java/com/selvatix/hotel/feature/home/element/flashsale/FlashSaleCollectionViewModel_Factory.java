/*
 * Builds FlashSaleCollectionViewModel instances for Dagger in two stages: first the constructor
 * arguments, then the fields the class inherits from its base view model. The constructor only
 * stores eight providers, and nothing is fetched until get runs. Every call to get fetches from
 * each provider again and returns a new view model. newInstance covers the constructor stage
 * alone, and create is a static way to build the factory with the same arguments.
 */
package com.selvatix.hotel.feature.home.element.flashsale;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HomeRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;
import com.selvatix.localstore.NumberOpenAppDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FlashSaleCollectionViewModel_Factory implements Factory<FlashSaleCollectionViewModel> {
  private final Provider<HomeRepository> homeRepositoryV2Provider;

  private final Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * The providers are stored without being called, so building the factory creates none of the
   * dependencies.
   */
  public FlashSaleCollectionViewModel_Factory(Provider<HomeRepository> homeRepositoryV2Provider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.homeRepositoryV2Provider = homeRepositoryV2Provider;
    this.numberOpenAppDataSourceProvider = numberOpenAppDataSourceProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public FlashSaleCollectionViewModel get() {
    // Only the home repository and the open-count data source go through the constructor. The
    // other six values are assigned afterwards, so they have not yet been set by this factory
    // while the view model's constructor runs, and constructor code must not rely on them.
    FlashSaleCollectionViewModel instance = newInstance(homeRepositoryV2Provider.get(), numberOpenAppDataSourceProvider.get());
    // The base fields are filled through BaseViewModel_MembersInjector's static setters in the
    // same order that FlashSaleCollectionViewModel_MembersInjector uses, so both paths leave an
    // instance with the same fields. If any provider throws, the remaining fields stay unassigned
    // and no instance is returned.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * Takes the same providers in the same order as the constructor; swapping two arguments of the
   * same type here would go unnoticed by the compiler.
   */
  public static FlashSaleCollectionViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryV2Provider,
      Provider<NumberOpenAppDataSource> numberOpenAppDataSourceProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new FlashSaleCollectionViewModel_Factory(homeRepositoryV2Provider, numberOpenAppDataSourceProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Runs only the constructor stage. A caller that uses this alone gets an object whose six base
   * fields have not been assigned by this class.
   */
  public static FlashSaleCollectionViewModel newInstance(HomeRepository homeRepositoryV2,
      NumberOpenAppDataSource numberOpenAppDataSource) {
    return new FlashSaleCollectionViewModel(homeRepositoryV2, numberOpenAppDataSource);
  }
}
