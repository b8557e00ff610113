package com.zalnerix.settings.ui

import android.Manifest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import org.junit.After
import androidx.test.core.app.ApplicationProvider
import app.prefs.LoginPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testing.Device
import testing.logIn

/** J36: the settings menu of a signed-in member opens the option tapped. */
@RunWith(RobolectricTestRunner::class)
class SettingsMenuTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        Device.start(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /** Signs Ana in and opens the settings as home's settings button does (SettingsActivity, its graph starting at the menu). */
    private fun openMenu(): NavHostFragment {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host
    }

    @Test
    fun changeMyDataOpensThePersonalInformation() {
        val host = openMenu()
        val menu = host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment
        // The center lets its members change their password: the data-access option shows.
        assertEquals(View.VISIBLE, menu.binding.btn7.visibility)

        menu.binding.btn9.performClick()
        Device.idleUntil {
            val shown = host.childFragmentManager.primaryNavigationFragment as? PersonalInformationSettingsFragment
            shown?.view != null && shown.binding.input6.text.toString().isNotEmpty()
        }

        val screen = host.childFragmentManager.primaryNavigationFragment as PersonalInformationSettingsFragment
        assertEquals(R.id.personalInformationSettingsFragment, host.navController.currentDestination?.id)
        assertEquals("Ana", screen.binding.input6.text.toString())
        assertEquals(1, backend.requestsTo("/api/members/10/personal-data").size)
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheStart() {
        val host = openMenu()
        val menu = host.childFragmentManager.primaryNavigationFragment as MainSettingsFragment

        menu.binding.btn13.performClick()
        Device.idleUntil { shadowOf(host.requireActivity()).peekNextStartedActivity() != null }

        assertEquals(1, backend.requestsTo("/api/logout").size)
        assertEquals(emptyList<String>(), backend.activeTokens(10))
        assertEquals("", LoginPrefs(ApplicationProvider.getApplicationContext()).getAccessToken())
        assertEquals("com.Zaltalin.TgApp.MainActivity", shadowOf(host.requireActivity()).nextStartedActivity.component?.className)
    }
}
