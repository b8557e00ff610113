/*
 * Drives each action of the diary's ad dialog. tapAd builds center 1 with a diary tab and account
 * 10 in it, plus one ad of a given section. It logs in, opens the diary until the CommercialDialog
 * fragment has a view, and taps the dialog's first button. started waits for the home to start an
 * activity and returns that intent for each test to check by class name and extras. One diet case
 * starts no activity: it moves the home to the center tab, found through centerTab.
 */
package com.zalnerix.diary

import android.content.Intent
import android.widget.Button
import app.result2.AdDialogFragment
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.workout.activities.MyTrainingActivity
import home.tabs.TabCenterNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Center
import stubs.backend.CenterInfo
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * The diary's blocking ad (AdDialogFragment, the center's next ad from the backend) and the actions its button
 * takes through DiaryNavigator and DietAndWorkoutNavHandler: today's diet, the center's contact, the member's routine,
 * self training, the services catalog, the class timetable, the loyalty stats page, and a web ad's page.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryActionsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    /** Logs the member in with the center's ad of [section] ([type], [url]), opens the diary and taps the ad's button. */
    private fun tapAd(section: Int, type: Int = 0, url: String? = null, setUp: (Center) -> Unit = {}): HomeActivity {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.centerAds.addAd(1, section, type, "Go", url)
        setUp(center)
        logIn("ana@example.com", "secret12")
        // The predicate is checked on each idle pass of openDiary. It holds only once the dialog
        // fragment exists and has a view, so the binding used below is ready.
        val (home, diary) = app.compose.openDiary { (it.childFragmentManager.findFragmentByTag("CommercialDialog") as? AdDialogFragment)?.view != null }
        // The ad must have come through at least one request to /api/ads.
        assertTrue(backend.requestsTo("/api/ads").isNotEmpty())
        val ad = diary.childFragmentManager.findFragmentByTag("CommercialDialog") as AdDialogFragment
        (ad.binding.firstView as Button).performClick()
        return home
    }

    /** The activity [home] starts next, once it does. */
    private fun started(home: HomeActivity): Intent {
        // peekNextStartedActivity leaves the intent queued while waiting, so nextStartedActivity
        // can take it on the next line.
        Device.idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun dietAdOpensTheDiet() {
        // With canMemberCreateDiet, the diet ad (section 9) starts DietActivity with a dietDay
        // whose generateDiet flag is set.
        val intent = started(tapAd(9) { it.permissions += "canMemberCreateDiet" })
        assertEquals(DietActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getParcelableExtra<DietViewData>("dietDay")!!.generateDiet)
    }

    @Test
    fun dietAdWithNoDietToOfferGoesToTheCenterContact() {
        // Without that permission the same ad starts no activity. A contact is set for center 1 so
        // the center tab has data to load.
        val home = tapAd(9) { backend.centerInfo.setContact(1, CenterInfo.Contact("+34 600 111 222", "a@b.example", "https://c.example", "40.41", "-3.70")) }
        // The loop waits until the center tab's view model exists and has stopped loading. Calling
        // waitForIdle on each pass lets Compose navigation settle.
        Device.idleUntil { app.compose.waitForIdle(); centerTab(home)?.customState?.value?.let { !it.loading } == true }
        assertEquals(TabCenterNavigation.instance.route, home.navController.currentDestination?.route)
        assertTrue(centerTab(home)!!.customState.value.scrollToContact)
    }

    @Test
    fun workoutAdOpensTheRoutine() {
        // With a routine assigned to account 10, the workout ad (section 7) starts
        // TrainingActivity. Without one, the next test grants canMemberAssignWorkout and expects
        // MyTrainingActivity.
        val home = tapAd(7) { backend.assignedTraining.assignRoutine(10, "Strength", "Full body") }
        assertEquals(TrainingActivity::class.java.name, started(home).component?.className)
    }

    @Test
    fun workoutAdWithoutRoutineOpensSelfTraining() {
        val home = tapAd(7) { it.permissions += "canMemberAssignWorkout" }
        assertEquals(MyTrainingActivity::class.java.name, started(home).component?.className)
    }

    @Test
    fun servicesAdOpensTheServices() {
        assertEquals(ServicesActivity::class.java.name, started(tapAd(5)).component?.className)
    }

    @Test
    fun bookingAdOpensTheClassTimetable() {
        assertEquals(BookingActivity::class.java.name, started(tapAd(6)).component?.className)
    }

    @Test
    fun webAdOpensItsPage() {
        // Section 0 with type 1 is a web ad. Its URL must arrive unchanged in the URL_CUSTOM
        // extra.
        val intent = started(tapAd(0, 1, "https://ads.example/offer"))
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertEquals("https://ads.example/offer", intent.getStringExtra("URL_CUSTOM"))
    }

    @Test
    fun loyaltyStatsAdOpensItsWebPage() {
        val intent = started(tapAd(20))
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        // Only the route suffix is fixed; the start of the loyalty URL is not checked.
        assertTrue(intent.getStringExtra("URL_CUSTOM")!!.endsWith("&route=accumulaStats"))
    }

    /** The center tab's view model, as the home's center destination holds it. */
    private fun centerTab(home: HomeActivity): app.center.tasks.HomeViewModel? =
        home.navController.currentBackStackEntry?.viewModelStore?.let { store -> store.keys().map { store[it] } }
            ?.filterIsInstance<app.center.tasks.HomeViewModel>()?.firstOrNull()
}
