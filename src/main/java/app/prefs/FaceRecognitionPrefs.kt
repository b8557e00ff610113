package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The state of the member's face photo for access control. */
class FaceRecognitionPrefs(context: Context) {
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("FACE_RECOGNITION_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val faceStateKey = "FACE_STATE"

    fun clearData() = preferences.edit().clear().apply()
}
