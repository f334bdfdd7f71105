/*
 * Wires the app-wide object graph by hand. The Builder gathers AppModule, which is required, and
 * the other three modules, which get defaults. initialize then wraps each module factory in
 * DoubleCheck, so each dependency is created once per component, and the Inject methods copy those
 * shared instances into objects created outside Dagger. Along the network chain, the application
 * feeds the cache, the cache feeds OkHttpClient, OkHttpClient and Gson feed Retrofit, and Retrofit
 * feeds ApiInterface. The first request for ApiInterface therefore builds the whole chain lazily.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.manager.client.AllApi_MembersInjector;
import Freelance.News.Reporter.manager.client.ApiInterface;
import Freelance.News.Reporter.manager.client.PaymentApi;
import Freelance.News.Reporter.manager.client.PaymentApi_MembersInjector;
import Freelance.News.Reporter.manager.db.PreferenceHandler;
import Freelance.News.Reporter.manager.fb.FacebookLoginIntegration;
import Freelance.News.Reporter.ui.activity.login.LoginModel;
import Freelance.News.Reporter.ui.activity.login.LoginModel_MembersInjector;
import Freelance.News.Reporter.ui.base.BaseActivity;
import Freelance.News.Reporter.ui.base.BaseActivity_MembersInjector;
import Freelance.News.Reporter.ui.dialogues.DateTimePickerDialogue;
import Freelance.News.Reporter.ui.dialogues.Dialogues;
import Freelance.News.Reporter.ui.dialogues.ImageVideoAudioPicker;
import Freelance.News.Reporter.ui.fragment.add_news.AddNewsModel;
import Freelance.News.Reporter.ui.fragment.add_news.AddNewsModel_MembersInjector;
import Freelance.News.Reporter.util.Utility;
import Freelance.News.Reporter.util.Validations;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is assigned once in initialize and caches its value, so every injection
   * from this component shares one instance.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Application> getmApplicationContextProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Both the AllApi and PaymentApi injections read this provider, so they share one ApiInterface.
   */
  private Provider<ApiInterface> getAPIServiceProvider;

  private Provider<Dialogues> getDialogueProvider;

  private Provider<ImageVideoAudioPicker> getImageVideoAudioPickerProvider;

  private Provider<PreferenceHandler> getSharedPrefrencesHandlerProvider;

  private Provider<Utility> getUtilityProvider;

  private Provider<DateTimePickerDialogue> getTimePickerProvider;

  private Provider<Validations> getValidationsProvider;

  private Provider<FacebookLoginIntegration> facebookLoginIntegrationProvider;

  /**
   * Supplies the AllApi handed to LoginModel and AddNewsModel; NetModule.getAllApi creates it and
   * is passed no dependencies.
   */
  private Provider<AllApi> getAllApiProvider;

  /**
   * Private, so instances come only from Builder.build, which makes sure all four modules are set
   * before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider passed into a later factory must already be assigned, or that
   * factory captures null. DoubleCheck.provider caches the first value returned, so later get
   * calls return the same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideGsonProvider =
        DoubleCheck.provider(NetModule_ProvideGsonFactory.create(builder.netModule));

    this.getmApplicationContextProvider =
        DoubleCheck.provider(AppModule_GetmApplicationContextFactory.create(builder.appModule));

    // The cache needs the Application, so this must follow getmApplicationContextProvider.
    this.provideHttpCacheProvider =
        DoubleCheck.provider(NetModule_ProvideHttpCacheFactory.create(builder.netModule, getmApplicationContextProvider));

    this.provideOkhttpClientProvider =
        DoubleCheck.provider(NetModule_ProvideOkhttpClientFactory.create(builder.netModule, provideHttpCacheProvider));

    // Retrofit needs both Gson and OkHttpClient; the first get creates both and, through
    // OkHttpClient, the cache.
    this.provideRetrofitProvider =
        DoubleCheck.provider(NetModule_ProvideMangoRetrofitFactory.create(
            builder.netModule, provideGsonProvider, provideOkhttpClientProvider));

    // The ApiInterface is built once from the shared Retrofit.
    this.getAPIServiceProvider =
        DoubleCheck.provider(NetModule_GetAPIServiceFactory.create(builder.netModule, provideRetrofitProvider));

    this.getDialogueProvider =
        DoubleCheck.provider(ViewModule_GetDialogueFactory.create(builder.viewModule));

    this.getImageVideoAudioPickerProvider =
        DoubleCheck.provider(ViewModule_GetImageVideoAudioPickerFactory.create(builder.viewModule));

    this.getSharedPrefrencesHandlerProvider =
        DoubleCheck.provider(LocalDbModule_GetSharedPrefrencesHandlerFactory.create(builder.localDbModule));

    this.getUtilityProvider =
        DoubleCheck.provider(ViewModule_GetUtilityFactory.create(builder.viewModule));

    this.getTimePickerProvider =
        DoubleCheck.provider(ViewModule_GetTimePickerFactory.create(builder.viewModule));

    this.getValidationsProvider =
        DoubleCheck.provider(ViewModule_GetValidationsFactory.create(builder.viewModule));

    this.facebookLoginIntegrationProvider =
        DoubleCheck.provider(ViewModule_FacebookLoginIntegrationFactory.create(builder.viewModule));

    this.getAllApiProvider =
        DoubleCheck.provider(NetModule_GetAllApiFactory.create(builder.netModule));
  }

  @Override
  public void Inject(PaymentApi paymentApi) {
    injectPaymentApi(paymentApi);
  }

  @Override
  public void inject(NetModule netModule) {

  }

  @Override
  public void Inject(AllApi allApi) {
      injectAllApi(allApi);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
  }

  @Override
  public void Inject(LoginModel loginModel) {
      injectLoginModel(loginModel);
  }

  @Override
  public void Inject(AddNewsModel addNewsModel) {
    injectAddNewsModel(addNewsModel);
  }



  /**
   * Calls the static helper with the cached ApiInterface, skipping the MembersInjector instance
   * and its Provider; the returned instance is the one passed in.
   */
  private PaymentApi injectPaymentApi(PaymentApi instance) {
    PaymentApi_MembersInjector.injectApiInterface(instance, getAPIServiceProvider.get());
    return instance;
  }

  private AllApi injectAllApi(AllApi instance) {
    AllApi_MembersInjector.injectApiInterface(instance, getAPIServiceProvider.get());
    return instance;
  }

  /**
   * Sets seven fields in turn, each from its own cached provider, so every BaseActivity injected
   * by this component gets the same Dialogues, Utility and other helpers.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectDialogues(instance, getDialogueProvider.get());
    BaseActivity_MembersInjector.injectImageVideoAudioPicker(instance, getImageVideoAudioPickerProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHandler(instance, getSharedPrefrencesHandlerProvider.get());
    BaseActivity_MembersInjector.injectUtility(instance, getUtilityProvider.get());
    BaseActivity_MembersInjector.injectDateTimePickerDialogue(instance, getTimePickerProvider.get());
    BaseActivity_MembersInjector.injectValidations(instance, getValidationsProvider.get());
    BaseActivity_MembersInjector.injectFacebookLoginIntegration(instance, facebookLoginIntegrationProvider.get());
    return instance;
  }

  /**
   * Login and add-news models receive the AllApi wrapper, not ApiInterface directly.
   */
  private LoginModel injectLoginModel(LoginModel instance) {
    LoginModel_MembersInjector.injectAllApi(instance, getAllApiProvider.get());
    return instance;
  }

  private AddNewsModel injectAddNewsModel(AddNewsModel instance) {
    AddNewsModel_MembersInjector.injectAllApi(instance, getAllApiProvider.get());
    return instance;
  }

  /**
   * Call the module setters, then build. The builder keeps its fields, so each build creates a new
   * component with fresh singletons over the same module objects.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;

    private ViewModule viewModule;

    private LocalDbModule localDbModule;

    private Builder() {
    }

    /**
     * Example: builder().appModule(m).build() creates a new NetModule, ViewModule and
     * LocalDbModule, while building without appModule throws IllegalStateException naming
     * AppModule.
     */
    public ApplicationComponent build() {
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        this.viewModule = new ViewModule();
      }
      if (localDbModule == null) {
        this.localDbModule = new LocalDbModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null module is rejected here with a NullPointerException, not later in build.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder viewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder localDbModule(LocalDbModule localDbModule) {
      this.localDbModule = Preconditions.checkNotNull(localDbModule);
      return this;
    }
  }
}
