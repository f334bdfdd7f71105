/*
 * Dagger factory for AllApi backed by NetModule.getAllApi, which takes no inputs. Each get calls
 * the module again and throws NullPointerException on a null result, so sharing one AllApi relies
 * on the DoubleCheck wrapper the component adds.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.client.AllApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_GetAllApiFactory implements Factory<AllApi> {
  private final NetModule module;

  public NetModule_GetAllApiFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public AllApi get() {
    return provideInstance(module);
  }

  public static AllApi provideInstance(NetModule module) {
    return proxyGetAllApi(module);
  }

  public static NetModule_GetAllApiFactory create(NetModule module) {
    return new NetModule_GetAllApiFactory(module);
  }

  public static AllApi proxyGetAllApi(NetModule instance) {
    return Preconditions.checkNotNull(instance.getAllApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
