/*
 * Holds the shared state of the icebreaker profile screens in two state flows: uiState carries the
 * editable profile fields and events carries the loading, error, success and save-enabled flags.
 * Subclasses decide how the config is loaded, return it from getIcebreakerConfig and turn the
 * current state into an event in emitEvent. updateState merges partial edits into uiState and then
 * always calls emitEvent with default flags, so the save flag is recomputed after every edit.
 * Because updateState and both shown emitEvent overrides call getIcebreakerConfig, the config must
 * be set before the first edit.
 */
package app.icebreaker2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine3.IcebreakerRepository;
import app.coroutines.runs.CustomAppHelper;
import profile.photo.ProfilePhotoUploader;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseIcebreakerViewModel extends ViewModel {
    public final IcebreakerRepository icebreakerRepository;
    public final ProfilePhotoUploader saveBase64Repository;
    public final SettingsRepository settingsRepository;
    public final CustomAppHelper customAppRepository;
    /**
     * Replaced as a whole on each edit rather than mutated, so collectors see a new
     * IcebreakerProfileState value every time.
     */
    public final MutableStateFlow<IcebreakerProfileState> uiState;
    /**
     * Raw-typed; the constructors shown here fill it only with IcebreakerProfileEvents values.
     */
    public final MutableStateFlow events;
    /**
     * Once set, a picked photo takes precedence over the state's current photo on every later
     * updateState call.
     */
    public Uri photoUri;

    public BaseIcebreakerViewModel(
            IcebreakerRepository icebreakerRepository,
            ProfilePhotoUploader profilePhotoUploader,
            SettingsRepository settingsRepository
    ) {
        // The helper is read from the repository's field before the checks, so the check on it
        // below tests that field, not a separate argument.
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        Intrinsics.checkNotNullParameter(profilePhotoUploader, "saveBase64Repository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.icebreakerRepository = icebreakerRepository;
        this.saveBase64Repository = profilePhotoUploader;
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
        // Mask 63 sets bits 1, 2, 4, 8, 16 and 32, so every field takes its default: null photo,
        // empty nickname and handles, hidden profile and an empty public name.
        this.uiState = StateFlowKt.MutableStateFlow(new IcebreakerProfileState(null, null, false, null, 63));
        // Mask 15 includes bit 1, so loading is false; the error pair, success and save flag are
        // always reset by that constructor.
        this.events = StateFlowKt.MutableStateFlow(new IcebreakerProfileEvents(false, 15));
    }

    /**
     * Implementations return the loaded config and do not return null; they fail instead while
     * nothing is loaded.
     */
    public abstract IcebreakerDto getIcebreakerConfig();

    public abstract void loadConfig();

    /**
     * The parameter order here is error, loading, success, which differs from the order in
     * emitEventDefaults.
     */
    public abstract void emitEvent(
            Pair error,
            boolean loading,
            boolean success
    );

    public final void updateState(String nickname, String instagram, String tiktok, Boolean visiblePublicProfile) {
        // A null argument means "keep the current value". For example, updateState("Ana", null,
        // null, null) changes only the nickname and keeps both handles and the visibility flag.
        Object photoUri = this.photoUri != null ? this.photoUri : ((IcebreakerProfileState) this.uiState.getValue()).urlPhoto;
        String nicknameVal = nickname != null ? nickname : ((IcebreakerProfileState) this.uiState.getValue()).nickname;
        String instagramVal = instagram != null ? instagram : ((IcebreakerProfileState) this.uiState.getValue()).instagram;
        String tiktokVal = tiktok != null ? tiktok : ((IcebreakerProfileState) this.uiState.getValue()).tiktok;
        boolean showMyPublicProfile = visiblePublicProfile != null ? visiblePublicProfile.booleanValue() : ((IcebreakerProfileState) this.uiState.getValue()).showMyPublicProfile;
        // The public name is taken again from the config on every edit, not carried over from the
        // state; a null name becomes "".
        String initPublicName = getIcebreakerConfig().getPublicName();
        this.uiState.setValue(new IcebreakerProfileState(
                photoUri,
                nicknameVal,
                instagramVal,
                tiktokVal,
                showMyPublicProfile,
                initPublicName != null ? initPublicName : ""
        ));
        // Mask 7 resets loading, success and error, so any edit clears a previous result banner
        // while the subclass recomputes the save flag.
        emitEventDefaults(this, false, false, null, 7);
    }
    /**
     * Each bit of i replaces one argument with null, which updateState treats as "unchanged": 1
     * nickname, 2 instagram, 4 tiktok, 8 visibility. For example, i = 14 applies only the nickname
     * argument.
     */
    public static void updateStateDefaults(
            BaseIcebreakerViewModel baseIcebreakerViewModel, String str, String str2, String str3, Boolean bool, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 8) != 0) {
            bool = null;
        }
        baseIcebreakerViewModel.updateState(str, str2, str3, bool);
    }

    /**
     * Bits of i reset arguments: 1 sets loading to false, 2 sets success to false and 4 sets the
     * error to Pair(FALSE, null). The call reorders them into emitEvent's error, loading, success
     * order.
     */
    public static void emitEventDefaults(
            BaseIcebreakerViewModel baseIcebreakerViewModel, boolean z, boolean z2, Pair pair, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        if ((i & 4) != 0) {
            pair = new Pair(Boolean.FALSE, null);
        }
        baseIcebreakerViewModel.emitEvent(pair, z, z2);
    }
}
