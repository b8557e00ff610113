/*
 * Drives self-training from the template list to one exercise's details. Both tests build their
 * state through deadliftDetails, so each test seeds its own backend. That helper creates a center,
 * a login with one account, a "Strength" objective and a "Full body beginner" template with two
 * sessions. It then logs in, starts ObsaLinActivity and taps template, "Session 2" and "Deadlift",
 * confirming each screen as the nav host's primary fragment. The first test checks Deadlift's
 * weight and reps and that the template list and the template's sessions were each fetched once.
 * The second climbs from the weight text to its set row, taps the row's icon and expects the
 * not-editable dialog.
 */
package com.Zaltalin.TgApp

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.AbstractEditSpinnerBinding
import com.zalnerix.training.obsalin.activity.ObsaLinActivity
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseDetailsFragment
import com.zalnerix.training.obsalin.fragment.ObsaLinExerciseListFragment
import com.zalnerix.training.obsalin.fragment.ObsaLinSessionListFragment
import dialog.NotEditableDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * A logged-in member opens self-training, picks a template of the center, one of its sessions
 * and an exercise of it, and sees the sets the stand-in's routine gives it; a set's icon says it can't be edited.
 */
@RunWith(RobolectricTestRunner::class)
class SelfTrainingTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberOpensATemplatesSessionAndAnExercisesDetails() {
        val (fullBody, fragment) = deadliftDetails()
        val details = fragment.requireView()
        // "80 kg" and "5" come from Deadlift's arguments 80.0 and "5", not from Bench press's 55.0
        // and "8", so the details are those of the tapped exercise.
        waitForText(details, "80 kg")
        waitForText(details, "5")

        // Exact counts of 1 mean that moving through session list, exercise list and details did
        // not fetch either resource again; the session path is built from the template's id.
        assertEquals(1, backend.requestsTo("/api/v2/workout-templates").size)
        assertEquals(1, backend.requestsTo("/api/v2/routines/${fullBody.id}/session").size)
    }

    /** A set row's icon (rows this screen can't edit) tells the member so: the not-editable dialog shows. */
    @Test
    fun tappingASetRowsIconSaysItCantBeEdited() {
        val (_, details) = deadliftDetails()
        var row: View = waitForText(details.requireView(), "80 kg")
        // Climbs parents until a view carries an AbstractEditSpinnerBinding under the dataBinding
        // tag; if none does, the cast to View fails once the walk passes the root view.
        while (row.getTag(R.id.dataBinding) !is AbstractEditSpinnerBinding) row = row.parent as View
        (row.getTag(R.id.dataBinding) as AbstractEditSpinnerBinding).imageView.performClick()
        // The dialog is looked up in the details fragment's child fragment manager by that tag,
        // and its type is checked separately below.
        Device.idleUntil { details.childFragmentManager.findFragmentByTag("NOT_EDITABLE_PRESSED_DIALOG") != null }
        assertTrue(details.childFragmentManager.findFragmentByTag("NOT_EDITABLE_PRESSED_DIALOG") is NotEditableDialog)
    }

    /** Ana at Center One opens self-training, its template's Session 2 and its Deadlift; the template and the details. */
    private fun deadliftDetails(): Pair<SelfTraining.Template, ObsaLinExerciseDetailsFragment> {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val strength = backend.selfTraining.addObjective(1, "Strength", "Gain strength")
        val fullBody = backend.selfTraining.addTemplate(strength, "Full body beginner")
        backend.selfTraining.addSession(fullBody, SelfTraining.Exercise("Squat", 3, "12", 40.0, 90))
        // Squat forms the first session, and Bench press and Deadlift the second, which the walk
        // below reaches through "Session 2" and confirms by waiting for Bench press.
        backend.selfTraining.addSession(fullBody, SelfTraining.Exercise("Bench press", 4, "8", 55.0, 120), SelfTraining.Exercise("Deadlift", 2, "5", 80.0, 180))
        // Logging in before building the activity means self-training opens with the member's
        // session already stored.
        logIn("ana@example.com", "secret12")

        val activity = Robolectric.buildActivity(ObsaLinActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        val root = activity.window.decorView
        tap(root, "Full body beginner")
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is ObsaLinSessionListFragment }
        tap(root, "Session 2")
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is ObsaLinExerciseListFragment }
        // Waiting for Bench press ensures the exercise rows are on screen before "Deadlift" is
        // tapped.
        waitForText(root, "Bench press")
        tap(root, "Deadlift")
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is ObsaLinExerciseDetailsFragment }
        val details = host.childFragmentManager.primaryNavigationFragment as ObsaLinExerciseDetailsFragment
        waitForText(details.requireView(), "Deadlift")
        // The template is returned so the caller can build the session request path from its id.
        return fullBody to details
    }
}
