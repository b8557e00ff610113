package com.zalnerix.qr

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.zxing.client.android.Intents
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.QrEntry
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * J33: a scanned code that names no QR type (ParseQrCoroutine's failure) shows the error on the reader
 * and sends nothing to the access control; the reader can scan again.
 */
@RunWith(RobolectricTestRunner::class)
class QrReadInvalidTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCodeWithoutAQrTypeSendsNothing() {
        backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary"), Tab(6, "Reader")); qrs += QrEntry(1, "Reader", "Read the turnstile's code") }
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addAccessDevice("turnstile-1")
        logIn("ana@example.com", "secret12")

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        compose.waitForText("My diary")
        compose.onNodeWithText("Reader").performClick()
        compose.waitForText("Read the turnstile's code")
        compose.onNodeWithText("Scan the code").performClick()
        compose.waitForIdle()
        val scan = shadowOf(home).nextStartedActivityForResult.intent
        val code = """{"accessData":{"authenticationType":1,"accessType":1,"deviceHashId":"turnstile-1","websiteHashId":"web-1"}}"""
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))

        compose.waitForText("Something went wrong. Please try again.")
        compose.onNodeWithText("Scan the code").assertExists()
        assertEquals(emptyList<Int>(), backend.accessesAt("turnstile-1"))
        assertEquals(0, backend.requestsTo("/api/access-control/qr-login").size)
    }
}
