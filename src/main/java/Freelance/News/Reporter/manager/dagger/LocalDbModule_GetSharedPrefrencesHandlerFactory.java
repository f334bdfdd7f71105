/*
 * Turns LocalDbModule.getSharedPrefrencesHandler into a Dagger Factory: get and provideInstance
 * both lead to proxyGetSharedPrefrencesHandler, which calls the module. On its own this factory
 * yields a new PreferenceHandler on each call; the single instance comes from the DoubleCheck
 * wrapper in DaggerApplicationComponent.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.db.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDbModule_GetSharedPrefrencesHandlerFactory implements Factory<PreferenceHandler> {
  private final LocalDbModule module;

  public LocalDbModule_GetSharedPrefrencesHandlerFactory(LocalDbModule module) {
    this.module = module;
  }

  @Override
  public PreferenceHandler get() {
    return provideInstance(module);
  }

  public static PreferenceHandler provideInstance(LocalDbModule module) {
    return proxyGetSharedPrefrencesHandler(module);
  }

  public static LocalDbModule_GetSharedPrefrencesHandlerFactory create(LocalDbModule module) {
    return new LocalDbModule_GetSharedPrefrencesHandlerFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with this message rather than a null
   * dependency.
   */
  public static PreferenceHandler proxyGetSharedPrefrencesHandler(LocalDbModule instance) {
    return Preconditions.checkNotNull(instance.getSharedPrefrencesHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
