/*
 * Sends a valid new password while the backend is stopped and expects the error result; closing
 * that result must leave the member on the new-password screen with the temporary flag still set.
 * After the backend starts again, the same click with the same typed text must save the password,
 * show the success result and, from its button, start the home. Both halves find the result as a
 * child of the screen's fragment through resultDialog.
 */
package com.Zaltalin.TgApp

import android.widget.Button
import app.result2.ResultDialogFragment
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.login.fragment.CreateNewPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.newPasswordScreen

/**
 * A new password the backend never gets (it can't be reached) shows the error result
 * (CreateNewPasswordObserver 0's false), whose Close leaves the member on the screen; sent again
 * once the backend answers, it is saved and the success result (titled as one) leads to the home.
 */
@RunWith(RobolectricTestRunner::class)
class NewPasswordOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aPasswordTheBackendNeverGetsIsSentAgain() {
        // The destructured values are the activity that will start the home, the nav host and the
        // new-password screen.
        val (activity, host, screen) = newPasswordScreen(backend)
        screen.binding.headerLayout.passwordInput.setText("newpass12")
        screen.binding.headerLayout.confirmInput.setText("newpass12")
        // The backend is stopped after typing and before the click, so the failure comes from the
        // request, not from validation.
        backend.stop()
        screen.binding.actionButton.performClick()
        Device.idleUntil { resultDialog(screen)?.view != null }
        // A Triple compares the level, the title and the second text in a single assertion.
        resultDialog(screen)!!.resultData.run { assertEquals(Triple(LevelResultScreen.ERROR, "Error", "If the problem persists, contact your center."), Triple(level, title, text2)) }
        (resultDialog(screen)!!.binding.firstView as Button).performClick()
        // The test waits until the result is gone before checking the screen beneath it.
        Device.idleUntil { resultDialog(screen) == null }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CreateNewPasswordFragment)
        assertTrue(backend.member("ana@example.com")!!.temporaryPassword)
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // The fields are not typed again: the retry has to reuse what is still in the form.
        backend.start()
        screen.binding.actionButton.performClick()
        Device.idleUntil { resultDialog(screen)?.view != null }
        resultDialog(screen)!!.resultData.run { assertEquals(LevelResultScreen.SUCCESS to "Done", level to title) }
        assertEquals("newpass12", backend.member("ana@example.com")!!.password)
        (resultDialog(screen)!!.binding.firstView as Button).performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Returns the first ResultDialogFragment under the screen's child manager, or null while none
     * is shown or after it is dismissed; the waits above rely on that null.
     */
    private fun resultDialog(screen: CreateNewPasswordFragment): ResultDialogFragment? =
        screen.childFragmentManager.fragments.filterIsInstance<ResultDialogFragment>().firstOrNull()
}
