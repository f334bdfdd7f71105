/*
 * Dagger provider for Dialogues that holds one ViewModule and, on each get(), calls its
 * getDialogue() through provideInstance and proxyGetDialogue.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.ui.dialogues.Dialogues;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_GetDialogueFactory implements Factory<Dialogues> {
    private final ViewModule module;

    public ViewModule_GetDialogueFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public Dialogues get() {
        return provideInstance(this.module);
    }

    public static Dialogues provideInstance(ViewModule module) {
        return proxyGetDialogue(module);
    }

    public static ViewModule_GetDialogueFactory create(ViewModule module) {
        return new ViewModule_GetDialogueFactory(module);
    }

    public static Dialogues proxyGetDialogue(ViewModule instance) {
        // A null from getDialogue() fails here with a NullPointerException carrying this message,
        // so it never reaches the code that asked for a Dialogues.
        return Preconditions.checkNotNull(instance.getDialogue(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
