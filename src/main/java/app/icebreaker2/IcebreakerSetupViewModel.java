/*
 * Sets up a new icebreaker profile. Its config is built by LoadConfigCoroutine from the user's
 * settings rather than compared against a saved profile, and saving is offered whenever the
 * nickname is non-blank.
 */
package app.icebreaker2;

import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine3.IcebreakerRepository;
import profile.photo.ProfilePhotoUploader;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class IcebreakerSetupViewModel extends BaseIcebreakerViewModel {
    /**
     * Null until LoadConfigCoroutine assigns it; getIcebreakerConfig fails while it is null.
     */
    public IcebreakerDto icebreakerConfig;

    @Override
    public final IcebreakerDto getIcebreakerConfig() {
        IcebreakerDto chatConfig = this.icebreakerConfig;
        if (chatConfig != null) {
            return chatConfig;
        }
        ScreenComposables.throwUninitialized("_initConfigIcebreaker");
        throw null;
    }

    @Override
    public final void loadConfig() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadConfigCoroutine(this, null));
    }

    @Override
    public final void emitEvent(
            Pair error,
            boolean loading,
            boolean success
    ) {
        Intrinsics.checkNotNullParameter(error, "error");
        // No config comparison is made here. For example, "" or "   " disables saving and "Ana"
        // enables it.
        boolean activeSaveChanges = !StringsKt.isBlank(((IcebreakerProfileState) this.uiState.getValue()).nickname);
        this.events.setValue(new IcebreakerProfileEvents(
                loading,
                error,
                success,
                activeSaveChanges
        ));
    }

    public IcebreakerSetupViewModel(
            IcebreakerRepository icebreakerRepository,
            ProfilePhotoUploader profilePhotoUploader,
            SettingsRepository settingsRepository
    ) {
        // Unlike the profile view model, this constructor starts no load; loadConfig must run
        // before updateState, since updateState reads the config.
        super(icebreakerRepository, profilePhotoUploader, settingsRepository);
    }
}
