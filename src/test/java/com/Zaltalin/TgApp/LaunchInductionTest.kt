package com.Zaltalin.TgApp

import com.zalnerix.questionnaires.ui.activities.InductionFormActivity
import org.junit.Assert.assertEquals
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
 * The start of a stored session whose center has put the induction on since the last login
 * (loadSettings' INDUCTION, LaunchFragment's own branch, action_load_to_induction) opens the induction form, not the home.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchInductionTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aStoredSessionWithTheInductionPendingOpensTheInductionForm() {
        anaLoggedIn(backend)
        backend.account(10)!!.permissions += "isActiveOnBoarding"

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Device.idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        assertEquals(InductionFormActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
