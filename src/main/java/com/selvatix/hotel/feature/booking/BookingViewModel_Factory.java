/*
 * Builds BookingViewModel instances for Dagger in two phases. Five repository and mapper
 * dependencies go through the constructor, and six base-class fields are then set through
 * BaseViewModel_MembersInjector. Each dependency is held as a Provider and resolved only when
 * get() runs, so each call constructs a new view model and asks every provider again. Whether
 * those providers hand back shared or fresh objects depends on their own binding. create wires the
 * providers, and newInstance lets a caller that already holds resolved values build the object
 * without the providers or the field step.
 */
package com.selvatix.hotel.feature.booking;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.BookingRepository;
import com.selvatix.hotel.repository.remote.v1.PaymentRepository;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.RewardRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * This is the v2 BookingRepository, written fully qualified because the v1 class of the same
   * simple name is imported.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v2.BookingRepository> bookingRepositoryV2Provider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The imported LiveDataMapper is the v2 one, and it is passed to the constructor.
   */
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  /**
   * The v1 LiveDataMapper is fully qualified and used only for the base-class field injection, not
   * for the constructor.
   */
  private final Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public BookingViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.BookingRepository> bookingRepositoryV2Provider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingRepositoryV2Provider = bookingRepositoryV2Provider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public BookingViewModel get() {
    // The constructor arguments are resolved first, in parameter order. The object must exist
    // before any of the field assignments below can run.
    BookingViewModel instance = newInstance(bookingRepositoryProvider.get(), bookingRepositoryV2Provider.get(), paymentRepositoryProvider.get(), liveDataMapperV2Provider.get(), rewardRepositoryProvider.get());
    // These fields are set only after construction, so the BookingViewModel constructor cannot
    // count on any of these six base fields being set yet.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  /**
   * This static entry point takes the providers in the same order as the constructor. Each
   * parameter's type must line up with its slot, including the two BookingRepository types and the
   * two LiveDataMapper types.
   */
  public static BookingViewModel_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v2.BookingRepository> bookingRepositoryV2Provider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new BookingViewModel_Factory(bookingRepositoryProvider, bookingRepositoryV2Provider, paymentRepositoryProvider, liveDataMapperV2Provider, rewardRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * The returned view model still lacks the six base fields. A caller using this method directly
   * must inject them itself, as get() does with BaseViewModel_MembersInjector.
   */
  public static BookingViewModel newInstance(BookingRepository bookingRepository,
      com.selvatix.hotel.repository.remote.v2.BookingRepository bookingRepositoryV2,
      PaymentRepository paymentRepository, LiveDataMapper liveDataMapperV2,
      RewardRepository rewardRepository) {
    return new BookingViewModel(bookingRepository, bookingRepositoryV2, paymentRepository, liveDataMapperV2, rewardRepository);
  }
}
