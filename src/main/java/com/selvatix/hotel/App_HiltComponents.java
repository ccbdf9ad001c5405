/*
 * Declares the Dagger component tree that Hilt uses for this app. It runs from one
 * application-wide root down to scopes for each activity, fragment, view, service and view model.
 * Parent-child links are made only through the small builder modules at the end. A component that
 * lists such a module gains that module's subcomponent as a child, and the module binds the
 * child's Builder to Hilt's generic builder type. Library managers reach each builder through an
 * entry-point interface the parent implements, so a child can only be built once its parent
 * exists. Injection of each activity, fragment, service and the application goes through the
 * injector interfaces listed on the matching component.
 */
package com.selvatix.hotel;

import com.selvatix.hotel.activities.CouponTemplateDetailActivity_GeneratedInjector;
import com.selvatix.hotel.activities.WebviewDefaultActivity_GeneratedInjector;
import com.selvatix.hotel.activities.aboutus.AboutUsActivity_GeneratedInjector;
import com.selvatix.hotel.activities.agodalanguagespoken.AgodaLanguageSpokenActivity_GeneratedInjector;
import com.selvatix.hotel.activities.agodanearby.AgodaNearbyActivity_GeneratedInjector;
import com.selvatix.hotel.activities.conservations.ConversationsActivity_GeneratedInjector;
import com.selvatix.hotel.activities.contact.ContactActivity_GeneratedInjector;
import com.selvatix.hotel.activities.coupon.CouponActivity_GeneratedInjector;
import com.selvatix.hotel.activities.deleteaccount.DeleteAccountActivity_GeneratedInjector;
import com.selvatix.hotel.activities.epay.EPayActivity_GeneratedInjector;
import com.selvatix.hotel.activities.facility.FacilityActivity_GeneratedInjector;
import com.selvatix.hotel.activities.hoteldetail.image.imagegrid.HotelImageGridActivity_GeneratedInjector;
import com.selvatix.hotel.activities.hoteldetail.image.imagelist.ImageDetailActivity_GeneratedInjector;
import com.selvatix.hotel.activities.hoteldetail.image.imagesections.HotelImageSectionActivity_GeneratedInjector;
import com.selvatix.hotel.activities.hotellist.HotelListActivity_GeneratedInjector;
import com.selvatix.hotel.activities.hotelsavailable.HotelsAvailableActivity_GeneratedInjector;
import com.selvatix.hotel.activities.introduction.IntroductionComposeActivity_GeneratedInjector;
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity_GeneratedInjector;
import com.selvatix.hotel.activities.invitefrienddetail.InviteFriendDetailActivity_GeneratedInjector;
import com.selvatix.hotel.activities.language.LanguageActivity_GeneratedInjector;
import com.selvatix.hotel.activities.locationintro.RequestLocationIntroActivity_GeneratedInjector;
import com.selvatix.hotel.activities.main.MainActivity_GeneratedInjector;
import com.selvatix.hotel.activities.mybooking.MyBookingActivity_GeneratedInjector;
import com.selvatix.hotel.activities.myfavorite.MyFavoriteActivity_GeneratedInjector;
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity_GeneratedInjector;
import com.selvatix.hotel.activities.mylocation.LocationSettingsScreen_GeneratedInjector;
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity_GeneratedInjector;
import com.selvatix.hotel.activities.notification.NotificationActivity_GeneratedInjector;
import com.selvatix.hotel.activities.notification.components.AllNotifFragment_GeneratedInjector;
import com.selvatix.hotel.activities.notification.components.BookingNotifFragment_GeneratedInjector;
import com.selvatix.hotel.activities.notification.components.OthersNotifFragment_GeneratedInjector;
import com.selvatix.hotel.activities.notification.components.PromotionNotifFragment_GeneratedInjector;
import com.selvatix.hotel.activities.notificationdetail.NotificationDetailActivity_GeneratedInjector;
import com.selvatix.hotel.activities.notificationsetting.NotificationSettingActivity_GeneratedInjector;
import com.selvatix.hotel.activities.panorama.PanoramaActivity_GeneratedInjector;
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity_GeneratedInjector;
import com.selvatix.hotel.activities.point.PointActivity_GeneratedInjector;
import com.selvatix.hotel.activities.point.pending_active.PendingPointFragment_GeneratedInjector;
import com.selvatix.hotel.activities.point.pending_active.PointPendingActive_GeneratedInjector;
import com.selvatix.hotel.activities.policy.PointPolicyActivity_GeneratedInjector;
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity_GeneratedInjector;
import com.selvatix.hotel.activities.profile.ProfileActivity_GeneratedInjector;
import com.selvatix.hotel.activities.profilesetting.ProfileSettingActivity_GeneratedInjector;
import com.selvatix.hotel.activities.qa.QAActivity_GeneratedInjector;
import com.selvatix.hotel.activities.question.QuestionActivity_GeneratedInjector;
import com.selvatix.hotel.activities.rating.RatingActivity_GeneratedInjector;
import com.selvatix.hotel.activities.rating.myrating.MyRatingActivity_GeneratedInjector;
import com.selvatix.hotel.activities.recentbooking.RecentBookingActivity_GeneratedInjector;
import com.selvatix.hotel.activities.referralpage.ReferralActivity_GeneratedInjector;
import com.selvatix.hotel.activities.referralpage.ReferralDetailsActivity_GeneratedInjector;
import com.selvatix.hotel.activities.reservation.ReservationActivity_GeneratedInjector;
import com.selvatix.hotel.activities.roomdetail.RoomDetailActivity_GeneratedInjector;
import com.selvatix.hotel.activities.roomlist.RoomListActivity_GeneratedInjector;
import com.selvatix.hotel.activities.search.SearchActivity_GeneratedInjector;
import com.selvatix.hotel.activities.selectcoupon.SelectCouponComposeActivity_GeneratedInjector;
import com.selvatix.hotel.activities.selectprovince.SelectProvinceActivity_GeneratedInjector;
import com.selvatix.hotel.activities.signin.SignInActivity_GeneratedInjector;
import com.selvatix.hotel.activities.signup.SignUpActivity_GeneratedInjector;
import com.selvatix.hotel.activities.signup.VerifyAccountActivity_GeneratedInjector;
import com.selvatix.hotel.activities.specialproduct.SpecialProductActivity_GeneratedInjector;
import com.selvatix.hotel.activities.specialproduct.addspecialproduct.AddSpecialProductActivity_GeneratedInjector;
import com.selvatix.hotel.activities.splash.SplashActivity_GeneratedInjector;
import com.selvatix.hotel.activities.stamp.StampActivity_GeneratedInjector;
import com.selvatix.hotel.activities.stampdetail.StampDetailActivity_GeneratedInjector;
import com.selvatix.hotel.activities.stampdetail.StampDetailComposeActivity_GeneratedInjector;
import com.selvatix.hotel.activities.twondsplash.TwoNdSplashActivity_GeneratedInjector;
import com.selvatix.hotel.activities.updatereview.UpdateReviewActivity_GeneratedInjector;
import com.selvatix.hotel.feature.article.ArticleActivity_GeneratedInjector;
import com.selvatix.hotel.feature.booking.BookingActivity_GeneratedInjector;
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity_GeneratedInjector;
import com.selvatix.hotel.feature.promotion.PromotionActivity_GeneratedInjector;
import com.selvatix.hotel.feature.reviews.ReviewActivity_GeneratedInjector;
import com.selvatix.hotel.fragments.account.AccountFragment_GeneratedInjector;
import com.selvatix.hotel.fragments.foryou.ForYouFragment_GeneratedInjector;
import com.selvatix.hotel.fragments.home.HomeFragment_GeneratedInjector;
import com.selvatix.hotel.fragments.instantbooking.InstantBookingActivity_GeneratedInjector;
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryFragment_GeneratedInjector;
import com.selvatix.hotel.fragments.reward.RewardFragment_GeneratedInjector;
import com.selvatix.hotel.hilt.AppModule;
import com.selvatix.hotel.hilt.DataStoreModule;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule;
import com.selvatix.hotel.hilt.ReviewModule;
import com.selvatix.hotel.services.FirebaseNotificationService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace, giving the nested types names such as App_HiltComponents.ActivityC
 * that the builder modules below refer to.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; only its nested components are built.
   */
  private App_HiltComponents() {
  }

  /**
   * Service-scoped child of SingletonC, attached through ServiceCBuilderModule. It installs no
   * modules of its own, so apart from what its builder passes in, it resolves bindings through
   * SingletonC. The notification service is the only service injector listed.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      FirebaseNotificationService_GeneratedInjector,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder by ServiceCBuilderModule, so the service manager can obtain
     * it from SingletonC's ServiceComponentBuilderEntryPoint without naming this type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that outlives configuration changes of one activity. Through the two
   * builder modules listed, it is the parent of both ActivityC and ViewModelC, so an activity's
   * component and its view models' components share any bindings scoped here.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from SingletonC through the ActivityRetainedComponentBuilderEntryPoint it
    // implements; ActivityRetainedCBuilderModule binds it to the generic builder type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-view-model child of ActivityRetainedC. Besides the library module that collects view-model
   * factories, only ReviewModule is installed here. ReviewModule's bindings therefore resolve for
   * view models only, and the sibling ActivityC and everything below it cannot see them.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ReviewModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Built through the ViewModelComponentBuilder binding from ViewModelCBuilderModule, so its
    // parent ActivityRetainedC must exist first.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity child of ActivityRetainedC and parent of FragmentC and ViewC. Each injector
   * interface it implements declares the inject method for one activity class, so an activity is
   * injectable only if its injector is listed here. Three SpecialProductActivity injectors and two
   * SelectAreaActivity injectors come from different packages. All but one of each are written
   * fully qualified to avoid an import clash, and each entry covers only its own package's
   * activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      SpecialProductActivity_GeneratedInjector,
      com.selvatix.hotel.feature.specialproduct.SpecialProductActivity_GeneratedInjector,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      CouponTemplateDetailActivity_GeneratedInjector,
      WebviewDefaultActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      AgodaLanguageSpokenActivity_GeneratedInjector,
      AgodaNearbyActivity_GeneratedInjector,
      ConversationsActivity_GeneratedInjector,
      ContactActivity_GeneratedInjector,
      CouponActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      EPayActivity_GeneratedInjector,
      FacilityActivity_GeneratedInjector,
      HotelImageGridActivity_GeneratedInjector,
      ImageDetailActivity_GeneratedInjector,
      HotelImageSectionActivity_GeneratedInjector,
      HotelListActivity_GeneratedInjector,
      HotelsAvailableActivity_GeneratedInjector,
      IntroductionComposeActivity_GeneratedInjector,
      InviteFriendActivity_GeneratedInjector,
      InviteFriendDetailActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      RequestLocationIntroActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MyBookingActivity_GeneratedInjector,
      MyFavoriteActivity_GeneratedInjector,
      MyInstantBookingActivity_GeneratedInjector,
      LocationSettingsScreen_GeneratedInjector,
      SelectAreaActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      NotificationDetailActivity_GeneratedInjector,
      NotificationSettingActivity_GeneratedInjector,
      PanoramaActivity_GeneratedInjector,
      PaymentWayActivity_GeneratedInjector,
      PointActivity_GeneratedInjector,
      PointPendingActive_GeneratedInjector,
      PointPolicyActivity_GeneratedInjector,
      PrivacyPolicyActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ProfileSettingActivity_GeneratedInjector,
      QAActivity_GeneratedInjector,
      QuestionActivity_GeneratedInjector,
      RatingActivity_GeneratedInjector,
      MyRatingActivity_GeneratedInjector,
      RecentBookingActivity_GeneratedInjector,
      ReferralActivity_GeneratedInjector,
      ReferralDetailsActivity_GeneratedInjector,
      ReservationActivity_GeneratedInjector,
      RoomDetailActivity_GeneratedInjector,
      RoomListActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      com.selvatix.hotel.activities.selectarea.SelectAreaActivity_GeneratedInjector,
      SelectCouponComposeActivity_GeneratedInjector,
      SelectProvinceActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      VerifyAccountActivity_GeneratedInjector,
      AddSpecialProductActivity_GeneratedInjector,
      com.selvatix.hotel.activities.specialproduct.specialproductold.SpecialProductActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StampActivity_GeneratedInjector,
      StampDetailActivity_GeneratedInjector,
      StampDetailComposeActivity_GeneratedInjector,
      TwoNdSplashActivity_GeneratedInjector,
      UpdateReviewActivity_GeneratedInjector,
      ArticleActivity_GeneratedInjector,
      BookingActivity_GeneratedInjector,
      HotelDetailActivity_GeneratedInjector,
      PromotionActivity_GeneratedInjector,
      ReviewActivity_GeneratedInjector,
      InstantBookingActivity_GeneratedInjector,
      GeneratedComponent {
    // Created through the ActivityComponentBuilderEntryPoint on ActivityRetainedC, so the retained
    // component must be built before any activity component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment child of ActivityC, so fragment bindings can use anything the owning activity's
   * component resolves. It lists injectors for ten fragment classes plus the fragment view-model
   * factory entry point. Through ViewWithFragmentCBuilderModule it parents ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      AccountFragment_GeneratedInjector,
      RewardFragment_GeneratedInjector,
      InviteFriendHistoryFragment_GeneratedInjector,
      OthersNotifFragment_GeneratedInjector,
      PromotionNotifFragment_GeneratedInjector,
      BookingNotifFragment_GeneratedInjector,
      AllNotifFragment_GeneratedInjector,
      PendingPointFragment_GeneratedInjector,
      ForYouFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Reached through the FragmentComponentBuilderEntryPoint that ActivityC implements, and bound
    // to the generic type by FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity; it installs no modules and
   * lists no view injectors, so it only resolves what its parents provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed through ActivityC's ViewComponentBuilderEntryPoint and bound by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Shaped like ViewC but parented by FragmentC, so views created inside a fragment also see
   * fragment-scoped bindings; that parent is its only difference from ViewC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Exposed through FragmentC's ViewWithFragmentComponentBuilderEntryPoint and bound by
     * ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          DataStoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RetrofitRetrofitModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * Names ServiceC as a subcomponent, so whichever component installs this module becomes its
   * parent; only SingletonC does.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * A request for ServiceComponentBuilder returns ServiceC.Builder, letting library code that
     * knows only the generic interface create ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only on SingletonC, which makes ActivityRetainedC a child of the root.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained-component manager ask for the generic ActivityRetainedComponentBuilder and
     * receive this app's builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only on ActivityRetainedC; this is the link that makes each ActivityC a child of the
   * retained component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps the generic ActivityComponentBuilder to ActivityC.Builder for the activity component
     * manager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only on ActivityRetainedC, so view-model components are siblings of ActivityC rather
   * than its children.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Maps the generic ViewModelComponentBuilder to ViewModelC.Builder so the view-model factory
     * can build a component per view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only on ActivityC, making ViewC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps the generic ViewComponentBuilder to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only on ActivityC, making FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Maps the generic FragmentComponentBuilder to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only on FragmentC, making ViewWithFragmentC a grandchild of ActivityC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the generic ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
