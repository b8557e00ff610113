/*
 * ViewModel for changing the profile picture: it holds the settings repository and the avatar
 * uploader, and hands each upload request to launchProfileAvatarUpdate. That function receives
 * this view model, so it can reach both public fields and post to profileState.
 */
package app.profile;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.profile.avatar.AvatarUploader;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAvatarViewModel extends ViewModel {

    public final AvatarUploader changeProfileAvatarRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent profileState;

    static {
        int stable = SingleLiveEvent.$stable;
    }

    public ProfileAvatarViewModel(SettingsRepository settingsRepository, AvatarUploader changeProfileAvatarRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(changeProfileAvatarRepository, "changeProfileAvatarRepository");
        this.settingsRepository = settingsRepository;
        this.changeProfileAvatarRepository = changeProfileAvatarRepository;
        // Each view model creates its own SingleLiveEvent, so outcomes from one screen instance
        // are not shared with another.
        this.profileState = new SingleLiveEvent();
    }

    /** Uploads the cropped picture fileName of the image cache as the avatar; profileState reports the outcome. */
    public final void updateProfileAvatar(Context context, String fileName) {
        ProfileAvatarUpdatesKt.launchProfileAvatarUpdate(this, context, fileName);
    }

}
