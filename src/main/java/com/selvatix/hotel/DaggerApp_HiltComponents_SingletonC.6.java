package com.selvatix.hotel;
import com.selvatix.hotel.activities.facility.FacilityActivity;
import com.selvatix.hotel.activities.facility.FacilityActivity_MembersInjector;
import com.selvatix.hotel.activities.hoteldetail.image.imagegrid.HotelImageGridActivity;
import com.selvatix.hotel.activities.hoteldetail.image.imagegrid.HotelImageGridActivity_MembersInjector;
import com.selvatix.hotel.activities.hoteldetail.image.imagelist.ImageDetailActivity;
import com.selvatix.hotel.activities.hoteldetail.image.imagelist.ImageDetailActivity_MembersInjector;
import com.selvatix.hotel.activities.hoteldetail.image.imagesections.HotelImageSectionActivity;
import com.selvatix.hotel.activities.hoteldetail.image.imagesections.HotelImageSectionActivity_MembersInjector;
import com.selvatix.hotel.activities.hotellist.HotelListActivity;
import com.selvatix.hotel.activities.hotellist.HotelListViewModel;
import com.selvatix.hotel.activities.hotelsavailable.HotelsAvailableActivity;
import com.selvatix.hotel.activities.hotelsavailable.HotelsAvailableViewModel;
import com.selvatix.hotel.activities.introduction.IntroductionComposeActivity;
import com.selvatix.hotel.activities.introduction.IntroductionViewModel;
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity;
import com.selvatix.hotel.activities.invitefriend.InviteFriendActivity_MembersInjector;
import com.selvatix.hotel.activities.invitefrienddetail.InviteFriendDetailActivity;
import com.selvatix.hotel.activities.invitefrienddetail.InviteFriendDetailActivity_MembersInjector;
import com.selvatix.hotel.activities.language.LanguageActivity;
import com.selvatix.hotel.activities.language.LanguageActivity_MembersInjector;
import com.selvatix.hotel.activities.locationintro.RequestLocationIntroActivity;
import com.selvatix.hotel.activities.main.MainActivity;
import com.selvatix.hotel.activities.main.MainActivity_MembersInjector;
import com.selvatix.hotel.activities.main.MainViewModel;
import com.selvatix.hotel.activities.mybooking.MyBookingActivity;
import com.selvatix.hotel.activities.mybooking.MyBookingActivity_MembersInjector;
import com.selvatix.hotel.activities.myfavorite.MyFavoriteActivity;
import com.selvatix.hotel.activities.myfavorite.MyFavoriteActivity_MembersInjector;
import com.selvatix.hotel.activities.myfavorite.MyFavoriteViewModel;
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity;
import com.selvatix.hotel.activities.myinstantbooking.MyInstantBookingActivity_MembersInjector;
import com.selvatix.hotel.activities.mylocation.LocationSettingsScreen;
import com.selvatix.hotel.activities.mylocation.LocationSettingsViewModel;
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity;
import com.selvatix.hotel.activities.mylocation.SelectAreaActivity_MembersInjector;
import com.selvatix.hotel.apiViewModel.DeviceViewModel;
import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.base.BaseComposeActivity_MembersInjector;
import com.selvatix.hotel.base.BaseViewModel_MembersInjector;
import com.selvatix.hotel.hilt.AppModule_ProvideCoroutineScopeIOFactory;
import com.selvatix.hotel.repository.FacilityRepository;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;

public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Activity-level component that fills the injectable members of each activity, view model and
   * repository it is handed. Activity-wide values come from its own helper methods, and app-wide
   * ones through singletonCImpl.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {

    /**
     * Parent component that owns the app-wide providers (API services v1 and v2, appModule). Every
     * inject method below reads through it, so it must be set before any of them runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Fills the BaseActivity members first and then the facility view model. Returns the same
     * instance it was given, so callers can inject and use it in one expression.
     */
    private FacilityActivity injectFacilityActivity2(FacilityActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      // A new LiveDataMapper is built on every injection, so no two targets here ever share a
      // mapper instance.
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      // The service is read from the provider at the moment of injection, not when this component
      // is created. Whether repeated calls give the same object depends on the provider's scope.
      BaseActivity_MembersInjector.injectApiService(instance,singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance,singletonCImpl.provideAPIServiceV2Provider.get());
      FacilityActivity_MembersInjector.injectFacilitiesViewModel(instance, facilitiesViewModel());
      return instance;
    }

    private HotelImageGridActivity injectHotelImageGridActivity2(HotelImageGridActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      HotelImageGridActivity_MembersInjector.injectViewModel(instance, hotelImageGridViewModel());
      return instance;
    }

    private ImageDetailActivity injectImageDetailActivity2(ImageDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      ImageDetailActivity_MembersInjector.injectViewModel(instance, imageDetailViewModel());
      return instance;
    }

    private HotelImageSectionActivity injectHotelImageSectionActivity2(HotelImageSectionActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      HotelImageSectionActivity_MembersInjector.injectViewModel(instance, hotelImageSectionViewModel());
      return instance;
    }

    /**
     * Repositories receive only the v1 API service, never the v2 one. Unlike activities and view
     * models, they get two mappers.
     */
    private FacilityRepository injectFacilityRepository(FacilityRepository instance) {
      // LiveDataMapper and LiveDataMapper2 have different types from the v1 and v2 packages, so
      // swapping the two arguments would not compile.
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      com.selvatix.hotel.repository.remote.v1.BaseRepository_MembersInjector.injectLiveDataMapper2(instance, new com.selvatix.hotel.repository.remote.v2.LiveDataMapper());
      return instance;
    }

    /**
     * Every view model here gets the same six BaseViewModel members, in the same order. A new
     * BaseViewModel member has to be added to each of these methods.
     */
    private HotelListViewModel injectHotelListViewModel(HotelListViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      // The IO coroutine scope comes from a direct call to the module factory on each injection,
      // with no caching in this class. Each view model therefore gets the result of its own call.
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    /**
     * Compose-based activities go through BaseComposeActivity, which here gets no user-flow
     * repository. That dependency reaches them only through their view model.
     */
    private HotelListActivity injectHotelListActivity2(HotelListActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The view model passes through the shared BaseComposeActivity injector, so its declared
      // type must match what that injector takes for this activity.
      BaseComposeActivity_MembersInjector.injectViewModel(instance, hotelListViewModel());
      return instance;
    }

    private HotelsAvailableViewModel injectHotelsAvailableViewModel(HotelsAvailableViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private HotelsAvailableActivity injectHotelsAvailableActivity2(HotelsAvailableActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, hotelsAvailableViewModel());
      return instance;
    }

    private IntroductionViewModel injectIntroductionViewModel(IntroductionViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private IntroductionComposeActivity injectIntroductionComposeActivity2(IntroductionComposeActivity instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, introductionViewModel());
      return instance;
    }

    /**
     * This activity and a few others take their view model through injectMViewModel rather than
     * injectViewModel. The name depends on the activity's own members injector.
     */
    private InviteFriendActivity injectInviteFriendActivity2(InviteFriendActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      InviteFriendActivity_MembersInjector.injectMViewModel(instance, inviteFriendViewModel());
      return instance;
    }

    private InviteFriendDetailActivity injectInviteFriendDetailActivity2(
        InviteFriendDetailActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      InviteFriendDetailActivity_MembersInjector.injectMViewModel(instance, inviteFriendDetailViewModel());
      return instance;
    }

    private LanguageActivity injectLanguageActivity2(LanguageActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      LanguageActivity_MembersInjector.injectViewModel(instance, languageViewModel());
      return instance;
    }

    /**
     * This activity gets only the four BaseActivity members and no view model, so it must not
     * expect one to be injected.
     */
    private RequestLocationIntroActivity injectRequestLocationIntroActivity2(
        RequestLocationIntroActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      return instance;
    }

    private MainViewModel injectMainViewModel(MainViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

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
     * MainActivity is the only activity here that gets two view models: the main one and a
     * DeviceViewModel.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MainActivity_MembersInjector.injectViewModel(instance, mainViewModel());
      // The DeviceViewModel comes from its own factory method, so it is a separate object from the
      // main view model, with its own BaseViewModel members.
      MainActivity_MembersInjector.injectDeviceViewModel(instance, deviceViewModel());
      return instance;
    }

    private MyBookingActivity injectMyBookingActivity2(MyBookingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MyBookingActivity_MembersInjector.injectViewModel(instance, myBookingViewModel());
      return instance;
    }

    private MyFavoriteViewModel injectMyFavoriteViewModel(MyFavoriteViewModel instance) {
      BaseViewModel_MembersInjector.injectLiveDataMapper(instance, new LiveDataMapper());
      BaseViewModel_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseViewModel_MembersInjector.injectCoroutineScope(instance, AppModule_ProvideCoroutineScopeIOFactory.provideCoroutineScopeIO(singletonCImpl.appModule));
      BaseViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      BaseViewModel_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseViewModel_MembersInjector.injectSettingRepository(instance, settingRepository());
      return instance;
    }

    private MyFavoriteActivity injectMyFavoriteActivity2(MyFavoriteActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MyFavoriteActivity_MembersInjector.injectViewModel(instance, myFavoriteViewModel());
      return instance;
    }

    private MyInstantBookingActivity injectMyInstantBookingActivity2(
        MyInstantBookingActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      MyInstantBookingActivity_MembersInjector.injectMViewModel(instance, myInstantBookingViewModel());
      return instance;
    }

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

    private LocationSettingsScreen injectLocationSettingsScreen2(LocationSettingsScreen instance) {
      BaseComposeActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseComposeActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseComposeActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      BaseComposeActivity_MembersInjector.injectViewModel(instance, locationSettingsViewModel());
      return instance;
    }

    /**
     * This SelectAreaActivity is the one from the mylocation package. It gets
     * selectProvinceViewModel through injectMViewModel.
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
     * A second activity with the same simple name, from the selectarea package, so the fully
     * qualified name is needed to avoid clashing with the import. It gets selectAreaViewModel
     * through injectViewModel, so the two must not be swapped.
     */
    private com.selvatix.hotel.activities.selectarea.SelectAreaActivity injectSelectAreaActivity3(
        com.selvatix.hotel.activities.selectarea.SelectAreaActivity instance) {
      BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepository());
      BaseActivity_MembersInjector.injectMapper(instance,new LiveDataMapper());
      BaseActivity_MembersInjector.injectApiService(instance, singletonCImpl.provideAPIServiceProvider.get());
      BaseActivity_MembersInjector.injectApiServiceV2(instance, singletonCImpl.provideAPIServiceV2Provider.get());
      // The selectarea members injector is named in full for the same reason. The imported
      // SelectAreaActivity_MembersInjector belongs to the mylocation class.
      com.selvatix.hotel.activities.selectarea.SelectAreaActivity_MembersInjector.injectViewModel(instance, selectAreaViewModel());
      return instance;
    }
  }
}
