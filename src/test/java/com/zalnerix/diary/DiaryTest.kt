package com.zalnerix.diary

import android.os.Looper
import androidx.cardview.widget.CardView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.diary.components.HeaderComponent
import app.diary.components.DietTodayComponent
import app.diary.components.LastWeightComponent
import app.diary.components.TrainingPlanComponent
import app.diary.components.card
import app.diary.components.itemButtonWithIcon
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.diet.ui.activities.DietActivity
import com.zalnerix.diet.ui.fragments.GenerateDietFragment
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recycler.InductionAssistantViewHolder
import java.time.Duration
import stubs.backend.Tab
import stubs.backend.Weighing
import testing.AppRule
import testing.Device
import testing.findText
import testing.firstIn
import testing.logIn
import testing.rowOf
import testing.textsShown
import testing.waitForText

/**
 * The home's diary tab shows the member's dashboard (MainDiaryFragment in the diary's graph); its
 * weight widget shows the member's last weighing from the backend, and its history card opens the
 * weighing history; where the center allows manual weighings, its add-weight row opens the manual weight
 * form; for a member who may create a diet and has none, its diet card opens the diet generation. Its header
 * icons open, through the diary's graph (nav_diary.xml), the notifications history and the induction assistant
 * (its task list). Its training card shows the member's workout in progress (the
 * routine resume answers 1001, the v2 resume the workout); the card's free-workout row opens the
 * self-assigned workouts and the card the workout in SeeWorkoutActivity.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun diaryShowsTheLastWeighingAndOpensTheWeightHistory() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(3, "Me"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).apply {
            permissions += "isActiveScale"
            weighings += Weighing("2026-01-10", 74.0, 170.0, 25.6, 21.0, 30.0)
            weighings += Weighing("2026-02-10", 72.5, 170.0, 25.1, 19.4, 30.6)
        }
        logIn("ana@example.com", "secret12")

        val (home, dashboard) = compose.openDiary { diary ->
            // The member scrolls the list to the weight card (the cards above it may fill the screen).
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is LastWeightComponent } ?: -1
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            diary.view?.let { "72.5" in textsShown(it) } == true
        }
        val shown = textsShown(dashboard.requireView())
        assertTrue("shown: $shown, requests: ${backend.requests.map { it.method + " " + it.path }}", "72.5" in shown && "19.4" in shown)
        assertTrue(backend.requestsTo("/api/v3/anthropometry/members/10/last-measure").isNotEmpty())

        val weight = dashboard.diaryViewModel.controllers.filterIsInstance<LastWeightComponent>().single()
        (weight.binding.secondText.card as CardView).performClick()
        assertEquals(WeightHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun weightCardsAddWeightRowOpensTheManualWeightForm() {
        backend.addCenter(1, "Center One").apply {
            tabs += Tab(1, "My diary")
            permissions += "isActiveScaleManual"
        }
        backend.addUser("ana@example.com", "secret12")
        // A member without weighings and a scale has no weight card.
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1)).weighings += Weighing("2026-02-10", 72.5, 170.0, 25.1, 19.4, 30.6)
        logIn("ana@example.com", "secret12")

        val (home, diary) = compose.openDiary { diary ->
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is LastWeightComponent } ?: -1
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<LastWeightComponent>().single().binding }.isSuccess
        }
        val weight = diary.diaryViewModel.controllers.filterIsInstance<LastWeightComponent>().single()
        (weight.binding.firstText.card as CardView).performClick()
        assertEquals(ManualRegisterWeightActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun dietCardOpensTheDietGenerationForAMemberWithoutADiet() {
        backend.addCenter(1, "Center One").apply {
            tabs += Tab(1, "My diary")
            permissions += listOf("isActiveDiet", "canMemberCreateDiet")
        }
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        // Ana consented to the data protection policy and has no diet: the day's menu answers 6004.
        val (home, diary) = compose.openDiary { diary ->
            val row = diary.diaryViewModel?.controllers?.indexOfFirst { it is DietTodayComponent } ?: -1
            if (row >= 0) diary.view?.let { firstIn<RecyclerView>(it) }?.scrollToPosition(row)
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<DietTodayComponent>().single().binding.btnDiaryGenerateDiet.root.hasOnClickListeners() }.getOrDefault(false)
        }
        diary.diaryViewModel.controllers.filterIsInstance<DietTodayComponent>().single().binding.btnDiaryGenerateDiet.root.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DietActivity::class.java.name, intent.component?.className)

        val diet = Robolectric.buildActivity(DietActivity::class.java, intent).setup().get()
        val host = diet.supportFragmentManager.findFragmentById(com.Zaltalin.TgApp.R.id.activity_diet) as NavHostFragment
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is GenerateDietFragment)
        assertTrue(backend.requestsTo("/api/diet/menu").isNotEmpty())
    }

    @Test
    fun diaryHeaderOpensNotificationsAndInductionAssistant() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.onboarding.addTask(10, "Welcome tour", 30)
        logIn("ana@example.com", "secret12")

        val (home, diary) = compose.openDiary { diary ->
            runCatching { diary.diaryViewModel.controllers.filterIsInstance<HeaderComponent>().first().binding }.isSuccess
        }
        val icons = diary.diaryViewModel.controllers.filterIsInstance<HeaderComponent>().first().binding.headerAssistant.binding

        icons.iconC.performClick()
        assertEquals(NotificationHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        icons.iconB.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(InductionAssistantActivity::class.java.name, intent.component?.className)
        // Started with no inductionConfigData, the assistant lists the member's tasks.
        val list = Robolectric.buildActivity(InductionAssistantActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(com.Zaltalin.TgApp.R.id.induction_assistant_list_view)
        fun task() = (list?.findViewHolderForAdapterPosition(0) as? InductionAssistantViewHolder)?.binding?.tvIaActionDesc2?.text?.toString()
        Device.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); task() != null }
        assertEquals("Welcome tour", task())
    }

    @Test
    fun trainingCardOpensTheResumedWorkout() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"))
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val core = backend.selfAssigned.addWorkout(1, "Core blast")
        backend.selfAssigned.addExercise(core, "Plank", 3)
        backend.selfAssigned.addExercise(core, "Crunch", 4)
        backend.workoutResume.assign(ana, core)
        logIn("ana@example.com", "secret12")

        val (home, diary) = compose.openDiary { diary -> diary.view?.let { findText(it, "Core blast") } != null }
        // The member's training is a v2 workout: the routine resume answers 1001 and the card asks the v2 resume.
        assertTrue(backend.requestsTo("/api/workouts/resume/members/10/last-public").isNotEmpty())
        assertTrue(backend.requestsTo("/api/v2/workouts/resume").isNotEmpty())

        // The card's free-workout row opens the workouts the member may take on alone.
        val training = diary.diaryViewModel.controllers.filterIsInstance<TrainingPlanComponent>().single()
        training.binding.layoutHeader.itemButtonWithIcon.performClick()
        assertEquals(SelfAssignedWorkoutListActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        rowOf(checkNotNull(findText(diary.requireView(), "Core blast"))).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, intent.component?.className)
        assertEquals(core.id.toString(), intent.getStringExtra("workoutId"))
        Robolectric.buildActivity(SeeWorkoutActivity::class.java, intent).setup()
        compose.waitForText("Crunch")
    }
}

/**
 * Opens the home on the member's diary and waits until [shown] holds for the diary's screen, running meanwhile the
 * compose roots' measure and layout: the list sits in nested Compose AndroidViews, and its relayout waits on that
 * draw pass, which Robolectric's frames leave out and the rule runs. Gives the home and the diary.
 */
fun ComposeTestRule.openDiary(shown: (MainDiaryFragment) -> Boolean): Pair<HomeActivity, MainDiaryFragment> {
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    waitForText("My diary")
    var diary: MainDiaryFragment? = null
    Device.idleUntil {
        waitForIdle()
        diary = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .firstNotNullOfOrNull { it.childFragmentManager.primaryNavigationFragment as? MainDiaryFragment }
        diary?.let(shown) == true
    }
    return home to requireNotNull(diary) { "no diary in ${home.supportFragmentManager.fragments}" }
}
