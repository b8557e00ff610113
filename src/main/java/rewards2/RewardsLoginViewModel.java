/*
 * Android ViewModel that only receives and keeps repositories for settings, rewards and login,
 * with no behaviour of its own.
 */
package rewards2;


import androidx.lifecycle.ViewModel;

import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.rewards.data.RewardsRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * As a ViewModel it survives configuration changes, keeping these references for the owning
 * screen.
 */
public final class RewardsLoginViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;
    public final LoginRepository loginRepository;

    public RewardsLoginViewModel(
        SettingsRepository settingsRepository,
        RewardsRepository rewardsRepository,
        LoginRepository loginRepository
    ) {
        super();
        // All three are checked before any assignment, so a null dependency fails construction and
        // names the parameter.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
        this.loginRepository = loginRepository;
    }
}
