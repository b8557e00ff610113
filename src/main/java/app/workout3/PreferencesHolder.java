/*
 * Wraps one ExercisesBankPrefs instance in a final field. A null argument is rejected at
 * construction by Kotlin's parameter check, so the field is never null.
 */
package app.workout3;

import app.bodyfat.ScreenComposables;

import app.prefs.ExercisesBankPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHolder {
    public final ExercisesBankPrefs preferences;

    public PreferencesHolder(ExercisesBankPrefs exercisesBankPrefs) {
        Intrinsics.checkNotNullParameter(exercisesBankPrefs, "preferences");
        this.preferences = exercisesBankPrefs;
    }
}
