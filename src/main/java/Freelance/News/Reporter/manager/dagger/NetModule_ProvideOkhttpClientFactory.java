/*
 * Adapts NetModule.provideOkhttpClient to a Factory. get sends the module and the cache provider
 * through provideInstance, which takes the Cache out and passes it to proxyProvideOkhttpClient.
 * That step calls the module and rejects a null client with the given message.
 */
package Freelance.News.Reporter.manager.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds the OkHttp client on the cache, which is resolved only when get() runs.
 */
public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  public NetModule_ProvideOkhttpClientFactory(NetModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider);
  }

  public static OkHttpClient provideInstance(NetModule module, Provider<Cache> cacheProvider) {
    // The Cache is taken from its provider only here, so building the client on first use also
    // builds the cache.
    return proxyProvideOkhttpClient(module, cacheProvider.get());
  }

  public static NetModule_ProvideOkhttpClientFactory create(NetModule module, Provider<Cache> cacheProvider) {
    return new NetModule_ProvideOkhttpClientFactory(module, cacheProvider);
  }

  public static OkHttpClient proxyProvideOkhttpClient(NetModule instance, Cache cache) {
    return Preconditions.checkNotNull(instance.provideOkhttpClient(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
