/*
 * Opens the center chooser from the sign-up form with two open centers and picks Center Two. It
 * then types a search and clears it, checking the adapter's names each time, and checks that
 * saving writes the kept choice back into noteField.
 */
package com.Zaltalin.TgApp

import app.register.ui.CentersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.openSignUpTab
import testing.rowOf
import testing.waitForText

/** The sign-up's center chooser narrows the centers to the searched name and, the search cleared, lists them all again with the choice kept. */
@RunWith(RobolectricTestRunner::class)
class SignUpCenterSearchTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theSearchNarrowsAndClearedListsAllCenters() {
        backend.addCenter(1, "Center One")
        backend.addCenter(2, "Center Two")
        backend.openSignUp(1)
        backend.openSignUp(2)
        val (_, signUp) = openSignUpTab()
        signUp.binding.noteField.performClick()
        Device.idleUntil { (signUp.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") as? CentersFragment)?.view != null }
        val centers = signUp.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") as CentersFragment
        rowOf(waitForText(centers.binding2.resultList, "Center Two")).performClick()
        // shown() reads the names straight from the adapter's current items, so it reflects the
        // filter after each idle wait.
        fun shown() = centers.adapter!!.items.map { it.name }

        // The lowercase "two" still narrows the list to "Center Two", so the match does not depend
        // on letter case.
        centers.binding2.searchInput.setText("two")
        Device.idleUntil { shown() == listOf("Center Two") }
        assertEquals(listOf("Center Two"), shown())
        centers.binding2.searchInput.setText("")
        Device.idleUntil { shown().size == 2 }

        assertEquals(listOf("Center One", "Center Two"), shown())
        // Save stays enabled after the list is rebuilt, and saving then writes Center Two, so the
        // choice survived the search.
        assertTrue(centers.binding2.saveButton.isEnabled)
        centers.binding2.saveButton.performClick()
        assertEquals("Center Two", signUp.binding.noteField.text.toString())
    }
}
