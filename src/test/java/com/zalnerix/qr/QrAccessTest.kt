package com.zalnerix.qr

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalnerix.qr.ui.QrActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.QrEntry
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * J33: a member opens the access QR screen of their center's app (one entry: their own dynamic QR);
 * it shows the QR code of the access code the backend stand-in issued them last.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrAccessTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theAccessQrShowsTheMembersCurrentAccessCode() {
        backend.addCenter(1, "Center One").qrs += QrEntry(2, "My access", "Show it at the turnstile")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(QrActivity::class.java, Intent(app, QrActivity::class.java).putExtra("TITLE_QR_KEY", "Access")).setup().get()
        compose.waitForText("Show it at the turnstile")
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("My access").fetchSemanticsNodes().isNotEmpty() }

        // The screen as drawn, read back like a turnstile's reader does.
        val screen = activity.window.decorView
        val qr = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(backend.account(10)!!.accessCode, code)
    }
}
