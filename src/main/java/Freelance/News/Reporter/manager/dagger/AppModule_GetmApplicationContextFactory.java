/*
 * Exposes AppModule's Application as a Dagger Factory: get and provideInstance both route through
 * proxyGetmApplicationContext, which asks the module each time and turns a null result into a
 * NullPointerException.
 */
package Freelance.News.Reporter.manager.dagger;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetmApplicationContextFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_GetmApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppModule module) {
    return proxyGetmApplicationContext(module);
  }

  public static AppModule_GetmApplicationContextFactory create(AppModule module) {
    return new AppModule_GetmApplicationContextFactory(module);
  }

  public static Application proxyGetmApplicationContext(AppModule instance) {
    // This factory caches nothing; DaggerApplicationComponent wraps it in DoubleCheck, so the
    // module is asked only once per component.
    return Preconditions.checkNotNull(instance.getmApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
