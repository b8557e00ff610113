/*
 * Sets up a center whose profile tab has two sections, then opens HomeActivity with Ana logged in.
 * The test taps each option on the profile tab and reads the next activity Robolectric recorded as
 * started. It checks that activity's class and, for the health test, the parcelable arguments it
 * carries.
 */
package com.zalnerix.home

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.ProfileSection
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * The home's profile tab lists the options of the center's profile customization: a health test opens
 * HealthTestActivity with that test's arguments, the weighing history opens WeightHistoryActivity.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun profileTabOptionsOpenTheHealthTestAndTheWeighingHistory() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        // The section with id 1 is expected to open as COOPER_TEST and the one with id -1 to open
        // the weighing history, as the asserts below check.
        center.profileSections += listOf(ProfileSection(1, "Cooper test"), ProfileSection(-1, "My weighings"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        compose.onNodeWithText("Me").performClick()
        compose.waitForText("Cooper test")

        compose.onNodeWithText("Cooper test").performClick()
        // nextStartedActivity removes the recorded intent from Robolectric's queue, so the later
        // weighings check sees only the second start.
        val test = shadowOf(home).nextStartedActivity
        assertEquals(HealthTestActivity::class.java.name, test.component?.className)
        // The arguments travel as a parcelable under healthTestArguments. Both non-null assertions
        // fail the test if they are missing.
        val arguments = test.extras!!.getParcelable<HealthTestArguments>("healthTestArguments")!!
        assertEquals(ProfileTabCustomizationType.COOPER_TEST, arguments.typeHealthTest)
        assertEquals("Cooper test", arguments.nameTest)

        compose.onNodeWithText("My weighings").performClick()
        assertEquals(WeightHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
