package com.selvatix.hotel;

import android.app.Activity;
import com.selvatix.hotel.activities.stampdetail.StampDetailActivity;
import com.selvatix.hotel.activities.stampdetail.StampDetailActivity_MembersInjector;
import com.selvatix.hotel.activities.stampdetail.StampDetailComposeActivity;
import com.selvatix.hotel.activities.stampdetail.StampDetailViewModel;
import com.selvatix.hotel.activities.twondsplash.TwoNdSplashActivity;
import com.selvatix.hotel.activities.updatereview.UpdateReviewActivity;
import com.selvatix.hotel.activities.updatereview.UpdateReviewActivity_MembersInjector;
import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.base.BaseComposeActivity_MembersInjector;
import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.feature.article.ArticleActivity;
import com.selvatix.hotel.feature.article.ArticleViewModel;
import com.selvatix.hotel.feature.booking.BookingActivity;
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity;
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity_MembersInjector;
import com.selvatix.hotel.feature.hotelinfo.HotelDetailViewModel;
import com.selvatix.hotel.feature.promotion.PromotionActivity;
import com.selvatix.hotel.feature.promotion.PromotionActivity_MembersInjector;
import com.selvatix.hotel.feature.promotion.PromotionViewModel;
import com.selvatix.hotel.feature.promotion.coupondetail.CouponDetailViewModel;
import com.selvatix.hotel.feature.promotion.couponlist.CouponListViewModel;
import com.selvatix.hotel.feature.reviews.ReviewActivity;
import com.selvatix.hotel.feature.reviews.reviewlist.createreview.CreateReviewViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail.ReviewDetailViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.reviewlist.ReviewListViewModel;
import com.selvatix.hotel.fragments.instantbooking.InstantBookingActivity;
import com.selvatix.hotel.fragments.instantbooking.InstantBookingActivity_MembersInjector;
import com.selvatix.hotel.hilt.AppModule_ProvideCoroutineScopeIOFactory;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.ArticleRepository;
import com.selvatix.hotel.repository.remote.v2.BaseRepository_MembersInjector;
import com.selvatix.hotel.repository.remote.v2.CouponRepository;
import com.selvatix.hotel.repository.remote.v2.ReviewRepository;
import dagger.internal.Preconditions;

/**
 * Holds the activity-level component and its builder. API service providers and the app module are
 * read from SingletonCImpl.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Activity-level component. It reaches app-wide bindings such as both API service providers and
   * the app module through singletonCImpl. Every inject method fills the fields of the instance it
   * is given and returns that same instance.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Sets the six BaseViewModel fields. Every view model injector in this class repeats this same
     * sequence, so a new base field has to be added to each of them.
     */
    private StampDetailViewModel injectStampDetailViewModel(StampDetailViewModel instance) {
      // Each view model gets its own new v1 mapper. No mapper instance is shared between view
      // models, activities or repositories in this class.
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      // View models are given the v1 API service only. The v2 service goes to activities and
      // repositories, never directly to a view model in this class.
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      // The IO scope is fetched from the module factory on every injection rather than kept in a
      // field here. Whether two view models share a scope therefore depends only on what
      // provideCoroutineScopeIO returns.
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Base-class fields are assigned first, then the view model field that the subclass declares.
     * The view model comes from stampDetailViewModel(), the same method the compose variant below
     * calls.
     */
    private StampDetailActivity injectStampDetailActivity2(StampDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The activity's own view model is set last, after the base fields.
      StampDetailActivity_MembersInjector.injectStampDetailViewModel(instance, stampDetailViewModel());
      return instance;
    }

    /**
     * Compose activities receive no user flow repository, which BaseActivity subclasses do get.
     * They take their view model through the shared BaseComposeActivity injector rather than a
     * subclass-specific one.
     */
    private StampDetailComposeActivity injectStampDetailComposeActivity2(
        StampDetailComposeActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, stampDetailViewModel());
      return instance;
    }

    /**
     * This activity declares no injected fields of its own, so only the four BaseActivity fields
     * are set.
     */
    private TwoNdSplashActivity injectTwoNdSplashActivity2(TwoNdSplashActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Same four BaseActivity fields, then the view model that UpdateReviewActivity declares.
     */
    private UpdateReviewActivity injectUpdateReviewActivity2(UpdateReviewActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      UpdateReviewActivity_MembersInjector.injectViewModel(instance, updateReviewViewModel());
      return instance;
    }

    /**
     * Repositories receive only the v2 mapper and the v2 API service. They get no v1 binding,
     * coroutine scope, or device, user flow or setting repository.
     */
    private ArticleRepository injectArticleRepository(ArticleRepository instance) {
      // Repositories take the v2 LiveDataMapper, which is spelled out in full because the simple
      // name LiveDataMapper in this file is imported as the v1 class. Changing that import would
      // change which mapper every other injection site here constructs.
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private ArticleViewModel injectArticleViewModel(ArticleViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose activity: three base fields plus the article view model.
     */
    private ArticleActivity injectArticleActivity2(ArticleActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, articleViewModel());
      return instance;
    }

    /**
     * Same two v2 fields as the other repositories.
     */
    private com.selvatix.hotel.repository.remote.v2.BookingRepository injectBookingRepository2(
        com.selvatix.hotel.repository.remote.v2.BookingRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Same base sequence as every other view model. The fully qualified name is what selects the
     * feature.booking class.
     */
    private com.selvatix.hotel.feature.booking.BookingViewModel injectBookingViewModel(
        com.selvatix.hotel.feature.booking.BookingViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose activity: three base fields plus the booking view model.
     */
    private BookingActivity injectBookingActivity2(BookingActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, bookingViewModel());
      return instance;
    }

    private CouponRepository injectCouponRepository(CouponRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private HotelDetailViewModel injectHotelDetailViewModel(HotelDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * BaseActivity fields come first, followed by the view model that HotelDetailActivity
     * declares.
     */
    private HotelDetailActivity injectHotelDetailActivity2(HotelDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The view model is passed through HotelDetailActivity's own injector, not a base one.
      HotelDetailActivity_MembersInjector.injectHotelDetailViewModel(instance, hotelDetailViewModel());
      return instance;
    }

    private PromotionViewModel injectPromotionViewModel(PromotionViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private CouponListViewModel injectCouponListViewModel(CouponListViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private CouponDetailViewModel injectCouponDetailViewModel(CouponDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Besides its base view model, this activity holds two more, for coupon list and coupon
     * detail. They are set after every base field, and each is obtained from its own factory
     * method.
     */
    private PromotionActivity injectPromotionActivity2(PromotionActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, promotionViewModel());
      PromotionActivity_MembersInjector.injectCouponListViewModel(instance, couponListViewModel());
      PromotionActivity_MembersInjector.injectCouponDetailViewModel(instance, couponDetailViewModel());
      return instance;
    }

    private ReviewRepository injectReviewRepository(ReviewRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private ReviewListViewModel injectReviewListViewModel(ReviewListViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private CreateReviewViewModel injectCreateReviewViewModel(CreateReviewViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private ReviewDetailViewModel injectReviewDetailViewModel(ReviewDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private com.selvatix.hotel.feature.reviews.ReviewViewModel injectReviewViewModel(
        com.selvatix.hotel.feature.reviews.ReviewViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose activity: three base fields plus the review view model.
     */
    private ReviewActivity injectReviewActivity2(ReviewActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, reviewViewModel());
      return instance;
    }

    /**
     * Same four BaseActivity fields, then the view model set through InstantBookingActivity's own
     * injector.
     */
    private InstantBookingActivity injectInstantBookingActivity2(
        InstantBookingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      InstantBookingActivity_MembersInjector.injectViewModel(instance, instantBookingViewModel());
      return instance;
    }
  }

  /**
   * Collects the one required input, the Activity, and pairs it with the parent components to
   * create an ActivityCImpl.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * The parent components are fixed at construction, and only the activity varies between
     * builds.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here at the setter, so a bad argument fails at the call site instead of
      // surfacing later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, so no component is ever
      // built without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each call to build() creates a new component. Calling activity(...) again before another
      // build() replaces the stored activity, while the singleton and retained components stay the
      // ones given to the constructor.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
