/*
 * Gathers the repositories the diary dashboard needs, injected through the constructor, and
 * exposes some of them plus two pieces of shared state: the list of diary component handlers and a
 * single-shot event for the settings-check outcome. checkCenterSetting() starts a coroutine in the
 * view-model scope that runs CheckCenterResultLambda against this instance, so that work is
 * cancelled when the view model is cleared. getKoin() makes KoinComponent lookups in this class
 * resolve against the global Koin context, which must be started before any such lookup.
 */
package app.home.domain;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.DietRepository;
import app.api2.LoginRepository;
import app.api2.NotificationPushRepository2;
import app.api2.SettingsRepository;
import coroutine.FaceRecognitionRepository;
import app.coroutine2.DeviceIdentityProvider;
import app.notification2.SingleLiveEvent;
import app.diary2.DiaryComponentHandler;
import org.koin.core.component.KoinComponent;
import app.repository2.WorkoutResumeLoader;
import app.bodyfat.ScreenComposables;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardViewModel extends ViewModel implements KoinComponent {
    public final CenterRepository centersRepository;
    public final DietRepository dietRepository;
    /**
     * Null until setControllers() is first called, and getControllers() returns it as is, so a
     * caller reading it before the fragment builds the list gets null. The setter keeps the
     * caller's list by reference, so later changes the caller makes to that list are seen here.
     */
    public ArrayList items;
    public final FaceRecognitionRepository faceRecognitionRepository;
    public final LoginRepository loginRepository;
    public final NotificationPushRepository2 notificationPushRepository;
    public final SingleLiveEvent pendingEvent;
    public final SettingsRepository settingsRepository;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;
    public final WorkoutResumeLoader workoutResumeRepository;

    /**
     * Each argument is checked before any field is set; a null one makes Intrinsics throw with the
     * parameter's name, so no instance is left half built.
     */
    public DashboardViewModel(SettingsRepository settingsRepository2, LoginRepository loginRepository2, CenterRepository centersRepository2, DietRepository dietRepository2, WorkoutResumeLoader workoutResumeRepository2, NotificationPushRepository2 notificationPushRepositoryImpl, FaceRecognitionRepository faceRecognitionRepository2, DeviceIdentityProvider uniqueIdDeviceRepository2) {
        Intrinsics.checkNotNullParameter(settingsRepository2, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository2, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository2, "centersRepository");
        Intrinsics.checkNotNullParameter(dietRepository2, "dietRepository");
        Intrinsics.checkNotNullParameter(workoutResumeRepository2, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(notificationPushRepositoryImpl, "notificationPushRepositoryImpl");
        Intrinsics.checkNotNullParameter(faceRecognitionRepository2, "faceRecognitionRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository2, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository2;
        this.loginRepository = loginRepository2;
        this.centersRepository = centersRepository2;
        this.dietRepository = dietRepository2;
        this.workoutResumeRepository = workoutResumeRepository2;
        this.notificationPushRepository = notificationPushRepositoryImpl;
        this.faceRecognitionRepository = faceRecognitionRepository2;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository2;
        this.pendingEvent = new SingleLiveEvent();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // getOrNull() yields null when no Koin application has been started; instead of returning
        // null this method throws IllegalStateException, so an injection attempted before startup
        // fails at once.
        org.koin.core.Koin koinInstance = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koinInstance != null) {
            return koinInstance;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    /**
     * The diary screen observes the settings-check outcome under this name.
     */
    public final SingleLiveEvent getDiaryState() {
        return this.pendingEvent;
    }

    public final NotificationPushRepository2 getNotificationRepository() {
        return this.notificationPushRepository;
    }

    public final FaceRecognitionRepository getFacialRecognitionRepository() {
        return this.faceRecognitionRepository;
    }

    /**
     * The diary components on screen, rebuilt by the fragment's setupControllers.
     */
    public final ArrayList<DiaryComponentHandler> getControllers() {
        return this.items;
    }

    public final void setControllers(ArrayList<DiaryComponentHandler> controllers) {
        this.items = controllers;
    }

    /**
     * Refreshes the center settings; the outcome reaches getDiaryState().
     */
    public final void checkCenterSetting() {
        // Runs with the default start and no extra context, so it uses the view-model scope's own
        // dispatcher. The lambda is handed this instance, which is how it reaches the repositories
        // and pendingEvent.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new CheckCenterResultLambda(this).invoke(continuation));
    }
}
