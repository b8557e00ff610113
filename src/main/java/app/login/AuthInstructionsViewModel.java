/*
 * Holds the settings, two-factor and device identity repositories, and exposes an AuthCodeUiState
 * through a read-only StateFlow. That flow is backed by uiStateFlow, which
 * ResetAuthCodeStateCoroutine writes back to an all-false state.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.auth3.Login2FaRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine2.DeviceIdentityProvider;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class AuthInstructionsViewModel extends ViewModel {
   public final SettingsRepository settingsRepository;
   public final Login2FaRepository auth2FARepository;
   public final DeviceIdentityProvider uniqueIdDeviceRepository;
   public final MutableStateFlow uiStateFlow;
   public final StateFlow uiState;

   public AuthInstructionsViewModel(SettingsRepository settingsRepository, Login2FaRepository auth2FARepository, DeviceIdentityProvider uniqueIdDeviceRepository) {
      super();
      ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
      ScreenComposables.checkParameterNotNull(auth2FARepository, "auth2FARepository");
      ScreenComposables.checkParameterNotNull(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
      this.settingsRepository = settingsRepository;
      this.auth2FARepository = auth2FARepository;
      this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
      // Mask 31 resets all three constructor flags, so the screen starts with no loading, no
      // dialog and no error.
      this.uiStateFlow = StateFlowKt.MutableStateFlow(new AuthCodeUiState(false, false, false, 31));
      // Collectors get a read-only view; every write goes through uiStateFlow.
      this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
   }
}
