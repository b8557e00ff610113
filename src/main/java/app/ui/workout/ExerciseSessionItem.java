/*
 * Bundles what a session-history child row's click listener receives: the exercise, the pair of
 * detail id and grouped sessions built by SessionHistoryAdapter, and the history listener.
 */
package app.ui.workout;

import com.zalnerix.common.entities.api.training.Exercise;

import kotlin.Pair;

import addreplace.HistoricalSessionsHolder;

public final class ExerciseSessionItem {
    public final Exercise exercise;
    public final HistoricalSessionsHolder listener;
    public final Pair sessionGroup;

    public ExerciseSessionItem(String date, Exercise exercise, Pair pair, HistoricalSessionsHolder historicalSessionsHolder, int sessionsLimit) {
        this.exercise = exercise;
        this.sessionGroup = pair;
        this.listener = historicalSessionsHolder;
    }
}
