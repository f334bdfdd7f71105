/*
 * Dagger provider for DateTimePickerDialogue that keeps one ViewModule and answers each get() by
 * calling its getTimePicker() through provideInstance and proxyGetTimePicker.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.ui.dialogues.DateTimePickerDialogue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_GetTimePickerFactory implements Factory<DateTimePickerDialogue> {
    private final ViewModule module;

    public ViewModule_GetTimePickerFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public DateTimePickerDialogue get() {
        return provideInstance(this.module);
    }

    public static DateTimePickerDialogue provideInstance(ViewModule module) {
        return proxyGetTimePicker(module);
    }

    public static ViewModule_GetTimePickerFactory create(ViewModule module) {
        return new ViewModule_GetTimePickerFactory(module);
    }

    public static DateTimePickerDialogue proxyGetTimePicker(ViewModule instance) {
        // Each call reaches the module again, so whether callers share one picker depends on
        // getTimePicker(). A null return throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getTimePicker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
