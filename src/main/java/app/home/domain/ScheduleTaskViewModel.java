package app.home.domain;

import androidx.lifecycle.ViewModel;

import app.notification2.SingleLiveEvent;
import app.repository2.DiaryActivityLoader;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes diary activity state as a single-delivery event.
 */
public final class ScheduleTaskViewModel extends ViewModel {
    public final DiaryActivityLoader scheduleTaskRepository;
    public final SingleLiveEvent scheduleTaskState;

    public ScheduleTaskViewModel(DiaryActivityLoader diaryActivityLoader) {
        // The check message names the parameter as reported in the error, not the field.
        Intrinsics.checkNotNullParameter(diaryActivityLoader, "getSheduleTaskRepository");
        this.scheduleTaskRepository = diaryActivityLoader;
        this.scheduleTaskState = new SingleLiveEvent();
    }

    /** The day's diary activities, read by the diary card under this name. */
    public final SingleLiveEvent getDiaryLiveData() {
        return this.scheduleTaskState;
    }

    /** The state its loader writes. */
    public final SingleLiveEvent get_scheduleTaskState() {
        return this.scheduleTaskState;
    }

    /** The day's diary activities, as the diary observer reads them. */
    public final SingleLiveEvent getDiaryActivity() {
        return this.scheduleTaskState;
    }
}
