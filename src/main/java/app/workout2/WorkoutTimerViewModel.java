/*
 * Drives the workout timer screen: it keeps the timer settings in an IntervalsData, converts the
 * rest, work and total durations into seconds and publishes a TimeControlUiState through state.
 * The initial status reset, starting and resetting run as coroutines launched in the view model
 * scope. The rest timer instead runs on a java.util.Timer that fires a TimerTickTask every second.
 * updateState decides from the timer type and settings whether the timer may start, and the Timer
 * is cancelled when it is replaced and when the view model is cleared.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.bodyfat.IntervalsData;
import app.bodyfat.TimerMode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.model2.TimeOfDay;
import app.view.ViewBindings;
import app.workout.ui.TimerType;
import arith.MathOps;
import resolvers.TimerTypeResolver;
import workout.editing.SoundManager;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WorkoutTimerViewModel extends ViewModel {
    public boolean isActive;
    /**
     * One-shot flag: when set, the next startRestTimer keeps the current rest progress and clears
     * the flag.
     */
    public boolean isResuming;

    /**
     * The currently ticking Timer, or null before the first start and after clearing; it is
     * replaced rather than reused because a cancelled Timer cannot schedule again.
     */
    public Timer timer;

    public final SoundManager soundManager;

    public final SettingsRepository settingsRepository;

    public final TimeOfDay defaultRestTime;
    public int workSeconds;
    public int timerTypeValue;

    /**
     * Atomic because timer tasks run on the Timer's own thread; updateState takes a snapshot of
     * this and isPaused with get().
     */
    public final AtomicBoolean isRunning = new AtomicBoolean(false);

    public final AtomicBoolean isPaused = new AtomicBoolean(false);

    public final AtomicInteger tickCount = new AtomicInteger(0);

    public TimeOfDay restTime = new TimeOfDay(0, 0, 7, 0);

    public TimerMode timerMode = TimerMode.DOWNCOUNT;

    public IntervalsData timerConfig;

    public TimeOfDay roundTime = new TimeOfDay(0, 0, 7, 0);

    public TimerType timerType = TimerType.CHRONOMETER;

    /**
     * Backing mutable flow set by this class; the UI reads the read-only state view declared
     * below.
     */
    public final MutableStateFlow<TimeControlUiState> _state = StateFlowKt.MutableStateFlow(new TimeControlUiState(false, 2047));

    public final StateFlow<TimeControlUiState> state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._state);
    public float progress;
    public int initialWorkSeconds;
    public int initialRestSeconds;
    public final int initialTimerSeconds;
    public int remainingSeconds;
    public int currentSeconds;
    public int elapsedSeconds;

    public WorkoutTimerViewModel(SettingsRepository settingsRepository, TimeOfDay timeValue, SoundManager soundManager) {
        ScreenComposables.checkParameterIsNotNull(settingsRepository, "settingsRepository");
        ScreenComposables.checkParameterIsNotNull(timeValue, "defaultRestTime");
        ScreenComposables.checkParameterIsNotNull(soundManager, "soundManager");
        this.settingsRepository = settingsRepository;
        this.defaultRestTime = timeValue;
        this.soundManager = soundManager;
        IntervalsData config = new IntervalsData();
        config.restTime = timeValue;
        this.timerConfig = config;
        TimeOfDay rest = (TimeOfDay) config.restTime;
        // Rest seconds come from passing minutes, 60, hours * 3600 and seconds to MathOps.mulAdd,
        // and remainingSeconds starts equal to the full rest.
        this.remainingSeconds = this.initialRestSeconds = MathOps.mulAdd(rest.minutes, 60, rest.hours * 3600, rest.seconds);
        TimeOfDay work = (TimeOfDay) config.workTime;
        // Work and total durations are converted the same way, from the defaults of a fresh
        // IntervalsData, because only restTime was overridden.
        this.workSeconds = this.initialWorkSeconds = MathOps.mulAdd(work.minutes, 60, work.hours * 3600, work.seconds);
        TimeOfDay duration = (TimeOfDay) config.duration;
        this.initialTimerSeconds = MathOps.mulAdd(duration.minutes, 60, duration.hours * 3600, duration.seconds);
        this.currentSeconds = this.initialTimerSeconds;
        // The status reset job is launched as soon as the view model is constructed.
        ScreenComposables.launch(ViewModelKt.getViewModelScope(this), null, null, new ResetStatusJob(this), 3);
    }

    public static final void startChronometer(WorkoutTimerViewModel workoutTimerViewModel) {
        ScreenComposables.launch(ViewModelKt.getViewModelScope(workoutTimerViewModel), null, null, new StartCountdownCoroutine(workoutTimerViewModel, null), 3);
    }

    /** The intervals' timer, started by the countdown's tick (UiDelayTask) when the countdown ends. */
    public final void startIntervals() {
        startIntervals(this);
    }

    /** The rest timer, started by the countdown's tick (UiDelayTask) when the countdown ends. */
    public final void startRestTimer() {
        startRestTimer(this);
    }

    public static final void startIntervals(WorkoutTimerViewModel workoutTimerViewModel) {
        ScreenComposables.launch(ViewModelKt.getViewModelScope(workoutTimerViewModel), null, null, new StartExecuteTimerCoroutine(workoutTimerViewModel, null), 3);
    }

    public static final void startRestTimer(WorkoutTimerViewModel workoutTimerViewModel) {
        // Resuming continues from where the rest timer stopped; a fresh start zeroes elapsed time
        // and refills remaining seconds from initialRestSeconds.
        if (workoutTimerViewModel.isResuming) {
            workoutTimerViewModel.isResuming = false;
        } else {
            workoutTimerViewModel.elapsedSeconds = 0;
            workoutTimerViewModel.remainingSeconds = workoutTimerViewModel.initialRestSeconds;
            workoutTimerViewModel.restTime = new TimeOfDay(0, 0, 7, 0);
        }
        // The old Timer is cancelled before a new one is made, so ticks from the previous run
        // stop.
        Timer timer = workoutTimerViewModel.timer;
        if (timer != null) {
            timer.cancel();
        }
        workoutTimerViewModel.timerMode = TimerMode.RESTTIME;
        workoutTimerViewModel.timerTypeValue = workoutTimerViewModel.timerType.value;
        Timer createTimer = ViewBindings.createTimer();
        // The first tick runs immediately and then every 1000 ms at a fixed rate, so late ticks
        // are caught up rather than drifting.
        createTimer.scheduleAtFixedRate(new TimerTickTask(workoutTimerViewModel, 2), 0L, 1000L);
        workoutTimerViewModel.timer = createTimer;
    }

    public final void resetTimer() {
        ScreenComposables.launch(ViewModelKt.getViewModelScope(this), null, null, new ResetTimerCoroutine(this, null), 3);
    }

    @Override
    protected void onCleared() {
        // Stops the Timer's thread when the view model goes away, so no further tick reaches a
        // cleared view model.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        super.onCleared();
    }

    public final void updateState() {
        boolean canStart = true;
        checks:
        {
            // The type is read from timerTypeValue, not from the timerType field. A chronometer
            // can always start, and a timer needs a positive rest time. Intervals need positive
            // rest and work times and at least one round, and any other type cannot start.
            if (TimerType.CHRONOMETER != TimerTypeResolver.fromValue(this.timerTypeValue)) {
                if (TimerType.TIMER == TimerTypeResolver.fromValue(this.timerTypeValue)) {
                    TimeOfDay rest = (TimeOfDay) this.timerConfig.restTime;
                    // A TIMER with zero rest falls through to the INTERVALS test, fails it and
                    // ends up not startable.
                    if (MathOps.mulAdd(rest.minutes, 60, rest.hours * 3600, rest.seconds) > 0) {
                        break checks;
                    }
                }
                if (TimerType.INTERVALS == TimerTypeResolver.fromValue(this.timerTypeValue)) {
                    IntervalsData config = this.timerConfig;
                    TimeOfDay rest = (TimeOfDay) config.restTime;
                    if (MathOps.mulAdd(rest.minutes, 60, rest.hours * 3600, rest.seconds) > 0) {
                        TimeOfDay work = (TimeOfDay) config.workTime;
                        // Example: rest 30 s, work 0 s and 5 rounds give canStart false, because
                        // the work time is not positive.
                        if (MathOps.mulAdd(work.minutes, 60, work.hours * 3600, work.seconds) <= 0 || config.maxRounds <= 0) {
                            canStart = false;
                        }
                    } else {
                        canStart = false;
                    }
                } else {
                    canStart = false;
                }
            }
        }
        this.isActive = canStart;
        // The running and paused values are snapshots taken now, so the published state reflects
        // them at the moment of this call.
        this._state.setValue(new TimeControlUiState(false, this.isRunning.get(), this.isPaused.get(), this.timerTypeValue, this.restTime, this.roundTime, this.progress, this.isActive, this.timerType, this.timerMode, this.timerConfig));
    }
}
