/*
 * Supplies FacebookLoginIntegration objects to Dagger by calling
 * ViewModule.facebookLoginIntegration(). Both get() and the static provideInstance go through
 * proxyFacebookLoginIntegration. create wraps a module in a new factory.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.fb.FacebookLoginIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_FacebookLoginIntegrationFactory implements Factory<FacebookLoginIntegration> {
    private final ViewModule module;

    public ViewModule_FacebookLoginIntegrationFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public FacebookLoginIntegration get() {
        return provideInstance(this.module);
    }

    public static FacebookLoginIntegration provideInstance(ViewModule module) {
        return proxyFacebookLoginIntegration(module);
    }

    public static ViewModule_FacebookLoginIntegrationFactory create(ViewModule module) {
        return new ViewModule_FacebookLoginIntegrationFactory(module);
    }

    public static FacebookLoginIntegration proxyFacebookLoginIntegration(ViewModule instance) {
        // checkNotNull throws NullPointerException with this message if the module method returns
        // null. Nothing is cached here, so each get() calls the module method again.
        return Preconditions.checkNotNull(instance.facebookLoginIntegration(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
