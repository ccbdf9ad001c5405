/*
 * Fills the fields of an already created QuestionActivity instead of constructing one.
 * injectMembers pulls one value from each of five providers. It hands the first four to
 * BaseActivity_MembersInjector's static setters for the inherited fields, then assigns the
 * QuestionViewModel itself. The providers are fixed at construction and asked again on each
 * injectMembers call, so injecting twice receives whatever each provider returns at that moment.
 */
package com.selvatix.hotel.activities.question;

import com.selvatix.hotel.base.BaseActivity_MembersInjector;
import com.selvatix.hotel.repository.remote.v1.APIService;
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper;
import com.selvatix.hotel.repository.remote.v2.APIServiceV2;
import com.selvatix.hotel.repository.remote.v2.UserFlowRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
  private final Provider<UserFlowRepository> userFlowRepositoryProvider;

  private final Provider<LiveDataMapper> mapperProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<APIServiceV2> apiServiceV2Provider;

  private final Provider<QuestionViewModel> viewModelProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public QuestionActivity_MembersInjector(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<QuestionViewModel> viewModelProvider) {
    this.userFlowRepositoryProvider = userFlowRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.apiServiceV2Provider = apiServiceV2Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static equivalent of the constructor that returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<QuestionActivity> create(
      Provider<UserFlowRepository> userFlowRepositoryProvider, Provider<LiveDataMapper> mapperProvider,
      Provider<APIService> apiServiceProvider, Provider<APIServiceV2> apiServiceV2Provider,
      Provider<QuestionViewModel> viewModelProvider) {
    return new QuestionActivity_MembersInjector(userFlowRepositoryProvider, mapperProvider, apiServiceProvider, apiServiceV2Provider, viewModelProvider);
  }

  /**
   * Each provider's get() runs exactly once per call, in the order written: repository, mapper,
   * both API services, then view model.
   */
  @Override
  public void injectMembers(QuestionActivity instance) {
    BaseActivity_MembersInjector.injectUserFlowRepository(instance, userFlowRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMapper(instance, mapperProvider.get());
    BaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseActivity_MembersInjector.injectApiServiceV2(instance, apiServiceV2Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so QuestionActivity.viewModel must be visible from this package; a
   * null argument is stored as is.
   */
  public static void injectViewModel(QuestionActivity instance, QuestionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
