/*
 * View model for notification and notice settings, holding the Android context, the
 * push-notification, polls and settings repositories, a mutable showNotices flag and loading and
 * result events.
 */
package app.session3;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.api2.NotificationPushRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import polls.repository.PollsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationNoticesViewModel extends ViewModel {

    public final Context context;

    public final NotificationPushRepository notificationNoticesSettingsRepository;

    public final PollsRepository pollsRepository;

    public final SettingsRepository settingsRepository;

    /**
     * Plain field that is false until set; it is not tied to either event, so changing it notifies
     * no observer.
     */
    public boolean showNotices;

    public final SingleLiveEvent loadingEvent;

    public final SingleLiveEvent resultEvent;

    public NotificationNoticesViewModel(Context context, NotificationPushRepository notificationNoticesSettingsRepository, PollsRepository pollsRepository, SettingsRepository settingsRepository) {
        // Every dependency is checked before assignment; a null argument throws with that
        // parameter's name.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationNoticesSettingsRepository, "notificationNoticesSettingsRepository");
        Intrinsics.checkNotNullParameter(pollsRepository, "pollsRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.context = context;
        this.notificationNoticesSettingsRepository = notificationNoticesSettingsRepository;
        this.pollsRepository = pollsRepository;
        this.settingsRepository = settingsRepository;
        this.loadingEvent = new SingleLiveEvent();
        this.resultEvent = new SingleLiveEvent();
    }
}
