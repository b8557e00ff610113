package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.MutableStateFlowFactory;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.login.Account;

import java.util.ArrayList;

import app.api2.SettingsRepository;
import app.auth3.Login2FaRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine2.DeviceIdentityProvider;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Login2FAViewModel extends ViewModel {
   public final Account temporalAccount;
   public final SettingsRepository settingsRepository;
   public final Login2FaRepository auth2FARepository;
   public final DeviceIdentityProvider uniqueIdDeviceRepository;
   /**
    * Mutable working list edited in place by the digit coroutines; states only ever receive copies
    * of it.
    */
   public ArrayList digits;
   public final MutableStateFlow uiStateFlow;
   public final StateFlow uiState;

   public Login2FAViewModel(Account temporalAccount, SettingsRepository settingsRepository, Login2FaRepository auth2FARepository, DeviceIdentityProvider uniqueIdDeviceRepository) {
      ScreenComposables.checkParameterNotNull(temporalAccount, "temporalAccount");
      ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
      ScreenComposables.checkParameterNotNull(auth2FARepository, "auth2FARepository");
      ScreenComposables.checkParameterNotNull(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
      super();
      this.temporalAccount = temporalAccount;
      this.settingsRepository = settingsRepository;
      this.auth2FARepository = auth2FARepository;
      this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
      // One empty slot per code digit
      ArrayList emptyDigits = new ArrayList(6);

      for(int i = 0; i < 6; ++i) {
         emptyDigits.add("");
      }

      this.digits = new ArrayList(emptyDigits);
      // Mask 15 defaults every field, giving an empty digits list until the coroutine publishes
      // the six slots.
      this.uiStateFlow = StateFlowKt.MutableStateFlow(new Login2FAUiState(15, (ArrayList)null, false, false, false));
      this.uiState = new StateFlow(this.uiStateFlow);
      // Replaces the empty initial list in the state with the six empty slots as soon as the view
      // model scope runs it.
      ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(this), null, null, new PublishDigitsCoroutine(this, null), 3);
   }
}
