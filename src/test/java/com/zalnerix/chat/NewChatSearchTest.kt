/*
 * Builds the picker with a category of five professionals and waits for the header and all five
 * rows to be bound. It then types into the header's SearchComponent and reads the remaining rows
 * back through their bound holders.
 */
package com.zalnerix.chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.clicklisteners.DelegateHolder
import app.clicklisteners.SearchToolbarHolder
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.common.component.SearchComponent
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn
import testing.Device
import testing.firstIn
import testing.logIn

/**
 * The new-chat picker's search (a category of five or more professionals): the typed text keeps the
 * professionals whose name or category holds it, in any case; a text no one matches leaves no rows and
 * the no-results line.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatSearchTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theSearchKeepsTheProfessionalsWhoseNameOrCategoryHoldsTheText() {
        anaLoggedIn(backend)

        // Two match NUTRI by category and one, Sara Nutrio, by name only; none matches yoga.
        val staff = listOf(
            ProfessionalForNewChat("Laura Ruiz", "Nutrition", null, 501, 1),
            ProfessionalForNewChat("Pablo Diaz", "Physiotherapy", null, 502, 1),
            ProfessionalForNewChat("Sara Nutrio", "Coaching", null, 503, 1),
            ProfessionalForNewChat("Marta Sanz", "Nutrition", null, 504, 1),
            ProfessionalForNewChat("Luis Gomez", "Coaching", null, 505, 1),
        )
        val picker = Robolectric.buildActivity(
            ProfessionalForNewChatActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ProfessionalForNewChatActivity::class.java)
                .putExtras(bundleOf("category" to ProfessionalCategory("#1565C0", 3, null, "Health", staff, 0))),
        ).setup().get()
        val host = picker.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProfessionalForNewChatFragment)?.adapter != null }
        val list = firstIn<RecyclerView>((host.childFragmentManager.primaryNavigationFragment as ProfessionalForNewChatFragment).requireView())!!
        // The header plus five rows fill positions 0 to 5, so a holder at position 5 means every
        // row is laid out.
        Device.idleUntil { list.findViewHolderForAdapterPosition(5) != null }
        // A lambda, so each read fetches the header's current holder after the list has redrawn.
        val header = { list.findViewHolderForAdapterPosition(0) as SearchToolbarHolder }
        // Reads every row after the header; this relies on the waits having bound all of their
        // holders.
        val names = { (1 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it) as DelegateHolder).binding.emailText.text.toString() } }

        (header().binding.firstView as SearchComponent).setText("NUTRI")
        // NUTRI keeps Laura Ruiz and Marta Sanz by their Nutrition category and Sara Nutrio by her
        // name, ignoring case. Those three rows plus the header make 4.
        Device.idleUntil { list.adapter!!.itemCount == 4 && list.findViewHolderForAdapterPosition(3) != null }
        assertEquals(listOf("Laura Ruiz", "Sara Nutrio", "Marta Sanz"), names())

        (header().binding.firstView as SearchComponent).setText("yoga")
        // No one matches yoga, so only the header remains.
        Device.idleUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        // The header itself carries the no-results line.
        assertEquals(View.VISIBLE, (header().binding.noResultsText as TextView).visibility)
    }
}
