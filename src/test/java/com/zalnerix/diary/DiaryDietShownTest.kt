/*
 * Sets up center 1 with the diary tab and isActiveDiet, and gives account 10 a diet from the
 * backend's diets stub. After login the diary is opened, and its list is scrolled to the
 * DietTodayComponent row until the card has a click listener. Tapping the card must start
 * DietActivity. That same intent is then used to build a DietActivity, and the test waits for
 * DietFragment's progress label to show the plan's kcals.
 */
package com.zalnerix.diary

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.diary.components.DietTodayComponent
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.diet.ui.fragments.DietFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn

/**
 * For a member who has a diet the diary's diet card shows the day's intake; a tap opens DietActivity on that
 * day's diet (show_diet), which shows the diet's energy goal.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryDietShownTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun dietCardOpensTheMembersDiet() {
        backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary")); permissions += "isActiveDiet" }
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // plan.kcals feeds the expected label below, so the assertion follows whatever energy the
        // stub derives from these arguments.
        val plan = backend.diets.add(ana, 0, 30, 165, 62.0, 2, 1, 1)
        logIn("ana@example.com", "secret12")

        fun card(diary: MainDiaryFragment) =
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<DietTodayComponent>().first().binding.root }.getOrNull()
        val (home, diary) = app.compose.openDiary { diary ->
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is DietTodayComponent } ?: -1
            // indexOfFirst gives -1 until the diet component is among the controllers, and then no
            // scroll happens. Scrolling to the row makes the RecyclerView bind it, which is what
            // creates the binding and its click listener.
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            card(diary)?.hasOnClickListeners() == true
        }
        card(diary)!!.performClick()
        // The intent is read straight after the click with no idle in between, so the card must
        // start the activity during the click itself.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DietActivity::class.java.name, intent.component?.className)

        val diet = Robolectric.buildActivity(DietActivity::class.java, intent).setup().get()
        val host = diet.supportFragmentManager.findFragmentById(com.Zaltalin.TgApp.R.id.activity_diet) as NavHostFragment
        // shown ignores a primary fragment that has no view yet, so the binding read in the wait
        // never meets a fragment before its view is created.
        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        Device.idleUntil { (shown() as? DietFragment)?.binding?.progressStats?.labelView?.text?.isNotEmpty() == true }
        // For a plan of, say, 1800 kcal, the label must read exactly "of 1800 kcal".
        assertEquals("of ${plan.kcals} kcal", (shown() as DietFragment).binding.progressStats.labelView.text.toString())
    }
}
