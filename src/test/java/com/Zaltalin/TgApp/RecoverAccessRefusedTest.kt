package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.login.fragment.RecoverDataAccessFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.loginForm
import testing.waitForText

/** J05: recover access for an e-mail the server does not know shows that the e-mail could not be sent; a new try stays possible. */
@RunWith(RobolectricTestRunner::class)
class RecoverAccessRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun anUnknownEmailGetsNoRecoveryEmail() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { loginForm(host) != null }
        loginForm(host)!!.binding.messageView.performClick()
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? RecoverDataAccessFragment)?.view != null }

        compose.onNode(hasSetTextAction()).performTextReplacement("leo@example.com")
        compose.onNode(hasText("Send") and hasClickAction()).performClick()
        compose.waitForText("The e-mail could not be sent. Try again later.")
        assertEquals(1, backend.requestsTo("/api/members/password-recovery").size)
        assertEquals(emptyList<String>(), backend.passwordRecoveries())

        // Its Accept closes the message and leaves the form for another try.
        compose.onNode(hasText("Accept") and hasClickAction()).performClick()
        compose.waitForText("Send")
        assertEquals(true, (host.childFragmentManager.primaryNavigationFragment as? RecoverDataAccessFragment)?.view != null)
    }
}
