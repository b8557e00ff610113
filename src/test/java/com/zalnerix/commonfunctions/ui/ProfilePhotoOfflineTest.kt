/*
 * Checks that a profile crop leaves the member's photo alone when the stub backend stops
 * answering. The member is logged in and the image editor is opened while the backend still runs.
 * The backend is then stopped and the crop button is tapped. The editor must finish with
 * RESULT_CANCELED. The avatar URL in SettingsPreferences must equal the value read before the tap.
 */
package com.zalnerix.commonfunctions.ui

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.prefs.SettingsPreferences
import com.Zaltalin.TgApp.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.editProfilePicture

/** A profile crop the backend never gets closes the editor cancelled, the member's stored photo unchanged. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aPhotoTheBackendNeverGetsIsNotTheMembers() {
        anaLoggedIn(backend)
        val settings = SettingsPreferences(ApplicationProvider.getApplicationContext<Application>())
        // The avatar is read before the backend stops, so the last assertion compares against the
        // value as it stood beforehand. If that value was null, it must still be null.
        val avatar = settings.preferences.getString(settings.urlAvatarKey, null)
        val activity = editProfilePicture()
        // The backend is stopped only after the editor has opened, so the editor starts normally
        // and only what the tap sets off meets a backend that no longer answers.
        backend.stop()

        activity.findViewById<View>(R.id.image_b).performClick() // the crop button
        // The wait ends once the activity has called finish, whatever result it set, so the result
        // code is read only after it is final.
        Device.idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(avatar, settings.preferences.getString(settings.urlAvatarKey, null))
    }
}
