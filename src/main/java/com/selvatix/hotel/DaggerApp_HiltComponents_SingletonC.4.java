package com.selvatix.hotel;

import com.selvatix.hotel.activities.CouponTemplateDetailActivity;
import com.selvatix.hotel.activities.WebviewDefaultActivity;
import com.selvatix.hotel.activities.aboutus.AboutUsActivity;
import com.selvatix.hotel.activities.agodalanguagespoken.AgodaLanguageSpokenActivity;
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyActivity;
import com.selvatix.hotel.activities.conservations.ConversationsActivity;
import com.selvatix.hotel.activities.contact.ContactActivity;
import com.selvatix.hotel.activities.coupon.CouponActivity;
import com.selvatix.hotel.activities.deleteaccount.DeleteAccountActivity;
import com.selvatix.hotel.activities.epay.EPayActivity;
import com.selvatix.hotel.activities.facility.FacilityActivity;
import com.selvatix.hotel.activities.hoteldetail.image.imagegrid.HotelImageGridActivity;
import com.selvatix.hotel.activities.hoteldetail.image.imagelist.ImageDetailActivity;
import com.selvatix.hotel.activities.hoteldetail.image.imagesections.HotelImageSectionActivity;
import com.selvatix.hotel.activities.hotellist.HotelListActivity;
import com.selvatix.hotel.activities.hotelsavailable.HotelsAvailableActivity;
import com.selvatix.hotel.activities.introduction.IntroductionComposeActivity;
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity;
import com.selvatix.hotel.activities.invitefrienddetail.InviteFriendDetailActivity;
import com.selvatix.hotel.activities.language.LanguageActivity;
import com.selvatix.hotel.activities.locationintro.RequestLocationIntroActivity;
import com.selvatix.hotel.activities.main.MainActivity;
import com.selvatix.hotel.activities.mybooking.MyBookingActivity;
import com.selvatix.hotel.activities.myfavorite.MyFavoriteActivity;
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity;
import com.selvatix.hotel.activities.mylocation.LocationSettingsScreen;
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity;
import com.selvatix.hotel.activities.notification.NotificationActivity;
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailActivity;
import com.selvatix.hotel.activities.notificationsetting.NotificationSettingActivity;
import com.selvatix.hotel.activities.panorama.PanoramaActivity;
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity;
import com.selvatix.hotel.activities.point.PointActivity;
import com.selvatix.hotel.activities.point.pending_active.PointPendingActive;
import com.selvatix.hotel.activities.policy.PointPolicyActivity;
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity;
import com.selvatix.hotel.activities.profile.ProfileActivity;
import com.selvatix.hotel.activities.profilesetting.ProfileSettingActivity;
import com.selvatix.hotel.activities.qa.QAActivity;
import com.selvatix.hotel.activities.question.QuestionActivity;
import com.selvatix.hotel.activities.rating.RatingActivity;
import com.selvatix.hotel.activities.rating.myrating.MyRatingActivity;
import com.selvatix.hotel.activities.recentbooking.RecentBookingActivity;
import com.selvatix.hotel.activities.referralpage.ReferralActivity;
import com.selvatix.hotel.activities.referralpage.ReferralDetailsActivity;
import com.selvatix.hotel.activities.reservation.ReservationActivity;
import com.selvatix.hotel.activities.roomdetail.RoomDetailActivity;
import com.selvatix.hotel.activities.roomdetail.RoomDetailViewModel;
import com.selvatix.hotel.activities.roomdetail.RoomDetailViewModel_Factory;
import com.selvatix.hotel.activities.roomlist.RoomListViewModel;
import com.selvatix.hotel.activities.roomlist.RoomListViewModel_Factory;
import com.selvatix.hotel.activities.search.SearchViewModel;
import com.selvatix.hotel.activities.search.SearchViewModel_Factory;
import com.selvatix.hotel.activities.selectcoupon.SelectCouponViewModel;
import com.selvatix.hotel.activities.selectcoupon.SelectCouponViewModel_Factory;
import com.selvatix.hotel.activities.signin.SignInViewModel;
import com.selvatix.hotel.activities.signup.SignUpViewModel;
import com.selvatix.hotel.activities.signup.SignUpViewModel_Factory;
import com.selvatix.hotel.activities.specialproduct.SpecialProductViewModel;
import com.selvatix.hotel.activities.specialproduct.addspecialproduct.AddSpecialProductViewModel;
import com.selvatix.hotel.activities.splash.SplashViewModel;
import com.selvatix.hotel.activities.splash.SplashViewModel_Factory;
import com.selvatix.hotel.activities.stamp.StampViewModel;
import com.selvatix.hotel.activities.stampdetail.StampDetailViewModel;
import com.selvatix.hotel.activities.stampdetail.StampDetailViewModel_Factory;
import com.selvatix.hotel.activities.updatereview.UpdateReviewViewModel;
import com.selvatix.hotel.feature.article.ArticleViewModel;
import com.selvatix.hotel.feature.article.ArticleViewModel_Factory;
import com.selvatix.hotel.feature.hotelinfo.HotelDetailViewModel;
import com.selvatix.hotel.feature.hotelinfo.HotelDetailViewModel_Factory;
import com.selvatix.hotel.feature.promotion.PromotionViewModel;
import com.selvatix.hotel.feature.promotion.PromotionViewModel_Factory;
import com.selvatix.hotel.feature.promotion.coupondetail.CouponDetailViewModel;
import com.selvatix.hotel.feature.promotion.coupondetail.CouponDetailViewModel_Factory;
import com.selvatix.hotel.feature.promotion.couponlist.CouponListViewModel;
import com.selvatix.hotel.feature.promotion.couponlist.CouponListViewModel_Factory;
import com.selvatix.hotel.feature.reviews.reviewlist.createreview.CreateReviewViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.createreview.CreateReviewViewModel_Factory;
import com.selvatix.hotel.feature.reviews.reviewlist.editreview.EditReviewViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.headerfilter.HeaderFilterViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail.ReviewDetailViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail.ReviewDetailViewModel_Factory;
import com.selvatix.hotel.feature.reviews.reviewlist.reviewlist.ReviewListViewModel;
import com.selvatix.hotel.feature.reviews.reviewlist.reviewlist.ReviewListViewModel_Factory;
import com.selvatix.hotel.feature.specialproduct.SpecialProductViewModel_Factory;
import com.selvatix.hotel.fragments.instantbooking.InstantBookingViewModel;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.ArticleRepository;
import com.selvatix.hotel.repository.remote.v2.ArticleRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.AuthRepository;
import com.selvatix.hotel.repository.remote.v2.AuthRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.CouponRepository;
import com.selvatix.hotel.repository.remote.v2.CouponRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.ReviewRepository;
import com.selvatix.hotel.repository.remote.v2.ReviewRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.RoomTypeRepository;
import com.selvatix.hotel.repository.remote.v2.RoomTypeRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.SecondSplashRepository;
import com.selvatix.hotel.repository.remote.v2.SecondSplashRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.UserRepository;
import com.selvatix.hotel.repository.remote.v2.UserRepository_Factory;

/**
 * Root of the app-wide Hilt component. Activity-level injection is handled by the nested
 * ActivityCImpl, which reaches shared bindings through the singleton component.
 */
public final class DaggerApp_HiltComponents_SingletonC {

/**
 * Activity-scoped component. Every private factory method here builds a fresh object on each call;
 * none caches its result. Two callers of the same method therefore never share an instance unless
 * the object comes from the singleton component.
 */
private static final class ActivityCImpl extends App_HiltComponents.ActivityC {

    /**
     * Parent component. This is the only route to app-wide providers and data sources, so every
     * dependency that must outlive one activity has to be fetched through it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Builds the object with the constructor first, then runs member injection on it. Fields
     * filled by member injection are still unset while the constructor runs.
     */
    private AuthRepository authRepository() {
      return injectAuthRepository(AuthRepository_Factory.newInstance());
    }

    private RoomTypeRepository roomTypeRepository() {
      return injectRoomTypeRepository(RoomTypeRepository_Factory.newInstance());
    }

    private RoomDetailViewModel roomDetailViewModel() {
      // The two repositories are created just for this view model. RoomListViewModel gets its own
      // separate pair, so state held in one repository is not seen by the other view model.
      return injectRoomDetailViewModel(RoomDetailViewModel_Factory.newInstance(authRepository(), roomTypeRepository()));
    }

    private RoomListViewModel roomListViewModel() {
      return injectRoomListViewModel(RoomListViewModel_Factory.newInstance(roomTypeRepository(), authRepository()));
    }

    private SearchViewModel searchViewModel() {
      // Uses the v2 LiveDataMapper. The unqualified LiveDataMapper imported at the top is the v1
      // class. The API service comes from the singleton's v2 provider, unlike the view models that
      // take the v1 provider.
      return injectSearchViewModel(SearchViewModel_Factory.newInstance(new com.selvatix.hotel.repository.remote.v2.LiveDataMapper(), singletonCImpl.provideAPIServiceV2Provider.get(), hotelRepository()));
    }

    private SelectCouponViewModel selectCouponViewModel() {
      return injectSelectCouponViewModel(SelectCouponViewModel_Factory.newInstance(rewardRepository()));
    }

    private SignInViewModel signInViewModel() {
      // Built by its constructor alone, with no member injection step. Any injected fields this
      // class declares stay unset. It takes the v1 mapper and the v1 API service provider.
      return new SignInViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private SignUpViewModel signUpViewModel() {
      return injectSignUpViewModel(SignUpViewModel_Factory.newInstance());
    }

    private SpecialProductViewModel specialProductViewModel() {
      // Refers to the activities.specialproduct class. The feature.specialproduct class with the
      // same simple name is built by specialProductViewModel2.
      return new SpecialProductViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * The "2" suffix only keeps this name apart from specialProductViewModel. The two methods
     * return different classes that share a simple name.
     */
    private com.selvatix.hotel.feature.specialproduct.SpecialProductViewModel specialProductViewModel2() {
      return injectSpecialProductViewModel(SpecialProductViewModel_Factory.newInstance(hotelRepository()));
    }

    private AddSpecialProductViewModel addSpecialProductViewModel() {
      // Constructor-only creation, like SignInViewModel: no member injection, v1 mapper, v1 API
      // service.
      return new AddSpecialProductViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private SecondSplashRepository secondSplashRepository() {
      return injectSecondSplashRepository(SecondSplashRepository_Factory.newInstance());
    }

    private UserRepository userRepository() {
      // The language data source comes from the singleton component, so every UserRepository built
      // here reads the same app-wide source. The repository itself is new on each call.
      return injectUserRepository(UserRepository_Factory.newInstance(singletonCImpl.languageDataSource()));
    }

    private SplashViewModel splashViewModel() {
      // Argument order follows the factory's parameter order. The open-count data source is taken
      // from the singleton component, so it is shared across activities; the two repositories are
      // not.
      return injectSplashViewModel(SplashViewModel_Factory.newInstance(secondSplashRepository(), userRepository(), singletonCImpl.numberOpenAppDataSource()));
    }

    private StampViewModel stampViewModel() {
      return new StampViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private StampDetailViewModel stampDetailViewModel() {
      // Gets its own reward repository. The promotion, coupon-list, coupon-detail and booking view
      // models each also call rewardRepository() separately.
      return injectStampDetailViewModel(StampDetailViewModel_Factory.newInstance(rewardRepository()));
    }

    private UpdateReviewViewModel updateReviewViewModel() {
      return new UpdateReviewViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    private ArticleRepository articleRepository() {
      return injectArticleRepository(ArticleRepository_Factory.newInstance());
    }

    private ArticleViewModel articleViewModel() {
      return injectArticleViewModel(ArticleViewModel_Factory.newInstance(articleRepository()));
    }

    /**
     * The v2 booking repository. It is passed next to bookingRepository() in bookingViewModel, and
     * the two are told apart by package, not by simple name.
     */
    private com.selvatix.hotel.repository.remote.v2.BookingRepository bookingRepository2() {
      return injectBookingRepository2(com.selvatix.hotel.repository.remote.v2.BookingRepository_Factory.newInstance());
    }

    private com.selvatix.hotel.feature.booking.BookingViewModel bookingViewModel() {
      // Argument order must match the factory's parameters: the booking repository from
      // bookingRepository(), the v2 booking repository, payment, the v2 mapper, then reward.
      return injectBookingViewModel(com.selvatix.hotel.feature.booking.BookingViewModel_Factory.newInstance(bookingRepository(), bookingRepository2(), paymentRepository(), new com.selvatix.hotel.repository.remote.v2.LiveDataMapper(), rewardRepository()));
    }

    private CouponRepository couponRepository() {
      return injectCouponRepository(CouponRepository_Factory.newInstance());
    }

    private HotelDetailViewModel hotelDetailViewModel() {
      // The hotel and coupon repositories are created new for this view model and are not shared
      // with the search or special-product view models.
      return injectHotelDetailViewModel(HotelDetailViewModel_Factory.newInstance(hotelRepository(), couponRepository()));
    }

    private PromotionViewModel promotionViewModel() {
      return injectPromotionViewModel(PromotionViewModel_Factory.newInstance(rewardRepository()));
    }

    private CouponListViewModel couponListViewModel() {
      return injectCouponListViewModel(CouponListViewModel_Factory.newInstance(rewardRepository()));
    }

    private CouponDetailViewModel couponDetailViewModel() {
      return injectCouponDetailViewModel(CouponDetailViewModel_Factory.newInstance(rewardRepository()));
    }

    private ReviewRepository reviewRepository() {
      return injectReviewRepository(ReviewRepository_Factory.newInstance());
    }

    private ReviewListViewModel reviewListViewModel() {
      // HeaderFilterViewModel is created inline with no member injection, and it is owned only by
      // this list view model.
      return injectReviewListViewModel(ReviewListViewModel_Factory.newInstance(new HeaderFilterViewModel(), reviewRepository()));
    }

    private CreateReviewViewModel createReviewViewModel() {
      return injectCreateReviewViewModel(CreateReviewViewModel_Factory.newInstance());
    }

    private ReviewDetailViewModel reviewDetailViewModel() {
      return injectReviewDetailViewModel(ReviewDetailViewModel_Factory.newInstance(reviewRepository()));
    }

    private com.selvatix.hotel.feature.reviews.ReviewViewModel reviewViewModel() {
      // The nested list and detail view models each call reviewRepository() again. Together with
      // the direct argument, one ReviewViewModel holds three separate ReviewRepository instances.
      // A new EditReviewViewModel is built inline without member injection.
      return injectReviewViewModel(com.selvatix.hotel.feature.reviews.ReviewViewModel_Factory.newInstance(reviewListViewModel(), createReviewViewModel(), reviewDetailViewModel(), new EditReviewViewModel(), reviewRepository(), new com.selvatix.hotel.repository.remote.v2.LiveDataMapper()));
    }

    private InstantBookingViewModel instantBookingViewModel() {
      // Constructor-only creation with the v1 mapper and v1 API service. No member injection runs
      // on this view model.
      return new InstantBookingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Each public inject method overrides the component interface and forwards to a private
     * overload. The numeric suffix keeps that overload's name from clashing with the interface
     * method.
     */
    @Override
    public void injectCouponTemplateDetailActivity(CouponTemplateDetailActivity couponTemplateDetailActivity) {
      injectCouponTemplateDetailActivity2(couponTemplateDetailActivity);
    }

    @Override
    public void injectWebviewDefaultActivity(WebviewDefaultActivity webviewDefaultActivity) {
      injectWebviewDefaultActivity2(webviewDefaultActivity);
    }

    @Override
    public void injectAboutUsActivity(AboutUsActivity aboutUsActivity) {
      injectAboutUsActivity2(aboutUsActivity);
    }

    @Override
    public void injectAgodaLanguageSpokenActivity(AgodaLanguageSpokenActivity agodaLanguageSpokenActivity) {
      injectAgodaLanguageSpokenActivity2(agodaLanguageSpokenActivity);
    }

    @Override
    public void injectAgodaNearbyActivity(AgodaNearbyActivity agodaNearbyActivity) {
      injectAgodaNearbyActivity2(agodaNearbyActivity);
    }

    @Override
    public void injectConversationsActivity(ConversationsActivity conversationsActivity) {
      injectConversationsActivity2(conversationsActivity);
    }

    @Override
    public void injectContactActivity(ContactActivity contactActivity) {
      injectContactActivity2(contactActivity);
    }

    @Override
    public void injectCouponActivity(CouponActivity couponActivity) {
      injectCouponActivity2(couponActivity);
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
      injectDeleteAccountActivity2(deleteAccountActivity);
    }

    @Override
    public void injectEPayActivity(EPayActivity ePayActivity) {
      injectEPayActivity2(ePayActivity);
    }

    @Override
    public void injectFacilityActivity(FacilityActivity facilityActivity) {
      injectFacilityActivity2(facilityActivity);
    }

    @Override
    public void injectHotelImageGridActivity(HotelImageGridActivity hotelImageGridActivity) {
      injectHotelImageGridActivity2(hotelImageGridActivity);
    }

    @Override
    public void injectImageDetailActivity(ImageDetailActivity imageDetailActivity) {
      injectImageDetailActivity2(imageDetailActivity);
    }

    @Override
    public void injectHotelImageSectionActivity(HotelImageSectionActivity hotelImageSectionActivity) {
      injectHotelImageSectionActivity2(hotelImageSectionActivity);
    }

    @Override
    public void injectHotelListActivity(HotelListActivity hotelListActivity) {
      injectHotelListActivity2(hotelListActivity);
    }

    @Override
    public void injectHotelsAvailableActivity(HotelsAvailableActivity hotelsAvailableActivity) {
      injectHotelsAvailableActivity2(hotelsAvailableActivity);
    }

    @Override
    public void injectIntroductionComposeActivity(IntroductionComposeActivity introductionComposeActivity) {
      injectIntroductionComposeActivity2(introductionComposeActivity);
    }

    @Override
    public void injectInviteFriendActivity(InviteFriendActivity inviteFriendActivity) {
      injectInviteFriendActivity2(inviteFriendActivity);
    }

    @Override
    public void injectInviteFriendDetailActivity(InviteFriendDetailActivity inviteFriendDetailActivity) {
      injectInviteFriendDetailActivity2(inviteFriendDetailActivity);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
      injectLanguageActivity2(languageActivity);
    }

    @Override
    public void injectRequestLocationIntroActivity(RequestLocationIntroActivity requestLocationIntroActivity) {
      injectRequestLocationIntroActivity2(requestLocationIntroActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectMyBookingActivity(MyBookingActivity myBookingActivity) {
      injectMyBookingActivity2(myBookingActivity);
    }

    @Override
    public void injectMyFavoriteActivity(MyFavoriteActivity myFavoriteActivity) {
      injectMyFavoriteActivity2(myFavoriteActivity);
    }

    @Override
    public void injectMyInstantBookingActivity(MyInstantBookingActivity myInstantBookingActivity) {
      injectMyInstantBookingActivity2(myInstantBookingActivity);
    }

    @Override
    public void injectLocationSettingsScreen(LocationSettingsScreen locationSettingsScreen) {
      injectLocationSettingsScreen2(locationSettingsScreen);
    }

    @Override
    public void injectSelectAreaActivity(SelectAreaActivity selectAreaActivity) {
      // This overload takes the activities.mylocation SelectAreaActivity.
      injectSelectAreaActivity2(selectAreaActivity);
    }

    /**
     * A second SelectAreaActivity from the activities.selectarea package. The overload is chosen
     * by parameter type, and it forwards to the "3" method so the two private methods do not
     * collide.
     */
    @Override
    public void injectSelectAreaActivity(com.selvatix.hotel.activities.selectarea.SelectAreaActivity selectAreaActivity) {
      injectSelectAreaActivity3(selectAreaActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
      injectNotificationActivity2(notificationActivity);
    }

    @Override
    public void injectNotificationDetailActivity(NotificationDetailActivity notificationDetailActivity) {
      injectNotificationDetailActivity2(notificationDetailActivity);
    }

    @Override
    public void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity) {
      injectNotificationSettingActivity2(notificationSettingActivity);
    }

    @Override
    public void injectPanoramaActivity(PanoramaActivity panoramaActivity) {
      injectPanoramaActivity2(panoramaActivity);
    }

    @Override
    public void injectPaymentWayActivity(PaymentWayActivity paymentWayActivity) {
      injectPaymentWayActivity2(paymentWayActivity);
    }

    @Override
    public void injectPointActivity(PointActivity pointActivity) {
      injectPointActivity2(pointActivity);
    }

    @Override
    public void injectPointPendingActive(PointPendingActive pointPendingActive) {
      // PointPendingActive is injected through the same activity path even though its name does
      // not end in Activity.
      injectPointPendingActive2(pointPendingActive);
    }

    @Override
    public void injectPointPolicyActivity(PointPolicyActivity pointPolicyActivity) {
      injectPointPolicyActivity2(pointPolicyActivity);
    }

    @Override
    public void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity) {
      injectPrivacyPolicyActivity2(privacyPolicyActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectProfileSettingActivity(ProfileSettingActivity profileSettingActivity) {
      injectProfileSettingActivity2(profileSettingActivity);
    }

    @Override
    public void injectQAActivity(QAActivity qAActivity) {
      injectQAActivity2(qAActivity);
    }

    @Override
    public void injectQuestionActivity(QuestionActivity questionActivity) {
      injectQuestionActivity2(questionActivity);
    }

    @Override
    public void injectRatingActivity(RatingActivity ratingActivity) {
      injectRatingActivity2(ratingActivity);
    }

    @Override
    public void injectMyRatingActivity(MyRatingActivity myRatingActivity) {
      injectMyRatingActivity2(myRatingActivity);
    }

    @Override
    public void injectRecentBookingActivity(RecentBookingActivity recentBookingActivity) {
      injectRecentBookingActivity2(recentBookingActivity);
    }

    @Override
    public void injectReferralActivity(ReferralActivity referralActivity) {
      injectReferralActivity2(referralActivity);
    }

    @Override
    public void injectReferralDetailsActivity(ReferralDetailsActivity referralDetailsActivity) {
      injectReferralDetailsActivity2(referralDetailsActivity);
    }

    @Override
    public void injectReservationActivity(ReservationActivity reservationActivity) {
      injectReservationActivity2(reservationActivity);
    }

    @Override
    public void injectRoomDetailActivity(RoomDetailActivity roomDetailActivity) {
      injectRoomDetailActivity2(roomDetailActivity);
    }
  }
}
