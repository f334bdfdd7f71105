/*
 * Dagger provider that returns a LocationHelper by calling getLocation() on the ViewModule it was
 * built with, through provideInstance and proxyGetLocation.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.util.LocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_GetLocationFactory implements Factory<LocationHelper> {
    private final ViewModule module;

    public ViewModule_GetLocationFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public LocationHelper get() {
        return provideInstance(this.module);
    }

    public static LocationHelper provideInstance(ViewModule module) {
        return proxyGetLocation(module);
    }

    public static ViewModule_GetLocationFactory create(ViewModule module) {
        return new ViewModule_GetLocationFactory(module);
    }

    public static LocationHelper proxyGetLocation(ViewModule instance) {
        // Being static, this can be used with any ViewModule without building a factory. A null
        // return fails at once with NullPointerException.
        return Preconditions.checkNotNull(instance.getLocation(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
