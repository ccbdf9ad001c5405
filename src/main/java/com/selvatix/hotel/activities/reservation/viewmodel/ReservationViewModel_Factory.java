/*
 * Produces ReservationViewModel objects for Dagger from nine providers. get first builds the
 * object through its constructor with the booking, reward and payment repositories. It then sets
 * six base-class dependencies through the static helpers of BaseViewModel_MembersInjector. Each
 * get call asks every provider for a value, so the providers, not this class, decide whether two
 * view models share a repository. create is a static shorthand for the constructor, and
 * newInstance runs only the constructor step, leaving the six base dependencies unset.
 */
package com.selvatix.hotel.activities.reservation.viewmodel;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.BookingRepository;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v1.PaymentRepository;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.RewardRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReservationViewModel_Factory implements Factory<ReservationViewModel> {
  /**
   * The first three providers feed the ReservationViewModel constructor; the remaining six feed
   * fields that are set after construction.
   */
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * Stores each provider as given without calling it, so no dependency is resolved until get runs.
   */
  public ReservationViewModel_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ReservationViewModel get() {
    // Argument order must match the ReservationViewModel constructor: booking, reward, then
    // payment repository.
    ReservationViewModel instance = newInstance(bookingRepositoryProvider.get(), rewardRepositoryProvider.get(), paymentRepositoryProvider.get());
    // These six assignments happen after the constructor has returned, so code in the
    // ReservationViewModel constructor cannot see these dependencies yet.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    // A new ReservationViewModel is returned on every call; this factory keeps no cached instance.
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same nine providers in the same order.
   */
  public static ReservationViewModel_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<RewardRepository> rewardRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperProvider, Provider<APIService> apiServiceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ReservationViewModel_Factory(bookingRepositoryProvider, rewardRepositoryProvider, paymentRepositoryProvider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Builds the view model from plain values rather than providers and injects nothing else, so
   * callers must set the base dependencies themselves.
   */
  public static ReservationViewModel newInstance(BookingRepository bookingRepository,
      RewardRepository rewardRepository, PaymentRepository paymentRepository) {
    return new ReservationViewModel(bookingRepository, rewardRepository, paymentRepository);
  }
}
