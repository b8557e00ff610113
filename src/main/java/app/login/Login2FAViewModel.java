/*
 * Keeps the typed digits of a two-factor code in a mutable list and publishes them as
 * Login2FAUiState through uiStateFlow. Each input method except validateCode launches a coroutine
 * on viewModelScope. That coroutine edits digits and then sets the flow to a state built from a
 * copy of the list, so digits is the working copy and the flow holds snapshots. validateCode
 * passes this view model and the callback to Login2FAValidationKt. The constructor sets up digits
 * and the flow before launching its first coroutine.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;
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
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;

public final class Login2FAViewModel extends ViewModel {
   public final Account temporalAccount;
   public final SettingsRepository settingsRepository;
   public final Login2FaRepository auth2FARepository;
   public final DeviceIdentityProvider uniqueIdDeviceRepository;
   /**
    * This is the working copy shared by the coroutines. InitDigitsCoroutine replaces it whole and
    * the others edit it in place with set, so it stays at six entries.
    */
   public ArrayList digits;
   public final MutableStateFlow uiStateFlow;
   public final StateFlow<Login2FAUiState> uiState;
   /** The app's colours the code screen paints with. */
   public final AppStyles appStyles;

   public Login2FAViewModel(Account temporalAccount, SettingsRepository settingsRepository, Login2FaRepository auth2FARepository, DeviceIdentityProvider uniqueIdDeviceRepository) {
      super();
      ScreenComposables.checkParameterNotNull(temporalAccount, "temporalAccount");
      ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
      ScreenComposables.checkParameterNotNull(auth2FARepository, "auth2FARepository");
      ScreenComposables.checkParameterNotNull(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
      this.temporalAccount = temporalAccount;
      this.settingsRepository = settingsRepository;
      this.auth2FARepository = auth2FARepository;
      this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
      this.appStyles = new AppStyles(settingsRepository);
      // One empty slot per code digit
      ArrayList emptyDigits = new ArrayList(6);

      for(int i = 0; i < 6; ++i) {
         emptyDigits.add("");
      }

      this.digits = new ArrayList(emptyDigits);
      // Mask 15 defaults every field, so the first state has an empty digit list until the
      // coroutine below publishes the six slots.
      this.uiStateFlow = StateFlowKt.MutableStateFlow(new Login2FAUiState(15, (ArrayList)null, false, false, false));
      this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
      // Launched last because the coroutine reads digits and uiStateFlow, which must already be
      // assigned.
      ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(this), null, null, new PublishDigitsCoroutine(this, null), 3);
   }

   /** The digit typed in slot index (0 to 5). */
   public final void updateValue(int index, String digit) {
      // An index past the list makes set throw inside the launched coroutine, not in this call.
      ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(this), null, null, new SetDigitCoroutine(this, index, digit, null), 3);
   }

   /** A pasted code, one character a slot from the first. */
   public final void updateAllValues(String digits) {
      // A string longer than six characters makes the coroutine throw; a shorter one leaves the
      // later slots as they were.
      ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(this), null, null, new SetDigitsFromStringCoroutine(digits, this, null), 3);
   }

   /** Sends the code; the validated account goes to onSuccessAccess. */
   public final void validateCode(Function1 onSuccessAccess) {
      Login2FAValidationKt.validateCode(this, onSuccessAccess);
   }

   /** After a failed request the code is typed again from empty slots. */
   public final void onDismissError() {
      ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(this), null, null, new InitDigitsCoroutine(this, null), 3);
   }

   /** A rejected code stays in the slots to be corrected. */
   public final void onDismissCodeError() {
      // Republishes the current digits with mask 13, which turns loading, responseError and
      // codeValidError back to false.
      ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(this), null, null, new PublishDigitsCoroutine(this, null), 3);
   }
}
