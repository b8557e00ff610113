package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The exercises bank as loaded last, as JSON. */
class ExercisesBankPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("EXERCISES_BANK_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val key = "EXERCISES_BANK"
}
