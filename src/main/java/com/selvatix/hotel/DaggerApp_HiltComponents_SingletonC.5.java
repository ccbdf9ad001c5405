package com.selvatix.hotel;

import com.selvatix.hotel.activities.CouponTemplateDetailActivity;
import com.selvatix.hotel.activities.CouponTemplateDetailViewModel;
import com.selvatix.hotel.activities.WebviewDefaultActivity;
import com.selvatix.hotel.activities.aboutus.AboutUsActivity;
import com.selvatix.hotel.activities.aboutus.AboutUsViewModel;
import com.selvatix.hotel.activities.agodalanguagespoken.AgodaLanguageSpokenActivity;
import com.selvatix.hotel.activities.agodalanguagespoken.AgodaLanguageSpokenActivity_MembersInjector;
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyActivity;
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyActivity_MembersInjector;
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyViewModel;
import com.selvatix.hotel.activities.conservations.ConversationsActivity;
import com.selvatix.hotel.activities.conservations.ConversationsActivity_MembersInjector;
import com.selvatix.hotel.activities.contact.ContactActivity;
import com.selvatix.hotel.activities.contact.ContactActivity_MembersInjector;
import com.selvatix.hotel.activities.coupon.CouponActivity;
import com.selvatix.hotel.activities.coupon.CouponViewModel;
import com.selvatix.hotel.activities.deleteaccount.DeleteAccountActivity;
import com.selvatix.hotel.activities.deleteaccount.DeleteAccountActivity_MembersInjector;
import com.selvatix.hotel.activities.epay.EPayActivity;
import com.selvatix.hotel.activities.roomlist.RoomListActivity;
import com.selvatix.hotel.activities.search.SearchActivity;
import com.selvatix.hotel.activities.selectcoupon.SelectCouponComposeActivity;
import com.selvatix.hotel.activities.selectprovince.SelectProvinceActivity;
import com.selvatix.hotel.activities.signin.SignInActivity;
import com.selvatix.hotel.activities.signup.SignUpActivity;
import com.selvatix.hotel.activities.signup.VerifyAccountActivity;
import com.selvatix.hotel.activities.specialproduct.SpecialProductActivity;
import com.selvatix.hotel.activities.specialproduct.addspecialproduct.AddSpecialProductActivity;
import com.selvatix.hotel.activities.splash.SplashActivity;
import com.selvatix.hotel.activities.stamp.StampActivity;
import com.selvatix.hotel.activities.stampdetail.StampDetailActivity;
import com.selvatix.hotel.activities.stampdetail.StampDetailComposeActivity;
import com.selvatix.hotel.activities.twondsplash.TwoNdSplashActivity;
import com.selvatix.hotel.activities.updatereview.UpdateReviewActivity;
import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.base.BaseComposeActivity_MembersInjector;
import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.feature.article.ArticleActivity;
import com.selvatix.hotel.feature.booking.BookingActivity;
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity;
import com.selvatix.hotel.feature.promotion.PromotionActivity;
import com.selvatix.hotel.feature.reviews.ReviewActivity;
import com.selvatix.hotel.fragments.instantbooking.InstantBookingActivity;
import com.selvatix.hotel.hilt.AppModule_ProvideCoroutineScopeIOFactory;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.BaseRepository_MembersInjector;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.HotelRepository;
import com.selvatix.hotel.repository.remote.v2.RewardRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Set;

/**
 * Holds the nested component implementations. The activity-level component below reaches app-wide
 * bindings through singletonCImpl and the retained level through activityRetainedCImpl.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * One instance serves one activity. It hands itself to fragment and view builders and
   * field-injects each supported activity type through the methods below.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Keeps a named reference to this component so child builders can receive it as their parent.
     * Fragment and view components then resolve bindings from this activity's component.
     */
    private final ActivityCImpl activityCImpl = this;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The key set is empty, the same as getViewModelKeys. No ViewModel class is listed here for
      // the ViewModel component to build. The view models that activities receive come from the
      // private helpers instead.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder is returned on every call, so each request starts a separate ViewModel
      // component under the same retained parent.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passing activityCImpl ties every fragment component to this activity's component rather
      // than to a shared one.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each public inject method forwards to a private helper with a numeric suffix. The helper
     * takes the same parameter type, so it cannot share the public method's name and signature.
     */
    @Override
    public void injectRoomListActivity(RoomListActivity roomListActivity) {
      injectRoomListActivity2(roomListActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectSelectCouponComposeActivity(SelectCouponComposeActivity selectCouponComposeActivity) {
      injectSelectCouponComposeActivity2(selectCouponComposeActivity);
    }

    @Override
    public void injectSelectProvinceActivity(SelectProvinceActivity selectProvinceActivity) {
      injectSelectProvinceActivity2(selectProvinceActivity);
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
      injectSignInActivity2(signInActivity);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
      injectSignUpActivity2(signUpActivity);
    }

    @Override
    public void injectVerifyAccountActivity(VerifyAccountActivity verifyAccountActivity) {
      injectVerifyAccountActivity2(verifyAccountActivity);
    }

    @Override
    public void injectSpecialProductActivity(SpecialProductActivity specialProductActivity) {
      injectSpecialProductActivity2(specialProductActivity);
    }

    /**
     * Three unrelated classes are all named SpecialProductActivity, in different packages. These
     * overloads are told apart only by parameter type. They forward to helpers ending in 3 and 4
     * so the private names stay distinct.
     */
    @Override
    public void injectSpecialProductActivity(com.selvatix.hotel.activities.specialproduct.specialproductold.SpecialProductActivity specialProductActivity_old) {
      injectSpecialProductActivity3(specialProductActivity_old);
    }

    @Override
    public void injectSpecialProductActivity(com.selvatix.hotel.feature.specialproduct.SpecialProductActivity specialProductActivity) {
      injectSpecialProductActivity4(specialProductActivity);
    }

    @Override
    public void injectAddSpecialProductActivity(AddSpecialProductActivity addSpecialProductActivity) {
      injectAddSpecialProductActivity2(addSpecialProductActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectStampActivity(StampActivity stampActivity) {
      injectStampActivity2(stampActivity);
    }

    @Override
    public void injectStampDetailActivity(StampDetailActivity stampDetailActivity) {
      injectStampDetailActivity2(stampDetailActivity);
    }

    @Override
    public void injectStampDetailComposeActivity(StampDetailComposeActivity stampDetailComposeActivity) {
      injectStampDetailComposeActivity2(stampDetailComposeActivity);
    }

    @Override
    public void injectTwoNdSplashActivity(TwoNdSplashActivity twoNdSplashActivity) {
      injectTwoNdSplashActivity2(twoNdSplashActivity);
    }

    @Override
    public void injectUpdateReviewActivity(UpdateReviewActivity updateReviewActivity) {
      injectUpdateReviewActivity2(updateReviewActivity);
    }

    @Override
    public void injectArticleActivity(ArticleActivity articleActivity) {
      injectArticleActivity2(articleActivity);
    }

    @Override
    public void injectBookingActivity(BookingActivity bookingActivity) {
      injectBookingActivity2(bookingActivity);
    }

    @Override
    public void injectHotelDetailActivity(HotelDetailActivity hotelDetailActivity) {
      injectHotelDetailActivity2(hotelDetailActivity);
    }

    @Override
    public void injectPromotionActivity(PromotionActivity promotionActivity) {
      injectPromotionActivity2(promotionActivity);
    }

    @Override
    public void injectReviewActivity(ReviewActivity reviewActivity) {
      injectReviewActivity2(reviewActivity);
    }

    @Override
    public void injectInstantBookingActivity(InstantBookingActivity instantBookingActivity) {
      injectInstantBookingActivity2(instantBookingActivity);
    }

    /**
     * Each call sets a new v2 LiveDataMapper. The API service comes from the singleton component's
     * provider, so every v2 repository holds whatever that provider returns.
     */
    private RewardRepository injectRewardRepository(RewardRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * The v1 repository receives a v1 mapper, the v1 API service, and also a v2 mapper through
     * injectLiveDataMapper2. Dropping the last call would leave that field unset.
     */
    private com.selvatix.hotel.repository.remote.v1.RewardRepository injectRewardRepository2(com.selvatix.hotel.repository.remote.v1.RewardRepository instance) {
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      return instance;
    }

    /**
     * Same v2 wiring as the other v2 repositories: a new mapper per call and the shared v2 API
     * service.
     */
    private DeviceRepository injectDeviceRepository(DeviceRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private HotelRepository injectHotelRepository(HotelRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private SettingRepository injectSettingRepository(SettingRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private UserFlowRepository injectUserFlowRepository(UserFlowRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * View model fields are set in this order: mapper, v1 API service, IO coroutine scope, then
     * the three repositories. The scope factory is called on every injection; nothing here caches
     * the result.
     */
    private CouponTemplateDetailViewModel injectCouponTemplateDetailViewModel(CouponTemplateDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      // Each repository helper is called separately for each injection. One view model therefore
      // gets its own device, user-flow and setting repository references as those helpers return
      // them.
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose-based activities get the mapper, both API services and a view model. Unlike the
     * BaseActivity path, no user-flow repository is set here.
     */
    private CouponTemplateDetailActivity injectCouponTemplateDetailActivity2(CouponTemplateDetailActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The view model is built at injection time by couponTemplateDetailViewModel(), not fetched
      // through the ViewModel factory above.
      BaseComposeActivity_MembersInjector.injectViewModel(instance, couponTemplateDetailViewModel());
      return instance;
    }

    /**
     * BaseActivity fields come first: user-flow repository, mapper, v1 and v2 API services. This
     * activity has no further fields to set.
     */
    private WebviewDefaultActivity injectWebviewDefaultActivity2(WebviewDefaultActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Same base view model wiring as CouponTemplateDetailViewModel. A change to BaseViewModel's
     * injected fields has to be mirrored in every one of these helpers.
     */
    private AboutUsViewModel injectAboutUsViewModel(AboutUsViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, aboutUsViewModel());
      return instance;
    }

    /**
     * Base-class fields are set before the subclass's own view model field. Code that runs on view
     * model assignment can therefore rely on the base fields already being present.
     */
    private AgodaLanguageSpokenActivity injectAgodaLanguageSpokenActivity2(AgodaLanguageSpokenActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The view model comes from agodaLanguageSpokenViewModel(). The value passed here is what
      // the activity holds for its lifetime.
      AgodaLanguageSpokenActivity_MembersInjector.injectViewModel(instance, agodaLanguageSpokenViewModel());
      return instance;
    }

    private AgodaNearbyActivity injectAgodaNearbyActivity2(AgodaNearbyActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      AgodaNearbyActivity_MembersInjector.injectViewModel(instance, agodaNearbyViewModel());
      return instance;
    }

    /**
     * This view model is wired like the other BaseViewModel subclasses, with no extra fields of
     * its own.
     */
    private AgodaNearbyViewModel injectAgodaNearbyViewModel(AgodaNearbyViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Besides the four base fields, only the activity's view model is set, after the base ones.
     */
    private ConversationsActivity injectConversationsActivity2(ConversationsActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ConversationsActivity_MembersInjector.injectViewModel(instance, conversationsViewModel());
      return instance;
    }

    private ContactActivity injectContactActivity2(ContactActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The activity's field is named mViewModel, so its injector method is injectMViewModel. It
      // is given the result of contactViewModel().
      ContactActivity_MembersInjector.injectMViewModel(instance, contactViewModel());
      return instance;
    }

    private CouponViewModel injectCouponViewModel(CouponViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose path again. The three shared fields are set first, then the coupon view model built
     * by couponViewModel().
     */
    private CouponActivity injectCouponActivity2(CouponActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, couponViewModel());
      return instance;
    }

    /**
     * Base fields first, then the account-deletion view model from deleteAccountViewModel().
     */
    private DeleteAccountActivity injectDeleteAccountActivity2(DeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      DeleteAccountActivity_MembersInjector.injectViewModel(instance, deleteAccountViewModel());
      return instance;
    }

    /**
     * Only the four BaseActivity fields are set. This activity receives no view model from this
     * component.
     */
    private EPayActivity injectEPayActivity2(EPayActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

  }
}
