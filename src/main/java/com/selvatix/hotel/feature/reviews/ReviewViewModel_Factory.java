/*
 * Creates ReviewViewModel instances for Dagger. Four child view models, a ReviewRepository and the
 * v2 LiveDataMapper go in as constructor arguments, and six base-class members are set afterwards
 * through BaseViewModel_MembersInjector. Two distinct LiveDataMapper types are in play: the
 * imported name is the v2 one and goes to the constructor, while the v1 mapper is fully qualified
 * and injected as a base member. Providers are only stored by create and the constructor, and get
 * resolves all twelve on each call.
 */
package com.selvatix.hotel.feature.reviews;

import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.feature.reviews.reviewlist.createreview.CreateReviewViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.editreview.EditReviewViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail.ReviewDetailViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.reviewlist.ReviewListViewModel;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.ReviewRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  // Each of the four child view model providers is read once per get. Every ReviewViewModel
  // therefore receives whatever child objects these providers return at that moment, not the
  // providers themselves.
  private final Provider<ReviewListViewModel> _reviewListViewModelProvider;

  private final Provider<CreateReviewViewModel> _createReviewViewModelProvider;

  private final Provider<ReviewDetailViewModel> _reviewDetailViewModelProvider;

  private final Provider<EditReviewViewModel> _editReviewViewModelProvider;

  private final Provider<ReviewRepository> _reviewRepositoryProvider;

  // The v2 mapper, passed to the ReviewViewModel constructor.
  private final Provider<LiveDataMapper> liveDataMapperV2Provider;

  // The v1 mapper, injected into the base class. It is written fully qualified because the short
  // name LiveDataMapper already refers to the v2 type in this file.
  private final Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  // Parameter order must match the call in create. The two LiveDataMapper parameters have
  // different types, so swapping them would not compile.
  public ReviewViewModel_Factory(Provider<ReviewListViewModel> _reviewListViewModelProvider,
      Provider<CreateReviewViewModel> _createReviewViewModelProvider,
      Provider<ReviewDetailViewModel> _reviewDetailViewModelProvider,
      Provider<EditReviewViewModel> _editReviewViewModelProvider,
      Provider<ReviewRepository> _reviewRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this._reviewListViewModelProvider = _reviewListViewModelProvider;
    this._createReviewViewModelProvider = _createReviewViewModelProvider;
    this._reviewDetailViewModelProvider = _reviewDetailViewModelProvider;
    this._editReviewViewModelProvider = _editReviewViewModelProvider;
    this._reviewRepositoryProvider = _reviewRepositoryProvider;
    this.liveDataMapperV2Provider = liveDataMapperV2Provider;
    this.liveDataMapperProvider = liveDataMapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ReviewViewModel get() {
    // Arguments are evaluated left to right, so the child view model providers run before the
    // repository and mapper providers. If any of them throws, construction is aborted before
    // member injection begins.
    ReviewViewModel instance = newInstance(_reviewListViewModelProvider.get(), _createReviewViewModelProvider.get(), _reviewDetailViewModelProvider.get(), _editReviewViewModelProvider.get(), _reviewRepositoryProvider.get(), liveDataMapperV2Provider.get());
    // Base members are set only after construction, so the ReviewViewModel constructor cannot
    // depend on them. This sequence must match ReviewViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectLiveDataMapper(instance, liveDataMapperProvider.get());
    BaseViewModel_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseViewModel_MembersInjector.injectCoroutineScope(instance, coroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepositoryProvider.get());
    return instance;
  }

  // Keeps the twelve providers without calling any of them, so building the factory creates no
  // child view models or repositories.
  public static ReviewViewModel_Factory create(
      Provider<ReviewListViewModel> _reviewListViewModelProvider,
      Provider<CreateReviewViewModel> _createReviewViewModelProvider,
      Provider<ReviewDetailViewModel> _reviewDetailViewModelProvider,
      Provider<EditReviewViewModel> _editReviewViewModelProvider,
      Provider<ReviewRepository> _reviewRepositoryProvider,
      Provider<LiveDataMapper> liveDataMapperV2Provider,
      Provider<com.selvatix.hotel.repository.remote.v1.LiveDataMapper> liveDataMapperProvider,
      Provider<APIService> apiServiceProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ReviewViewModel_Factory(_reviewListViewModelProvider, _createReviewViewModelProvider, _reviewDetailViewModelProvider, _editReviewViewModelProvider, _reviewRepositoryProvider, liveDataMapperV2Provider, liveDataMapperProvider, apiServiceProvider, coroutineScopeProvider, deviceRepositoryProvider, userFlowRepositoryProvider, settingRepositoryProvider);
  }

  // Constructs from already-resolved values and performs no member injection. An instance made
  // here still needs its six base members injected separately.
  public static ReviewViewModel newInstance(ReviewListViewModel _reviewListViewModel,
      CreateReviewViewModel _createReviewViewModel,
      ReviewDetailViewModel _reviewDetailViewModel,
      EditReviewViewModel _editReviewViewModel, ReviewRepository _reviewRepository,
      LiveDataMapper liveDataMapperV2) {
    return new ReviewViewModel(_reviewListViewModel, _createReviewViewModel, _reviewDetailViewModel, _editReviewViewModel, _reviewRepository, liveDataMapperV2);
  }
}
