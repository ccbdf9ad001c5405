/*
 * Fills the injected fields of a PromotionActivity that already exists, rather than building one.
 * The injector holds six providers. injectMembers asks each provider for one value, writes four of
 * them into base compose activity fields through that class's static injector helpers, and then
 * writes the two coupon view models into the activity's own fields. The static inject methods let
 * other code set a single field without creating this injector.
 */
package com.selvatix.hotel.feature.promotion;

import com.selvatix.hotel.base.BaseComposeActivity_MembersInjector;
import com.selvatix.hotel.feature.promotion.coupondetail.CouponDetailViewModel;
import com.selvatix.hotel.feature.promotion.couponlist.CouponListViewModel;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are stored as given and none is called until injectMembers, so building this
 * injector creates no dependencies.
 */
public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<PromotionViewModel> viewModelProvider;

  private final Provider<CouponListViewModel> couponListViewModelProvider;

  private final Provider<CouponDetailViewModel> couponDetailViewModelProvider;

  public PromotionActivity_MembersInjector(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<PromotionViewModel> viewModelProvider,
      Provider<CouponListViewModel> couponListViewModelProvider,
      Provider<CouponDetailViewModel> couponDetailViewModelProvider) {
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
    this.couponListViewModelProvider = couponListViewModelProvider;
    this.couponDetailViewModelProvider = couponDetailViewModelProvider;
  }

  /**
   * Works the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on that type.
   */
  public static MembersInjector<PromotionActivity> create(Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<PromotionViewModel> viewModelProvider,
      Provider<CouponListViewModel> couponListViewModelProvider,
      Provider<CouponDetailViewModel> couponDetailViewModelProvider) {
    return new PromotionActivity_MembersInjector(mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider, couponListViewModelProvider, couponDetailViewModelProvider);
  }

  /**
   * Each field gets a fresh get() from its provider, so whether the activity shares an object with
   * others depends only on that provider's scoping. The base class fields are written before the
   * subclass fields. A provider that throws stops the sequence and leaves later fields unwritten.
   */
  @Override
  public void injectMembers(PromotionActivity instance) {
    BaseComposeActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseComposeActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    BaseComposeActivity_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectCouponListViewModel(instance, couponListViewModelProvider.get());
    injectCouponDetailViewModel(instance, couponDetailViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so couponListViewModel must not be private for this package-level
   * setter to compile.
   */
  public static void injectCouponListViewModel(PromotionActivity instance,
      CouponListViewModel couponListViewModel) {
    instance.couponListViewModel = couponListViewModel;
  }

  /**
   * Assigns the field directly in the same way, so couponDetailViewModel must also stay visible
   * within this package.
   */
  public static void injectCouponDetailViewModel(PromotionActivity instance,
      CouponDetailViewModel couponDetailViewModel) {
    instance.couponDetailViewModel = couponDetailViewModel;
  }
}
