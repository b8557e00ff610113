package app.login;

import flow.MutableStateFlow;
import flow.MutableStateFlowFactory;
import flow.ReadOnlyStateFlow;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.auth3.Login2FaRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine2.DeviceIdentityProvider;

/**
 * Publishes the code screen state read-only through uiState, while coroutines write uiStateFlow.
 */
public final class AuthInstructionsViewModel extends ViewModel {
   public final SettingsRepository settingsRepository;
   public final Login2FaRepository auth2FARepository;
   public final DeviceIdentityProvider uniqueIdDeviceRepository;
   public final MutableStateFlow uiStateFlow;
   public final ReadOnlyStateFlow uiState;

   public AuthInstructionsViewModel(SettingsRepository settingsRepository, Login2FaRepository auth2FARepository, DeviceIdentityProvider uniqueIdDeviceRepository) {
      ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
      ScreenComposables.checkParameterNotNull(auth2FARepository, "auth2FARepository");
      ScreenComposables.checkParameterNotNull(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
      super();
      this.settingsRepository = settingsRepository;
      this.auth2FARepository = auth2FARepository;
      this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
      // Mask 31 sets every default bit, so the first state has all flags false.
      this.uiStateFlow = MutableStateFlowFactory.create(new AuthCodeUiState(false, false, false, 31));
      this.uiState = new ReadOnlyStateFlow(this.uiStateFlow);
   }
}
