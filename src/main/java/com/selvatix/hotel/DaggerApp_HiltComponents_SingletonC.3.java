package com.selvatix.hotel;

import android.app.Activity;
import com.selvatix.hotel.activities.CouponTemplateDetailViewModel;
import com.selvatix.hotel.activities.CouponTemplateDetailViewModel_Factory;
import com.selvatix.hotel.activities.aboutus.AboutUsViewModel;
import com.selvatix.hotel.activities.aboutus.AboutUsViewModel_Factory;
import com.selvatix.hotel.activities.agodalanguagespoken.AgodaLanguageSpokenViewModel;
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyViewModel;
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyViewModel_Factory;
import com.selvatix.hotel.activities.conservations.ConversationsViewModel;
import com.selvatix.hotel.activities.contact.ContactViewModel;
import com.selvatix.hotel.activities.coupon.CouponViewModel;
import com.selvatix.hotel.activities.coupon.CouponViewModel_Factory;
import com.selvatix.hotel.activities.deleteaccount.DeleteAccountViewModel;
import com.selvatix.hotel.activities.facility.FacilitiesViewModel;
import com.selvatix.hotel.activities.hoteldetail.image.imagegrid.HotelImageGridViewModel;
import com.selvatix.hotel.activities.hoteldetail.image.imagelist.ImageDetailViewModel;
import com.selvatix.hotel.activities.hoteldetail.image.imagesections.HotelImageSectionViewModel;
import com.selvatix.hotel.activities.hotellist.HotelListViewModel;
import com.selvatix.hotel.activities.hotellist.HotelListViewModel_Factory;
import com.selvatix.hotel.activities.hotelsavailable.HotelsAvailableViewModel;
import com.selvatix.hotel.activities.hotelsavailable.HotelsAvailableViewModel_Factory;
import com.selvatix.hotel.activities.introduction.IntroductionViewModel;
import com.selvatix.hotel.activities.introduction.IntroductionViewModel_Factory;
import com.selvatix.hotel.activities.invitefriend.InviteFriendViewModel;
import com.selvatix.hotel.activities.invitefrienddetail.InviteFriendDetailViewModel;
import com.selvatix.hotel.activities.language.LanguageViewModel;
import com.selvatix.hotel.activities.main.MainViewModel;
import com.selvatix.hotel.activities.main.MainViewModel_Factory;
import com.selvatix.hotel.activities.mybooking.MyBookingViewModel;
import com.selvatix.hotel.activities.myfavorite.MyFavoriteViewModel;
import com.selvatix.hotel.activities.myfavorite.MyFavoriteViewModel_Factory;
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingViewModel;
import com.selvatix.hotel.activities.mylocation.LocationSettingsViewModel;
import com.selvatix.hotel.activities.mylocation.LocationSettingsViewModel_Factory;
import com.selvatix.hotel.activities.notification.NotificationViewModel;
import com.selvatix.hotel.activities.notification.NotificationViewModel_Factory;
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailViewModel;
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailViewModel_Factory;
import com.selvatix.hotel.activities.notificationsetting.NotificationSettingViewModel;
import com.selvatix.hotel.activities.panorama.PanoramaViewModel;
import com.selvatix.hotel.activities.paymentway.PaymentWayViewModel;
import com.selvatix.hotel.activities.paymentway.PaymentWayViewModel_Factory;
import com.selvatix.hotel.activities.point.PointViewModel;
import com.selvatix.hotel.activities.point.pending_active.PointPendingActiveViewModel;
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyViewModel;
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyViewModel_Factory;
import com.selvatix.hotel.activities.profile.ProfileViewModel;
import com.selvatix.hotel.activities.profilesetting.ProfileSettingViewModel;
import com.selvatix.hotel.activities.qa.QAViewModel;
import com.selvatix.hotel.activities.qa.paging.QADataSourceFactory;
import com.selvatix.hotel.activities.question.QuestionViewModel;
import com.selvatix.hotel.activities.rating.RatingViewModel;
import com.selvatix.hotel.activities.rating.myrating.MyRatingViewModel;
import com.selvatix.hotel.activities.recentbooking.RecentBookingViewModel;
import com.selvatix.hotel.activities.referralpage.viewmodel.ReferralDetailsViewModel;
import com.selvatix.hotel.activities.referralpage.viewmodel.ReferralViewModel;
import com.selvatix.hotel.activities.referralpage.viewmodel.ReferralViewModel_Factory;
import com.selvatix.hotel.activities.reservation.viewmodel.ReservationViewModel;
import com.selvatix.hotel.activities.reservation.viewmodel.ReservationViewModel_Factory;
import com.selvatix.hotel.activities.selectarea.SelectAreaViewModel;
import com.selvatix.hotel.activities.selectprovince.SelectProvinceViewModel;
import com.selvatix.hotel.apiViewModel.DeviceViewModel;
import com.selvatix.hotel.apiViewModel.DeviceViewModel_Factory;
import com.selvatix.hotel.hilt.AppModule_ProvideCoroutineScopeIOFactory;
import com.selvatix.hotel.repository.FacilityRepository;
import com.selvatix.hotel.repository.FacilityRepository_Factory;
import com.selvatix.hotel.repository.remote.v1.BookingRepository;
import com.selvatix.hotel.repository.remote.v1.BookingRepository_Factory;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v1.PaymentRepository;
import com.selvatix.hotel.repository.remote.v1.PaymentRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository;
import com.selvatix.hotel.repository.remote.v2.DeviceRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.HotelRepository;
import com.selvatix.hotel.repository.remote.v2.HotelRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.NoticeRepository;
import com.selvatix.hotel.repository.remote.v2.NoticeRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.NotificationRepository;
import com.selvatix.hotel.repository.remote.v2.NotificationRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.RewardRepository;
import com.selvatix.hotel.repository.remote.v2.RewardRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.SettingRepository;
import com.selvatix.hotel.repository.remote.v2.SettingRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository_Factory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * This is the component for one retained scope. It shares the singleton component it was built
   * from and owns the lifecycle provider.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * This holds the component itself, so the switching provider and activity builders can get a
     * reference to it without passing this around.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * initialize() runs in the constructor so the provider field is set before any caller can
     * reach getActivityRetainedLifecycle().
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      // DoubleCheck wraps the provider so the lifecycle is built once, on the first get(), and
      // that same instance is returned afterwards. Without it, every
      // getActivityRetainedLifecycle() call would hand out a fresh lifecycle object.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder. Every builder carries both the singleton component and
      // this retained component, so activity components built from it can reach both.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // This returns the same lifecycle on every call, because the provider was wrapped in
      // DoubleCheck.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The id passed at construction picks the binding. Only id 0 exists, so a new binding
        // needs both a new case here and a matching id in initialize().
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An unknown id fails at once rather than returning null, so a mismatched id shows up on
          // the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The builder holds only the singleton component. Each build() call creates a separate retained
   * component on top of it.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * This is the activity-level component. None of the factory methods below cache their results,
   * so every call builds a new object graph for that one request.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A fresh RewardRepository is built on every call, and it passes through
     * injectRewardRepository before it is returned. View models that call this twice get two
     * separate instances.
     */
    private final RewardRepository rewardRepository() {
      return injectRewardRepository(RewardRepository_Factory.newInstance());
    }

    /**
     * This is the v1 RewardRepository. It is named by its full package because the v2 class of the
     * same simple name is imported.
     */
    private final com.selvatix.hotel.repository.remote.v1.RewardRepository rewardRepository2(
        ) {
      return injectRewardRepository2(com.selvatix.hotel.repository.remote.v1.RewardRepository_Factory.newInstance());
    }

    private final UserFlowRepository userFlowRepository() {
      // The preferences data source comes from the singleton component. The repository around it
      // is still built new on each call.
      return injectUserFlowRepository(UserFlowRepository_Factory.newInstance(singletonCImpl.userFlowPreferencesDataSource()));
    }

    private final SettingRepository settingRepository() {
      // The four data sources are passed in a fixed order: image URL, minimum money, branch, then
      // remembered branch. The order must match the SettingRepository constructor.
      return injectSettingRepository(SettingRepository_Factory.newInstance(singletonCImpl.imageUrlDataSource(), singletonCImpl.minMoneyDataSource(), singletonCImpl.branchDataSource(), singletonCImpl.rememberBranchDataSource()));
    }

    private final CouponTemplateDetailViewModel couponTemplateDetailViewModel() {
      // The argument order is v2 RewardRepository first, then the v1 one. CouponViewModel takes
      // them the other way round. Both types share a simple name, so swapping them is a type error
      // only if the constructor parameter types differ.
      return injectCouponTemplateDetailViewModel(CouponTemplateDetailViewModel_Factory.newInstance(rewardRepository(), rewardRepository2()));
    }

    private final AboutUsViewModel aboutUsViewModel() {
      return injectAboutUsViewModel(AboutUsViewModel_Factory.newInstance());
    }

    private final AgodaLanguageSpokenViewModel agodaLanguageSpokenViewModel() {
      // Every view model gets its own new v1 LiveDataMapper. The API service is fetched from the
      // singleton component's provider on each call.
      return new AgodaLanguageSpokenViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final HotelRepository hotelRepository() {
      return injectHotelRepository(HotelRepository_Factory.newInstance());
    }

    private final AgodaNearbyViewModel agodaNearbyViewModel() {
      return injectAgodaNearbyViewModel(AgodaNearbyViewModel_Factory.newInstance(hotelRepository()));
    }

    private final ConversationsViewModel conversationsViewModel() {
      return new ConversationsViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final ContactViewModel contactViewModel() {
      // The coroutine scope is requested from appModule on each call. Whether instances share one
      // scope depends on what that module method returns.
      return new ContactViewModel(AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
    }

    private final CouponViewModel couponViewModel() {
      // The v1 repository comes first here, the reverse of couponTemplateDetailViewModel().
      return injectCouponViewModel(CouponViewModel_Factory.newInstance(rewardRepository2(), rewardRepository()));
    }

    private final DeleteAccountViewModel deleteAccountViewModel() {
      return new DeleteAccountViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final FacilitiesViewModel facilitiesViewModel() {
      return new FacilitiesViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final HotelImageGridViewModel hotelImageGridViewModel() {
      return new HotelImageGridViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final ImageDetailViewModel imageDetailViewModel() {
      return new ImageDetailViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final HotelImageSectionViewModel hotelImageSectionViewModel() {
      return new HotelImageSectionViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final FacilityRepository facilityRepository() {
      return injectFacilityRepository(FacilityRepository_Factory.newInstance());
    }

    private final HotelListViewModel hotelListViewModel() {
      // The app-open counter source is shared from the singleton component. The hotel and facility
      // repositories are built new for this view model.
      return injectHotelListViewModel(HotelListViewModel_Factory.newInstance(hotelRepository(), facilityRepository(), singletonCImpl.numberOpenAppDataSource()));
    }

    private final HotelsAvailableViewModel hotelsAvailableViewModel() {
      // This uses the same two repositories as the hotel list, but as new instances, not shared
      // with it.
      return injectHotelsAvailableViewModel(HotelsAvailableViewModel_Factory.newInstance(hotelRepository(), facilityRepository()));
    }

    private final IntroductionViewModel introductionViewModel() {
      return injectIntroductionViewModel(IntroductionViewModel_Factory.newInstance());
    }

    private final InviteFriendViewModel inviteFriendViewModel() {
      return new InviteFriendViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final InviteFriendDetailViewModel inviteFriendDetailViewModel() {
      return new InviteFriendDetailViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final LanguageViewModel languageViewModel() {
      return new LanguageViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final MainViewModel mainViewModel() {
      // MainViewModel uses the v2 API service and the v2 LiveDataMapper, named by its full
      // package. Mixing in the v1 mapper or service would not match its constructor.
      return injectMainViewModel(MainViewModel_Factory.newInstance(singletonCImpl.provideAPIServiceV2Provider.get(), new com.selvatix.hotel.repository.remote.v2.LiveDataMapper()));
    }

    private final DeviceRepository deviceRepository() {
      return injectDeviceRepository(DeviceRepository_Factory.newInstance());
    }

    private final DeviceViewModel deviceViewModel() {
      // The mapper comes first here and the v2 API service second, the reverse of mainViewModel().
      return injectDeviceViewModel(DeviceViewModel_Factory.newInstance(new com.selvatix.hotel.repository.remote.v2.LiveDataMapper(), singletonCImpl.provideAPIServiceV2Provider.get()));
    }

    private final MyBookingViewModel myBookingViewModel() {
      return new MyBookingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final MyFavoriteViewModel myFavoriteViewModel() {
      return injectMyFavoriteViewModel(MyFavoriteViewModel_Factory.newInstance(hotelRepository()));
    }

    private final MyInstantBookingViewModel myInstantBookingViewModel() {
      // The coroutine scope is the last argument here, while most other view models take it
      // second.
      return new MyInstantBookingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
    }

    private final LocationSettingsViewModel locationSettingsViewModel() {
      return injectLocationSettingsViewModel(LocationSettingsViewModel_Factory.newInstance());
    }

    private final SelectProvinceViewModel selectProvinceViewModel() {
      return new SelectProvinceViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final SelectAreaViewModel selectAreaViewModel() {
      return new SelectAreaViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final NotificationRepository notificationRepository() {
      return injectNotificationRepository(NotificationRepository_Factory.newInstance());
    }

    private final NotificationViewModel notificationViewModel() {
      return injectNotificationViewModel(NotificationViewModel_Factory.newInstance(notificationRepository()));
    }

    private final NoticeRepository noticeRepository() {
      return injectNoticeRepository(NoticeRepository_Factory.newInstance());
    }

    private final NotificationDetailViewModel notificationDetailViewModel() {
      return injectNotificationDetailViewModel(NotificationDetailViewModel_Factory.newInstance(noticeRepository()));
    }

    private final NotificationSettingViewModel notificationSettingViewModel() {
      // The API service comes before the mapper here, unlike the other v1 view models.
      return new NotificationSettingViewModel(singletonCImpl.provideAPIServiceProvider.get(), new LiveDataMapper());
    }

    private final PanoramaViewModel panoramaViewModel() {
      return new PanoramaViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final PaymentWayViewModel paymentWayViewModel() {
      return injectPaymentWayViewModel(PaymentWayViewModel_Factory.newInstance());
    }

    private final PointViewModel pointViewModel() {
      return new PointViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final PointPendingActiveViewModel pointPendingActiveViewModel() {
      return new PointPendingActiveViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final PrivacyPolicyViewModel privacyPolicyViewModel() {
      return injectPrivacyPolicyViewModel(PrivacyPolicyViewModel_Factory.newInstance());
    }

    private final ProfileViewModel profileViewModel() {
      return new ProfileViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final ProfileSettingViewModel profileSettingViewModel() {
      return new ProfileSettingViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final QADataSourceFactory qADataSourceFactory() {
      return new QADataSourceFactory(singletonCImpl.provideAPIServiceProvider.get());
    }

    private final QAViewModel qAViewModel() {
      // The QA view model gets a new data source factory and the API service separately. The
      // factory fetches the API service from the provider on its own, so there are two get() calls
      // per build.
      return new QAViewModel(qADataSourceFactory(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final QuestionViewModel questionViewModel() {
      return new QuestionViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final RatingViewModel ratingViewModel() {
      return new RatingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final MyRatingViewModel myRatingViewModel() {
      return new MyRatingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final RecentBookingViewModel recentBookingViewModel() {
      return new RecentBookingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final ReferralViewModel referralViewModel() {
      // The referral view model uses the v2 RewardRepository, not the v1 one.
      return injectReferralViewModel(ReferralViewModel_Factory.newInstance(rewardRepository()));
    }

    private final ReferralDetailsViewModel referralDetailsViewModel() {
      return new ReferralDetailsViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private final BookingRepository bookingRepository() {
      return injectBookingRepository(BookingRepository_Factory.newInstance());
    }

    private final PaymentRepository paymentRepository() {
      return injectPaymentRepository(PaymentRepository_Factory.newInstance());
    }

    private final ReservationViewModel reservationViewModel() {
      // The three repositories are each created new for this view model, in the order booking,
      // reward (v2), payment.
      return injectReservationViewModel(ReservationViewModel_Factory.newInstance(bookingRepository(), rewardRepository(), paymentRepository()));
    }
  }
}
