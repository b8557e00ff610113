package com.Zaltalin.TgApp

import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.training.obsalin.activity.ObsaLinActivity
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.SelfTraining
import testing.AppRule
import testing.Device
import testing.logIn
import testing.tap
import testing.waitForText

/**
 * J17: a logged-in member opens self-training, picks a template of the center, one of its sessions
 * and an exercise of it, and sees the sets the stand-in's routine gives it.
 */
@RunWith(RobolectricTestRunner::class)
class SelfTrainingTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberOpensATemplatesSessionAndAnExercisesDetails() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val strength = backend.selfTraining.addObjective(1, "Strength", "Gain strength")
        val fullBody = backend.selfTraining.addTemplate(strength, "Full body beginner")
        backend.selfTraining.addSession(fullBody, SelfTraining.Exercise("Squat", 3, "12", 40.0, 90))
        backend.selfTraining.addSession(fullBody, SelfTraining.Exercise("Bench press", 4, "8", 55.0, 120), SelfTraining.Exercise("Deadlift", 2, "5", 80.0, 180))
        logIn("ana@example.com", "secret12")

        val activity = Robolectric.buildActivity(ObsaLinActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val root = activity.window.decorView
        tap(root, "Full body beginner")
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is ObsaLinSessionListFragment }
        tap(root, "Session 2")
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is ObsaLinExerciseListFragment }
        waitForText(root, "Bench press")
        tap(root, "Deadlift")
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is ObsaLinExerciseDetailsFragment }
        val details = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        waitForText(details, "Deadlift")
        waitForText(details, "80 kg")
        waitForText(details, "5")

        assertEquals(1, backend.requestsTo("/api/v2/workout-templates").size)
        assertEquals(1, backend.requestsTo("/api/v2/routines/${fullBody.id}/session").size)
    }
}
