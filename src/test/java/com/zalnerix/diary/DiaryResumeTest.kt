package com.zalnerix.diary

import android.Manifest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.fragment.NavHostFragment
import app.diary.components.TrainingPlanComponent
import app.diary.components.itemButtonWithIcon
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.Tab
import testing.Device
import testing.logIn
import testing.findText
import testing.rowOf
import testing.waitForText

/**
 * J08: the diary's training card shows the member's workout in progress (the routine resume answers
 * 1001, the v2 resume the workout); its free-workout row opens the self-assigned workouts and the card
 * the workout in SeeWorkoutActivity.
 */
@RunWith(RobolectricTestRunner::class)
class DiaryResumeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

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

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        var diary: MainDiaryFragment? = null
        Device.idleUntil {
            // The list is laid out in the compose roots' draw pass, which the rule runs.
            compose.waitForIdle()
            diary = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
                .firstNotNullOfOrNull { it.childFragmentManager.primaryNavigationFragment as? MainDiaryFragment }
            diary?.view?.let { findText(it, "Core blast") } != null
        }
        // The member's training is a v2 workout: the routine resume answers 1001 and the card asks the v2 resume.
        assertTrue(backend.requestsTo("/api/workouts/resume/members/10/last-public").isNotEmpty())
        assertTrue(backend.requestsTo("/api/v2/workouts/resume").isNotEmpty())

        // The card's free-workout row opens the workouts the member may take on alone.
        val training = requireNotNull(diary).diaryViewModel.controllers.filterIsInstance<TrainingPlanComponent>().single()
        training.binding.layoutHeader.itemButtonWithIcon.performClick()
        assertEquals(SelfAssignedWorkoutListActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)

        rowOf(checkNotNull(findText(requireNotNull(diary).requireView(), "Core blast"))).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, intent.component?.className)
        assertEquals(core.id.toString(), intent.getStringExtra("workoutId"))
        Robolectric.buildActivity(SeeWorkoutActivity::class.java, intent).setup()
        compose.waitForText("Crunch")
    }
}
