/*
 * Taps the consent screen's action while the backend is stopped. An error dialog must appear,
 * navigation must stay on the consent destination, and the account's consent flag must still be
 * false.
 */
package com.Zaltalin.TgApp

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.HeaderActionBinding
import app.result2.SingleButtonDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.dietConsentShown
import testing.Device

/**
 * A consent the backend can't be reached for shows the error dialog over the consent screen, which stays;
 * the diet form does not open.
 */
@RunWith(RobolectricTestRunner::class)
class DietConsentOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aConsentNotSentShowsTheErrorAndGoesNoFurther() {
        val host = dietConsentShown(backend)
        // The primary navigation fragment counts as shown only once it has a view, since the
        // binding below needs one.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }

        backend.stop()
        // Binds the existing view to reach its header's action button; the !! make a missing
        // fragment or binding fail the test at once.
        DataBindingUtil.bind<HeaderActionBinding>(shown()!!.requireView())!!.actionButton.performClick()
        // Idles until a dialog fragment has been added to the host's child fragments.
        Device.idleUntil { host.childFragmentManager.fragments.any { it is SingleButtonDialogFragment } }
        // single() also fails if more than one such dialog was added.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<SingleButtonDialogFragment>().single()
        assertEquals("Error", dialog.data.title)
        // The destination is still the consent fragment, so the diet form was not opened.
        assertEquals(R.id.dietLOPDFragment, host.navController.currentDestination?.id)
        // Account 10's flag stays false, so the backend never recorded the consent.
        assertFalse(backend.account(10)!!.acceptedLopd)
    }
}
