/*
 * One TimerTask type covers three per-second timer behaviours of WorkoutTimerViewModel, chosen by
 * mode. Mode 0 counts up, mode 1 counts work time down and then moves to rest or finishes, and any
 * other value counts rest down and then moves to the next interval or finishes. Each tick writes
 * the owner's time and progress fields and calls updateState.
 */
package app.workout2;

import com.bumptech.glide.c_2;

import app.workout.ui.TimerType;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimerTickTask extends TimerTask {
    public final int mode;
    public final WorkoutTimerViewModel owner;

    public TimerTickTask(WorkoutTimerViewModel workoutTimerViewModel, int i) {
        this.mode = i;
        this.owner = workoutTimerViewModel;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int i = this.mode;
        WorkoutTimerViewModel workoutTimerViewModel = this.owner;
        switch (i) {
            case 0:
                // The time is shown and then incremented, so the first tick displays 0 seconds.
                workoutTimerViewModel.restTime = c_2.l0(workoutTimerViewModel.elapsedSeconds);
                workoutTimerViewModel.updateState();
                workoutTimerViewModel.elapsedSeconds++;
                return;
            case 1:
                int i2 = workoutTimerViewModel.workSeconds;
                // Ticks run from workSeconds down to 0 inclusive: with 30 seconds, 31 ticks show
                // 30 to 0, with progress falling from 1.0 to 0.0.
                if (i2 >= 0) {
                    workoutTimerViewModel.roundTime = c_2.l0(i2);
                    workoutTimerViewModel.progress = (float) workoutTimerViewModel.workSeconds
                            / workoutTimerViewModel.initialWorkSeconds;
                    workoutTimerViewModel.updateState();
                    workoutTimerViewModel.workSeconds--;
                    return;
                }
                AtomicInteger atomicInteger = workoutTimerViewModel.tickCount;
                // After the work phase, another round starts with a rest while tickCount is below
                // maxRounds; otherwise the timer resets.
                if (atomicInteger.get() < workoutTimerViewModel.timerConfig.maxRounds) {
                    atomicInteger.set(atomicInteger.get() + 1);
                    WorkoutTimerViewModel.startRestTimer(workoutTimerViewModel);
                    return;
                } else {
                    workoutTimerViewModel.resetTimer();
                    return;
                }
            default:
                int i3 = workoutTimerViewModel.remainingSeconds;
                if (i3 >= 0) {
                    // The rest countdown value is mirrored into elapsedSeconds as well as
                    // roundTime.
                    workoutTimerViewModel.elapsedSeconds = i3;
                    workoutTimerViewModel.roundTime = c_2.l0(i3);
                    workoutTimerViewModel.progress = (float) workoutTimerViewModel.remainingSeconds
                            / workoutTimerViewModel.initialRestSeconds;
                    workoutTimerViewModel.updateState();
                    workoutTimerViewModel.remainingSeconds--;
                    return;
                }
                // A plain TIMER type ends after one rest phase even if rounds remain; other types
                // go back to work through startIntervals.
                if (workoutTimerViewModel.tickCount.get() >= workoutTimerViewModel.timerConfig.maxRounds
                        || workoutTimerViewModel.timerType == TimerType.TIMER) {
                    workoutTimerViewModel.resetTimer();
                    return;
                } else {
                    WorkoutTimerViewModel.startIntervals(workoutTimerViewModel);
                    return;
                }
        }
    }
}
