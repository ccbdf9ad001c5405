package com.selvatix.hotel;
import com.selvatix.hotel.activities.notification.NotificationActivity;
import com.selvatix.hotel.activities.notification.NotificationActivity_MembersInjector;
import com.selvatix.hotel.activities.notification.NotificationViewModel;
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailActivity;
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailActivity_MembersInjector;
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailViewModel;
import com.selvatix.hotel.activities.notificationsetting.NotificationSettingActivity;
import com.selvatix.hotel.activities.notificationsetting.NotificationSettingActivity_MembersInjector;
import com.selvatix.hotel.activities.panorama.PanoramaActivity;
import com.selvatix.hotel.activities.panorama.PanoramaActivity_MembersInjector;
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity;
import com.selvatix.hotel.activities.paymentway.PaymentWayViewModel;
import com.selvatix.hotel.activities.point.PointActivity;
import com.selvatix.hotel.activities.point.PointActivity_MembersInjector;
import com.selvatix.hotel.activities.point.pending_active.PointPendingActive;
import com.selvatix.hotel.activities.point.pending_active.PointPendingActive_MembersInjector;
import com.selvatix.hotel.activities.policy.PointPolicyActivity;
import com.selvatix.hotel.activities.policy.PointPolicyActivity_MembersInjector;
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity;
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity_MembersInjector;
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyViewModel;
import com.selvatix.hotel.activities.profile.ProfileActivity;
import com.selvatix.hotel.activities.profile.ProfileActivity_MembersInjector;
import com.selvatix.hotel.activities.profilesetting.ProfileSettingActivity;
import com.selvatix.hotel.activities.profilesetting.ProfileSettingActivity_MembersInjector;
import com.selvatix.hotel.activities.qa.QAActivity;
import com.selvatix.hotel.activities.qa.QAActivity_MembersInjector;
import com.selvatix.hotel.activities.question.QuestionActivity;
import com.selvatix.hotel.activities.question.QuestionActivity_MembersInjector;
import com.selvatix.hotel.activities.rating.RatingActivity;
import com.selvatix.hotel.activities.rating.RatingActivity_MembersInjector;
import com.selvatix.hotel.activities.rating.myrating.MyRatingActivity;
import com.selvatix.hotel.activities.rating.myrating.MyRatingActivity_MembersInjector;
import com.selvatix.hotel.activities.recentbooking.RecentBookingActivity;
import com.selvatix.hotel.activities.recentbooking.RecentBookingActivity_MembersInjector;
import com.selvatix.hotel.activities.referralpage.ReferralActivity;
import com.selvatix.hotel.activities.referralpage.ReferralDetailsActivity;
import com.selvatix.hotel.activities.referralpage.ReferralDetailsActivity_MembersInjector;
import com.selvatix.hotel.activities.referralpage.viewmodel.ReferralViewModel;
import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.base.BaseComposeActivity_MembersInjector;
import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.hilt.AppModule_ProvideCoroutineScopeIOFactory;
import com.selvatix.hotel.repository.remote.v1.BookingRepository;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v1.PaymentRepository;
import com.selvatix.hotel.repository.remote.v2.BaseRepository_MembersInjector;
import com.selvatix.hotel.repository.remote.v2.NoticeRepository;
import com.selvatix.hotel.repository.remote.v2.NotificationRepository;

/**
 * Top-level component for app-wide bindings. The activity-level component below reaches the API
 * services and the app module only through a SingletonCImpl reference.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Activity-level component. Each inject method sets the fields of an instance built elsewhere
   * and returns that same instance, so the return value and the argument are the same object.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * The only route to app-wide bindings. Both API service providers and the app module are read
     * through this reference and are never stored directly in this class.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * V2 repositories get only the v2 mapper and the v2 API service, never the v1 ones. Each call
     * builds a new mapper, so two repositories never share one.
     */
    private NotificationRepository injectNotificationRepository(NotificationRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      // get() runs once per injection. Whether two targets end up with the same service object is
      // up to that provider, not this method.
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * These six base view model members are set in the same order for every BaseViewModel target
     * in this class. A new base field needs a matching line in each of these methods, or it stays
     * unset for that screen.
     */
    private NotificationViewModel injectNotificationViewModel(NotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      // The scope comes from a direct call to the module method on every injection, not from a
      // provider field. Each view model gets whatever that call returns at that moment.
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      // Each repository helper is called once per field. Whether repeated calls return a shared
      // object depends on those helpers, not on this method.
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Base activity members are set first and the screen's own view model last. None of these
     * fields is assigned until this method runs, so activity code must not use them before
     * injection.
     */
    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      // A new v1 mapper for each activity, not one taken from the singleton component.
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The view model comes from notificationViewModel() at injection time, so the activity keeps
      // whatever object that helper returns.
      NotificationActivity_MembersInjector.injectViewModel(instance, notificationViewModel());
      return instance;
    }

    /**
     * Same wiring as the notification repository: a new v2 mapper and the v2 API service only.
     */
    private NoticeRepository injectNoticeRepository(NoticeRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Same members and order as the other base view models. Only the target type differs.
     */
    private NotificationDetailViewModel injectNotificationDetailViewModel(
        NotificationDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private NotificationDetailActivity injectNotificationDetailActivity2(
        NotificationDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // This screen's injector names the field MViewModel rather than ViewModel. The call must
      // match that injector's method name.
      NotificationDetailActivity_MembersInjector.injectMViewModel(instance, notificationDetailViewModel());
      return instance;
    }

    private NotificationSettingActivity injectNotificationSettingActivity2(
        NotificationSettingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      NotificationSettingActivity_MembersInjector.injectViewModel(instance, notificationSettingViewModel());
      return instance;
    }

    private PanoramaActivity injectPanoramaActivity2(PanoramaActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The panorama injector uses injectPanoramaViewModel, a screen-specific name, for the same
      // role the other screens fill with injectViewModel.
      PanoramaActivity_MembersInjector.injectPanoramaViewModel(instance, panoramaViewModel());
      return instance;
    }

    private PaymentWayViewModel injectPaymentWayViewModel(PaymentWayViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose-based screens extend BaseComposeActivity instead of the base activity. They get the
     * mapper, both API services and the view model, but no user flow repository.
     */
    private PaymentWayActivity injectPaymentWayActivity2(PaymentWayActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The shared base class injector sets the view model here. The BaseActivity screens use
      // their own per-screen injector for that instead.
      BaseComposeActivity_MembersInjector.injectViewModel(instance, paymentWayViewModel());
      return instance;
    }

    private PointActivity injectPointActivity2(PointActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The point screen's injector names its field PointViewModel. Renaming it on either side
      // breaks this call.
      PointActivity_MembersInjector.injectPointViewModel(instance, pointViewModel());
      return instance;
    }

    private PointPendingActive injectPointPendingActive2(PointPendingActive instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The view model comes from a helper named after the screen's pending/active view, not after
      // PointActivity.
      PointPendingActive_MembersInjector.injectViewModel(instance, pointPendingActiveViewModel());
      return instance;
    }

    private PrivacyPolicyViewModel injectPrivacyPolicyViewModel(PrivacyPolicyViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private PointPolicyActivity injectPointPolicyActivity2(PointPolicyActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      PointPolicyActivity_MembersInjector.injectViewModel(instance, privacyPolicyViewModel());
      return instance;
    }

    private PrivacyPolicyActivity injectPrivacyPolicyActivity2(PrivacyPolicyActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // Set through this screen's own injector after the four base activity members.
      PrivacyPolicyActivity_MembersInjector.injectViewModel(instance, privacyPolicyViewModel());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ProfileActivity_MembersInjector.injectViewModel(instance, profileViewModel());
      return instance;
    }

    private ProfileSettingActivity injectProfileSettingActivity2(ProfileSettingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ProfileSettingActivity_MembersInjector.injectViewModel(instance, profileSettingViewModel());
      return instance;
    }

    private QAActivity injectQAActivity2(QAActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      QAActivity_MembersInjector.injectViewModel(instance, qAViewModel());
      return instance;
    }

    private QuestionActivity injectQuestionActivity2(QuestionActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      QuestionActivity_MembersInjector.injectViewModel(instance, questionViewModel());
      return instance;
    }

    private RatingActivity injectRatingActivity2(RatingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      RatingActivity_MembersInjector.injectViewModel(instance, ratingViewModel());
      return instance;
    }

    private MyRatingActivity injectMyRatingActivity2(MyRatingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MyRatingActivity_MembersInjector.injectViewModel(instance, myRatingViewModel());
      return instance;
    }

    private RecentBookingActivity injectRecentBookingActivity2(RecentBookingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      RecentBookingActivity_MembersInjector.injectViewModel(instance, recentBookingViewModel());
      return instance;
    }

    private ReferralViewModel injectReferralViewModel(ReferralViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * ReferralActivity takes the compose path, while ReferralDetailsActivity below uses the base
     * activity path. The two referral screens therefore get different sets of members.
     */
    private ReferralActivity injectReferralActivity2(ReferralActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, referralViewModel());
      return instance;
    }

    /**
     * Unlike ReferralActivity, this screen also receives the user flow repository. Its view model
     * comes from referralDetailsViewModel(), not from the ReferralViewModel used by the compose
     * screen.
     */
    private ReferralDetailsActivity injectReferralDetailsActivity2(
        ReferralDetailsActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ReferralDetailsActivity_MembersInjector.injectViewModel(instance, referralDetailsViewModel());
      return instance;
    }

    /**
     * V1 repositories get both mappers, the v1 one through injectLiveDataMapper and a v2 one
     * through injectLiveDataMapper2, but only the v1 API service.
     */
    private BookingRepository injectBookingRepository(BookingRepository instance) {
      // The v1 repository injector is fully qualified because the v2
      // BaseRepository_MembersInjector is the one imported by simple name.
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      // Both mapper classes are named LiveDataMapper, and only the package in the qualified name
      // tells them apart. The second mapper slot takes the v2 type.
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      return instance;
    }

    /**
     * Same wiring as the booking repository: a new v1 mapper, the v1 API service, then a new v2
     * mapper.
     */
    private PaymentRepository injectPaymentRepository(PaymentRepository instance) {
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      return instance;
    }
  }
}
