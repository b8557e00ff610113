/*
 * Takes the face-recognition activity to the camera step, answers it with RESULT_CANCELED and no
 * data, then checks the screen's error and the backend's unchanged state. Biometric consent is set
 * on the account first, so "Take photo" leads straight to the camera rather than to the consent
 * screen.
 */
package com.Zaltalin.TgApp

import android.app.Activity
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * The camera closed without a picture (imageUploadCoroutine's branch without an image): nothing
 * is uploaded, the face stays unset, the error shows and the photo can be taken again.
 */
@RunWith(RobolectricTestRunner::class)
class FaceRecognitionCancelledTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCameraClosedWithoutAPictureUploadsNothing() {
        backend.addCenter(1, "Center One").permissions += "isActiveFacialRecognition"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Without this consent, the first activity started for a result would be the consent
        // screen, as FaceConsentTest shows, and not the camera.
        backend.account(10)!!.acceptedBiometricLopd = true
        logIn("ana@example.com", "secret12")

        val activity = Robolectric.buildActivity(FaceRecognitionActivity::class.java).setup().get()
        compose.onNodeWithText("Take photo").performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        // A cancelled result with null data is what the camera gives when it is closed without a
        // picture.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)

        compose.waitForText("The photo could not be saved. Try again.")
        compose.onNodeWithText("Take photo").assertExists()
        assertNull(backend.account(10)!!.photo)
        // There are zero face uploads, so the error comes from the app itself and not from a
        // failed request, and the button stays for another try.
        assertEquals(0, backend.requestsTo("/api/images/face").size)
    }
}
