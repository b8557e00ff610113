/*
 * Holds the home screen's state in a single flow, along with the repositories that the home
 * broadcast handlers and coroutines reach through its public fields. clearNotification and
 * setChatMessage rebuild the current state through HomeUiState's mask constructor, publish
 * replaces it whole, and uiState exposes the same flow read-only. setPushPending writes the
 * pending-push flag into the stored member preferences and then relaunches the state reload.
 * ResultTokenLauncher, HomeStateLoader and PushNotificationLambda all run in the view-model scope,
 * so they are cancelled when the view model is cleared.
 */
package app.home.compose;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.zalnerix.common.entities.api.MemberPreferencesDataSettings;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.concurrent.atomic.AtomicBoolean;

import app.api2.CenterRepository;
import app.api2.ChatRepository;
import app.api2.LoginRepository;
import app.api2.NotificationPushRepository2;
import app.api2.RegisterTokenRequest;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import app.prefs.CenterPrefs;
import app.prefs.SettingsPreferences;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends ViewModel {

    public final NotificationPushRepository2 notificationPushRepository;
    public final RegisterTokenRequest registerTokenRepository;
    public final ChatRepository conversationActiveRepository;
    public final CenterPrefs centerLocalPreferences;
    public final LoginRepository loginRepository;
    public final CenterRepository centersRepository;

    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent eventChannel;

    /**
     * The only writable state holder; every state change in this class reads its current value and
     * sets a new one.
     */
    public final MutableStateFlow<HomeUiState> uiStateFlow;
    /**
     * Read-only view of uiStateFlow, so observers cannot set the state directly.
     */
    public final StateFlow<HomeUiState> uiState;
    public final AtomicBoolean launched = new AtomicBoolean(false);

    public HomeViewModel(
            NotificationPushRepository2 notificationPushRepositoryImpl,
            RegisterTokenRequest registerTokenRepository,
            ChatRepository conversationActiveRepository,
            CenterPrefs centerLocalPreferences,
            LoginRepository loginRepository,
            CenterRepository centersRepository,
            SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(notificationPushRepositoryImpl, "notificationPushRepositoryImpl");
        Intrinsics.checkNotNullParameter(registerTokenRepository, "registerTokenRepository");
        Intrinsics.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        Intrinsics.checkNotNullParameter(centerLocalPreferences, "centerLocalPreferences");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.notificationPushRepository = notificationPushRepositoryImpl;
        this.registerTokenRepository = registerTokenRepository;
        this.conversationActiveRepository = conversationActiveRepository;
        this.centerLocalPreferences = centerLocalPreferences;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.eventChannel = new SingleLiveEvent();
        // Mask 31 resets every argument, so the start state has no badges, empty tab lists, no
        // push and position 0.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new HomeUiState(false, false, null, null, 31));
        this.uiStateFlow = mutableStateFlow;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
    }

    public final void reloadState() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PushNotificationLambda(this, null));
    }

    public final void setPushPending(boolean hasNotification) {
        SettingsRepository settingsRepository = this.settingsRepository;
        // The flag lives inside the member preferences object, so the whole object is
        // re-serialized with Gson and written back under memberPreferenceKey, replacing the
        // previous JSON.
        MemberPreferencesDataSettings memberPreferences =
                settingsRepository.getMemberPreferences();
        memberPreferences.getNotifications().setHasPushNotificationPending(hasNotification);
        Gson gson = new Gson();
        String json = gson.toJson(memberPreferences);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        SettingsPreferences settingsPreferences = settingsRepository.settingsPreferences;
        // apply() updates the in-memory preferences at once, so any later read of this key sees
        // the new JSON even before the disk write finishes.
        settingsPreferences.preferences.edit().putString(settingsPreferences.memberPreferenceKey, json).apply();
        // Called after the write, so the reload coroutine is started only once the new value is
        // stored.
        reloadState();
    }

    /**
     * Sends the Firebase messaging token to the backend.
     */
    public final void uploadDeviceToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token was checked non-null above; the coroutine stops if the view model is cleared
        // before it ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultTokenLauncher(this, token, null));
    }

    /**
     * Loads the tabs on the first call and any pending push on every call.
     */
    public final void startCoroutine() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeStateLoader(this));
    }

    /**
     * Drops the push once its screen was opened, so it opens only once.
     */
    public final void clearNotification() {
        HomeUiState state = (HomeUiState) this.uiStateFlow.getValue();
        // Mask 16 keeps both badges and the tabs from the current state and sets the push to null;
        // positionSelected goes back to 0, as in every state built here.
        this.uiStateFlow.setValue(new HomeUiState(state.hasNotification, state.hasChatMessage, state.data, null, 16));
    }

    /** The current home state. */
    public final HomeUiState getCurrentState() {
        return (HomeUiState) this.uiStateFlow.getValue();
    }

    /** Publishes a new home state. */
    public final void publish(HomeUiState state) {
        this.uiStateFlow.setValue(state);
    }

    public final void setChatMessage(boolean hasChatMessage) {
        HomeUiState state = (HomeUiState) this.uiStateFlow.getValue();
        // Mask 0 keeps every argument, so only hasChatMessage differs from the current state.
        this.uiStateFlow.setValue(new HomeUiState(state.hasNotification, hasChatMessage, state.data, state.notificationActive, 0));
    }
}
