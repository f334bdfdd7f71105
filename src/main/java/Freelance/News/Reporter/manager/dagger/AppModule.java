package Freelance.News.Reporter.manager.dagger;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Hands the Application, which the component cannot make itself, to the bindings that need it.
 */
@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Singleton
    @Provides
    public Application getmApplicationContext() {
        return mApplication;
    }
}
