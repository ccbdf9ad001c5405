/*
 * Creates CouponDataSource objects through constructor injection. get() resolves the StatusCoupon
 * and RewardRepository Providers and passes both results straight to the two-argument constructor,
 * with no field injection afterwards.
 */
package com.selvatix.hotel.repository.datasource;

import com.selvatix.hotel.activities.coupon.StatusCoupon;
import com.selvatix.hotel.repository.remote.v2.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDataSource_Factory implements Factory<CouponDataSource> {
  private final Provider<StatusCoupon> statusCouponProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  public CouponDataSource_Factory(Provider<StatusCoupon> statusCouponProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this.statusCouponProvider = statusCouponProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public CouponDataSource get() {
    // Both Providers are asked on every call, the status one first, so each get() builds a new
    // data source. newInstance below lets a caller that already holds both values skip the
    // Providers.
    return newInstance(statusCouponProvider.get(), rewardRepositoryProvider.get());
  }

  public static CouponDataSource_Factory create(Provider<StatusCoupon> statusCouponProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new CouponDataSource_Factory(statusCouponProvider, rewardRepositoryProvider);
  }

  public static CouponDataSource newInstance(StatusCoupon statusCoupon,
      RewardRepository rewardRepository) {
    return new CouponDataSource(statusCoupon, rewardRepository);
  }
}
