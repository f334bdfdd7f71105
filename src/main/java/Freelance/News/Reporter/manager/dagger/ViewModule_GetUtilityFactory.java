/*
 * Dagger provider for Utility. create wraps a ViewModule, and get() goes through provideInstance
 * to proxyGetUtility, which calls getUtility().
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.util.Utility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_GetUtilityFactory implements Factory<Utility> {
    private final ViewModule module;

    public ViewModule_GetUtilityFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public Utility get() {
        return provideInstance(this.module);
    }

    public static Utility provideInstance(ViewModule module) {
        return proxyGetUtility(module);
    }

    public static ViewModule_GetUtilityFactory create(ViewModule module) {
        return new ViewModule_GetUtilityFactory(module);
    }

    public static Utility proxyGetUtility(ViewModule instance) {
        // Throws NullPointerException with this message when getUtility() returns null, so a
        // missing object fails here rather than at its use.
        return Preconditions.checkNotNull(instance.getUtility(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
