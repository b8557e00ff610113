package com.zalnerix.common.entities.api.workout.exercisesbank;

import app.bodyfat.ScreenComposables;

public final class ExercisesFilterBankKt {
    /**
     * A bank counts as empty only when all four exercise lists are empty; a single entry in any
     * one makes it non-empty.
     */
    public static final boolean isEmpty(ExercisesFilterBank exercisesFilterBank) {
        ScreenComposables.checkParameterNotNull(exercisesFilterBank, "<this>");
        return exercisesFilterBank.getStrengthExercises().isEmpty() && exercisesFilterBank.getCardioExercises().isEmpty() && exercisesFilterBank.getFlexibilityExercises().isEmpty() && exercisesFilterBank.getSwimmingExercises().isEmpty();
    }
}
