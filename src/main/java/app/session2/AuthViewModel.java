/*
 * Holds the login flow's state: the context, repositories and device identity provider given to
 * the constructor, plus four one-shot events that observers read. saveLoggedAccount stores the
 * account, stores a selected center built from the account's own center fields, and only then
 * starts the CheckLoginResult coroutine on the view model's scope. That scope is cancelled when
 * the view model is cleared, so the coroutine does not outlive the screen.
 */
package app.session2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.coroutine2.DeviceIdentityProvider;
import app.coroutines.runs.CustomAppHelper;
import app.notification2.SingleLiveEvent;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.java.KoinJavaComponent;

/**
 * Drives login and keeps the context, repositories and device identity provider passed in at
 * construction. It exposes four one-shot events: an account that still has to pass two-factor
 * validation, a locked account, an error message and where to go next.
 */
public final class AuthViewModel extends ViewModel {

    public final Context context;

    public final LoginRepository loginRepository;

    public final SettingsRepository settingsRepository;

    public final CenterRepository centersRepository;

    public final DeviceIdentityProvider uniqueIdDeviceRepository;

    /** The app's custom colours, which the login screens paint with. */
    public final CustomAppHelper appSettings = KoinJavaComponent.get(CustomAppHelper.class);

    public final SingleLiveEvent twoFactorAccount;

    public final SingleLiveEvent accountLocked;

    public final SingleLiveEvent errorMessage;

    public final SingleLiveEvent navigationTarget;

    public AuthViewModel(
        Context context,
        LoginRepository loginRepository,
        SettingsRepository settingsRepository,
        CenterRepository centersRepository,
        DeviceIdentityProvider uniqueIdDeviceRepository
    ) {
        super();
        this.context = context;
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // Each event gets its own SingleLiveEvent per instance, so two AuthViewModel objects never
        // share delivered values.
        this.twoFactorAccount = new SingleLiveEvent();
        this.accountLocked = new SingleLiveEvent();
        this.errorMessage = new SingleLiveEvent();
        this.navigationTarget = new SingleLiveEvent();
    }

    /**
     * Both saves run synchronously on the calling thread and finish before the coroutine is even
     * scheduled.
     */
    public final void saveLoggedAccount(Account account) {
        this.loginRepository.saveLoginData(account);
        // The center record is derived only from the account: id, name and whether the center
        // requires two-factor are copied, while the two null fields and the two other false flags
        // are fixed defaults here.
        CentersData center = new CentersData(
            account.getCenterId(),
            account.getCenterName(),
            null,
            null,
            false,
            account.getCenterRequired2FA(),
            false
        );
        this.centersRepository.saveSelectedCenter(center);
        // CoroutineStart.DEFAULT schedules the coroutine right away; passing null as its
        // continuation is what launch expects for a fresh body.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckLoginResult(this, null));
    }
}
