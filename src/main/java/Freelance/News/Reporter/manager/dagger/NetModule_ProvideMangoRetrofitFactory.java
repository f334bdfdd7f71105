/*
 * Dagger factory that builds Retrofit through NetModule.provideMangoRetrofit, feeding it a Gson
 * and an OkHttpClient taken from their providers. Java evaluates the arguments left to right, so
 * each get resolves Gson first and then OkHttpClient. In DaggerApplicationComponent this factory
 * is wrapped in DoubleCheck, and its Retrofit feeds NetModule_GetAPIServiceFactory.
 */
package Freelance.News.Reporter.manager.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideMangoRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideMangoRetrofitFactory(NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Because it holds providers rather than instances, the OkHttpClient and its cache stay unbuilt
   * until Retrofit is first requested.
   */
  public static Retrofit provideInstance(NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideMangoRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideMangoRetrofitFactory create(NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideMangoRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideMangoRetrofit(NetModule instance, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideMangoRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
