package com.Zaltalin.TgApp

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.MediaStore
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaLoggedIn

/**
 * A member who has not consented to the use of biometric data taps "Take photo" in the
 * face-recognition access: the consent screen comes first, and once given the camera follows.
 * (A class of its own: koin-compose keeps the first Koin's scope for the JVM.)
 */
@RunWith(RobolectricTestRunner::class)
class FaceConsentTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theConsentComesBeforeThePhoto() {
        anaLoggedIn(backend)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(FaceRecognitionActivity::class.java, Intent(app, FaceRecognitionActivity::class.java)).setup().get()
        compose.onNodeWithText("Take photo").performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BiometryDataManagmentActivity::class.java.name, asked.intent.component!!.className)

        val consent = Robolectric.buildActivity(BiometryDataManagmentActivity::class.java, asked.intent).setup().get()
        compose.onNode(isToggleable()).performClick()
        Device.idleUntil { consent.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(consent).resultCode)
        assertTrue(backend.account(10)!!.acceptedBiometricLopd)

        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
