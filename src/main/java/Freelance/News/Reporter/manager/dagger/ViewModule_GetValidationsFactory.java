/*
 * Dagger provider for Validations that calls getValidations() on its stored ViewModule whenever
 * get() is invoked, through provideInstance and proxyGetValidations.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.util.Validations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_GetValidationsFactory implements Factory<Validations> {
    private final ViewModule module;

    public ViewModule_GetValidationsFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public Validations get() {
        return provideInstance(this.module);
    }

    public static Validations provideInstance(ViewModule module) {
        return proxyGetValidations(module);
    }

    public static ViewModule_GetValidationsFactory create(ViewModule module) {
        return new ViewModule_GetValidationsFactory(module);
    }

    public static Validations proxyGetValidations(ViewModule instance) {
        // A null from getValidations() is rejected with NullPointerException and this message. No
        // instance is kept between calls.
        return Preconditions.checkNotNull(instance.getValidations(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
