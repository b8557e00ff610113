/*
 * Fills the diet form and sends it while the account's acceptedLopd flag is false, so generating
 * is refused. It then checks the result dialog the screen hosts and retries from that dialog's
 * button after the flag turns true. The same form data gives first an error and then a plan, and
 * the final request count shows the retry used the same generate endpoint.
 */
package com.Zaltalin.TgApp

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.result2.ResultDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.dietFormShown

/**
 * A diet the server refuses to generate shows the error result with the generic first line and the server's
 * text, the form's loader hidden; the result's button asks again, and once the server accepts the diet is made.
 */
@RunWith(RobolectricTestRunner::class)
class DietGenerateRefusedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aRefusedDietShowsTheServersErrorAndIsAskedAgainFromIt() {
        val form = dietFormShown(backend)
        // This is set after the form is shown and before sending, so only the generate call sees
        // the refusal.
        backend.account(10)!!.acceptedLopd = false
        form.emailInput.setText("172")
        form.cityInput.setText("80")
        form.genderDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.countryDropdown.onItemClickListener.onItemClick(null, null, 0, 0)
        form.provinceDropdown.onItemClickListener.onItemClick(null, null, 1, 1)
        form.actionButton.performClick()

        // The dialog is a child of the fragment that owns the form's root view, so the search goes
        // through that fragment's childFragmentManager.
        val screen = FragmentManager.findFragment<Fragment>(form.root)
        // Requiring a view skips a dialog fragment that is still being created or already torn
        // down.
        fun error() = screen.childFragmentManager.fragments.filterIsInstance<ResultDialogFragment>().firstOrNull { it.view != null }
        Device.idleUntil { error() != null }
        val dialog = error()!!.requireView()
        assertEquals("Your request could not be completed.", dialog.findViewById<TextView>(R.id.double_text_value2).text.toString())
        assertEquals("The member has not accepted the data protection policy", dialog.findViewById<TextView>(R.id.double_text_value1).text.toString())
        assertEquals(View.GONE, form.contentFrame.visibility)
        // With no plan stored for account 10, the refused call left nothing behind.
        assertNull(backend.diets.plan(10))

        backend.account(10)!!.acceptedLopd = true
        dialog.findViewById<View>(R.id.btnResultScreenDefault).performClick()
        Device.idleUntil { backend.diets.plan(10) != null }
        // The count is two: the refused call and the retry.
        assertEquals(2, backend.requestsTo("/api/diet/generate").size)
    }
}
