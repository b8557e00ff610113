package app.ui.workout;

import com.zalnerix.common.entities.api.training.Exercise;

import core.ValuePair;

import addreplace.HistoricalSessionsHolder;

/**
 * Bundles the data a row click needs; the date and sessionsLimit arguments are accepted but not
 * stored.
 */
public final class ExerciseSessionItem {
    public final Exercise exercise;
    public final HistoricalSessionsHolder listener;
    public final ValuePair sessionGroup;

    public ExerciseSessionItem(String date, Exercise exercise, ValuePair pair, HistoricalSessionsHolder historicalSessionsHolder, int sessionsLimit) {
        this.exercise = exercise;
        this.sessionGroup = pair;
        this.listener = historicalSessionsHolder;
    }
}
