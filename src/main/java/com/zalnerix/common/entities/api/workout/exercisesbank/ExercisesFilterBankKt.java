/*
 * Tests whether an exercises filter bank holds nothing: it counts as empty only when its strength,
 * cardio, flexibility and swimming lists are all empty.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank;

import kotlin.jvm.internal.Intrinsics;

public final class ExercisesFilterBankKt {
    public static final boolean isEmpty(ExercisesFilterBank exercisesFilterBank) {
        Intrinsics.checkNotNullParameter(exercisesFilterBank, "<this>");
        return exercisesFilterBank.getStrengthExercises().isEmpty() && exercisesFilterBank.getCardioExercises().isEmpty() && exercisesFilterBank.getFlexibilityExercises().isEmpty() && exercisesFilterBank.getSwimmingExercises().isEmpty();
    }
}
