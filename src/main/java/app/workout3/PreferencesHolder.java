package app.workout3;

import app.bodyfat.ScreenComposables;

import app.prefs.ExercisesBankPrefs;

public final class PreferencesHolder {
    public final ExercisesBankPrefs preferences;

    public PreferencesHolder(ExercisesBankPrefs exercisesBankPrefs) {
        // Holds one ExercisesBankPrefs reference, fixed for the holder's lifetime.
        ScreenComposables.checkParameterNotNull(exercisesBankPrefs, "preferences");
        this.preferences = exercisesBankPrefs;
    }
}
