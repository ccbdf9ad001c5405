package com.selvatix.hotel;

import androidx.fragment.app.Fragment;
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
import com.selvatix.hotel.activities.point.pending_active.PendingPointViewModel;
import com.selvatix.hotel.apiViewModel.BookingViewModel;
import com.selvatix.hotel.apiViewModel.ReviewViewModel;
import com.selvatix.hotel.apiViewModel.RewardViewModel;
import com.selvatix.hotel.apiViewModel.RewardViewModel_Factory;
import com.selvatix.hotel.apiViewModel.UsersViewModel;
import com.selvatix.hotel.apiViewModel.UsersViewModel_Factory;
import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.fragments.account.AccountFragment;
import com.selvatix.hotel.fragments.account.AccountFragment_MembersInjector;
import com.selvatix.hotel.fragments.account.AccountViewModel;
import com.selvatix.hotel.fragments.foryou.ForYouFragment;
import com.selvatix.hotel.fragments.foryou.ForYouFragment_MembersInjector;
import com.selvatix.hotel.fragments.foryou.ForYouViewModel;
import com.selvatix.hotel.fragments.home.HomeFragment;
import com.selvatix.hotel.fragments.home.HomeFragment_MembersInjector;
import com.selvatix.hotel.fragments.home.HomeViewModel;
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryFragment;
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryFragment_MembersInjector;
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryViewModel;
import com.selvatix.hotel.fragments.invitefriend.history.InviteFriendHistoryViewModel_Factory;
import com.selvatix.hotel.fragments.reward.RewardFragment;
import com.selvatix.hotel.fragments.reward.RewardFragment_MembersInjector;
import com.selvatix.hotel.hilt.AppModule;
import com.selvatix.hotel.hilt.AppModule_ProvideCoroutineScopeIOFactory;
import com.selvatix.hotel.hilt.DataStoreModule;
import com.selvatix.hotel.hilt.RetrofitRetrofitModule;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.BannerRepository;
import com.selvatix.hotel.repository.remote.v2.BaseRepository_MembersInjector;
import com.selvatix.hotel.repository.remote.v2.HomeRepository;
import com.selvatix.hotel.repository.remote.v2.PopupRepository;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Application-level component; its nested classes wire fragments and their view models from the
 * singleton, retained and activity components.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Fragment-level component: keeps its three parent components and injects each supported
   * fragment together with the view models it declares.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to child builders so views created under this fragment can reach its
     * bindings.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Each call builds and injects a new instance and keeps no reference to it. Every fragment
     * injected through this component therefore holds its own view model, and two fragments never
     * receive the same one from these accessors.
     */
    private UsersViewModel usersViewModel() {
      return injectUsersViewModel(UsersViewModel_Factory.newInstance());
    }

    private RewardViewModel rewardViewModel() {
      return injectRewardViewModel(RewardViewModel_Factory.newInstance());
    }

    private InviteFriendHistoryViewModel inviteFriendHistoryViewModel() {
      return injectInviteFriendHistoryViewModel(InviteFriendHistoryViewModel_Factory.newInstance());
    }

    /**
     * This is a different class from the apiViewModel RewardViewModel with the same simple name.
     * It takes the activity component's reward repository through its constructor, then gets the
     * base fields injected. RewardFragment receives this class, while HomeFragment receives the
     * other.
     */
    private com.selvatix.hotel.fragments.reward.RewardViewModel rewardViewModel2() {
      return injectRewardViewModel2(com.selvatix.hotel.fragments.reward.RewardViewModel_Factory.newInstance(activityCImpl.rewardRepository()));
    }

    /**
     * Each public entry point only delegates to a private helper that does the field injection and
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

    @Override
    public void injectAccountFragment(AccountFragment arg0) {
      injectAccountFragment2(arg0);
    }

    @Override
    public void injectForYouFragment(ForYouFragment arg0) {
      injectForYouFragment2(arg0);
    }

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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity component's view model factory set rather than keeping one of
      // their own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Views hosted in this fragment get all four ancestor components, so they can reach
      // singleton, retained, activity and fragment bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private AllNotifFragment injectAllNotifFragment2(AllNotifFragment instance) {
      // All four notification fragments take their view model from the activity component. Whether
      // they share one instance is decided by notificationViewModel() there, not here.
      AllNotifFragment_MembersInjector.injectViewModel(instance, activityCImpl.notificationViewModel());
      return instance;
    }

    private BookingNotifFragment injectBookingNotifFragment2(BookingNotifFragment instance) {
      BookingNotifFragment_MembersInjector.injectViewModel(instance, activityCImpl.notificationViewModel());
      return instance;
    }

    private OthersNotifFragment injectOthersNotifFragment2(OthersNotifFragment instance) {
      OthersNotifFragment_MembersInjector.injectViewModel(instance, activityCImpl.notificationViewModel());
      return instance;
    }

    private PromotionNotifFragment injectPromotionNotifFragment2(PromotionNotifFragment instance) {
      PromotionNotifFragment_MembersInjector.injectViewModel(instance, activityCImpl.notificationViewModel());
      return instance;
    }

    private PendingPointViewModel injectPendingPointViewModel(PendingPointViewModel instance) {
      // Every BaseViewModel subclass here gets the same six fields in this order: a new v1
      // LiveDataMapper, the API service from the singleton component's provider, an IO coroutine
      // scope, and the device, user-flow and setting repositories from the activity component.
      // Each inject method below repeats these steps, so a new base field has to be added to every
      // one of them.
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      // provideCoroutineScopeIO is called again for each view model. Whether they share one scope
      // depends on what AppModule returns, not on this code.
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    private PendingPointFragment injectPendingPointFragment2(PendingPointFragment instance) {
      PendingPointFragment_MembersInjector.injectViewModel(instance, pendingPointViewModel());
      return instance;
    }

    private AccountViewModel injectAccountViewModel(AccountViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectViewModel(instance, accountViewModel());
      return instance;
    }

    private ForYouViewModel injectForYouViewModel(ForYouViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    private ForYouFragment injectForYouFragment2(ForYouFragment instance) {
      ForYouFragment_MembersInjector.injectViewModel(instance, forYouViewModel());
      return instance;
    }

    private HomeRepository injectHomeRepository(HomeRepository instance) {
      // Repositories are wired with the v2 mapper and the v2 API service, not the v1 pair given to
      // view models. The two LiveDataMapper classes share a simple name, hence the fully qualified
      // type. Each repository gets its own new mapper.
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private BannerRepository injectBannerRepository(BannerRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private PopupRepository injectPopupRepository(PopupRepository instance) {
      BaseRepository_MembersInjector.injectLiveDataMapperV2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      BaseRepository_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    private BookingViewModel injectBookingViewModel(BookingViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    private ReviewViewModel injectReviewViewModel(ReviewViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    private UsersViewModel injectUsersViewModel(UsersViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    private RewardViewModel injectRewardViewModel(RewardViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, activityCImpl.deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, activityCImpl.userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, activityCImpl.settingRepository());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // Five separate view models are built for this one fragment on each injection. The reward
      // one is the apiViewModel class, not the one RewardFragment uses.
      HomeFragment_MembersInjector.injectViewModel(instance, homeViewModel());
      HomeFragment_MembersInjector.injectBookingViewModel(instance, bookingViewModel());
      HomeFragment_MembersInjector.injectReviewViewModel(instance, reviewViewModel());
      HomeFragment_MembersInjector.injectUsersViewModel(instance, usersViewModel());
      HomeFragment_MembersInjector.injectRewardViewModel(instance, rewardViewModel());
      return instance;
    }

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

    private InviteFriendHistoryFragment injectInviteFriendHistoryFragment2(
        InviteFriendHistoryFragment instance) {
      InviteFriendHistoryFragment_MembersInjector.injectViewModel(instance, inviteFriendHistoryViewModel());
      return instance;
    }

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

    private RewardFragment injectRewardFragment2(RewardFragment instance) {
      RewardFragment_MembersInjector.injectViewModel(instance, rewardViewModel2());
      return instance;
    }
  }

  /**
   * Collects the one required input, the fragment, for a new FragmentCImpl. The parent components
   * are fixed when the builder is constructed.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here with a NullPointerException, before build() is reached.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // build() throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the application component. Only applicationContextModule must be supplied, and the
   * two deprecated setters have no effect on the result.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DataStoreModule dataStoreModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Setters reject null at once, so leaving a module unset is the only way to get its default
      // instance.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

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
      // The argument is still null-checked, so passing null throws even though the module instance
      // is otherwise ignored.
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder retrofitRetrofitModule(RetrofitRetrofitModule retrofitRetrofitModule) {
      Preconditions.checkNotNull(retrofitRetrofitModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // AppModule and DataStoreModule fall back to no-arg instances when left unset.
      // ApplicationContextModule has no default, and build() throws IllegalStateException if it
      // was never supplied.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      return new SingletonCImpl(appModule, applicationContextModule, dataStoreModule);
    }
  }
}
