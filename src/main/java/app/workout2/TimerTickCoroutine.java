/*
 * Pauses the owner's timer. It sets isPaused, cancels the current Timer and, depending on timer
 * type and mode, adds one second back to that phase's counter before publishing through
 * updateState. CHRONOMETER only cancels. DOWNCOUNT (TIMER or INTERVALS) bumps currentSeconds,
 * RESTTIME (TIMER or INTERVALS) bumps remainingSeconds, and INTERVALS in EXECUTE bumps
 * workSeconds. A null timer in any of these branches fails through throwUninitialized.
 */
package app.workout2;

import app.bodyfat.ScreenComposables;
import app.bodyfat.TimerMode;
import app.workout.ui.TimerType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Timer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TimerTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutTimerViewModel owner;

    public TimerTickCoroutine(WorkoutTimerViewModel owner1, Continuation obj) {
        super(2, obj);
        owner = owner1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimerTickCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        TimerTickCoroutine coroutine = (TimerTickCoroutine) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(object);
        WorkoutTimerViewModel workoutTimerViewModel = owner;
        // isPaused is set before any branch, so it stays true even when the branch throws or
        // matches nothing.
        workoutTimerViewModel.isPaused.set(true);
        TimerType o = workoutTimerViewModel.timerType;
        // A chronometer pause only cancels and publishes; elapsedSeconds is left untouched.
        if (o == TimerType.CHRONOMETER) {
            Timer t = workoutTimerViewModel.timer;
            if (t != null) {
                t.cancel();
                workoutTimerViewModel.updateState();
            } else {
                // If throwUninitialized returns instead of throwing, throw null raises a
                // NullPointerException, so this branch never falls through to the return.
                ScreenComposables.throwUninitialized("chrono");
                throw null;
            }
        } else {
            if ((o == TimerType.TIMER) && workoutTimerViewModel.timerMode == TimerMode.DOWNCOUNT) {
                Timer t = workoutTimerViewModel.timer;
                if (t != null) {
                    t.cancel();
                    // The counter grows by one after cancelling; for example, a currentSeconds of
                    // 42 becomes 43 before the state is published.
                    workoutTimerViewModel.currentSeconds++;
                    workoutTimerViewModel.updateState();
                } else {
                    ScreenComposables.throwUninitialized("chrono");
                    throw null;
                }
            } else {
                if ((o == TimerType.TIMER) && workoutTimerViewModel.timerMode == TimerMode.RESTTIME) {
                    Timer t = workoutTimerViewModel.timer;
                    if (t != null) {
                        t.cancel();
                        // Same pattern for the rest phase: remainingSeconds goes up by one, for
                        // example from 15 to 16.
                        workoutTimerViewModel.remainingSeconds++;
                        workoutTimerViewModel.updateState();
                    } else {
                        ScreenComposables.throwUninitialized("chrono");
                        throw null;
                    }
                } else {
                    if ((o == TimerType.INTERVALS) && workoutTimerViewModel.timerMode == TimerMode.DOWNCOUNT) {
                        Timer t = workoutTimerViewModel.timer;
                        if (t != null) {
                            t.cancel();
                            // INTERVALS in DOWNCOUNT uses currentSeconds just as TIMER does.
                            workoutTimerViewModel.currentSeconds++;
                            workoutTimerViewModel.updateState();
                        } else {
                            ScreenComposables.throwUninitialized("chrono");
                            throw null;
                        }
                    } else {
                        if ((o == TimerType.INTERVALS) && workoutTimerViewModel.timerMode == TimerMode.RESTTIME) {
                            Timer t = workoutTimerViewModel.timer;
                            if (t != null) {
                                t.cancel();
                                // INTERVALS in RESTTIME uses remainingSeconds just as TIMER does.
                                workoutTimerViewModel.remainingSeconds++;
                                workoutTimerViewModel.updateState();
                            } else {
                                ScreenComposables.throwUninitialized("chrono");
                                throw null;
                            }
                        } else {
                            // Combinations matched nowhere, such as TIMER with EXECUTE, set
                            // isPaused only. Their timer is neither cancelled nor published.
                            if ((o == TimerType.INTERVALS) && workoutTimerViewModel.timerMode == TimerMode.EXECUTE) {
                                Timer t = workoutTimerViewModel.timer;
                                if (t != null) {
                                    t.cancel();
                                    // In the work phase of intervals it is workSeconds that grows
                                    // by one, for example from 30 to 31.
                                    workoutTimerViewModel.workSeconds++;
                                    workoutTimerViewModel.updateState();
                                } else {
                                    ScreenComposables.throwUninitialized("chrono");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
