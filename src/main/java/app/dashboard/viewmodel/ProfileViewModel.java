/*
 * Exposes the profile header as a state flow. It is seeded with an empty name, then set in the
 * constructor to the first and last name from SettingsRepository's personal data, joined by one
 * space, with no photo.
 */
package app.dashboard.viewmodel;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.net.Uri;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProfileViewModel extends ViewModel {
    public final CenterRepository centersRepository;
    public final LoginRepository loginRepository;
    public Uri profilePhoto;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow<ProfileHeaderState> state;
    public final StateFlow<ProfileHeaderState> stateFlow;

    public ProfileViewModel(SettingsRepository settingsRepository2, LoginRepository loginRepository2, CenterRepository centerRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository2, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository2, "loginRepository");
        Intrinsics.checkNotNullParameter(centerRepository, "centersRepository");
        this.settingsRepository = settingsRepository2;
        this.loginRepository = loginRepository2;
        this.centersRepository = centerRepository;
        // Starts with an empty name and no photo, so the flow has a value before the repository is
        // read.
        MutableStateFlow<ProfileHeaderState> c = StateFlowKt.MutableStateFlow(new ProfileHeaderState("", null));
        this.state = c;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(c);
        // getPersonalData is called once for each part. For first name "A" and last name "B", the
        // header becomes "A B" with a null photo. String concatenation would render a null part as
        // the text null.
        c.setValue(new ProfileHeaderState(settingsRepository2.getPersonalData().getName() + " " + settingsRepository2.getPersonalData().getLastName(), null));
    }
}
