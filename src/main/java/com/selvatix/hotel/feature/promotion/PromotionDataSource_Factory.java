/*
 * Builds a PromotionDataSource by taking a RewardRepository from its provider and passing it to
 * the data source's constructor.
 */
package com.selvatix.hotel.feature.promotion;

import com.selvatix.hotel.repository.remote.v2.RewardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionDataSource_Factory implements Factory<PromotionDataSource> {
  private final Provider<RewardRepository> rewardRepositoryProvider;

  public PromotionDataSource_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  /**
   * Asks the provider again and constructs a new data source on every call; this factory does no
   * caching.
   */
  @Override
  public PromotionDataSource get() {
    return newInstance(rewardRepositoryProvider.get());
  }

  public static PromotionDataSource_Factory create(
      Provider<RewardRepository> rewardRepositoryProvider) {
    return new PromotionDataSource_Factory(rewardRepositoryProvider);
  }

  /**
   * Constructs the data source directly for callers that already hold a repository, with no
   * provider involved.
   */
  public static PromotionDataSource newInstance(RewardRepository rewardRepository) {
    return new PromotionDataSource(rewardRepository);
  }
}
