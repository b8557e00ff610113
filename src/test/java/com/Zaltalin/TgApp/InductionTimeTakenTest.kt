package com.Zaltalin.TgApp

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.result2.ResultDialogFragment
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.logIn

/** J11: the free time the member books was taken meanwhile; the backend refuses it, the error dialog shows and the task stays pending. */
@RunWith(RobolectricTestRunner::class)
class InductionTimeTakenTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun aTimeTakenMeanwhileIsRefused() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val task = backend.onboarding.addTask(10, "Welcome tour", 30)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        val staff = backend.onboarding.addAvailability(1, 7, "Eva", "Sanz", 30, "Room A", listOf("${today}T09:00:00"))
        logIn("ana@example.com", "secret12")

        val intent = Intent(ApplicationProvider.getApplicationContext(), InductionAssistantActivity::class.java)
            .putExtra("inductionConfigData", InductionAssistantConfigData())
        val activity = Robolectric.buildActivity(InductionAssistantActivity::class.java, intent).setup().get()
        fun row(listId: Int, position: Int): View? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return activity.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(position)?.itemView
        }
        Device.idleUntil { row(R.id.induction_assistant_list_view, 0) != null }
        row(R.id.induction_assistant_list_view, 0)!!.performClick()
        Device.idleUntil { row(R.id.rvSlotsGroup, 0) != null }
        staff.times.clear()
        val slot = row(R.id.rvSlotsGroup, 0)!!
        slot.performClick()
        slot.findViewById<View>(R.id.button_booking_action).performClick()
        fun dialog() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ResultDialogFragment>().firstOrNull()
        Device.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); dialog() != null }

        assertEquals(LevelResultScreen.ERROR to activity.getString(R.string.error), dialog()!!.resultData!!.let { it.level to it.title })
        assertEquals(listOf(0, null), listOf(task.state, task.dateTimeScheduled))
    }
}
