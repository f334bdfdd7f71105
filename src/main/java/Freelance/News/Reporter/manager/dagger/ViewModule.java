/*
 * Supplies seven screen helpers, each made with its no-argument constructor. Every method is
 * @Singleton, so the component makes each helper once and hands the same instance to every place
 * that injects it. Any state a helper keeps is therefore shared between screens.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.manager.fb.FacebookLoginIntegration;
import Freelance.News.Reporter.ui.dialogues.DateTimePickerDialogue;
import Freelance.News.Reporter.ui.dialogues.Dialogues;
import Freelance.News.Reporter.ui.dialogues.ImageVideoAudioPicker;
import Freelance.News.Reporter.util.LocationHelper;
import Freelance.News.Reporter.util.Utility;
import Freelance.News.Reporter.util.Validations;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The screen helpers that BaseActivity receives.
 */
@Module
public class ViewModule {

    @Singleton
    @Provides
    public Dialogues getDialogue() {
        return new Dialogues();
    }

    @Singleton
    @Provides
    public ImageVideoAudioPicker getImageVideoAudioPicker() {
        return new ImageVideoAudioPicker();
    }

    @Singleton
    @Provides
    public Utility getUtility() {
        return new Utility();
    }

    @Singleton
    @Provides
    public DateTimePickerDialogue getTimePicker() {
        return new DateTimePickerDialogue();
    }

    @Singleton
    @Provides
    public Validations getValidations() {
        return new Validations();
    }

    @Singleton
    @Provides
    public FacebookLoginIntegration facebookLoginIntegration() {
        // FacebookLoginIntegration has no members, so its shared instance carries no state.
        return new FacebookLoginIntegration();
    }

    @Singleton
    @Provides
    public LocationHelper getLocation() {
        return new LocationHelper();
    }
}
