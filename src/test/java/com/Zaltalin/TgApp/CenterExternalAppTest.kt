/*
 * Seeds a center whose external app section is tied to the setting type "padel", logs Ana in and
 * taps that section on the center tab. It waits for the started activity, then compares the view
 * intent's address with the login address and the token the backend issued for member 10 at center
 * 1.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.logIn
import testing.tapCenterSection

/**
 * The center tab's external app section asks the backend for the app of its setting type and opens
 * the app's autologin address with the member's token for it.
 */
@RunWith(RobolectricTestRunner::class)
class CenterExternalAppTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theExternalAppSectionOpensTheAppSignedIn() {
        val center = backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary"), Tab(2, "My center")) }
        // The map key is the setting type that the section passes as its last argument at the next
        // line.
        center.externalApps["padel"] = "com.example.padel" to "https://padel.example/login"
        backend.centerInfo.addSection(1, CenterTabCustomizationType.EXTERNAL_APP.id, CenterSelectionCardType.MAIN.id, "Padel courts", "padel")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        val home = shadowOf(compose.tapCenterSection("Padel courts"))
        // peekNextStartedActivity does not consume the intent, so the next line can still take it.
        Device.idleUntil { home.peekNextStartedActivity() != null }
        val started = home.nextStartedActivity

        // checkNotNull fails with this message if no token was issued for that member, center and
        // type.
        val token = checkNotNull(backend.externalAppToken(10, 1, "padel")) { "the stand-in issued no token for the app" }
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The whole address must match, with the token appended as the only query parameter.
        assertEquals("https://padel.example/login?token=$token", started.dataString)
    }
}
