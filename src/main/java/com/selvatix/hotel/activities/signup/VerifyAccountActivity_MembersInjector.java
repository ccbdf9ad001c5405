/*
 * Injects the dependency fields of a VerifyAccountActivity that already exists, using five
 * providers. Four values go through the static setters in BaseActivity_MembersInjector for the
 * fields on the base type. The fifth, a SignUpViewModel, is assigned by this class's own
 * injectViewModel. SignUpActivity_MembersInjector assigns a view model of the same type, though
 * each activity gets its value from its own provider call.
 */
package com.selvatix.hotel.activities.signup;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyAccountActivity_MembersInjector implements MembersInjector<VerifyAccountActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  /**
   * Provider of the view model, whose type is SignUpViewModel rather than a type specific to
   * account verification.
   */
  private final Provider<SignUpViewModel> viewModelProvider;

  public VerifyAccountActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<SignUpViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Creates the injector with the same five providers the constructor takes.
   */
  public static MembersInjector<VerifyAccountActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider,
      Provider<LiveDataMapper> mapperProvider, Provider<APIService> apiServiceProvider,
      Provider<APIServiceV2> apiServiceV2Provider, Provider<SignUpViewModel> viewModelProvider) {
    return new VerifyAccountActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(VerifyAccountActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    // The view model is fetched last, after the four base fields are set.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's viewModel field must be accessible from this
   * package.
   */
  public static void injectViewModel(VerifyAccountActivity instance, SignUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
