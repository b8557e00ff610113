package com.Zaltalin.TgApp

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.settings.ui.MainSettingsFragment
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.logIn
import testing.settingsMenu
import testing.textsShown
import testing.waitForText

/**
 * A member who consented to the use of biometric data opens the face-recognition access from the
 * settings menu (the Health Connect check shows or hides its own option, not this one), takes
 * a photo of their face (the test plays the camera), the backend stand-in holds it as their face and the
 * saved step shows.
 */
@RunWith(RobolectricTestRunner::class)
class FaceRecognitionTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theFacePhotoTakenBecomesTheMembersFace() {
        backend.addCenter(1, "Center One").permissions += "isActiveFacialRecognition"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.account(10)!!.acceptedBiometricLopd = true
        logIn("ana@example.com", "secret12")

        // The settings menu's face-recognition option, still there once the Health Connect check answered.
        val host = settingsMenu()
        val menu = host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment
        Device.idleUntil { menu.viewModel.faceEvent.value != null }
        assertEquals(listOf("Face recognition access"), textsShown(menu.binding.btn11))
        menu.binding.btn11.performClick()
        val opened = shadowOf(host.requireActivity()).nextStartedActivity
        assertEquals(FaceRecognitionActivity::class.java.name, opened.component?.className)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(FaceRecognitionActivity::class.java, opened).setup().get()
        compose.onNodeWithText("Take photo").performClick()

        // The camera saves its picture in the file behind the uri the app hands it (the cropper
        // provider's cache root) and answers RESULT_OK.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        val face = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xE0.toByte(), 1, 2, 3, 4)
        File(app.cacheDir, output.path!!.substringAfter("/cached_files/")).writeBytes(face)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)

        Device.idleUntil { backend.account(10)!!.photo != null }
        assertArrayEquals(face, backend.account(10)!!.photo)
        assertEquals(1, backend.requestsTo("/api/images/face").size)
        // The settings refreshed, the graph shows the saved step.
        compose.waitForText("Take a new photo")
    }
}
