/*
 * Android ViewModel that only receives and keeps three repositories for settings, rewards and
 * device identity; it defines no behaviour of its own.
 */
package rewards2;


import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutine2.DeviceIdentityProvider;
import app.rewards.data.RewardsRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extending ViewModel lets an instance outlive configuration changes of the screen that owns it.
 */
public final class RewardsDeviceViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final RewardsRepository rewardsRepository;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;

    public RewardsDeviceViewModel(
        SettingsRepository settingsRepository,
        RewardsRepository rewardsRepository,
        DeviceIdentityProvider uniqueIdDeviceRepository
    ) {
        super();
        // Each dependency is null-checked before any field is set, so a missing one fails
        // construction with the parameter's name.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.rewardsRepository = rewardsRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
    }
}
