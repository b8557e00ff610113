package app.session2;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.coroutine2.DeviceIdentityProvider;
import app.login.access.UiCallbackLambda;
import app.notification2.SingleLiveEvent;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.common.entities.api.login.AccountList;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginViewModel extends ViewModel {

    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final CenterRepository centersRepository;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;
    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent errorEvent;
    public final kotlin.Lazy sessionLock;
    public final SingleLiveEvent loginSuccessEvent;

    public LoginViewModel(LoginRepository loginRepository,
                          SettingsRepository settingsRepository,
                          CenterRepository centersRepository,
                          DeviceIdentityProvider uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");

        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;

        this.loadingState = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        // Built from a callback that holds this view model.
        this.sessionLock = LazyKt.lazy(new UiCallbackLambda(3, this));
        this.loginSuccessEvent = new SingleLiveEvent();
    }

    /**
     * Observers are notified first. The account and its center are then saved, and the session
     * check is launched last in the view model's scope.
     */
    public void onLoginSuccess(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        Unit unit = Unit.INSTANCE;
        this.loginSuccessEvent.postValue(unit);
        this.loginRepository.saveLoginData(account);

        // The center saved as selected is built from the account, so it takes the account's center
        // id, name and two-factor requirement.
        CentersData centerData = new CentersData(
                account.getCenterId(),
                account.getCenterName(),
                null, null, false,
                account.getCenterRequired2FA(),
                false);
        this.centersRepository.saveSelectedCenter(centerData);
        // The coroutine is tied to this view model's scope and is cancelled with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionCheck(this, null));

    }

    /*
     * The account selector (com.zalnerix.login.fragment.AccountSelectorFragment) reads this view
     * model under its own names: the accounts the last login kept (AccountsPrefs, read once by
     * sessionLock), the settings, and the three events it observes: the next screen
     * (loadingState), an account that asks for its access code first (errorEvent) and the start
     * of the login with the picked account (loginSuccessEvent, its loading dialog).
     */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<AccountList> getAccounts() {
        return (kotlin.Lazy<AccountList>) this.sessionLock;
    }

    public final SettingsRepository getSettings() {
        return this.settingsRepository;
    }

    public final SingleLiveEvent getLoadingEvent() {
        return this.loadingState;
    }

    public final SingleLiveEvent getAccountsEvent() {
        return this.errorEvent;
    }

    public final SingleLiveEvent getDeviceBlockedEvent() {
        return this.loginSuccessEvent;
    }

    /**
     * The account the member confirms in the selector: one with two-step verification on asks
     * for its code first (the validate-access dialog, through errorEvent); any other logs in.
     */
    public final void selectAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        if (account.isEnabled2FA()) {
            this.errorEvent.postValue(account);
        } else {
            onLoginSuccess(account);
        }
    }

    /**
     * The validate-access dialog accepted the account's code (ScreenActionHandler kind 23): the
     * login goes on with it.
     */
    public final void onAccountValidated(Account account) {
        onLoginSuccess(account);
    }
}
