package rewards2;

import Bf.g_2;

import androidx.lifecycle.b0_2;

import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.rewards.data.RewardsRepository;

/**
 * Holds the settings, rewards and login repositories; the constructor rejects null for each.
 */
public final class RewardsLoginViewModel extends b0_2 {

    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;
    public final LoginRepository loginRepository;

    public RewardsLoginViewModel(
        SettingsRepository settingsRepository,
        RewardsRepository rewardsRepository,
        LoginRepository loginRepository
    ) {
        super();
        // Each check throws on null, naming the parameter, before any field is assigned.
        g_2.j0(settingsRepository, "settingsRepository");
        g_2.j0(rewardsRepository, "rewardsRepository");
        g_2.j0(loginRepository, "loginRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
        this.loginRepository = loginRepository;
    }
}
