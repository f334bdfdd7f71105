package Freelance.News.Reporter.manager.application;

import Freelance.News.Reporter.manager.dagger.AppModule;
import Freelance.News.Reporter.manager.dagger.ApplicationComponent;
import Freelance.News.Reporter.manager.dagger.DaggerApplicationComponent;

import android.app.Application;

/**
 * Builds the application component once, when the app starts, and hands it to the classes that
 * inject themselves.
 */
public class MyApplication extends Application {

    private static MyApplication mInstance;
    private ApplicationComponent mApplicationComponent;

    public static MyApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mApplicationComponent = DaggerApplicationComponent.builder().appModule(new AppModule(this)).build();
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
