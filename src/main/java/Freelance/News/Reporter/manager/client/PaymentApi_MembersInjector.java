/*
 * Sets the apiInterface field of an existing PaymentApi: injectMembers takes one ApiInterface from
 * the provider and hands it to the static injectApiInterface. DaggerApplicationComponent calls
 * that static method itself, passing its cached ApiInterface.
 */
package Freelance.News.Reporter.manager.client;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentApi_MembersInjector implements MembersInjector<PaymentApi> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  public PaymentApi_MembersInjector(Provider<ApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<PaymentApi> create(Provider<ApiInterface> apiInterfaceProvider) {
    return new PaymentApi_MembersInjector(apiInterfaceProvider);
  }

  @Override
  public void injectMembers(PaymentApi instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectApiInterface(PaymentApi instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
