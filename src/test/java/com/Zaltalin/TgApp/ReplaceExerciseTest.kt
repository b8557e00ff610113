package com.Zaltalin.TgApp

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import app.result2.SingleSelectorViewHolder
import app.ui.workout.AddOrReplaceExerciseAdapter
import app.ui.workout.ExercisesAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zalnerix.common.customutils.CustomCompactSwitch
import com.zalnerix.training.trainingsession.activity.AddOrReplaceExerciseActivity
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.descendants
import testing.findText
import testing.firstIn
import testing.logIn
import testing.rowOf
import testing.textsShown
import testing.waitForText

/**
 * From an assigned session's routine, the member asks for a similar exercise in place of one
 * (the row's options popup), picks one of the same muscle group from the catalogue the stand-in
 * serves and replaces it; the stand-in's session and the routine's list then hold the new exercise.
 * A sport is replaced the same way, through the sport's detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class ReplaceExerciseTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberReplacesAnExerciseWithASimilarOne() {
        backend.addCenter(1, "Center One").permissions += "canMemberEditWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Tone up", "Toning plan")
        val lunge = training.exercise("Lunge", 3, "10", 12.5, 60, idGroupMuscle = 4)
        val row = training.exercise("Seated row", 4, "8", 35.0, 120, idGroupMuscle = 2)
        val session = training.addSession(routine, 1, 1, "00:30:00", lunge, row)
        training.addCatalogExercise("Bulgarian split squat", 5, 4, "Legs")
        training.addCatalogExercise("Bench press", 5, 1, "Chest")
        training.addCatalogExercise("Step up", 6, 4, "Legs")
        logIn("ana@example.com", "secret12")

        val controller = Robolectric.buildActivity(TrainingActivity::class.java).setup()
        val root = controller.get().window.decorView
        val replace = similarTo(controller.get(), "Lunge")
        val screen = replace.window.decorView
        tapSwitch(rowOf(waitForText(screen, "Bulgarian split squat")))
        assertNull(findText(screen, "Bench press"))
        waitForText(screen, "Replace").performClick()
        Device.idleUntil { replace.isFinishing }

        assertEquals(listOf("Bulgarian split squat", "Seated row"), session.exercises.map { it.name })
        assertEquals(1, backend.requestsTo("/api/members/10/workouts/${routine.idWorkoutHeader}/suggested").count { it.method == "PUT" })
        controller.pause().resume()
        waitForText(root, "Bulgarian split squat")
    }

    /**
     * A sport of the session takes another sport of the center's (only sports are offered, no activity):
     * its detail screen replaces it, the stand-in's session holds the new sport and the screen closes.
     */
    @Test
    fun memberReplacesASportWithAnotherOfTheCenter() {
        backend.addCenter(1, "Center One").permissions += "canMemberEditWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val cycling = backend.activityCalendar.addSport(1, "Cycling")
        val swimming = backend.activityCalendar.addSport(1, "Swimming")
        backend.activityCalendar.addActivity(1, "Yoga", 3600)
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Endurance", "Cardio plan")
        val session = training.addSession(routine, 1, 1, "00:45:00", training.sportExercise(cycling, 1800), training.exercise("Lunge", 3, "10", 12.5, 60))
        logIn("ana@example.com", "secret12")

        val controller = Robolectric.buildActivity(TrainingActivity::class.java).setup()
        val root = controller.get().window.decorView
        val replace = similarTo(controller.get(), "Cycling")
        val screen = replace.window.decorView
        rowOf(waitForText(screen, "Swimming")).performClick()
        assertNull(findText(screen, "Yoga"))
        val host = checkNotNull(replace.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main))
        Device.idleUntil { host.childFragmentManager.fragments.lastOrNull() is AddOrReplaceSportDetailFragment }
        val detail = host.childFragmentManager.fragments.last() as AddOrReplaceSportDetailFragment
        assertEquals("Swimming", detail.binding.titleText.text.toString())
        assertEquals("Replace", detail.binding.button.text.toString())
        detail.binding.button.performClick()
        Device.idleUntil { replace.isFinishing }

        assertEquals(listOf("Swimming", "Lunge"), session.exercises.map { it.name })
        assertEquals(swimming.id, session.exercises[0].idSport)
        assertEquals(1, backend.requestsTo("/api/members/10/workouts/${routine.idWorkoutHeader}/suggested").count { it.method == "PUT" })
        controller.pause().resume()
        waitForText(root, "Swimming")
    }

    /**
     * The add-or-replace screen's add: the list's add button, the filter header's activity type and its sub-filter dialog's sports (the
     * second entry, FilterActivityType), a sport of the center and the notes typed in its detail: the stand-in's
     * session holds the added sport with those notes.
     */
    @Test
    fun memberAddsASportWithNotes() {
        backend.addCenter(1, "Center One").permissions += "canMemberEditWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val cycling = backend.activityCalendar.addSport(1, "Cycling")
        backend.activityCalendar.addActivity(1, "Yoga", 3600)
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Endurance", "Cardio plan")
        val session = training.addSession(routine, 1, 1, "00:45:00", training.exercise("Lunge", 3, "10", 12.5, 60))
        logIn("ana@example.com", "secret12")

        val sessions = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        val root = sessions.window.decorView
        rowOf(waitForText(root, "Session 1")).performClick()
        firstIn<FloatingActionButton>(rowOf(waitForText(root, "Add")))!!.performClick()
        val add = Robolectric.buildActivity(AddOrReplaceExerciseActivity::class.java, checkNotNull(shadowOf(sessions).nextStartedActivity)).setup().get()
        val screen = add.window.decorView
        val list = { firstIn<RecyclerView>(screen)?.adapter }
        Device.idleUntil { (list() as? ExercisesAdapter)?.filterViewHolder != null }
        touch((list() as ExercisesAdapter).filterViewHolder!!.binding.btnFilterActivity)
        Device.idleUntil { (list() as? AddOrReplaceExerciseAdapter)?.filterViewHolder != null }
        (list() as AddOrReplaceExerciseAdapter).filterViewHolder!!.binding.includedItem.cardView.performClick()
        val host = checkNotNull(add.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main))
        val options = { host.childFragmentManager.fragments.last().childFragmentManager.findFragmentByTag("TAG_SINGLE_SELECTOR_ACTIVITY")?.view?.let { firstIn<RecyclerView>(it) } }
        Device.idleUntil { options()?.findViewHolderForAdapterPosition(1) != null }
        val sports = (options()!!.findViewHolderForAdapterPosition(1) as SingleSelectorViewHolder).binding
        assertEquals("Sports", sports.optionButton.text.toString())
        sports.dividerView.performClick()
        // The selector hands the pick on 400 ms after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        Device.idleUntil { list() is ExercisesAdapter && findText(screen, "Yoga") == null }
        rowOf(waitForText(screen, "Cycling")).performClick()
        Device.idleUntil { host.childFragmentManager.fragments.lastOrNull() is AddOrReplaceSportDetailFragment }
        val detail = host.childFragmentManager.fragments.last() as AddOrReplaceSportDetailFragment
        detail.binding.inputField.setText("Bring a cap")
        detail.binding.button.performClick()
        Device.idleUntil { add.isFinishing }

        assertEquals(listOf("Lunge", "Cycling"), session.exercises.map { it.name })
        assertEquals(cycling.id, session.exercises[1].idSport)
        assertEquals("Bring a cap", session.exercises[1].observation)
        assertEquals(1, backend.requestsTo("/api/members/10/workouts/${routine.idWorkoutHeader}/suggested").count { it.method == "POST" })
    }

    /** Taps the on-off switch of a list row, where the member's finger would. */
    private fun tapSwitch(row: View) {
        val switch = checkNotNull(descendants(row).filterIsInstance<CustomCompactSwitch>().firstOrNull()) { "no switch in the row" }
        touch(switch)
        Device.idleUntil { switch.isChecked }
    }

    /** A finger's tap on the middle of [view] (a Compose button hosted in it takes it as a click). */
    private fun touch(view: View) {
        val x = view.width / 2f
        val y = view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    }
}

/**
 * Opens the routine's first session, asks for a similar exercise on the row that reads [name] (the row's
 * options popup) and starts the add-or-replace screen the routine asked for.
 */
private fun similarTo(routine: TrainingActivity, name: String): AddOrReplaceExerciseActivity {
    val root = routine.window.decorView
    rowOf(waitForText(root, "Session 1")).performClick()
    rowOf(waitForText(root, name)).findViewById<View>(R.id.profile_detail_full_view).findViewById<View>(R.id.profile_detail_full_card).performClick()
    popupItem("Similar exercise")
    val intent = checkNotNull(shadowOf(routine).nextStartedActivity)
    return Robolectric.buildActivity(AddOrReplaceExerciseActivity::class.java, intent).setup().get()
}

/** Clicks the item of the shown popup menu that reads [text]. */
internal fun popupItem(text: String) {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    Device.idleUntil { windows.any { findText(it, text) != null } }
    var item: View = checkNotNull(windows.firstNotNullOfOrNull { findText(it, text) }) { "no popup item \"$text\" in ${windows.map { textsShown(it) }}" }
    while (item.parent !is AbsListView) item = item.parent as View
    val list = item.parent as AbsListView
    val position = list.getPositionForView(item)
    list.performItemClick(item, position, list.getItemIdAtPosition(position))
}

/**
 * The add-or-replace screen's activity save: an activity of the session takes another activity of the center's (only
 * activities are offered, no sport): its detail screen's button saves it through
 * AddOrReplaceActivityClickListener, the stand-in's session holds the new activity and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class ReplaceActivityTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberReplacesAnActivityWithAnotherOfTheCenter() {
        backend.addCenter(1, "Center One").permissions += "canMemberEditWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val yoga = backend.activityCalendar.addActivity(1, "Yoga", 3600)
        val pilates = backend.activityCalendar.addActivity(1, "Pilates", 2700)
        backend.activityCalendar.addSport(1, "Cycling")
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Mobility", "Stretch plan")
        val session = training.addSession(routine, 1, 1, "01:00:00", training.activityExercise(yoga, 3600), training.exercise("Lunge", 3, "10", 12.5, 60))
        logIn("ana@example.com", "secret12")

        val controller = Robolectric.buildActivity(TrainingActivity::class.java).setup()
        val root = controller.get().window.decorView
        val replace = similarTo(controller.get(), "Yoga")
        val screen = replace.window.decorView
        rowOf(waitForText(screen, "Pilates")).performClick()
        assertNull(findText(screen, "Cycling"))
        val host = checkNotNull(replace.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main))
        Device.idleUntil { host.childFragmentManager.fragments.lastOrNull() is AddOrReplaceActivityDetailFragment }
        val detail = host.childFragmentManager.fragments.last() as AddOrReplaceActivityDetailFragment
        assertEquals("Pilates", detail.binding.titleText.text.toString())
        detail.binding.button.performClick()
        Device.idleUntil { replace.isFinishing }

        assertEquals(listOf("Pilates", "Lunge"), session.exercises.map { it.name })
        assertEquals(pilates.id, session.exercises[0].idActivity)
        assertEquals(1, backend.requestsTo("/api/members/10/workouts/${routine.idWorkoutHeader}/suggested").count { it.method == "PUT" })
        controller.pause().resume()
        waitForText(root, "Pilates")
    }
}
