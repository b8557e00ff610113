/*
 * Crops a profile picture against a working stub backend and follows the result through. After
 * login the editor is opened, the crop button is tapped, and the test waits for the activity to
 * finish. It then checks four things: the OK result, the size of the photo the backend stored for
 * account 10, that exactly one base64 image upload was made, and that the stored avatar preference
 * equals the account's photoURL.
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
import javax.imageio.ImageIO

/** A member crops a picture to the profile shape in the image editor; it becomes the member's photo. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePhotoTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun croppedPictureBecomesTheMembersPhoto() {
        anaLoggedIn(backend)

        val activity = editProfilePicture()
        activity.findViewById<View>(R.id.image_b).performClick() // the crop button
        Device.idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The profile shape crops a square: the picture's full height.
        val photo = ImageIO.read(backend.photo(10)!!.inputStream())
        assertEquals(200 to 200, photo.width to photo.height)
        // A size of exactly 1 also fails the test if the upload was sent twice.
        assertEquals(1, backend.requestsTo("/api/images/base64").size)
        val photoUrl = backend.account(10)!!.photoURL
        // The comparison is with the URL the backend holds for the account, so the app must store
        // what the backend assigned, not a value of its own.
        SettingsPreferences(ApplicationProvider.getApplicationContext<Application>()).run { assertEquals(photoUrl, preferences.getString(urlAvatarKey, null)) }
    }
}
