package com.zalnerix.workout

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.descendants
import testing.sessionFeedbackAsked

/**
 * The session's feedback left by its back arrow (WorkoutSessionLambda 0) is discarded: the screen closes
 * unsaved, no rating reaches the stand-in, and the workout stays open to do.
 */
@RunWith(RobolectricTestRunner::class)
class SessionDiscardedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberLeavesTheSessionsFeedbackUnsaved() {
        val (core, see, session) = compose.sessionFeedbackAsked(backend)
        val ana = backend.member("ana@example.com")!!.accounts.single()
        compose.onNodeWithContentDescription("5").performClick()
        // The feedback's back arrow: the first clickable of its window (its top bar's); the see-workout screen's stands under it.
        val back = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().first { it.root as? View in descendants(session.window.decorView) }
        compose.runOnUiThread { back.config[SemanticsActions.OnClick].action?.invoke() }
        compose.waitForIdle()

        assertTrue(session.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(session).resultCode)
        assertFalse(see.isFinishing)
        assertEquals(emptyList<Any>(), core.sessions)
        assertEquals(emptyList<Any>(), backend.selfAssigned.ownWorkouts(ana))
        assertEquals(0, backend.requestsTo("/api/customer/workouts/${core.id}/validate").size)
    }
}
