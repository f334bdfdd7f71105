/*
 * Fills LoginModel's allApi field from a Provider. injectMembers takes one AllApi from the
 * provider per call and hands it to injectAllApi, which assigns the package-visible field
 * directly; create just wraps a provider in a new injector.
 */
package Freelance.News.Reporter.ui.activity.login;

import Freelance.News.Reporter.manager.client.AllApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<AllApi> allApiProvider;

  public LoginModel_MembersInjector(Provider<AllApi> allApiProvider) {
    this.allApiProvider = allApiProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<AllApi> allApiProvider) {
    return new LoginModel_MembersInjector(allApiProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    injectAllApi(instance, allApiProvider.get());
  }

  public static void injectAllApi(LoginModel instance, AllApi allApi) {
    instance.allApi = allApi;
  }
}
