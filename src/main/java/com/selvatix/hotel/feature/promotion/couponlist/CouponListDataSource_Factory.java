/*
 * Builds CouponListDataSource objects for Dagger from two providers, a Long selection value and a
 * RewardRepository. create and the constructor only store the providers. get reads both providers
 * on each call and passes the values to newInstance, which calls the constructor.
 */
package com.selvatix.hotel.feature.promotion.couponlist;

import com.selvatix.hotel.repository.remote.v2.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponListDataSource_Factory implements Factory<CouponListDataSource> {
  private final Provider<Long> _promotionSnSelectedProvider;

  private final Provider<RewardRepository> rewardRepositoryProvider;

  public CouponListDataSource_Factory(Provider<Long> _promotionSnSelectedProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    this._promotionSnSelectedProvider = _promotionSnSelectedProvider;
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public CouponListDataSource get() {
    // Each call asks both providers again and constructs a new data source, so this factory never
    // hands out a shared instance.
    return newInstance(_promotionSnSelectedProvider.get(), rewardRepositoryProvider.get());
  }

  public static CouponListDataSource_Factory create(
      Provider<Long> _promotionSnSelectedProvider,
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new CouponListDataSource_Factory(_promotionSnSelectedProvider, rewardRepositoryProvider);
  }

  public static CouponListDataSource newInstance(Long _promotionSnSelected,
      RewardRepository rewardRepository) {
    return new CouponListDataSource(_promotionSnSelected, rewardRepository);
  }
}
