package com.Zaltalin.TgApp

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthViewModel
import app.prefs.LoginPrefs
import com.zalnerix.login.acciona.AccionaLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.waitForText

/** J06: the partner's app (custom app 3011) starts on the partner login, where its member logs in. */
@RunWith(RobolectricTestRunner::class)
class PartnerLoginTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Before
    fun start() {
        // The partner's build: the start's view model gets its custom app id (X_IDTGCUSTOM) 3011.
        loadKoinModules(module { viewModel { AuthViewModel("3011", get(), get(), get(), get(), get(), get()) } })
    }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneOpensHome() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? AccionaLoginFragment)?.view != null }

        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("ana@example.com")
        fields[1].performTextReplacement("secret99")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        compose.waitForText("The email or the password is not correct")
        assertEquals(emptyList<String>(), backend.activeTokens(10))
        assertNull(shadowOf(main).peekNextStartedActivity())

        fields[1].performTextReplacement("secret12")
        compose.onNode(hasText("Log in") and hasClickAction()).performClick()
        Device.idleUntil { compose.mainClock.advanceTimeByFrame(); shadowOf(main).peekNextStartedActivity() != null }

        val login = backend.requestsTo("/api/login").last()
        assertTrue(login.body, login.body.contains("ana@example.com") && login.body.contains("secret12"))
        val prefs = LoginPrefs(ApplicationProvider.getApplicationContext())
        assertEquals(10, prefs.getIdSocio())
        assertEquals(backend.activeTokens(10), listOf(prefs.getAccessToken()))
        assertEquals("com.zalnerix.home.HomeActivity", shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
    }
}
