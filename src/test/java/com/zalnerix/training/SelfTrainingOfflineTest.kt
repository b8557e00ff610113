package com.zalnerix.training

import com.zalnerix.training.obsalin.activity.ObsaLinActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.Device
import testing.findText
import testing.logIn

/**
 * Self-training opened while the backend can't be reached (the templates' load fails, ObsaLinObserver kind 0
 * gets no model): the loading frame goes, the error shows as a toast and no template is listed.
 */
@RunWith(RobolectricTestRunner::class)
class SelfTrainingOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun templatesThatCantLoadShowTheError() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.selfTraining.addTemplate(backend.selfTraining.addObjective(1, "Strength", "Gain strength"), "Full body beginner")
        logIn("ana@example.com", "secret12")

        backend.stop()
        val activity = Robolectric.buildActivity(ObsaLinActivity::class.java).setup().get()
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, findText(activity.window.decorView, "Full body beginner"))
    }
}
