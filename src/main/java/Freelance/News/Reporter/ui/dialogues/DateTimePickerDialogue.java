package Freelance.News.Reporter.ui.dialogues;

/**
 * Made and injected into every screen; no screen calls it yet.
 */
public class DateTimePickerDialogue {
}
