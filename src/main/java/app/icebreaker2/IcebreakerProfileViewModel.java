/*
 * Edits an existing icebreaker profile. On construction it marks events as loading and launches
 * LoadIcebreakerCoroutine in the view model scope. The config field backs getIcebreakerConfig, and
 * emitEvent offers saving only when the nickname is non-blank and at least one field differs from
 * that config.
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

public final class IcebreakerProfileViewModel extends BaseIcebreakerViewModel {
    /**
     * Holds the same instance that the base class keeps in icebreakerRepository.
     */
    public final IcebreakerRepository icebreakerRepository2;
    /**
     * Null until assigned; getIcebreakerConfig fails while it is null.
     */
    public IcebreakerDto config;

    public IcebreakerProfileViewModel(
            SettingsRepository settingsRepository,
            IcebreakerRepository icebreakerRepository,
            ProfilePhotoUploader profilePhotoUploader
    ) {
        super(icebreakerRepository, profilePhotoUploader, settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        Intrinsics.checkNotNullParameter(profilePhotoUploader, "saveBase64Repository");
        this.icebreakerRepository2 = icebreakerRepository;
        // Mask 14 leaves bit 1 clear, so loading is true. It is set before the load is launched so
        // that the screen starts in its loading state.
        this.events.setValue(new IcebreakerProfileEvents(true, 14));
        // Runs after this class's fields are assigned; the coroutine is only launched here, not
        // awaited.
        loadConfig();
    }

    @Override
    public final IcebreakerDto getIcebreakerConfig() {
        IcebreakerDto chatConfig = this.config;
        if (chatConfig != null) {
            return chatConfig;
        }
        // Reached only when no config has been set; control passes to throwUninitialized with the
        // config's label, and the throw after it ends the method in any case.
        ScreenComposables.throwUninitialized("_initConfigIcebreaker");
        throw null;
    }

    @Override
    public final void loadConfig() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadIcebreakerCoroutine(this, null));
    }

    @Override
    public final void emitEvent(
            Pair error,
            boolean loading,
            boolean success
    ) {
        Intrinsics.checkNotNullParameter(error, "error");
        IcebreakerProfileState state = (IcebreakerProfileState) this.uiState.getValue();
        // A blank nickname always disables saving. Otherwise any difference enables it. For
        // example, with nickname "Ana" and everything matching the config the flag is false;
        // changing only the tiktok handle makes it true.
        boolean activeSaveChanges = !StringsKt.isBlank(state.nickname) && (
                !Intrinsics.areEqual(this.getIcebreakerConfig().getPublicName(), state.nickname) ||
                        !Intrinsics.areEqual(this.getIcebreakerConfig().getAvatar(), state.urlPhoto) ||
                        !Intrinsics.areEqual(this.getIcebreakerConfig().getTiktok(), state.tiktok) ||
                        !Intrinsics.areEqual(this.getIcebreakerConfig().getInstagram(), state.instagram) ||
                        this.getIcebreakerConfig().isVisiblePublicProfile() != state.showMyPublicProfile
        );
        IcebreakerProfileEvents event = new IcebreakerProfileEvents(
                loading,
                error,
                success,
                activeSaveChanges
        );
        this.events.setValue(event);
    }
}
