package app.health.viewmodel;

import Bh.X_2;
import Bh.k0_2;

import app.healthsync.HealthConnectRepository;

import androidx.lifecycle.ViewModel;

/**
 * Holds the connect screen state, starting with every flag false.
 */
public final class HealthConnectViewModel extends ViewModel {
    public final HealthConnectRepository healthConnectManager;
    /**
     * Mask 31 clears all three passed flags.
     */
    public final k0_2 state = X_2.c(new HealthConnectState(false, false, false, 31));

    public HealthConnectViewModel(HealthConnectRepository healthConnectManager) {
        this.healthConnectManager = healthConnectManager;
    }
}
