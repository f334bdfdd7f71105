/*
 * Supplies the component's PreferenceHandler; @Singleton and the component's DoubleCheck wrapper
 * keep it to one instance per component.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.db.PreferenceHandler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LocalDbModule {

    @Singleton
    @Provides
    public PreferenceHandler getSharedPrefrencesHandler(){
        return new PreferenceHandler();
    }


}
