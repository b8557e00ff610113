/*
 * View model holding the collaborators for scheduled video-call work: settings, the task
 * repository, the scheduled video call source, login and centers. Each one is checked for null and
 * kept in a field. It also creates separate single-shot streams for the loading state and the
 * error state.
 */
package app.chat.tasks;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.ScheduleTaskRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import app.chat.ScheduledVideoCallSource;
import kotlin.jvm.internal.Intrinsics;

public final class RoomSession extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final ScheduleTaskRepository taskService;

    public final ScheduledVideoCallSource scheduledVideoCalls;

    public final LoginRepository login;

    public final CenterRepository centers;

    public final SingleLiveEvent loadingState;

    public final SingleLiveEvent errorState;

    static {
        // reads SingleLiveEvent's static field, which initializes that class first
        int initFlag = SingleLiveEvent.initFlag;
    }

    public RoomSession(SettingsRepository settingsRepository, ScheduleTaskRepository taskServiceRepository, ScheduledVideoCallSource scheduledVideoCallRepository, LoginRepository loginRepository, CenterRepository centersRepository) {
        // This check reports the name "settings", so a null here shows that name in the exception
        // message rather than settingsRepository.
        Intrinsics.checkNotNullParameter(settingsRepository, "settings");
        Intrinsics.checkNotNullParameter(taskServiceRepository, "taskServiceRepository");
        Intrinsics.checkNotNullParameter(scheduledVideoCallRepository, "scheduledVideoCallRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
        this.taskService = taskServiceRepository;
        this.scheduledVideoCalls = scheduledVideoCallRepository;
        this.login = loginRepository;
        this.centers = centersRepository;
        new SingleLiveEvent();
        // loadingState and errorState are separate instances, so an observer of one never sees
        // posts made to the other.
        this.loadingState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
    }
}
