/*
 * Holds one static setter for each of BaseActivity's seven injected fields. The component's inject
 * for BaseActivity supplies each value and calls these setters in turn. Each setter only assigns,
 * with no null check, so the activity gets exactly what the provider returned. A new @Inject field
 * on BaseActivity needs a matching setter here.
 */
package Freelance.News.Reporter.ui.base;

import Freelance.News.Reporter.manager.db.PreferenceHandler;
import Freelance.News.Reporter.manager.fb.FacebookLoginIntegration;
import Freelance.News.Reporter.ui.dialogues.DateTimePickerDialogue;
import Freelance.News.Reporter.ui.dialogues.Dialogues;
import Freelance.News.Reporter.ui.dialogues.ImageVideoAudioPicker;
import Freelance.News.Reporter.util.Utility;
import Freelance.News.Reporter.util.Validations;

/**
 * Fills BaseActivity's injected fields by direct assignment, so they must stay visible within this
 * package.
 */
public final class BaseActivity_MembersInjector {

  public static void injectDialogues(BaseActivity instance, Dialogues dialogues) {
    // Replaces any earlier value, so a second inject simply overwrites the fields.
    instance.dialogues = dialogues;
  }

  public static void injectImageVideoAudioPicker(BaseActivity instance, ImageVideoAudioPicker imageVideoAudioPicker) {
    instance.imageVideoAudioPicker = imageVideoAudioPicker;
  }

  public static void injectPreferenceHandler(BaseActivity instance, PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }

  public static void injectUtility(BaseActivity instance, Utility utility) {
    instance.utility = utility;
  }

  public static void injectDateTimePickerDialogue(BaseActivity instance, DateTimePickerDialogue dateTimePickerDialogue) {
    instance.dateTimePickerDialogue = dateTimePickerDialogue;
  }

  public static void injectValidations(BaseActivity instance, Validations validations) {
    instance.validations = validations;
  }

  public static void injectFacebookLoginIntegration(BaseActivity instance, FacebookLoginIntegration facebookLoginIntegration) {
    instance.facebookLoginIntegration = facebookLoginIntegration;
  }
}
