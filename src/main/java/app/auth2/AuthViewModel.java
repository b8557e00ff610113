/*
 * Turns stored session data or a fetched account list into the next launch step, posted on
 * LiveData channels the screen observes. validateSession checks the saved token and center, then
 * either starts a settings load on viewModelScope or sends the user to login. handleAccounts picks
 * one account from a list. A single or default account goes to the two-factor channel when it has
 * 2FA enabled, and otherwise to selectAccount, which saves login and center data before loading
 * settings. Several accounts with no default are saved and the account selector is requested, and
 * every login fallback goes through navigateToLogin.
 */
package app.auth2;

import kotlin.Unit;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.LogoutRepository;
import app.api2.SettingsRepository;


import app.coroutine2.DeviceIdentityProvider;

import app.launch.LaunchAction;

import app.notification2.SingleLiveEvent;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Decides which screen follows launch or sign-in. It reports through five SingleLiveEvent
 * channels: navigation, centers, status, two-factor and error messages.
 */
public final class AuthViewModel extends ViewModel {
    public final SingleLiveEvent centerEvents;
    public final SingleLiveEvent errorMessage;
    public final CenterRepository centersRepository;
    public final Context context;
    /**
     * Read only by navigateToLogin, where it chooses between the two login actions.
     */
    public final String idTgCustom;
    public final LoginRepository loginRepository;
    public final LogoutRepository logoutRepository;
    public final SingleLiveEvent navigationEvents;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent statusEvents;
    /**
     * Receives the Account that has 2FA enabled; selectAccount is not called for it here.
     */
    public final SingleLiveEvent twoFactorEvents;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;

    /**
     * Every argument is null-checked before any field is set, and each instance creates its own
     * five event channels.
     */
    public AuthViewModel(String idTgCustom, Context context, LoginRepository loginRepository, CenterRepository centersRepository, SettingsRepository settingsRepository, LogoutRepository logoutRepository, DeviceIdentityProvider uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(idTgCustom, "idTgCustom");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(logoutRepository, "logoutRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.idTgCustom = idTgCustom;
        this.context = context;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.logoutRepository = logoutRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        this.navigationEvents = new SingleLiveEvent();
        this.centerEvents = new SingleLiveEvent();
        this.statusEvents = new SingleLiveEvent();
        this.twoFactorEvents = new SingleLiveEvent();
        this.errorMessage = new SingleLiveEvent();
    }

    /** Ends the loading state on the status channel. */
    public final void finishLoading() {
        // setValue delivers at once and must run on the main thread, unlike the postValue calls
        // elsewhere in this class.
        this.statusEvents.setValue(false);
    }

    /**
     * Static helper that takes the view model explicitly. For example, three accounts with the
     * second marked default and 2FA off lead to selectAccount on that second account, while three
     * accounts with no default go to the selector.
     */
    public static final void handleAccounts(AuthViewModel authViewModel, List list) {
        authViewModel.getClass();
        try {
            if (list.isEmpty()) {
                authViewModel.navigateToLogin();
            } else {
                MutableLiveData twoFactorEvents = authViewModel.twoFactorEvents;
                try {
                    int size = list.size();
                    // A single account skips the default-account search, so it is used whether or
                    // not it is marked default.
                    if (size == 1) {
                        Account account = (Account) list.get(0);
                        if (account.isEnabled2FA()) {
                            twoFactorEvents.postValue(account);
                        } else {
                            authViewModel.selectAccount(account);
                        }
                    } else {
                        boolean isEmpty = list.isEmpty();
                        Unit unit = null;
                        if (!isEmpty) {
                            // With several accounts, the default one is used when present
                            boolean hasDefaultAccount = false;
                            // This first pass only tests whether any default exists, and the
                            // second pass fetches the first match, so with two defaults the
                            // earlier one in list order wins.
                            Iterator accountIterator = list.iterator();
                            while (accountIterator.hasNext()) {
                                if (((Account) accountIterator.next()).isDefaultAccount()) {
                                    hasDefaultAccount = true;
                                    break;
                                }
                            }
                            if (hasDefaultAccount) {
                                Object defaultAccount = null;
                                Iterator defaultIterator = list.iterator();
                                while (defaultIterator.hasNext()) {
                                    Object next = defaultIterator.next();
                                    if (((Account) next).isDefaultAccount()) {
                                        defaultAccount = next;
                                        break;
                                    }
                                }
                                Account account2 = (Account) defaultAccount;
                                if (account2 != null) {
                                    if (account2.isEnabled2FA()) {
                                        twoFactorEvents.postValue(account2);
                                    } else {
                                        authViewModel.selectAccount(account2);
                                    }
                                    unit = Unit.INSTANCE;
                                }
                                // unit stays null only if no default account was handled, and that
                                // case also falls back to login.
                                if (unit == null) {
                                    authViewModel.navigateToLogin();
                                }
                                // Returning here keeps the selector branch below from also running
                                // once a default account was handled.
                                return;
                            }
                        }
                        // No default account: the user picks one
                        if (list.size() > 1) {
                            authViewModel.loginRepository.saveAccounts(list);
                            authViewModel.navigationEvents.postValue(LaunchAction.SELECTOR_ACCOUNT);
                        }
                    }
                } catch (IndexOutOfBoundsException exception) {
                    authViewModel.navigateToLogin();
                }
            }
        } catch (IndexOutOfBoundsException exception) {
            authViewModel.navigateToLogin();
        }
    }

    /**
     * A session counts only when the access token is non-empty and the center id is not "-1";
     * token "abc" with center "-1" still goes to login.
     */
    public final void validateSession() {
        String accessToken = this.loginRepository.getLoginPreferences().getAccessToken();
        boolean hasSession = true;
        if ((accessToken.length() == 0) || Intrinsics.areEqual(this.centersRepository.getCenterId(), "-1")) {
            hasSession = false;
        }
        if (hasSession) {
            // Launched in viewModelScope, so the load is cancelled if the view model is cleared
            // first.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSettingsContinuationKt.loadSettings(this, continuation));
        } else {
            navigateToLogin();
        }
    }

    /**
     * Saves the account as the logged-in user and its center as the selected center, and launches
     * the settings load only after both saves.
     */
    public final void selectAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "it");
        this.loginRepository.saveLoginData(account);
        // Only the center id, name and 2FA requirement come from the account; the other fields are
        // fixed to null or false.
        CentersData centersData = new CentersData(account.getCenterId(), account.getCenterName(), null, null, false, account.getCenterRequired2FA(), false);
        this.centersRepository.saveSelectedCenter(centersData);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadSettingsContinuationKt.loadSettings(this, continuation));
    }

    public final void navigateToLogin() {
        if (Intrinsics.areEqual(this.idTgCustom, "3011")) {
            this.navigationEvents.postValue(LaunchAction.ACCIONA_LOGIN);
        } else {
            this.navigationEvents.postValue(LaunchAction.LOGIN);
        }
    }
}
