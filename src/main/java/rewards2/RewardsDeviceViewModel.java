package rewards2;

import Bf.g_2;

import androidx.lifecycle.b0_2;

import app.api2.SettingsRepository;
import app.coroutine2.DeviceIdentityProvider;
import app.rewards.data.RewardsRepository;

/**
 * Holds the settings and rewards repositories plus a DeviceIdentityProvider; the constructor
 * rejects null for each.
 */
public final class RewardsDeviceViewModel extends b0_2 {

    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;

    public RewardsDeviceViewModel(
        SettingsRepository settingsRepository,
        RewardsRepository rewardsRepository,
        DeviceIdentityProvider uniqueIdDeviceRepository
    ) {
        super();
        // Null checks name the parameters and run before any field assignment.
        g_2.j0(settingsRepository, "settingsRepository");
        g_2.j0(rewardsRepository, "rewardsRepository");
        g_2.j0(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
    }
}
