/*
 * Dagger provider for ImageVideoAudioPicker. create stores a ViewModule, and each get() passes it
 * through provideInstance to proxyGetImageVideoAudioPicker, which calls getImageVideoAudioPicker()
 * on it.
 */
package Freelance.News.Reporter.manager.dagger;

import Freelance.News.Reporter.ui.dialogues.ImageVideoAudioPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_GetImageVideoAudioPickerFactory implements Factory<ImageVideoAudioPicker> {
    private final ViewModule module;

    public ViewModule_GetImageVideoAudioPickerFactory(ViewModule module) {
        this.module = module;
    }

    @Override
    public ImageVideoAudioPicker get() {
        return provideInstance(this.module);
    }

    public static ImageVideoAudioPicker provideInstance(ViewModule module) {
        return proxyGetImageVideoAudioPicker(module);
    }

    public static ViewModule_GetImageVideoAudioPickerFactory create(ViewModule module) {
        return new ViewModule_GetImageVideoAudioPickerFactory(module);
    }

    public static ImageVideoAudioPicker proxyGetImageVideoAudioPicker(ViewModule instance) {
        // Nothing is cached, so every get() calls the module method anew. A null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.getImageVideoAudioPicker(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
