/*
 * Checks the two ways a health test screen ends with no results: the backend running but holding
 * no tests for the member, and the backend stopped before the activity starts. Both open
 * HealthTestActivity on the Cooper test. The first uses openHealthTest and shown. The second
 * builds the activity itself, because openHealthTest waits for an adapter, and here the list never
 * gets one.
 */
package com.zalnerix.healthtest

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.healthtest.ui.fragments.cooper.CooperTestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.anaLoggedIn
import testing.Device
import testing.logIn

/**
 * A health test with nothing to show: a member the staff recorded no test for sees the header's empty message;
 * tests the backend can't be reached for show the generic error, the loader gone and no list.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTestNoResultsTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Before
    fun start() {
        anaLoggedIn(backend)
    }

    @Test
    fun noTestsShowTheEmptyMessage() {
        val recycler = (openHealthTest(ProfileTabCustomizationType.COOPER_TEST) as CooperTestFragment).binding.mRecycler

        // One item only: the header, which carries the empty message. There are no test rows.
        assertEquals(1, recycler.adapter!!.itemCount)
        val shown = shown(recycler)
        assertTrue(shown.toString(), "Cooper test" in shown && "Nothing here yet" in shown)
    }

    @Test
    fun testsNotLoadedShowTheError() {
        // Stopped before the activity is built, so the load of the tests fails from the start.
        backend.stop()
        val intent = Intent(ApplicationProvider.getApplicationContext(), HealthTestActivity::class.java)
            .putExtra("healthTestArguments", HealthTestArguments(typeHealthTest = ProfileTabCustomizationType.COOPER_TEST))
        val activity = Robolectric.buildActivity(HealthTestActivity::class.java, intent).setup().get()
        // Waits for the toast rather than for an adapter, since the toast is the only sign that
        // the failed load has ended.
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_health_test) as NavHostFragment
        // The Cooper fragment is the nav host's screen for this argument. Its loader must be
        // hidden and its list left without an adapter.
        val cooper = host.childFragmentManager.primaryNavigationFragment as CooperTestFragment
        assertEquals(View.GONE, cooper.binding.progressLoading.visibility)
        assertNull(cooper.binding.mRecycler.adapter)
    }
}
