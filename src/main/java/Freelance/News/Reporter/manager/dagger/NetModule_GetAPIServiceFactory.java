/*
 * Turns NetModule.getAPIService into a Dagger Factory for ApiInterface that depends on a Retrofit
 * provider. Each get first resolves Retrofit through retroProvider, then passes it to the module
 * and checks the result is not null. Because the factory holds a provider rather than a Retrofit,
 * nothing is built until get runs.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.client.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_GetAPIServiceFactory implements Factory<ApiInterface> {
  private final NetModule module;

  private final Provider<Retrofit> retroProvider;

  public NetModule_GetAPIServiceFactory(NetModule module, Provider<Retrofit> retroProvider) {
    this.module = module;
    this.retroProvider = retroProvider;
  }

  @Override
  public ApiInterface get() {
    return provideInstance(module, retroProvider);
  }

  /**
   * When retroProvider is the component's DoubleCheck chain, the first get here may also build
   * Gson, OkHttpClient and the cache.
   */
  public static ApiInterface provideInstance(NetModule module, Provider<Retrofit> retroProvider) {
    return proxyGetAPIService(module, retroProvider.get());
  }

  public static NetModule_GetAPIServiceFactory create(NetModule module, Provider<Retrofit> retroProvider) {
    return new NetModule_GetAPIServiceFactory(module, retroProvider);
  }

  public static ApiInterface proxyGetAPIService(NetModule instance, Retrofit retro) {
    return Preconditions.checkNotNull(instance.getAPIService(retro), "Cannot return null from a non-@Nullable @Provides method");
  }
}
