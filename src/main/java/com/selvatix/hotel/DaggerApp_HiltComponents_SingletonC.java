/*
 * Assembles the app's dependency graph with Dagger and Hilt. A singleton component builds and
 * caches two Retrofit API stacks, one for APIService and one for APIServiceV2, plus one user-flow
 * DataStore. Nested components for services, activity-retained scope, activities, fragments, views
 * and ViewModels each keep a reference back to it. Screens are filled through per-type inject
 * methods that set base-class fields (mappers, API services, repositories) and then the screen's
 * ViewModels, which are built and member-injected on the spot. Only the nine singleton providers
 * and the retained lifecycle are memoized here; repositories, mappers and ViewModels are rebuilt
 * on every request. Components must be built parent first, because each builder needs its parents'
 * instances.
 */
package com.selvatix.hotel;
import android.app.Service;
import android.view.View;
import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.selvatix.hotel.activities.point.pending_active.PendingPointViewModel;
import com.selvatix.hotel.activities.point.pending_active.PendingPointViewModel_Factory;
import com.selvatix.hotel.apiViewModel.BookingViewModel;
import com.selvatix.hotel.apiViewModel.BookingViewModel_Factory;
import com.selvatix.hotel.apiViewModel.ReviewViewModel;
import com.selvatix.hotel.apiViewModel.ReviewViewModel_Factory;
import com.selvatix.hotel.core.localstore.UserFlowPreferences;
import com.selvatix.hotel.fragments.account.AccountViewModel;
import com.selvatix.hotel.fragments.account.AccountViewModel_Factory;
import com.selvatix.hotel.fragments.foryou.ForYouViewModel;
import com.selvatix.hotel.fragments.foryou.ForYouViewModel_Factory;
import com.selvatix.hotel.fragments.home.HomeViewModel;
import com.selvatix.hotel.fragments.home.HomeViewModel_Factory;
import com.selvatix.hotel.hilt.AppModule;
import com.selvatix.hotel.hilt.DataStoreModule;
import com.selvatix.hotel.hilt.DataStoreModule_ProvideBranchDataSourceFactory;
import com.selvatix.hotel.hilt.DataStoreModule_ProvideImageUrlDataSourceFactory;
import com.selvatix.hotel.hilt.DataStoreModule_ProvideLanguageDataSourceFactory;
import com.selvatix.hotel.hilt.DataStoreModule_ProvideMinMoneyDataSourceFactory;
import com.selvatix.hotel.hilt.DataStoreModule_ProvideNumberOpenAppDataSourceFactory;
import com.selvatix.hotel.hilt.DataStoreModule_ProvideRememberBranchDataSourceFactory;
import com.selvatix.hotel.hilt.DataStoreModule_ProvideUserFlowDataStoreFactory;
import com.selvatix.hotel.hilt.DataStoreModule_ProvideUserFlowDataStoreRepositoryFactory;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule_ProvideAPIServiceFactory;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule_ProvideAPIServiceV2Factory;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule_ProvideInterceptorFactory;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule_ProvideInterceptorV2Factory;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule_ProvideOkHttpClientFactory;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule_ProvideOkHttpClientV2Factory;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule_ProvideRetrofitFactory;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule_ProvideRetrofitV2Factory;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.BannerRepository;
import com.selvatix.hotel.repository.remote.v2.BannerRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.HomeRepository;
import com.selvatix.hotel.repository.remote.v2.HomeRepository_Factory;
import com.selvatix.hotel.repository.remote.v2.PopupRepository;
import com.selvatix.hotel.repository.remote.v2.PopupRepository_Factory;
import com.selvatix.hotel.services.FirebaseNotificationService;
import com.selvatix.hotel.services.FirebaseNotificationService_MembersInjector;
import com.selvatix.localstore.ImageUrlDataSource;
import com.selvatix.localstore.MinMoneyDataSource;
import com.selvatix.localstore.NumberOpenAppDataSource;
import com.selvatix.localstore.branch.BranchDataSource;
import com.selvatix.localstore.branch.RememberBranchDataSource;
import com.selvatix.localstore.language.LanguageDataSource;
import com.selvatix.localstore.userflow.UserFlowPreferencesDataSource;
import com.selvatix.hotel.activities.roomdetail.RoomDetailActivity_MembersInjector;
import com.selvatix.hotel.activities.roomlist.RoomListActivity_MembersInjector;
import com.selvatix.hotel.activities.search.SearchActivity_MembersInjector;
import com.selvatix.hotel.activities.selectprovince.SelectProvinceActivity_MembersInjector;
import com.selvatix.hotel.activities.signin.SignInActivity_MembersInjector;
import com.selvatix.hotel.activities.signup.SignUpActivity_MembersInjector;
import com.selvatix.hotel.activities.signup.VerifyAccountActivity_MembersInjector;
import com.selvatix.hotel.activities.specialproduct.SpecialProductActivity_MembersInjector;
import com.selvatix.hotel.activities.specialproduct.addspecialproduct.AddSpecialProductActivity_MembersInjector;
import com.selvatix.hotel.activities.stamp.StampActivity_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.selvatix.hotel.activities.notification.components.AllNotifFragment;
import com.selvatix.hotel.activities.notification.components.AllNotifFragment_MembersInjector;
import com.selvatix.hotel.activities.notification.components.BookingNotifFragment;
import com.selvatix.hotel.activities.notification.components.BookingNotifFragment_MembersInjector;
import com.selvatix.hotel.activities.notification.components.OthersNotifFragment;
import com.selvatix.hotel.activities.notification.components.OthersNotifFragment_MembersInjector;
import com.selvatix.hotel.activities.notification.components.PromotionNotifFragment;
import com.selvatix.hotel.activities.notification.components.PromotionNotifFragment_MembersInjector;
import com.selvatix.hotel.activities.point.pending_active.PendingPointFragment;
import com.selvatix.hotel.activities.point.pending_active.PendingPointFragment_MembersInjector;
import com.selvatix.hotel.apiViewModel.RewardViewModel;
import com.selvatix.hotel.apiViewModel.RewardViewModel_Factory;
import com.selvatix.hotel.apiViewModel.UsersViewModel;
import com.selvatix.hotel.apiViewModel.UsersViewModel_Factory;
import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.fragments.account.AccountFragment;
import com.selvatix.hotel.fragments.account.AccountFragment_MembersInjector;
import com.selvatix.hotel.fragments.foryou.ForYouFragment;
import com.selvatix.hotel.fragments.foryou.ForYouFragment_MembersInjector;
import com.selvatix.hotel.fragments.home.HomeFragment;
import com.selvatix.hotel.fragments.home.HomeFragment_MembersInjector;
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryFragment;
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryFragment_MembersInjector;
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryViewModel;
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryViewModel_Factory;
import com.selvatix.hotel.fragments.reward.RewardFragment;
import com.selvatix.hotel.fragments.reward.RewardFragment_MembersInjector;
import com.selvatix.hotel.hilt.AppModule_ProvideCoroutineScopeIOFactory;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.BaseRepository_MembersInjector;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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
import com.selvatix.hotel.repository.FacilityRepository;
import com.selvatix.hotel.repository.FacilityRepository_Factory;
import com.selvatix.hotel.repository.remote.v1.BookingRepository;
import com.selvatix.hotel.repository.remote.v1.BookingRepository_Factory;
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
import com.selvatix.hotel.activities.agodalanguagespoken.AgodaLanguageSpokenActivity_MembersInjector;
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyActivity_MembersInjector;
import com.selvatix.hotel.activities.conservations.ConversationsActivity_MembersInjector;
import com.selvatix.hotel.activities.contact.ContactActivity_MembersInjector;
import com.selvatix.hotel.activities.deleteaccount.DeleteAccountActivity_MembersInjector;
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
import com.selvatix.hotel.feature.article.ArticleActivity;
import com.selvatix.hotel.feature.booking.BookingActivity;
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity;
import com.selvatix.hotel.feature.promotion.PromotionActivity;
import com.selvatix.hotel.feature.reviews.ReviewActivity;
import com.selvatix.hotel.fragments.instantbooking.InstantBookingActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.selvatix.hotel.activities.facility.FacilityActivity_MembersInjector;
import com.selvatix.hotel.activities.hoteldetail.image.imagegrid.HotelImageGridActivity_MembersInjector;
import com.selvatix.hotel.activities.hoteldetail.image.imagelist.ImageDetailActivity_MembersInjector;
import com.selvatix.hotel.activities.hoteldetail.image.imagesections.HotelImageSectionActivity_MembersInjector;
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity_MembersInjector;
import com.selvatix.hotel.activities.invitefrienddetail.InviteFriendDetailActivity_MembersInjector;
import com.selvatix.hotel.activities.language.LanguageActivity_MembersInjector;
import com.selvatix.hotel.activities.main.MainActivity_MembersInjector;
import com.selvatix.hotel.activities.mybooking.MyBookingActivity_MembersInjector;
import com.selvatix.hotel.activities.myfavorite.MyFavoriteActivity_MembersInjector;
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity_MembersInjector;
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity_MembersInjector;
import com.selvatix.hotel.activities.notification.NotificationActivity_MembersInjector;
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailActivity_MembersInjector;
import com.selvatix.hotel.activities.notificationsetting.NotificationSettingActivity_MembersInjector;
import com.selvatix.hotel.activities.panorama.PanoramaActivity_MembersInjector;
import com.selvatix.hotel.activities.point.PointActivity_MembersInjector;
import com.selvatix.hotel.activities.point.pending_active.PointPendingActive_MembersInjector;
import com.selvatix.hotel.activities.policy.PointPolicyActivity_MembersInjector;
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity_MembersInjector;
import com.selvatix.hotel.activities.profile.ProfileActivity_MembersInjector;
import com.selvatix.hotel.activities.profilesetting.ProfileSettingActivity_MembersInjector;
import com.selvatix.hotel.activities.qa.QAActivity_MembersInjector;
import com.selvatix.hotel.activities.question.QuestionActivity_MembersInjector;
import com.selvatix.hotel.activities.rating.RatingActivity_MembersInjector;
import com.selvatix.hotel.activities.rating.myrating.MyRatingActivity_MembersInjector;
import com.selvatix.hotel.activities.recentbooking.RecentBookingActivity_MembersInjector;
import com.selvatix.hotel.activities.referralpage.ReferralDetailsActivity_MembersInjector;
import com.selvatix.hotel.activities.stampdetail.StampDetailActivity_MembersInjector;
import com.selvatix.hotel.activities.updatereview.UpdateReviewActivity_MembersInjector;
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity_MembersInjector;
import com.selvatix.hotel.feature.promotion.PromotionActivity_MembersInjector;
import com.selvatix.hotel.fragments.instantbooking.InstantBookingActivity_MembersInjector;

/**
 * Outer holder for the component classes. Its one public door is builder(), and every other type
 * here is a private nested class that callers reach only through the App_HiltComponents
 * interfaces.
 */
public final class DaggerApp_HiltComponents_SingletonC
{
  /**
   * The constructor is private and the class has no instance state, so it is never instantiated.
   * It serves as a namespace for builder() and the nested components.
   */
  private DaggerApp_HiltComponents_SingletonC() {}

  /**
   * Hands out a fresh Builder on every call. The caller must still supply an
   * ApplicationContextModule before build(), or build() fails its requirement check.
   */
  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Root component for the whole app. It owns the only memoized network and DataStore objects, and
   * every child component reaches them through the singletonCImpl reference it is given. Two
   * SingletonCImpl instances would not share any cache.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Memoized v1 API service, filled by initialize(). Nearly every inject method in the activity
     * and fragment components reads it, so the first such read pays for building the whole v1
     * OkHttp/Retrofit chain.
     */
    private Provider<APIService> provideAPIServiceProvider;
    /**
     * Interceptor at the bottom of the v1 chain. Because it is wrapped in DoubleCheck, one
     * interceptor instance serves the one cached v1 OkHttpClient.
     */
    private Provider<Interceptor> provideInterceptorProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    /**
     * Holds a Retrofit.Builder rather than a built Retrofit. The APIService factory
     * (SwitchingProvider case 0) receives this builder and turns it into the service.
     */
    private Provider<Retrofit.Builder> provideRetrofitProvider;
    /**
     * Memoized v2 API service. It is built from its own interceptor, client and Retrofit.Builder,
     * entirely separate from the v1 chain, so changes to one chain's interceptor do not reach the
     * other.
     */
    private Provider<APIServiceV2> provideAPIServiceV2Provider;
    private Provider<Interceptor> provideInterceptorV2Provider;
    private Provider<OkHttpClient> provideOkHttpClientV2Provider;
    private Provider<Retrofit.Builder> provideRetrofitV2Provider;
    /**
     * Source of the application Context. Each data-source helper below and SwitchingProvider case
     * 8 pass it through ApplicationContextModule_ProvideContextFactory on every call.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Not cached. Every call asks DataStoreModule for a new repository-side wrapper, but always
     * passes the one memoized DataStore from provideUserFlowDataStoreProvider. As a result, all
     * UserFlowRepository instances in every activity and fragment read and write the same store.
     */
    private UserFlowPreferencesDataSource userFlowPreferencesDataSource()
    {
      return DataStoreModule_ProvideUserFlowDataStoreRepositoryFactory.provideUserFlowDataStoreRepository(this.dataStoreModule, this.provideUserFlowDataStoreProvider.get());
    }

    /**
     * Not cached here. Each call goes back to DataStoreModule with the application Context.
     * Whether the same object comes back depends on that module, not on this component.
     */
    private ImageUrlDataSource imageUrlDataSource() {
      return DataStoreModule_ProvideImageUrlDataSourceFactory.provideImageUrlDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    /**
     * Module instance handed to AppModule_ProvideCoroutineScopeIOFactory each time a coroutine
     * scope is injected. No scope is cached in this class, so every ViewModel receives whatever
     * that factory returns per call.
     */
    private final AppModule appModule;
    /**
     * Memoized so that a single DataStore<UserFlowPreferences> exists per SingletonCImpl. androidx
     * DataStore expects only one active instance per file within a process, so this must stay
     * wrapped in DoubleCheck.
     */
    private Provider<DataStore<UserFlowPreferences>> provideUserFlowDataStoreProvider;
    /**
     * Module used by all the data-source helpers and by SwitchingProvider case 8. Builder.build()
     * supplies a default instance when none was set.
     */
    private final DataStoreModule dataStoreModule;
    /**
     * Self-reference passed to the SwitchingProviders and child builders. Children can therefore
     * reach the singleton's providers and helper methods without a back-pointer being set later.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Builds a MinMoneyDataSource from DataStoreModule with the application Context on each call.
     * Every settingRepository() call in ActivityCImpl triggers one such call.
     */
    private MinMoneyDataSource minMoneyDataSource() {
      return DataStoreModule_ProvideMinMoneyDataSourceFactory.provideMinMoneyDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    /**
     * Like the other data-source helpers, this one is not memoized. It is one of the four sources
     * that settingRepository() pulls on each construction.
     */
    private BranchDataSource branchDataSource() {
      return DataStoreModule_ProvideBranchDataSourceFactory.provideBranchDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    /**
     * Fourth input to SettingRepository. It is obtained fresh from DataStoreModule on every call,
     * with nothing held in this component.
     */
    private RememberBranchDataSource rememberBranchDataSource() {
      return DataStoreModule_ProvideRememberBranchDataSourceFactory.provideRememberBranchDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    /**
     * Used by HomeViewModel, HotelListViewModel and SplashViewModel. Each of those constructions
     * makes its own call here.
     */
    private NumberOpenAppDataSource numberOpenAppDataSource() {
      return DataStoreModule_ProvideNumberOpenAppDataSourceFactory.provideNumberOpenAppDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    /**
     * Only UserRepository consumes this, through userRepository() in ActivityCImpl, and that
     * repository is in turn only used by SplashViewModel.
     */
    private LanguageDataSource languageDataSource() {
      return DataStoreModule_ProvideLanguageDataSourceFactory.provideLanguageDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    /**
     * The three modules are stored in final fields before initialize() runs. SwitchingProvider
     * case 8 reads dataStoreModule and applicationContextModule whenever get() is first called, so
     * those fields must already be set.
     */
    private SingletonCImpl(AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam, DataStoreModule dataStoreModuleParam)
    {
      this.appModule = appModuleParam;
      this.dataStoreModule = dataStoreModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Providers are created only after the module fields exist. No provider is invoked during
      // initialize(), so nothing is built yet.
      initialize(appModuleParam, applicationContextModuleParam, dataStoreModuleParam);
    }

    /**
     * Creates the nine memoized providers with ids 0 to 8, each a SwitchingProvider wrapped by
     * DoubleCheck. The wrapper builds the object once and returns the same instance afterwards;
     * the parameters are unused because the fields already hold the modules.
     */
    private void initialize(final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam, final DataStoreModule dataStoreModuleParam) {
      // Assignment order here does not matter for correctness. A SwitchingProvider reads its
      // sibling fields only when get() runs, which cannot happen before this method returns. For
      // example, the first provideAPIServiceProvider.get() runs case 0, then case 1, case 2 and
      // case 3, builds four objects and caches each at its own level.
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 3));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 2));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 1));
      this.provideAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 0));
      // The v2 chain mirrors the v1 chain with ids 7, 6, 5 and 4 (interceptor, client,
      // Retrofit.Builder, service). The first APIServiceV2 read builds all four v2 objects
      // independently of the v1 ones.
      this.provideInterceptorV2Provider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 7));
      this.provideOkHttpClientV2Provider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 6));
      this.provideRetrofitV2Provider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 5));
      this.provideAPIServiceV2Provider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 4));
      // The DataStore provider is id 8. It depends only on the two module fields, not on any other
      // provider.
      this.provideUserFlowDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 8));
    }

    /**
     * Entry point Hilt uses on the Application object. It delegates to injectApp2, which sets the
     * one field this component injects into App.
     */
    @Override
    public void injectApp(App app)
    {
      injectApp2(app);
    }

    /**
     * An empty set means no binding asks to disable Hilt's fragment getContext fix, so that
     * behaviour keeps its default setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix()
    {
      return ImmutableSet.of();
    }

    /**
     * Returns a new builder on each call. Each resulting ActivityRetainedCImpl has its own
     * memoized ActivityRetainedLifecycle but shares this singleton's caches.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder()
    {
      return new ActivityRetainedCBuilder(this.singletonCImpl);
    }

    /**
     * Returns a new builder per call. The service component it produces only injects
     * FirebaseNotificationService.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder()
    {
      return new ServiceCBuilder(this.singletonCImpl);
    }

    /**
     * Sets App's apiService field from the memoized v1 provider. If no screen has asked for
     * APIService earlier, this call builds the whole v1 network chain.
     */
    private App injectApp2(App instance)
    {
      App_MembersInjector.injectApiService(instance, this.provideAPIServiceProvider.get());
      return instance;
    }

    // Builds one binding per id; the ids match the providers set up in initialize().
    private static final class SwitchingProvider<T> implements Provider<T>
    {
      /**
       * Component whose provider fields and modules this provider reads inside get(). It is fixed
       * at construction to the owning SingletonCImpl.
       */
      private final SingletonCImpl singletonCImpl;
      /**
       * Selects which binding get() builds. Valid values are 0 to 8, matching the assignments in
       * initialize().
       */
      private final int id;

      /**
       * Package-private and called only from initialize(). It stores the component and the id
       * without building anything.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id)
      {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds a new object on every call and caches nothing itself. Memoization comes from the
       * DoubleCheck wrapper around each instance, so calling an unwrapped SwitchingProvider would
       * create duplicates.
       */
      @Override
      public T get()
      {
        switch (this.id) {
        // APIService is created from the Retrofit.Builder taken from provider id 1. That get() is
        // itself memoized, so later rebuilds would reuse the same builder.
        case 0:
          return (T)RetrofitRetrofitModule_ProvideAPIServiceFactory.provideAPIService(this.singletonCImpl.provideRetrofitProvider.get());
        case 1:
          // Produces the v1 Retrofit.Builder on top of the cached v1 OkHttpClient from id 2.
          return (T)RetrofitRetrofitModule_ProvideRetrofitFactory.provideRetrofit(this.singletonCImpl.provideOkHttpClientProvider.get());
        case 2:
          // The v1 OkHttpClient is built around the single cached interceptor from id 3.
          return (T)RetrofitRetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(this.singletonCImpl.provideInterceptorProvider.get());
        case 3:
          // Leaf of the v1 chain, with no inputs from this component.
          return (T)RetrofitRetrofitModule_ProvideInterceptorFactory.provideInterceptor();
        case 4:
          // Mirrors case 0 for the v2 service, pulling the Retrofit.Builder from id 5 rather than
          // id 1.
          return (T)RetrofitRetrofitModule_ProvideAPIServiceV2Factory.provideAPIServiceV2(this.singletonCImpl.provideRetrofitV2Provider.get());
        case 5:
          // The v2 Retrofit.Builder gets the v2 client from id 6. The v1 client is never mixed in.
          return (T)RetrofitRetrofitModule_ProvideRetrofitV2Factory.provideRetrofitV2(this.singletonCImpl.provideOkHttpClientV2Provider.get());
        case 6:
          // The v2 client wraps the v2 interceptor from id 7.
          return (T)RetrofitRetrofitModule_ProvideOkHttpClientV2Factory.provideOkHttpClientV2(this.singletonCImpl.provideInterceptorV2Provider.get());
        case 7:
          // Leaf of the v2 chain, independent of case 3.
          return (T)RetrofitRetrofitModule_ProvideInterceptorV2Factory.provideInterceptorV2();
        case 8:
          // Creates the one user-flow DataStore from the DataStore module and the application
          // Context. It is read only through provideUserFlowDataStoreProvider, which keeps it
          // single.
          return (T)DataStoreModule_ProvideUserFlowDataStoreFactory.provideUserFlowDataStore(this.singletonCImpl.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
        }

        // Reached only if an id outside 0 to 8 was registered. Any new binding added to
        // initialize() needs a matching case here, or its first get() throws.
        throw new AssertionError(this.id);
      }
    }
  }

  /**
   * Collects the Service instance before the service component can be created. It is obtained from
   * SingletonCImpl.serviceComponentBuilder().
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Fails with Dagger's builder-requirement error if service() was never called. That check is
     * the only way an unset service is caught before building.
     */
    @Override
    public App_HiltComponents.ServiceC build()
    {
      Preconditions.checkBuilderRequirement(this.service, Service.class);
      return new ServiceCImpl(this.singletonCImpl, this.service);
    }

    /**
     * Stays null until service() is called, and build() checks it.
     */
    private Service service = null;

    /**
     * Preconditions.checkNotNull throws on a null Service. A null therefore fails here, at the
     * caller's line, rather than later in build().
     */
    @Override
    public ServiceCBuilder service(Service serviceParam)
    {
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    /**
     * Private and only used by SingletonCImpl.serviceComponentBuilder(), which passes the owning
     * singleton.
     */
    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Service-scoped component. It holds nothing of its own and draws its only dependency,
   * APIService, from the singleton.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Hilt calls this when the notification service is created. The real work is in
     * injectFirebaseNotificationService2.
     */
    @Override
    public void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService)
    {
      injectFirebaseNotificationService2(firebaseNotificationService);
    }

    /**
     * The Service argument is not stored because no binding in this component needs it. Only the
     * singleton link is kept.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Gives the service the same memoized APIService the rest of the app uses. It may be the first
     * reader, in which case it triggers the v1 chain build.
     */
    private FirebaseNotificationService injectFirebaseNotificationService2(FirebaseNotificationService instance) {
      FirebaseNotificationService_MembersInjector.injectApiService(instance, this.singletonCImpl.provideAPIServiceProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-scoped component. Its ViewModels and repositories come from helpers here or in the
   * parent ActivityCImpl, and each helper call builds new objects rather than sharing them among
   * fragments.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The Fragment parameter is accepted but not stored, since no binding here reads it. Only the
     * parent component references are kept.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment)
    {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Built with no constructor arguments, so every dependency of PendingPointViewModel comes from
     * the six base-class fields set in injectPendingPointViewModel.
     */
    private PendingPointViewModel pendingPointViewModel()
    {
      return injectPendingPointViewModel(PendingPointViewModel_Factory.newInstance());
    }

    /**
     * Same shape as pendingPointViewModel(): an empty constructor followed by base member
     * injection, giving a new instance each call.
     */
    private AccountViewModel accountViewModel() {
      return injectAccountViewModel(AccountViewModel_Factory.newInstance());
    }

    /**
     * The only constructor input is the v2 RewardRepository from the activity component. It is
     * freshly built for this ViewModel, not shared with other screens.
     */
    private ForYouViewModel forYouViewModel() {
      return injectForYouViewModel(ForYouViewModel_Factory.newInstance(this.activityCImpl.rewardRepository()));
    }

    /**
     * Fragment-local repository, newly built and then given the v2 mapper and APIServiceV2 by
     * injectHomeRepository. Only homeViewModel() uses it.
     */
    private HomeRepository homeRepository() {
      return injectHomeRepository(HomeRepository_Factory.newInstance());
    }

    /**
     * Built and injected like homeRepository(), and consumed only by HomeViewModel.
     */
    private BannerRepository bannerRepository() {
      return injectBannerRepository(BannerRepository_Factory.newInstance());
    }

    /**
     * Third fragment-local v2 repository for HomeViewModel, wired identically to the banner and
     * home repositories.
     */
    private PopupRepository popupRepository() {
      return injectPopupRepository(PopupRepository_Factory.newInstance());
    }

    /**
     * Six constructor inputs, in factory order: three fragment-local repositories, a new
     * NotificationRepository from the activity, a NumberOpenAppDataSource, and the cached
     * APIServiceV2. Base member injection then adds three more repositories.
     */
    private HomeViewModel homeViewModel() {
      return injectHomeViewModel(HomeViewModel_Factory.newInstance(homeRepository(), this.activityCImpl.notificationRepository(), bannerRepository(), popupRepository(), this.singletonCImpl.numberOpenAppDataSource(), this.singletonCImpl.provideAPIServiceV2Provider.get()));
    }

    /**
     * This is the apiViewModel BookingViewModel, a different class from the feature.booking
     * BookingViewModel built in ActivityCImpl. It receives only base member injection.
     */
    private BookingViewModel bookingViewModel() {
      return injectBookingViewModel(BookingViewModel_Factory.newInstance());
    }

    /**
     * apiViewModel ReviewViewModel, distinct from feature.reviews.ReviewViewModel in the activity
     * component. It has an empty constructor plus base injection.
     */
    private ReviewViewModel reviewViewModel() {
      return injectReviewViewModel(ReviewViewModel_Factory.newInstance());
    }

    /**
     * Empty constructor, then the six base fields. It is only used by HomeFragment.
     */
    private UsersViewModel usersViewModel() {
      return injectUsersViewModel(UsersViewModel_Factory.newInstance());
    }

    /**
     * apiViewModel RewardViewModel, injected into HomeFragment. The reward-fragment ViewModel of
     * the same simple name is rewardViewModel2().
     */
    private RewardViewModel rewardViewModel() {
      return injectRewardViewModel(RewardViewModel_Factory.newInstance());
    }

    /**
     * Empty constructor plus base injection, supplying InviteFriendHistoryFragment.
     */
    private InviteFriendHistoryViewModel inviteFriendHistoryViewModel() {
      return injectInviteFriendHistoryViewModel(InviteFriendHistoryViewModel_Factory.newInstance());
    }

    /**
     * fragments.reward.RewardViewModel, which unlike the apiViewModel variant takes a v2
     * RewardRepository in its constructor. The repository comes new from the activity component.
     */
    private com.selvatix.hotel.fragments.reward.RewardViewModel rewardViewModel2() {
      return injectRewardViewModel2(com.selvatix.hotel.fragments.reward.RewardViewModel_Factory.newInstance(activityCImpl.rewardRepository()));
    }

    /**
     * Hilt's fragment hook. It forwards to the private method that performs the injection and
     * returns the same instance.
     */
    @Override
    public void injectAllNotifFragment(AllNotifFragment arg0) {
      injectAllNotifFragment2(arg0);
    }

    @Override
    public void injectBookingNotifFragment(BookingNotifFragment arg0) {
      injectBookingNotifFragment2(arg0);
    }

    @Override
    public void injectOthersNotifFragment(OthersNotifFragment arg0) {
      injectOthersNotifFragment2(arg0);
    }

    @Override
    public void injectPromotionNotifFragment(PromotionNotifFragment arg0) {
      injectPromotionNotifFragment2(arg0);
    }

    @Override
    public void injectPendingPointFragment(PendingPointFragment arg0) {
      injectPendingPointFragment2(arg0);
    }

    /**
     * Entry for AccountFragment. The fragment gets one new AccountViewModel per injection.
     */
    @Override
    public void injectAccountFragment(AccountFragment arg0) {
      injectAccountFragment2(arg0);
    }

    @Override
    public void injectForYouFragment(ForYouFragment arg0) {
      injectForYouFragment2(arg0);
    }

    /**
     * Entry for HomeFragment, which receives five separately built ViewModels. See
     * injectHomeFragment2 for the cost.
     */
    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectInviteFriendHistoryFragment(InviteFriendHistoryFragment arg0) {
      injectInviteFriendHistoryFragment2(arg0);
    }

    @Override
    public void injectRewardFragment(RewardFragment arg0) {
      injectRewardFragment2(arg0);
    }

    /**
     * Delegates to the parent activity component. Fragments and their activity therefore use the
     * same Hilt default ViewModel factory setup, with the same empty key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder each time. It carries all four ancestor components, so a
     * view-with-fragment component can reach any of them.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each of the four notification fragments calls activityCImpl.notificationViewModel()
     * separately. They therefore get four distinct NotificationViewModels, each with its own
     * NotificationRepository, and state changed in one is not visible to the others through this
     * wiring.
     */
    private AllNotifFragment injectAllNotifFragment2(AllNotifFragment instance) {
      AllNotifFragment_MembersInjector.injectViewModel(instance, activityCImpl.notificationViewModel());
      return instance;
    }

    /**
     * Receives its own NotificationViewModel, built independently of the one in AllNotifFragment.
     */
    private BookingNotifFragment injectBookingNotifFragment2(BookingNotifFragment instance) {
      BookingNotifFragment_MembersInjector.injectViewModel(instance, activityCImpl.notificationViewModel());
      return instance;
    }

    /**
     * Another independent NotificationViewModel, with a new NotificationRepository underneath.
     */
    private OthersNotifFragment injectOthersNotifFragment2(OthersNotifFragment instance) {
      OthersNotifFragment_MembersInjector.injectViewModel(instance, activityCImpl.notificationViewModel());
      return instance;
    }

    /**
     * The fourth notification tab, wired the same way and sharing nothing with its siblings beyond
     * the singleton API services.
     */
    private PromotionNotifFragment injectPromotionNotifFragment2(PromotionNotifFragment instance) {
      PromotionNotifFragment_MembersInjector.injectViewModel(instance, activityCImpl.notificationViewModel());
      return instance;
    }

    /**
     * Sets the six BaseViewModel fields in a fixed order. Every ViewModel injector in this file
     * repeats this order: a new v1 mapper, the cached APIService, a coroutine scope from
     * AppModule, then new device, user-flow and setting repositories from the activity component.
     */
    private PendingPointViewModel injectPendingPointViewModel(PendingPointViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      // The cached v1 APIService. This is one of the few shared objects any ViewModel receives.
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      // The scope is requested from AppModule's factory for each ViewModel and is not cached here.
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      // A new DeviceRepository for each ViewModel, built in ActivityCImpl with the v2 mapper and
      // APIServiceV2.
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      // A new UserFlowRepository, but it wraps the single user-flow DataStore, so its persisted
      // data is shared app-wide.
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      // Building this SettingRepository makes four DataStoreModule calls (image URL, min money,
      // branch, remember-branch) for this one ViewModel.
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * PendingPointFragment receives a new PendingPointViewModel per injection, so a recreated
     * fragment does not get the previous instance from here.
     */
    private PendingPointFragment injectPendingPointFragment2(PendingPointFragment instance) {
      PendingPointFragment_MembersInjector.injectViewModel(instance, pendingPointViewModel());
      return instance;
    }

    /**
     * Base injection for AccountViewModel. Since its constructor takes nothing, these six fields
     * are everything it gets from the graph.
     */
    private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * Each AccountFragment injection creates a new AccountViewModel, with three new repositories
     * inside.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectViewModel(instance, accountViewModel());
      return instance;
    }

    /**
     * Base injection runs after construction, so ForYouViewModel's constructor must not rely on
     * these six fields already being set.
     */
    private ForYouViewModel injectForYouViewModel(ForYouViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * One new ForYouViewModel per fragment injection, carrying its own v2 RewardRepository.
     */
    private ForYouFragment injectForYouFragment2(ForYouFragment instance) {
      ForYouFragment_MembersInjector.injectViewModel(instance, forYouViewModel());
      return instance;
    }

    /**
     * v2 repository base wiring: a new v2 LiveDataMapper plus the cached APIServiceV2. Every v2
     * repository injector here follows the same two steps.
     */
    private HomeRepository injectHomeRepository(HomeRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Same two v2 base fields as HomeRepository. The mapper instance is not shared between
     * repositories.
     */
    private BannerRepository injectBannerRepository(BannerRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Completes the trio of HomeViewModel's fragment-local repositories with identical v2 wiring.
     */
    private PopupRepository injectPopupRepository(PopupRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Adds the three base repositories on top of the four passed into HomeViewModel's constructor.
     * One HomeViewModel therefore holds seven repositories, all newly built.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * Base-only injection for the apiViewModel BookingViewModel used on the home screen.
     */
    private BookingViewModel injectBookingViewModel(BookingViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * Base-only injection for the home screen's apiViewModel ReviewViewModel.
     */
    private ReviewViewModel injectReviewViewModel(ReviewViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * UsersViewModel's only graph inputs are these six fields.
     */
    private UsersViewModel injectUsersViewModel(UsersViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * Base injection for apiViewModel RewardViewModel, which has no repository constructor
     * argument, unlike rewardViewModel2().
     */
    private RewardViewModel injectRewardViewModel(RewardViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * Five ViewModels per injection. Worked count: HomeViewModel brings 4 constructor
     * repositories, and each of the five brings 3 base repositories, giving 19 new repositories.
     * That means 20 setting data-source calls plus 1 open-count call, and 5 user-flow data-source
     * wraps over the one shared DataStore.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModel(instance, homeViewModel());
      HomeFragment_MembersInjector.injectBookingViewModel(instance, bookingViewModel());
      HomeFragment_MembersInjector.injectReviewViewModel(instance, reviewViewModel());
      HomeFragment_MembersInjector.injectUsersViewModel(instance, usersViewModel());
      HomeFragment_MembersInjector.injectRewardViewModel(instance, rewardViewModel());
      return instance;
    }

    /**
     * Base injection for InviteFriendHistoryViewModel, which gets nothing through its constructor.
     */
    private InviteFriendHistoryViewModel injectInviteFriendHistoryViewModel(
        InviteFriendHistoryViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * One new InviteFriendHistoryViewModel per fragment injection.
     */
    private InviteFriendHistoryFragment injectInviteFriendHistoryFragment2(
        InviteFriendHistoryFragment instance) {
      InviteFriendHistoryFragment_MembersInjector.injectViewModel(instance, inviteFriendHistoryViewModel());
      return instance;
    }

    /**
     * The reward-fragment ViewModel already holds a v2 RewardRepository from its constructor. Base
     * injection adds the usual six fields after that.
     */
    private com.selvatix.hotel.fragments.reward.RewardViewModel injectRewardViewModel2(
        com.selvatix.hotel.fragments.reward.RewardViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    /**
     * RewardFragment gets the fragments.reward ViewModel, not the apiViewModel RewardViewModel
     * used by HomeFragment.
     */
    private RewardFragment injectRewardFragment2(RewardFragment instance) {
      RewardFragment_MembersInjector.injectViewModel(instance, rewardViewModel2());
      return instance;
    }
  }

  /**
   * Collects a View for a view component under an activity. It is reached through
   * ActivityCImpl.viewComponentBuilder().
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Fails Dagger's builder-requirement check if view() was never called. Otherwise it creates a
     * component that holds only ancestor references.
     */
    @Override
    public App_HiltComponents.ViewC build()
    {
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ViewCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.view);
    }

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view() supplies a non-null View.
     */
    private View view = null;

    /**
     * A null View is rejected right here by checkNotNull.
     */
    @Override
    public ViewCBuilder view(View viewParam)
    {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    /**
     * Private. It captures the three ancestor components so the built ViewCImpl can reach them.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl)
    {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * View component with no inject methods. It only stores links to its ancestors and itself.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    /**
     * The View argument is not retained, because no binding in this component reads it.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.viewCImpl = this;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle for a ViewModel component. ActivityCImpl
   * creates one per call to getViewModelComponentBuilder() or getHiltInternalFactoryFactory().
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder
  {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both inputs are required. If either setter was skipped, build() fails its requirement check
     * before any component exists.
     */
    @Override
    public App_HiltComponents.ViewModelC build()
    {
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.savedStateHandle, this.viewModelLifecycle);
    }

    private SavedStateHandle savedStateHandle = null;

    private ViewModelLifecycle viewModelLifecycle = null;

    /**
     * The handle must be non-null; checkNotNull throws otherwise.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle)
    {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Rejects a null lifecycle with checkNotNull, so build() can rely on a non-null value once the
     * requirement passes.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle)
    {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Captures the singleton and the retained component only. The activity component is not passed
     * to ViewModel components.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * ViewModel component that currently supplies no ViewModels. ViewModels in this graph reach
   * screens through member injection in ActivityCImpl and FragmentCImpl instead.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC
  {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * An empty map means Hilt's default factory has no keyed ViewModel providers from this
     * component. It then falls back to its normal creation path for any requested class.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap()
    {
      return ImmutableMap.of();
    }

    /**
     * The handle and lifecycle are accepted but not stored, since nothing here consumes them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle)
    {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Collects a View for a component nested under a fragment.
   * FragmentCImpl.viewWithFragmentComponentBuilder() supplies all four ancestors.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Requires view() to have been called. The built component holds only ancestor references.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build()
    {
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ViewWithFragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, this.view);
    }

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view() sets a non-null View.
     */
    private View view = null;

    /**
     * checkNotNull rejects a null View before build() is reached.
     */
    @Override
    public ViewWithFragmentCBuilder view(View viewParam)
    {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    /**
     * Private constructor fed by FragmentCImpl, capturing the full ancestor chain.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl)
    {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * View-in-fragment component with no bindings of its own. It is a pass-through to its four
   * ancestors.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The View parameter is not kept. Only ancestor references are stored.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the Fragment for a new FragmentCImpl. It is obtained from
   * ActivityCImpl.fragmentComponentBuilder().
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Not final, and null until fragment() is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A null Fragment throws from checkNotNull here rather than later in build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires fragment() to have been called. Each build gives a new FragmentCImpl whose helpers
     * build fresh ViewModels.
     */
    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Public builder for the root component. Only applicationContextModule is mandatory; appModule
   * and dataStoreModule fall back to new instances.
   */
  public static final class Builder {
    /**
     * Optional. It is left null unless set, and build() then creates a default AppModule.
     */
    private AppModule appModule;

    /**
     * Required. build() fails its requirement check if this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. If unset, build() supplies a new DataStoreModule.
     */
    private DataStoreModule dataStoreModule;

    private Builder() {
    }

    /**
     * Accepts a caller-built AppModule, rejecting null.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only setter whose value build() cannot replace with a default. It must be called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Lets a caller supply its own DataStoreModule, for example a test variant. Null is rejected.
     */
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      this.dataStoreModule = Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      // The module is never used, so the argument is only null-checked and then discarded.
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder retrofitRetrofitModule(RetrofitRetrofitModule retrofitRetrofitModule) {
      // Retrofit bindings are reached through static factory methods, so no RetrofitRetrofitModule
      // instance is needed. The argument is only null-checked.
      Preconditions.checkNotNull(retrofitRetrofitModule);
      return this;
    }

    /**
     * Fills the defaults and then creates the component. Worked case:
     * builder().applicationContextModule(m).build() creates one new AppModule and one new
     * DataStoreModule. Calling build() twice yields two components with separate DataStores and
     * API stacks.
     */
    public App_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws Dagger's builder-requirement error when no ApplicationContextModule was set,
      // because there is no default for it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      // Module fields are passed in the order the SingletonCImpl constructor declares them.
      return new SingletonCImpl(appModule, applicationContextModule, dataStoreModule);
    }
  }

  /**
   * Activity-retained component. Its one binding is the ActivityRetainedLifecycle, memoized per
   * instance, and it hands out activity component builders.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    /**
     * Memoized lifecycle provider, assigned in initialize() during construction.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Stores the singleton and then creates the lifecycle provider. The lifecycle itself is not
     * built until first requested.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    /**
     * DoubleCheck ensures getActivityRetainedLifecycle() returns the same object for the life of
     * this component.
     */
    private void initialize() {
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new activity component builder per call. It passes this retained component so all
     * activities under it share its lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call builds the lifecycle through SwitchingProvider id 0. Later calls return that
     * same instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Per-component switching provider for the retained scope. It has a single id, 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Stored but not read by case 0, which needs no dependencies.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Only 0 is valid. Any other value ends in the AssertionError below.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Builds a new lifecycle each time it is called directly. The DoubleCheck around it in
       * initialize() is what makes it single.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Guards against an unregistered id. Adding bindings here requires a new case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder with no inputs beyond the singleton, obtained from
   * SingletonCImpl.retainedComponentBuilder().
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * No requirement checks are needed. Each call makes a new retained component with its own
     * lifecycle.
     */
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Activity component. It builds every activity's ViewModels and their repositories on demand.
   * Nothing here is cached, so each helper call and each injection creates new instances, while
   * network services and the user-flow DataStore come from the singleton.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity parameter is not stored. Bindings here do not depend on the concrete activity.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * v2 RewardRepository (imported name). It is newly built and then given the v2 mapper and
     * APIServiceV2.
     */
    private final RewardRepository rewardRepository() {
      return injectRewardRepository(RewardRepository_Factory.newInstance());
    }

    /**
     * v1 RewardRepository, distinct from the v2 one above. Its base injector sets a v1 mapper,
     * APIService and a second, v2 mapper.
     */
    private final com.selvatix.hotel.repository.remote.v1.RewardRepository rewardRepository2(
        ) {
      return injectRewardRepository2(com.selvatix.hotel.repository.remote.v1.RewardRepository_Factory.newInstance());
    }

    /**
     * Passes the singleton's user-flow data source into a new repository. Every instance therefore
     * works on the one shared DataStore.
     */
    private final UserFlowRepository userFlowRepository() {
      return injectUserFlowRepository(UserFlowRepository_Factory.newInstance(singletonCImpl.userFlowPreferencesDataSource()));
    }

    /**
     * Needs four data sources from the singleton. Each call here makes four DataStoreModule
     * requests, and this happens for every ViewModel and activity injection that needs a
     * SettingRepository.
     */
    private final SettingRepository settingRepository() {
      return injectSettingRepository(SettingRepository_Factory.newInstance(singletonCImpl.imageUrlDataSource(), singletonCImpl.minMoneyDataSource(), singletonCImpl.branchDataSource(), singletonCImpl.rememberBranchDataSource()));
    }

    /**
     * Takes both reward repositories in the order the factory declares: v2 first, then v1.
     * couponViewModel() passes them the other way round, so check each factory signature before
     * reordering.
     */
    private final CouponTemplateDetailViewModel couponTemplateDetailViewModel() {
      return injectCouponTemplateDetailViewModel(CouponTemplateDetailViewModel_Factory.newInstance(rewardRepository(), rewardRepository2()));
    }

    /**
     * Empty constructor. All of AboutUsViewModel's graph inputs arrive through base injection.
     */
    private final AboutUsViewModel aboutUsViewModel() {
      return injectAboutUsViewModel(AboutUsViewModel_Factory.newInstance());
    }

    /**
     * Constructed directly with a new v1 mapper and the cached APIService, and no member injection
     * runs on it. Any further dependency must be added to its constructor.
     */
    private final AgodaLanguageSpokenViewModel agodaLanguageSpokenViewModel() {
      return new AgodaLanguageSpokenViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * v2 HotelRepository, newly built per call. Several ViewModels (list, availability, nearby,
     * favourites, search, special product, detail) each receive their own.
     */
    private final HotelRepository hotelRepository() {
      return injectHotelRepository(HotelRepository_Factory.newInstance());
    }

    /**
     * HotelRepository in the constructor, then base member injection through
     * injectAgodaNearbyViewModel.
     */
    private final AgodaNearbyViewModel agodaNearbyViewModel() {
      return injectAgodaNearbyViewModel(AgodaNearbyViewModel_Factory.newInstance(hotelRepository()));
    }

    /**
     * Direct construction with a v1 mapper and APIService. Member injection does not run.
     */
    private final ConversationsViewModel conversationsViewModel() {
      return new ConversationsViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * The only input is a coroutine scope from AppModule. No mapper or API service is passed.
     */
    private final ContactViewModel contactViewModel() {
      return new ContactViewModel(AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
    }

    /**
     * Argument order here is v1 RewardRepository then v2, the reverse of
     * couponTemplateDetailViewModel(), following CouponViewModel's factory.
     */
    private final CouponViewModel couponViewModel() {
      return injectCouponViewModel(CouponViewModel_Factory.newInstance(rewardRepository2(), rewardRepository()));
    }

    /**
     * Direct construction: the argument order is mapper, scope, then API service.
     */
    private final DeleteAccountViewModel deleteAccountViewModel() {
      return new DeleteAccountViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Same three-argument order as DeleteAccountViewModel, with a new mapper per instance.
     */
    private final FacilitiesViewModel facilitiesViewModel() {
      return new FacilitiesViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Direct construction with mapper, scope and APIService, without member injection.
     */
    private final HotelImageGridViewModel hotelImageGridViewModel() {
      return new HotelImageGridViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Same pattern as hotelImageGridViewModel(), with independent instances.
     */
    private final ImageDetailViewModel imageDetailViewModel() {
      return new ImageDetailViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Third image-screen ViewModel, built the same way.
     */
    private final HotelImageSectionViewModel hotelImageSectionViewModel() {
      return new HotelImageSectionViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * FacilityRepository uses the v1 repository base, so injectFacilityRepository sets the v1
     * mapper, APIService and a v2 mapper, not APIServiceV2.
     */
    private final FacilityRepository facilityRepository() {
      return injectFacilityRepository(FacilityRepository_Factory.newInstance());
    }

    /**
     * Constructor order: HotelRepository, FacilityRepository, then NumberOpenAppDataSource. The
     * last is pulled fresh from DataStoreModule.
     */
    private final HotelListViewModel hotelListViewModel() {
      return injectHotelListViewModel(HotelListViewModel_Factory.newInstance(hotelRepository(), facilityRepository(), singletonCImpl.numberOpenAppDataSource()));
    }

    /**
     * Like hotelListViewModel() but without the open-count data source.
     */
    private final HotelsAvailableViewModel hotelsAvailableViewModel() {
      return injectHotelsAvailableViewModel(HotelsAvailableViewModel_Factory.newInstance(hotelRepository(), facilityRepository()));
    }

    /**
     * Empty constructor plus base injection.
     */
    private final IntroductionViewModel introductionViewModel() {
      return injectIntroductionViewModel(IntroductionViewModel_Factory.newInstance());
    }

    /**
     * Direct construction with a v1 mapper and APIService, with no base repositories attached.
     */
    private final InviteFriendViewModel inviteFriendViewModel() {
      return new InviteFriendViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Built like inviteFriendViewModel(), as an independent instance.
     */
    private final InviteFriendDetailViewModel inviteFriendDetailViewModel() {
      return new InviteFriendDetailViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Mapper and APIService through the constructor only.
     */
    private final LanguageViewModel languageViewModel() {
      return new LanguageViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * The constructor receives the v2 API and a v2 mapper. Base injection later adds the v1 mapper
     * and v1 API, so MainViewModel holds both API versions.
     */
    private final MainViewModel mainViewModel() {
      return injectMainViewModel(MainViewModel_Factory.newInstance(singletonCImpl.provideAPIServiceV2Provider.get(), new com.selvatix.hotel.repository.remote.v2.LiveDataMapper()));
    }

    /**
     * New v2 DeviceRepository. Every base ViewModel injection in this component calls this once.
     */
    private final DeviceRepository deviceRepository() {
      return injectDeviceRepository(DeviceRepository_Factory.newInstance());
    }

    /**
     * Constructed with a v2 mapper and APIServiceV2, then given the six base fields, which include
     * a separate DeviceRepository.
     */
    private final DeviceViewModel deviceViewModel() {
      return injectDeviceViewModel(DeviceViewModel_Factory.newInstance(new com.selvatix.hotel.repository.remote.v2.LiveDataMapper(), singletonCImpl.provideAPIServiceV2Provider.get()));
    }

    /**
     * Constructor-only wiring with a v1 mapper and APIService.
     */
    private final MyBookingViewModel myBookingViewModel() {
      return new MyBookingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * HotelRepository through the constructor, then the base fields.
     */
    private final MyFavoriteViewModel myFavoriteViewModel() {
      return injectMyFavoriteViewModel(MyFavoriteViewModel_Factory.newInstance(hotelRepository()));
    }

    /**
     * Argument order differs from the other direct builds: mapper, API service, then scope,
     * matching this class's constructor.
     */
    private final MyInstantBookingViewModel myInstantBookingViewModel() {
      return new MyInstantBookingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
    }

    /**
     * Empty constructor plus base injection, used by LocationSettingsScreen.
     */
    private final LocationSettingsViewModel locationSettingsViewModel() {
      return injectLocationSettingsViewModel(LocationSettingsViewModel_Factory.newInstance());
    }

    /**
     * Also supplies the mylocation SelectAreaActivity besides SelectProvinceActivity. Each
     * activity still receives its own instance.
     */
    private final SelectProvinceViewModel selectProvinceViewModel() {
      return new SelectProvinceViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Used only by the selectarea-package SelectAreaActivity. It has mapper and API through the
     * constructor.
     */
    private final SelectAreaViewModel selectAreaViewModel() {
      return new SelectAreaViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * New v2 NotificationRepository per call. HomeViewModel and every NotificationViewModel each
     * get a separate one.
     */
    private final NotificationRepository notificationRepository() {
      return injectNotificationRepository(NotificationRepository_Factory.newInstance());
    }

    /**
     * A new repository and ViewModel per call. The four notification fragments and
     * NotificationActivity each call this independently.
     */
    private final NotificationViewModel notificationViewModel() {
      return injectNotificationViewModel(NotificationViewModel_Factory.newInstance(notificationRepository()));
    }

    /**
     * v2 repository used by NotificationDetailViewModel.
     */
    private final NoticeRepository noticeRepository() {
      return injectNoticeRepository(NoticeRepository_Factory.newInstance());
    }

    /**
     * Builds the repository first and then the ViewModel. Base injection follows in
     * injectNotificationDetailViewModel.
     */
    private final NotificationDetailViewModel notificationDetailViewModel() {
      return injectNotificationDetailViewModel(NotificationDetailViewModel_Factory.newInstance(noticeRepository()));
    }

    /**
     * This constructor takes the API service first and the mapper second, opposite to most direct
     * builds here.
     */
    private final NotificationSettingViewModel notificationSettingViewModel() {
      return new NotificationSettingViewModel(singletonCImpl.provideAPIServiceProvider.get(), new LiveDataMapper());
    }

    /**
     * Mapper and APIService through the constructor, with no member injection.
     */
    private final PanoramaViewModel panoramaViewModel() {
      return new PanoramaViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Empty constructor with base injection only.
     */
    private final PaymentWayViewModel paymentWayViewModel() {
      return injectPaymentWayViewModel(PaymentWayViewModel_Factory.newInstance());
    }

    /**
     * Direct construction in mapper, scope, API order.
     */
    private final PointViewModel pointViewModel() {
      return new PointViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Same three-argument direct build as pointViewModel(), for a different ViewModel class.
     */
    private final PointPendingActiveViewModel pointPendingActiveViewModel() {
      return new PointPendingActiveViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Serves both PrivacyPolicyActivity and PointPolicyActivity, each with its own instance.
     */
    private final PrivacyPolicyViewModel privacyPolicyViewModel() {
      return injectPrivacyPolicyViewModel(PrivacyPolicyViewModel_Factory.newInstance());
    }

    /**
     * Constructor-only wiring with a v1 mapper and APIService.
     */
    private final ProfileViewModel profileViewModel() {
      return new ProfileViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Direct construction with mapper, scope and APIService.
     */
    private final ProfileSettingViewModel profileSettingViewModel() {
      return new ProfileSettingViewModel(new LiveDataMapper(), AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Paging source factory for the Q&A screen. It gets the cached APIService.
     */
    private final QADataSourceFactory qADataSourceFactory() {
      return new QADataSourceFactory(singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * The factory and the ViewModel both hold the same cached APIService instance, because the
     * memoized provider returns one object.
     */
    private final QAViewModel qAViewModel() {
      return new QAViewModel(qADataSourceFactory(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Constructor-only wiring.
     */
    private final QuestionViewModel questionViewModel() {
      return new QuestionViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Constructor-only wiring with a new v1 mapper.
     */
    private final RatingViewModel ratingViewModel() {
      return new RatingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Same pattern as ratingViewModel(), with a separate instance.
     */
    private final MyRatingViewModel myRatingViewModel() {
      return new MyRatingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Constructor-only wiring for the recent-booking screen.
     */
    private final RecentBookingViewModel recentBookingViewModel() {
      return new RecentBookingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * v2 RewardRepository through the constructor, then the base fields.
     */
    private final ReferralViewModel referralViewModel() {
      return injectReferralViewModel(ReferralViewModel_Factory.newInstance(rewardRepository()));
    }

    /**
     * Direct construction: no base repositories are attached.
     */
    private final ReferralDetailsViewModel referralDetailsViewModel() {
      return new ReferralDetailsViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * v1 BookingRepository. reservationViewModel() and the feature BookingViewModel each get a
     * separate one.
     */
    private final BookingRepository bookingRepository() {
      return injectBookingRepository(BookingRepository_Factory.newInstance());
    }

    /**
     * v1 PaymentRepository, given the v1 mapper, APIService and v2 mapper by its injector.
     */
    private final PaymentRepository paymentRepository() {
      return injectPaymentRepository(PaymentRepository_Factory.newInstance());
    }

    /**
     * Mixes API generations: a v1 booking repository, a v2 reward repository and a v1 payment
     * repository, in the factory's order.
     */
    private final ReservationViewModel reservationViewModel() {
      return injectReservationViewModel(ReservationViewModel_Factory.newInstance(bookingRepository(), rewardRepository(), paymentRepository()));
    }

    /**
     * v2 repository shared in type, though not in instance, by the room detail and room list
     * ViewModels.
     */
    private AuthRepository authRepository() {
      return injectAuthRepository(AuthRepository_Factory.newInstance());
    }

    /**
     * v2 repository, newly built per call.
     */
    private RoomTypeRepository roomTypeRepository() {
      return injectRoomTypeRepository(RoomTypeRepository_Factory.newInstance());
    }

    /**
     * Order is AuthRepository then RoomTypeRepository. roomListViewModel() uses the reverse order,
     * per its own factory.
     */
    private RoomDetailViewModel roomDetailViewModel() {
      return injectRoomDetailViewModel(RoomDetailViewModel_Factory.newInstance(authRepository(), roomTypeRepository()));
    }

    /**
     * RoomTypeRepository first, then AuthRepository.
     */
    private RoomListViewModel roomListViewModel() {
      return injectRoomListViewModel(RoomListViewModel_Factory.newInstance(roomTypeRepository(), authRepository()));
    }

    /**
     * Takes a v2 mapper, APIServiceV2 and a HotelRepository. Base injection later adds the v1
     * mapper and APIService as well.
     */
    private SearchViewModel searchViewModel() {
      return injectSearchViewModel(SearchViewModel_Factory.newInstance(new com.selvatix.hotel.repository.remote.v2.LiveDataMapper(), singletonCImpl.provideAPIServiceV2Provider.get(), hotelRepository()));
    }

    /**
     * v2 RewardRepository through the constructor, then base injection.
     */
    private SelectCouponViewModel selectCouponViewModel() {
      return injectSelectCouponViewModel(SelectCouponViewModel_Factory.newInstance(rewardRepository()));
    }

    /**
     * Constructor-only wiring.
     */
    private SignInViewModel signInViewModel() {
      return new SignInViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Empty constructor. Used by both SignUpActivity and VerifyAccountActivity, with one instance
     * each.
     */
    private SignUpViewModel signUpViewModel() {
      return injectSignUpViewModel(SignUpViewModel_Factory.newInstance());
    }

    /**
     * activities.specialproduct SpecialProductViewModel. It feeds both the current and the
     * specialproductold SpecialProductActivity.
     */
    private SpecialProductViewModel specialProductViewModel() {
      return new SpecialProductViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * feature.specialproduct SpecialProductViewModel, a different class. It takes HotelRepository
     * and gets base injection.
     */
    private com.selvatix.hotel.feature.specialproduct.SpecialProductViewModel specialProductViewModel2() {
      return injectSpecialProductViewModel(SpecialProductViewModel_Factory.newInstance(hotelRepository()));
    }

    /**
     * Constructor-only wiring.
     */
    private AddSpecialProductViewModel addSpecialProductViewModel() {
      return new AddSpecialProductViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * v2 repository used only by SplashViewModel.
     */
    private SecondSplashRepository secondSplashRepository() {
      return injectSecondSplashRepository(SecondSplashRepository_Factory.newInstance());
    }

    /**
     * Takes the singleton's LanguageDataSource, fetched fresh from DataStoreModule for each
     * repository.
     */
    private UserRepository userRepository() {
      return injectUserRepository(UserRepository_Factory.newInstance(singletonCImpl.languageDataSource()));
    }

    /**
     * Three constructor inputs: a SecondSplashRepository, a UserRepository and a
     * NumberOpenAppDataSource. Base injection then adds three more repositories.
     */
    private SplashViewModel splashViewModel() {
      return injectSplashViewModel(SplashViewModel_Factory.newInstance(secondSplashRepository(), userRepository(), singletonCImpl.numberOpenAppDataSource()));
    }

    /**
     * Constructor-only wiring.
     */
    private StampViewModel stampViewModel() {
      return new StampViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * RewardRepository through the constructor. Used by both the classic and compose stamp-detail
     * activities.
     */
    private StampDetailViewModel stampDetailViewModel() {
      return injectStampDetailViewModel(StampDetailViewModel_Factory.newInstance(rewardRepository()));
    }

    /**
     * Constructor-only wiring.
     */
    private UpdateReviewViewModel updateReviewViewModel() {
      return new UpdateReviewViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * v2 repository, only for ArticleViewModel.
     */
    private ArticleRepository articleRepository() {
      return injectArticleRepository(ArticleRepository_Factory.newInstance());
    }

    /**
     * ArticleRepository through the constructor, then base injection.
     */
    private ArticleViewModel articleViewModel() {
      return injectArticleViewModel(ArticleViewModel_Factory.newInstance(articleRepository()));
    }

    /**
     * v2 BookingRepository, a different class from the v1 bookingRepository() above.
     */
    private com.selvatix.hotel.repository.remote.v2.BookingRepository bookingRepository2() {
      return injectBookingRepository2(com.selvatix.hotel.repository.remote.v2.BookingRepository_Factory.newInstance());
    }

    /**
     * Five inputs in factory order: v1 booking, v2 booking, v1 payment, a v2 mapper and a v2
     * reward repository. The feature booking screen therefore touches both API generations.
     */
    private com.selvatix.hotel.feature.booking.BookingViewModel bookingViewModel() {
      return injectBookingViewModel(com.selvatix.hotel.feature.booking.BookingViewModel_Factory.newInstance(bookingRepository(), bookingRepository2(), paymentRepository(), new com.selvatix.hotel.repository.remote.v2.LiveDataMapper(), rewardRepository()));
    }

    /**
     * v2 CouponRepository, only used by HotelDetailViewModel.
     */
    private CouponRepository couponRepository() {
      return injectCouponRepository(CouponRepository_Factory.newInstance());
    }

    /**
     * HotelRepository and CouponRepository through the constructor, then the base fields.
     */
    private HotelDetailViewModel hotelDetailViewModel() {
      return injectHotelDetailViewModel(HotelDetailViewModel_Factory.newInstance(hotelRepository(), couponRepository()));
    }

    /**
     * New v2 RewardRepository per PromotionViewModel.
     */
    private PromotionViewModel promotionViewModel() {
      return injectPromotionViewModel(PromotionViewModel_Factory.newInstance(rewardRepository()));
    }

    /**
     * Separate RewardRepository instance from promotionViewModel(), even within one
     * PromotionActivity injection.
     */
    private CouponListViewModel couponListViewModel() {
      return injectCouponListViewModel(CouponListViewModel_Factory.newInstance(rewardRepository()));
    }

    /**
     * Third RewardRepository in a PromotionActivity injection, independent of the other two.
     */
    private CouponDetailViewModel couponDetailViewModel() {
      return injectCouponDetailViewModel(CouponDetailViewModel_Factory.newInstance(rewardRepository()));
    }

    /**
     * v2 ReviewRepository. Each caller below gets its own.
     */
    private ReviewRepository reviewRepository() {
      return injectReviewRepository(ReviewRepository_Factory.newInstance());
    }

    /**
     * Creates a new HeaderFilterViewModel with plain construction. No member injection runs on the
     * filter.
     */
    private ReviewListViewModel reviewListViewModel() {
      return injectReviewListViewModel(ReviewListViewModel_Factory.newInstance(new HeaderFilterViewModel(), reviewRepository()));
    }

    /**
     * Empty constructor with base injection.
     */
    private CreateReviewViewModel createReviewViewModel() {
      return injectCreateReviewViewModel(CreateReviewViewModel_Factory.newInstance());
    }

    /**
     * ReviewRepository through the constructor, then base injection.
     */
    private ReviewDetailViewModel reviewDetailViewModel() {
      return injectReviewDetailViewModel(ReviewDetailViewModel_Factory.newInstance(reviewRepository()));
    }

    /**
     * Composite ViewModel. It holds list, create and detail ViewModels, a plainly constructed
     * EditReviewViewModel, a ReviewRepository and a v2 mapper. Worked count: three
     * ReviewRepository instances are created in one call (list, detail and its own).
     */
    private com.selvatix.hotel.feature.reviews.ReviewViewModel reviewViewModel() {
      return injectReviewViewModel(com.selvatix.hotel.feature.reviews.ReviewViewModel_Factory.newInstance(reviewListViewModel(), createReviewViewModel(), reviewDetailViewModel(), new EditReviewViewModel(), reviewRepository(), new com.selvatix.hotel.repository.remote.v2.LiveDataMapper()));
    }

    /**
     * Constructor-only wiring.
     */
    private InstantBookingViewModel instantBookingViewModel() {
      return new InstantBookingViewModel(new LiveDataMapper(), singletonCImpl.provideAPIServiceProvider.get());
    }

    /**
     * Hilt's activity hooks each forward to a private method that sets fields and returns the
     * instance.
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

    /**
     * EPayActivity receives only the four BaseActivity fields, with no ViewModel.
     */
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

    /**
     * MainActivity receives two ViewModels besides the base fields. See injectMainActivity2.
     */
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

    /**
     * Handles the mylocation SelectAreaActivity. An overload below handles the selectarea
     * package's class of the same simple name.
     */
    @Override
    public void injectSelectAreaActivity(SelectAreaActivity selectAreaActivity) {
      injectSelectAreaActivity2(selectAreaActivity);
    }

    /**
     * Overload for the selectarea-package activity. Java selects between the two by parameter
     * type.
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

    /**
     * A new ViewModelCBuilder per call, with an empty key set. The default factory therefore gets
     * no keyed Hilt ViewModels from this component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Empty, matching the empty map in ViewModelCImpl, so no ViewModel classes are registered by
     * key.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of();
    }

    /**
     * New builder per call, tied to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New builder per call, passing this activity component as the fragment's parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New builder per call for views attached directly to the activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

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
     * Overload for the specialproductold activity. It uses the same ViewModel class as the current
     * activities.specialproduct one.
     */
    @Override
    public void injectSpecialProductActivity(com.selvatix.hotel.activities.specialproduct.specialproductold.SpecialProductActivity specialProductActivity_old) {
      injectSpecialProductActivity3(specialProductActivity_old);
    }

    /**
     * Overload for the feature.specialproduct activity, which is injected through the compose base
     * class.
     */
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
     * v2 base wiring for the v2 RewardRepository: a new v2 mapper and the cached APIServiceV2.
     */
    private RewardRepository injectRewardRepository(RewardRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * v1 base wiring: the v1 mapper, APIService, then a second mapper of the v2 type in the
     * separate injectLiveDataMapper2 slot.
     */
    private com.selvatix.hotel.repository.remote.v1.RewardRepository injectRewardRepository2(com.selvatix.hotel.repository.remote.v1.RewardRepository instance) {
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      return instance;
    }

    /**
     * Two v2 base fields. Runs once for every base ViewModel built in this component.
     */
    private DeviceRepository injectDeviceRepository(DeviceRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * v2 base wiring shared by all HotelRepository instances.
     */
    private HotelRepository injectHotelRepository(HotelRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Only the two v2 base fields are set here. The four data sources already arrived through
     * SettingRepository's constructor.
     */
    private SettingRepository injectSettingRepository(SettingRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * v2 base wiring on top of the constructor's user-flow data source.
     */
    private UserFlowRepository injectUserFlowRepository(UserFlowRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Six base fields after the constructor's two reward repositories. This and the later
     * ViewModel injectors call this component's own repository helpers instead of going through
     * activityCImpl.
     */
    private CouponTemplateDetailViewModel injectCouponTemplateDetailViewModel(CouponTemplateDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose-base activities get a mapper, both API services and one ViewModel. Unlike
     * BaseActivity they receive no UserFlowRepository field.
     */
    private CouponTemplateDetailActivity injectCouponTemplateDetailActivity2(CouponTemplateDetailActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, couponTemplateDetailViewModel());
      return instance;
    }

    /**
     * Base fields only: the user-flow repository, v1 mapper and both API services. No ViewModel is
     * injected.
     */
    private WebviewDefaultActivity injectWebviewDefaultActivity2(WebviewDefaultActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Six base fields for AboutUsViewModel, each repository newly built.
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

    /**
     * Compose-base wiring with AboutUsViewModel as the view model.
     */
    private AboutUsActivity injectAboutUsActivity2(AboutUsActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, aboutUsViewModel());
      return instance;
    }

    /**
     * BaseActivity fields first, then the screen's ViewModel. The same four-step base sequence
     * opens every BaseActivity injector below.
     */
    private AgodaLanguageSpokenActivity injectAgodaLanguageSpokenActivity2(AgodaLanguageSpokenActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      AgodaLanguageSpokenActivity_MembersInjector.injectViewModel(instance, agodaLanguageSpokenViewModel());
      return instance;
    }

    /**
     * Base fields, then a new AgodaNearbyViewModel that carries its own HotelRepository.
     */
    private AgodaNearbyActivity injectAgodaNearbyActivity2(AgodaNearbyActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      AgodaNearbyActivity_MembersInjector.injectViewModel(instance, agodaNearbyViewModel());
      return instance;
    }

    /**
     * Base injection after HotelRepository was passed to the constructor.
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
     * Base fields plus a constructor-only ConversationsViewModel.
     */
    private ConversationsActivity injectConversationsActivity2(ConversationsActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ConversationsActivity_MembersInjector.injectViewModel(instance, conversationsViewModel());
      return instance;
    }

    /**
     * Uses the injectMViewModel slot, filled with a ContactViewModel that only holds a coroutine
     * scope.
     */
    private ContactActivity injectContactActivity2(ContactActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ContactActivity_MembersInjector.injectMViewModel(instance, contactViewModel());
      return instance;
    }

    /**
     * Standard six-field base injection for CouponViewModel.
     */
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
     * Compose-base wiring. The ViewModel inside already holds one v1 and one v2 RewardRepository.
     */
    private CouponActivity injectCouponActivity2(CouponActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, couponViewModel());
      return instance;
    }

    /**
     * Base fields plus a directly constructed DeleteAccountViewModel.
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
     * Base fields only, like WebviewDefaultActivity. No ViewModel is wired from here.
     */
    private EPayActivity injectEPayActivity2(EPayActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Fills FacilityActivity's facilitiesViewModel field after the base fields.
     */
    private FacilityActivity injectFacilityActivity2(FacilityActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance,singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance,singletonCImpl.provideAPIServiceV2Provider.get());
      FacilityActivity_MembersInjector.injectFacilitiesViewModel(instance, facilitiesViewModel());
      return instance;
    }

    /**
     * Base fields plus a new HotelImageGridViewModel.
     */
    private HotelImageGridActivity injectHotelImageGridActivity2(HotelImageGridActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      HotelImageGridActivity_MembersInjector.injectViewModel(instance, hotelImageGridViewModel());
      return instance;
    }

    /**
     * Base fields plus an ImageDetailViewModel built by plain construction.
     */
    private ImageDetailActivity injectImageDetailActivity2(ImageDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ImageDetailActivity_MembersInjector.injectViewModel(instance, imageDetailViewModel());
      return instance;
    }

    /**
     * Base fields plus a new HotelImageSectionViewModel.
     */
    private HotelImageSectionActivity injectHotelImageSectionActivity2(HotelImageSectionActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      HotelImageSectionActivity_MembersInjector.injectViewModel(instance, hotelImageSectionViewModel());
      return instance;
    }

    /**
     * v1 base wiring, identical in shape to the v1 RewardRepository injector.
     */
    private FacilityRepository injectFacilityRepository(FacilityRepository instance) {
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      return instance;
    }

    /**
     * Base fields for HotelListViewModel, adding three repositories to the constructor's two and
     * the data source.
     */
    private HotelListViewModel injectHotelListViewModel(HotelListViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose-base activity. HotelListViewModel goes into the shared viewModel slot.
     */
    private HotelListActivity injectHotelListActivity2(HotelListActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, hotelListViewModel());
      return instance;
    }

    /**
     * Standard base injection for HotelsAvailableViewModel.
     */
    private HotelsAvailableViewModel injectHotelsAvailableViewModel(HotelsAvailableViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose-base wiring for the availability screen.
     */
    private HotelsAvailableActivity injectHotelsAvailableActivity2(HotelsAvailableActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, hotelsAvailableViewModel());
      return instance;
    }

    /**
     * Standard base injection for IntroductionViewModel.
     */
    private IntroductionViewModel injectIntroductionViewModel(IntroductionViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose-base wiring for the introduction screen.
     */
    private IntroductionComposeActivity injectIntroductionComposeActivity2(IntroductionComposeActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, introductionViewModel());
      return instance;
    }

    /**
     * Base fields plus the injectMViewModel slot with InviteFriendViewModel.
     */
    private InviteFriendActivity injectInviteFriendActivity2(InviteFriendActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      InviteFriendActivity_MembersInjector.injectMViewModel(instance, inviteFriendViewModel());
      return instance;
    }

    /**
     * Same pattern as InviteFriendActivity, with its own detail ViewModel.
     */
    private InviteFriendDetailActivity injectInviteFriendDetailActivity2(
        InviteFriendDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      InviteFriendDetailActivity_MembersInjector.injectMViewModel(instance, inviteFriendDetailViewModel());
      return instance;
    }

    /**
     * Base fields plus LanguageViewModel.
     */
    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      LanguageActivity_MembersInjector.injectViewModel(instance, languageViewModel());
      return instance;
    }

    /**
     * Base fields only. No ViewModel is wired from here for this screen.
     */
    private RequestLocationIntroActivity injectRequestLocationIntroActivity2(
        RequestLocationIntroActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Base injection adds the v1 API service to a ViewModel whose constructor already took
     * APIServiceV2.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Same six fields for DeviceViewModel, so it owns a DeviceRepository besides its
     * constructor-provided v2 API.
     */
    private DeviceViewModel injectDeviceViewModel(DeviceViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Base fields, then two ViewModels. MainViewModel and DeviceViewModel each carry their own
     * three base repositories.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MainActivity_MembersInjector.injectViewModel(instance, mainViewModel());
      MainActivity_MembersInjector.injectDeviceViewModel(instance, deviceViewModel());
      return instance;
    }

    /**
     * Base fields plus MyBookingViewModel.
     */
    private MyBookingActivity injectMyBookingActivity2(MyBookingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MyBookingActivity_MembersInjector.injectViewModel(instance, myBookingViewModel());
      return instance;
    }

    /**
     * Standard base injection for MyFavoriteViewModel.
     */
    private MyFavoriteViewModel injectMyFavoriteViewModel(MyFavoriteViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Base fields plus MyFavoriteViewModel with its own HotelRepository.
     */
    private MyFavoriteActivity injectMyFavoriteActivity2(MyFavoriteActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MyFavoriteActivity_MembersInjector.injectViewModel(instance, myFavoriteViewModel());
      return instance;
    }

    /**
     * Base fields plus the mViewModel slot for the instant-booking list.
     */
    private MyInstantBookingActivity injectMyInstantBookingActivity2(
        MyInstantBookingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MyInstantBookingActivity_MembersInjector.injectMViewModel(instance, myInstantBookingViewModel());
      return instance;
    }

    /**
     * Standard base injection for LocationSettingsViewModel.
     */
    private LocationSettingsViewModel injectLocationSettingsViewModel(
        LocationSettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * LocationSettingsScreen is a compose-base activity. It receives LocationSettingsViewModel in
     * the shared viewModel slot.
     */
    private LocationSettingsScreen injectLocationSettingsScreen2(LocationSettingsScreen instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, locationSettingsViewModel());
      return instance;
    }

    /**
     * The mylocation SelectAreaActivity gets a SelectProvinceViewModel in its mViewModel slot, not
     * SelectAreaViewModel.
     */
    private SelectAreaActivity injectSelectAreaActivity2(SelectAreaActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      SelectAreaActivity_MembersInjector.injectMViewModel(instance, selectProvinceViewModel());
      return instance;
    }

    /**
     * The selectarea-package SelectAreaActivity gets SelectAreaViewModel through its own
     * injector's injectViewModel.
     */
    private com.selvatix.hotel.activities.selectarea.SelectAreaActivity injectSelectAreaActivity3(
        com.selvatix.hotel.activities.selectarea.SelectAreaActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      com.selvatix.hotel.activities.selectarea.SelectAreaActivity_MembersInjector.injectViewModel(instance, selectAreaViewModel());
      return instance;
    }

    /**
     * v2 base wiring for NotificationRepository.
     */
    private NotificationRepository injectNotificationRepository(NotificationRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Base injection spelled with the fully qualified v1 mapper. It is the same class as the
     * imported LiveDataMapper used elsewhere.
     */
    private NotificationViewModel injectNotificationViewModel(NotificationViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Base fields plus a NotificationViewModel separate from any held by the notification
     * fragments.
     */
    private NotificationActivity injectNotificationActivity2(NotificationActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      NotificationActivity_MembersInjector.injectViewModel(instance, notificationViewModel());
      return instance;
    }

    /**
     * v2 base wiring for NoticeRepository.
     */
    private NoticeRepository injectNoticeRepository(NoticeRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Standard base injection for the detail ViewModel.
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

    /**
     * Base fields plus the mViewModel slot for notification detail.
     */
    private NotificationDetailActivity injectNotificationDetailActivity2(
        NotificationDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      NotificationDetailActivity_MembersInjector.injectMViewModel(instance, notificationDetailViewModel());
      return instance;
    }

    /**
     * Base fields plus NotificationSettingViewModel, built with the API service first.
     */
    private NotificationSettingActivity injectNotificationSettingActivity2(
        NotificationSettingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      NotificationSettingActivity_MembersInjector.injectViewModel(instance, notificationSettingViewModel());
      return instance;
    }

    /**
     * Fills PanoramaActivity's panoramaViewModel field after the base fields.
     */
    private PanoramaActivity injectPanoramaActivity2(PanoramaActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      PanoramaActivity_MembersInjector.injectPanoramaViewModel(instance, panoramaViewModel());
      return instance;
    }

    /**
     * Standard base injection for PaymentWayViewModel.
     */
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
     * Compose-base wiring for the payment-method screen.
     */
    private PaymentWayActivity injectPaymentWayActivity2(PaymentWayActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, paymentWayViewModel());
      return instance;
    }

    /**
     * Fills the pointViewModel field after the base fields.
     */
    private PointActivity injectPointActivity2(PointActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      PointActivity_MembersInjector.injectPointViewModel(instance, pointViewModel());
      return instance;
    }

    /**
     * Base fields plus PointPendingActiveViewModel.
     */
    private PointPendingActive injectPointPendingActive2(PointPendingActive instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      PointPendingActive_MembersInjector.injectViewModel(instance, pointPendingActiveViewModel());
      return instance;
    }

    /**
     * Standard base injection. It serves two activities.
     */
    private PrivacyPolicyViewModel injectPrivacyPolicyViewModel(PrivacyPolicyViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * PointPolicyActivity receives a PrivacyPolicyViewModel, the same binding
     * PrivacyPolicyActivity uses.
     */
    private PointPolicyActivity injectPointPolicyActivity2(PointPolicyActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      PointPolicyActivity_MembersInjector.injectViewModel(instance, privacyPolicyViewModel());
      return instance;
    }

    /**
     * Base fields plus its own PrivacyPolicyViewModel.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity2(PrivacyPolicyActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      PrivacyPolicyActivity_MembersInjector.injectViewModel(instance, privacyPolicyViewModel());
      return instance;
    }

    /**
     * Base fields plus ProfileViewModel.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ProfileActivity_MembersInjector.injectViewModel(instance, profileViewModel());
      return instance;
    }

    /**
     * Base fields plus ProfileSettingViewModel.
     */
    private ProfileSettingActivity injectProfileSettingActivity2(ProfileSettingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ProfileSettingActivity_MembersInjector.injectViewModel(instance, profileSettingViewModel());
      return instance;
    }

    /**
     * Base fields plus QAViewModel, whose paging factory shares the cached APIService.
     */
    private QAActivity injectQAActivity2(QAActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      QAActivity_MembersInjector.injectViewModel(instance, qAViewModel());
      return instance;
    }

    /**
     * Base fields plus QuestionViewModel.
     */
    private QuestionActivity injectQuestionActivity2(QuestionActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      QuestionActivity_MembersInjector.injectViewModel(instance, questionViewModel());
      return instance;
    }

    /**
     * Base fields plus RatingViewModel.
     */
    private RatingActivity injectRatingActivity2(RatingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      RatingActivity_MembersInjector.injectViewModel(instance, ratingViewModel());
      return instance;
    }

    /**
     * Base fields plus MyRatingViewModel.
     */
    private MyRatingActivity injectMyRatingActivity2(MyRatingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MyRatingActivity_MembersInjector.injectViewModel(instance, myRatingViewModel());
      return instance;
    }

    /**
     * Base fields plus RecentBookingViewModel.
     */
    private RecentBookingActivity injectRecentBookingActivity2(RecentBookingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      RecentBookingActivity_MembersInjector.injectViewModel(instance, recentBookingViewModel());
      return instance;
    }

    /**
     * Standard base injection for ReferralViewModel.
     */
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
     * Compose-base wiring for the referral screen.
     */
    private ReferralActivity injectReferralActivity2(ReferralActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, referralViewModel());
      return instance;
    }

    /**
     * Base fields plus ReferralDetailsViewModel.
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
     * v1 base wiring for the v1 BookingRepository.
     */
    private BookingRepository injectBookingRepository(BookingRepository instance) {
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      return instance;
    }

    /**
     * v1 base wiring for PaymentRepository.
     */
    private PaymentRepository injectPaymentRepository(PaymentRepository instance) {
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper(instance, new com.selvatix.hotel.repository.remote.v1.LiveDataMapper());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      return instance;
    }

    /**
     * Standard base injection. It runs once per stamp-detail activity injection.
     */
    private StampDetailViewModel injectStampDetailViewModel(StampDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Fills the stampDetailViewModel field after the base fields.
     */
    private StampDetailActivity injectStampDetailActivity2(StampDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      StampDetailActivity_MembersInjector.injectStampDetailViewModel(instance, stampDetailViewModel());
      return instance;
    }

    /**
     * The compose variant takes the same ViewModel type through the shared viewModel slot.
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
     * Base fields only. No ViewModel is injected here.
     */
    private TwoNdSplashActivity injectTwoNdSplashActivity2(TwoNdSplashActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Base fields plus UpdateReviewViewModel.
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
     * v2 base wiring for ArticleRepository.
     */
    private ArticleRepository injectArticleRepository(ArticleRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Standard base injection for ArticleViewModel.
     */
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
     * Compose-base wiring for the article screen.
     */
    private ArticleActivity injectArticleActivity2(ArticleActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, articleViewModel());
      return instance;
    }

    /**
     * v2 base wiring for the v2 BookingRepository.
     */
    private com.selvatix.hotel.repository.remote.v2.BookingRepository injectBookingRepository2(
        com.selvatix.hotel.repository.remote.v2.BookingRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Base injection for the feature BookingViewModel, which already holds five constructor
     * inputs.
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
     * Compose-base wiring for the booking flow. This resolves to the ActivityCImpl helper
     * returning the feature BookingViewModel.
     */
    private BookingActivity injectBookingActivity2(BookingActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, bookingViewModel());
      return instance;
    }

    /**
     * v2 base wiring for CouponRepository.
     */
    private CouponRepository injectCouponRepository(CouponRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Standard base injection for HotelDetailViewModel.
     */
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
     * HotelDetailActivity is a BaseActivity. It gets its ViewModel through the
     * hotelDetailViewModel field.
     */
    private HotelDetailActivity injectHotelDetailActivity2(HotelDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      HotelDetailActivity_MembersInjector.injectHotelDetailViewModel(instance, hotelDetailViewModel());
      return instance;
    }

    /**
     * Standard base injection for PromotionViewModel.
     */
    private PromotionViewModel injectPromotionViewModel(PromotionViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for CouponListViewModel.
     */
    private CouponListViewModel injectCouponListViewModel(CouponListViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for CouponDetailViewModel.
     */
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
     * Worked count: three ViewModels, each with 1 RewardRepository and 3 base repositories, give
     * 12 new repositories and 12 setting data-source requests in one injection.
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

    /**
     * v2 base wiring for ReviewRepository.
     */
    private ReviewRepository injectReviewRepository(ReviewRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * Standard base injection for the review list.
     */
    private ReviewListViewModel injectReviewListViewModel(ReviewListViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for review creation.
     */
    private CreateReviewViewModel injectCreateReviewViewModel(CreateReviewViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for review detail.
     */
    private ReviewDetailViewModel injectReviewDetailViewModel(ReviewDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Base injection for the composite review ViewModel. Its children received their own base
     * fields when they were built.
     */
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
     * Compose-base wiring for the reviews screen.
     */
    private ReviewActivity injectReviewActivity2(ReviewActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, reviewViewModel());
      return instance;
    }

    /**
     * Base fields plus InstantBookingViewModel.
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

    /**
     * Base fields plus AddSpecialProductViewModel.
     */
    private AddSpecialProductActivity injectAddSpecialProductActivity2(AddSpecialProductActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      AddSpecialProductActivity_MembersInjector.injectViewModel(instance, addSpecialProductViewModel());
      return instance;
    }

    /**
     * Fills the roomDetailViewModel field after the base fields.
     */
    private RoomDetailActivity injectRoomDetailActivity2(RoomDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      RoomDetailActivity_MembersInjector.injectRoomDetailViewModel(instance, roomDetailViewModel());
      return instance;
    }

    /**
     * Base fields plus RoomListViewModel.
     */
    private RoomListActivity injectRoomListActivity2(RoomListActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      RoomListActivity_MembersInjector.injectViewModel(instance, roomListViewModel());
      return instance;
    }

    /**
     * Base fields plus SearchViewModel, which holds both API versions.
     */
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      SearchActivity_MembersInjector.injectViewModel(instance, searchViewModel());
      return instance;
    }

    /**
     * Base fields plus the mViewModel slot with SelectProvinceViewModel.
     */
    private SelectProvinceActivity injectSelectProvinceActivity2(SelectProvinceActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      SelectProvinceActivity_MembersInjector.injectMViewModel(instance, selectProvinceViewModel());
      return instance;
    }

    /**
     * Base fields plus SignInViewModel.
     */
    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      SignInActivity_MembersInjector.injectViewModel(instance, signInViewModel());
      return instance;
    }

    /**
     * Base fields plus its own SignUpViewModel.
     */
    private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      SignUpActivity_MembersInjector.injectViewModel(instance, signUpViewModel());
      return instance;
    }

    /**
     * Base fields plus the activities.specialproduct SpecialProductViewModel.
     */
    private SpecialProductActivity injectSpecialProductActivity2(SpecialProductActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      SpecialProductActivity_MembersInjector.injectViewModel(instance, specialProductViewModel());
      return instance;
    }

    /**
     * The specialproductold activity fills an mViewModel slot with the same ViewModel class as the
     * current one.
     */
    private com.selvatix.hotel.activities.specialproduct.specialproductold.SpecialProductActivity injectSpecialProductActivity3(com.selvatix.hotel.activities.specialproduct.specialproductold.SpecialProductActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      com.selvatix.hotel.activities.specialproduct.specialproductold.SpecialProductActivity_MembersInjector.injectMViewModel(instance, specialProductViewModel());
      return instance;
    }

    /**
     * Base fields plus StampViewModel.
     */
    private StampActivity injectStampActivity2(StampActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      StampActivity_MembersInjector.injectViewModel(instance, stampViewModel());
      return instance;
    }

    /**
     * VerifyAccountActivity receives a SignUpViewModel, separate from the one given to
     * SignUpActivity.
     */
    private VerifyAccountActivity injectVerifyAccountActivity2(VerifyAccountActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      VerifyAccountActivity_MembersInjector.injectViewModel(instance, signUpViewModel());
      return instance;
    }

    /**
     * Compose-base wiring for the reservation screen.
     */
    private ReservationActivity injectReservationActivity2(ReservationActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, reservationViewModel());
      return instance;
    }

    /**
     * Compose-base wiring for coupon selection.
     */
    private SelectCouponComposeActivity injectSelectCouponComposeActivity2(SelectCouponComposeActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, selectCouponViewModel());
      return instance;
    }

    /**
     * Compose-base wiring using the feature.specialproduct ViewModel from
     * specialProductViewModel2().
     */
    private com.selvatix.hotel.feature.specialproduct.SpecialProductActivity injectSpecialProductActivity4(com.selvatix.hotel.feature.specialproduct.SpecialProductActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, specialProductViewModel2());
      return instance;
    }

    /**
     * Compose-base wiring for the splash screen.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance, new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, splashViewModel());
      return instance;
    }

    /**
     * Standard base injection for ReservationViewModel.
     */
    private ReservationViewModel injectReservationViewModel(ReservationViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for RoomDetailViewModel.
     */
    private RoomDetailViewModel injectRoomDetailViewModel(RoomDetailViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for RoomListViewModel.
     */
    private RoomListViewModel injectRoomListViewModel(RoomListViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for SearchViewModel.
     */
    private SearchViewModel injectSearchViewModel(SearchViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for SelectCouponViewModel.
     */
    private SelectCouponViewModel injectSelectCouponViewModel(SelectCouponViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for SignUpViewModel.
     */
    private SignUpViewModel injectSignUpViewModel(SignUpViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for SplashViewModel.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Standard base injection for the feature.specialproduct ViewModel.
     */
    private com.selvatix.hotel.feature.specialproduct.SpecialProductViewModel injectSpecialProductViewModel(com.selvatix.hotel.feature.specialproduct.SpecialProductViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * v2 base wiring for AuthRepository.
     */
    private AuthRepository injectAuthRepository(AuthRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * v2 base wiring for RoomTypeRepository.
     */
    private RoomTypeRepository injectRoomTypeRepository(RoomTypeRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * v2 base wiring for SecondSplashRepository.
     */
    private SecondSplashRepository injectSecondSplashRepository(SecondSplashRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    /**
     * v2 base wiring on top of the constructor's LanguageDataSource.
     */
    private UserRepository injectUserRepository(UserRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }
  }

  /**
   * Collects the Activity for a new ActivityCImpl. It is obtained from
   * ActivityRetainedCImpl.activityComponentBuilder().
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final, and null until activity() is called.
     */
    private Activity activity;

    /**
     * Private. It keeps the singleton and retained components for the activity component.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null Activity throws from checkNotNull here.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Requires activity() to have been called. Each build creates a new ActivityCImpl with nothing
     * cached.
     */
    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
