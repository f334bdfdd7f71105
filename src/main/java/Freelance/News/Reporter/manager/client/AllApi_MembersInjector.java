/*
 * Fills the apiInterface field of an AllApi that already exists: injectMembers pulls one
 * ApiInterface from the provider and passes it to the static injectApiInterface.
 * DaggerApplicationComponent calls that static method directly with the instance it holds.
 */
package Freelance.News.Reporter.manager.client;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllApi_MembersInjector implements MembersInjector<AllApi> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public AllApi_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<AllApi> create(Provider<ApiInterface> apiInterfaceProvider) {
    return new AllApi_MembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(AllApi instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectApiInterface(AllApi instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
