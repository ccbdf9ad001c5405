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

public final class DaggerApp_HiltComponents_SingletonC
{
  private DaggerApp_HiltComponents_SingletonC() {}

  /**
   * Modules not supplied to the Builder are up to its build() method. SingletonCImpl receives them
   * through its constructor.
   */
  public static Builder builder()
  {
    return new Builder();
  }

  /**
   * Root component that holds the app-wide bindings. Every child builder and component gets this
   * same instance, so the providers set up in initialize() are shared across the whole app.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private Provider<APIService> provideAPIServiceProvider;
    private Provider<Interceptor> provideInterceptorProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Retrofit.Builder> provideRetrofitProvider;
    private Provider<APIServiceV2> provideAPIServiceV2Provider;
    private Provider<Interceptor> provideInterceptorV2Provider;
    private Provider<OkHttpClient> provideOkHttpClientV2Provider;
    private Provider<Retrofit.Builder> provideRetrofitV2Provider;
    private final ApplicationContextModule applicationContextModule;

    /**
     * Not scoped: each call runs the module method again. It still wraps the one shared DataStore
     * from provider 8.
     */
    private UserFlowPreferencesDataSource userFlowPreferencesDataSource()
    {
      return DataStoreModule_ProvideUserFlowDataStoreRepositoryFactory.provideUserFlowDataStoreRepository(this.dataStoreModule, this.provideUserFlowDataStoreProvider.get());
    }

    /**
     * Not scoped: each call runs the module method again with the application context. Nothing is
     * cached here. The same holds for the other data source methods below.
     */
    private ImageUrlDataSource imageUrlDataSource() {
      return DataStoreModule_ProvideImageUrlDataSourceFactory.provideImageUrlDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    private final AppModule appModule;
    private Provider<DataStore<UserFlowPreferences>> provideUserFlowDataStoreProvider;
    private final DataStoreModule dataStoreModule;
    private final SingletonCImpl singletonCImpl = this;

    private MinMoneyDataSource minMoneyDataSource() {
      return DataStoreModule_ProvideMinMoneyDataSourceFactory.provideMinMoneyDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    private BranchDataSource branchDataSource() {
      return DataStoreModule_ProvideBranchDataSourceFactory.provideBranchDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    private RememberBranchDataSource rememberBranchDataSource() {
      return DataStoreModule_ProvideRememberBranchDataSourceFactory.provideRememberBranchDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    private NumberOpenAppDataSource numberOpenAppDataSource() {
      return DataStoreModule_ProvideNumberOpenAppDataSourceFactory.provideNumberOpenAppDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    private LanguageDataSource languageDataSource() {
      return DataStoreModule_ProvideLanguageDataSourceFactory.provideLanguageDataSource(this.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
    }

    /**
     * The module fields are assigned before initialize(). SwitchingProvider id 8 and the data
     * source methods read dataStoreModule and applicationContextModule through this instance.
     */
    private SingletonCImpl(AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam, DataStoreModule dataStoreModuleParam)
    {
      this.appModule = appModuleParam;
      this.dataStoreModule = dataStoreModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, dataStoreModuleParam);
    }

    private void initialize(final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam, final DataStoreModule dataStoreModuleParam) {
      // Providers are wrapped in DoubleCheck, so each binding is built at most once per
      // SingletonCImpl and later get() calls return that same object. SwitchingProvider reads its
      // sibling provider fields only when get() is called, so these assignments can run in any
      // order. All of them must be done before the first get().
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 3));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 2));
      // The V1 chain is built lazily on the first get() of id 0: the APIService (0) needs the
      // Retrofit.Builder (1), which needs the OkHttpClient (2), which needs the Interceptor (3).
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 1));
      this.provideAPIServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 0));
      // The V2 chain (ids 4 to 7) mirrors the V1 chain but has its own interceptor, client and
      // Retrofit.Builder. Changing one chain does not affect the other.
      this.provideInterceptorV2Provider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 7));
      this.provideOkHttpClientV2Provider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 6));
      this.provideRetrofitV2Provider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 5));
      this.provideAPIServiceV2Provider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 4));
      // There is one DataStore for UserFlowPreferences per component. androidx DataStore expects a
      // single instance per file in a process, so build it only through this provider.
      this.provideUserFlowDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this.singletonCImpl, 8));
    }

    @Override
    public void injectApp(App app)
    {
      injectApp2(app);
    }

    /**
     * The empty set contributes no value for this flag, so Hilt falls back to its default
     * behaviour for Fragment.getContext().
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix()
    {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder()
    {
      return new ActivityRetainedCBuilder(this.singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder()
    {
      return new ServiceCBuilder(this.singletonCImpl);
    }

    /**
     * The first call here builds the whole V1 chain. The App then holds the same APIService
     * instance that the services receive.
     */
    private App injectApp2(App instance)
    {
      App_MembersInjector.injectApiService(instance, this.provideAPIServiceProvider.get());
      return instance;
    }

    // Builds one binding per id; the ids match the providers set up in initialize().
    private static final class SwitchingProvider<T> implements Provider<T>
    {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id)
      {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get()
      {
        switch (this.id) {
        case 0:
          return (T)RetrofitRetrofitModule_ProvideAPIServiceFactory.provideAPIService(this.singletonCImpl.provideRetrofitProvider.get());
        case 1:
          return (T)RetrofitRetrofitModule_ProvideRetrofitFactory.provideRetrofit(this.singletonCImpl.provideOkHttpClientProvider.get());
        case 2:
          return (T)RetrofitRetrofitModule_ProvideOkHttpClientFactory.provideOkHttpClient(this.singletonCImpl.provideInterceptorProvider.get());
        case 3:
          return (T)RetrofitRetrofitModule_ProvideInterceptorFactory.provideInterceptor();
        case 4:
          return (T)RetrofitRetrofitModule_ProvideAPIServiceV2Factory.provideAPIServiceV2(this.singletonCImpl.provideRetrofitV2Provider.get());
        case 5:
          return (T)RetrofitRetrofitModule_ProvideRetrofitV2Factory.provideRetrofitV2(this.singletonCImpl.provideOkHttpClientV2Provider.get());
        case 6:
          return (T)RetrofitRetrofitModule_ProvideOkHttpClientV2Factory.provideOkHttpClientV2(this.singletonCImpl.provideInterceptorV2Provider.get());
        case 7:
          return (T)RetrofitRetrofitModule_ProvideInterceptorV2Factory.provideInterceptorV2();
        case 8:
          return (T)DataStoreModule_ProvideUserFlowDataStoreFactory.provideUserFlowDataStore(this.singletonCImpl.dataStoreModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
        }

        // An id outside 0 to 8 means a provider was registered in initialize() without a matching
        // case. Adding a binding needs both.
        throw new AssertionError(this.id);
      }
    }
  }

  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    @Override
    public App_HiltComponents.ServiceC build()
    {
      // Throws IllegalStateException if service() was never called, so a ServiceC cannot be built
      // without a Service.
      Preconditions.checkBuilderRequirement(this.service, Service.class);
      return new ServiceCImpl(this.singletonCImpl, this.service);
    }

    private Service service = null;

    @Override
    public ServiceCBuilder service(Service serviceParam)
    {
      // A null Service fails right away with NullPointerException instead of at build().
      this.service = Preconditions.checkNotNull(serviceParam);
      return this;
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Per-service component. It keeps the Service only as a constructor argument, and every binding
   * it hands out comes from the singleton.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    @Override
    public void injectFirebaseNotificationService(FirebaseNotificationService firebaseNotificationService)
    {
      injectFirebaseNotificationService2(firebaseNotificationService);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    private FirebaseNotificationService injectFirebaseNotificationService2(FirebaseNotificationService instance) {
      // Gets the singleton V1 APIService, the same instance that App receives.
      FirebaseNotificationService_MembersInjector.injectApiService(instance, this.singletonCImpl.provideAPIServiceProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment component. Each ViewModel and repository method below creates a new object on
   * every call. Nothing at this level is cached.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment)
    {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    private PendingPointViewModel pendingPointViewModel()
    {
      return injectPendingPointViewModel(PendingPointViewModel_Factory.newInstance());
    }

    private AccountViewModel accountViewModel() {
      return injectAccountViewModel(AccountViewModel_Factory.newInstance());
    }

    private ForYouViewModel forYouViewModel() {
      // The RewardRepository comes from the activity component, not from this fragment component.
      return injectForYouViewModel(ForYouViewModel_Factory.newInstance(this.activityCImpl.rewardRepository()));
    }

    private HomeRepository homeRepository() {
      return injectHomeRepository(HomeRepository_Factory.newInstance());
    }

    private BannerRepository bannerRepository() {
      return injectBannerRepository(BannerRepository_Factory.newInstance());
    }

    private PopupRepository popupRepository() {
      return injectPopupRepository(PopupRepository_Factory.newInstance());
    }

    private HomeViewModel homeViewModel() {
      // A fresh HomeRepository, BannerRepository, PopupRepository and NumberOpenAppDataSource are
      // made per call. The APIServiceV2 is the shared singleton.
      return injectHomeViewModel(HomeViewModel_Factory.newInstance(homeRepository(), this.activityCImpl.notificationRepository(), bannerRepository(), popupRepository(), this.singletonCImpl.numberOpenAppDataSource(), this.singletonCImpl.provideAPIServiceV2Provider.get()));
    }

    private BookingViewModel bookingViewModel() {
      return injectBookingViewModel(BookingViewModel_Factory.newInstance());
    }

    private ReviewViewModel reviewViewModel() {
      return injectReviewViewModel(ReviewViewModel_Factory.newInstance());
    }
  }

  /**
   * Builds a per-view component tied to the activity. The view must be set before build().
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    @Override
    public App_HiltComponents.ViewC build()
    {
      // Throws IllegalStateException if view() was not called.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ViewCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.view);
    }

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view = null;

    @Override
    public ViewCBuilder view(View viewParam)
    {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl)
    {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ActivityCImpl activityCImpl;

    /**
     * The View is required by the builder but is not stored here.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.viewCImpl = this;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Both savedStateHandle() and viewModelLifecycle() must be called before build(). Each one
   * rejects null.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder
  {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public App_HiltComponents.ViewModelC build()
    {
      // Either missing value makes build() throw IllegalStateException. The checks run in this
      // order, so a missing handle is reported first.
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.savedStateHandle, this.viewModelLifecycle);
    }

    private SavedStateHandle savedStateHandle = null;

    private ViewModelLifecycle viewModelLifecycle = null;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle)
    {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle)
    {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Per-ViewModel component. The SavedStateHandle and ViewModelLifecycle passed in are checked by
   * the builder but not kept.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC
  {
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap()
    {
      // The empty map means a lookup by ViewModel class name finds no provider in this component.
      return ImmutableMap.of();
    }

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle)
    {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Builds a view component scoped under a fragment, so it carries the fragment component as well
   * as the activity components.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    @Override
    public App_HiltComponents.ViewWithFragmentC build()
    {
      // Throws IllegalStateException if view() was not called.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new ViewWithFragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, this.view);
    }

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view = null;

    @Override
    public ViewWithFragmentCBuilder view(View viewParam)
    {
      // Rejects null immediately with NullPointerException.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl)
    {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * As with ViewCImpl, the View is required but not kept.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }
}
