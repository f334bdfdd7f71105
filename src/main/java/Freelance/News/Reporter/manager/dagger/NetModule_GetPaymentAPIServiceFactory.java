/*
 * Wraps NetModule.getPaymentAPIService as a Factory for ApiInterface that holds a Retrofit
 * provider. Each get resolves Retrofit and passes it to the module method, and a null result
 * becomes a NullPointerException with a fixed message.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.client.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetPaymentAPIServiceFactory implements Factory<ApiInterface> {
  private final NetModule module;

  private final Provider<Retrofit> retroProvider;

  public NetModule_GetPaymentAPIServiceFactory(NetModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public ApiInterface get() {
    return provideInstance(module, retroProvider);
  }

  /**
   * Retrofit is fetched on every call, so if the provider is not memoized, each ApiInterface gets
   * its own Retrofit.
   */
  public static ApiInterface provideInstance(NetModule module, Provider<Retrofit> retroProvider) {
    return proxyGetPaymentAPIService(module, retroProvider.get());
  }

  public static NetModule_GetPaymentAPIServiceFactory create(NetModule module, Provider<Retrofit> retroProvider) {
    return new NetModule_GetPaymentAPIServiceFactory(module, retroProvider);
  }

  public static ApiInterface proxyGetPaymentAPIService(NetModule instance, Retrofit retro) {
    return Preconditions.checkNotNull(instance.getPaymentAPIService(retro), "Cannot return null from a non-@Nullable @Provides method");
  }
}
