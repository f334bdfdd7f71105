/*
 * Provides the network chain in dependency order: Gson and the disk cache feed OkHttp, OkHttp and
 * Gson feed Retrofit, and Retrofit creates the ApiInterface implementations. Every method is
 * @Singleton, so the component shares one instance of each binding.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.manager.client.ApiInterface;
import Freelance.News.Reporter.manager.client.AppConfig;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network bindings: Gson, the HTTP cache, OkHttp, Retrofit on AppConfig's base URL, and the
 * services built on it.
 */
@Module
public class NetModule {

    @Singleton
    @Provides
    public Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    public Cache provideHttpCache(Application application) {
        // 10 * 1024 * 1024 is 10,485,760 bytes, the most the cache keeps in the app's cache
        // directory before it evicts entries.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Singleton
    @Provides
    public OkHttpClient provideOkhttpClient(Cache cache) {
        return new OkHttpClient.Builder().cache(cache).build();
    }

    /**
     * Callbacks run on the main thread, as the screens that receive them touch their views.
     */
    @Singleton
    @Provides
    public Retrofit provideMangoRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Passing post as the executor queues each callback on the main looper rather than running
        // it on OkHttp's worker thread.
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getBaseURL())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .callbackExecutor(mainThread::post)
                .build();
    }

    @Singleton
    @Provides
    public ApiInterface getAPIService(Retrofit retro) {
        // Retrofit builds the implementation from ApiInterface's annotations and resolves relative
        // paths against the base URL.
        return retro.create(ApiInterface.class);
    }

    @Singleton
    @Provides
    public ApiInterface getPaymentAPIService(Retrofit retro) {
        // Delegating keeps both service bindings built by the same steps.
        return getAPIService(retro);
    }

    @Singleton
    @Provides
    public AllApi getAllApi() {
        // AllApi takes no arguments and fetches its own service from the component inside its
        // constructor.
        return new AllApi();
    }
}
