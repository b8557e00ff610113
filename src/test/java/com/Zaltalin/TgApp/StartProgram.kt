package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import testing.Device
import java.io.File

/**
 * The start command (`mvn test -Pstart [-Dstart.uri=...]`): starts the program the way Android
 * does, with the backend stand-in running: the launcher activity of the manifest, or the activity
 * that resolves the given link; follows the activities it starts and writes a screenshot of what
 * shows last to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val backend = BackendServer.start()
        try {
            // The user allows notifications when the launch screen asks.
            val context: Context = Device.start(android.Manifest.permission.POST_NOTIFICATIONS)
            val uri = System.getProperty("start.uri").orEmpty()
            val intent = if (uri.isEmpty()) {
                context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.packageName)
            }
            var activity = launch(context, intent)
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                activity = launch(context, next)
            }
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/start.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("start: ${activity.javaClass.name} shown, screenshot in ${file.absolutePath}")
        } finally {
            backend.stop()
        }
    }

    private fun launch(context: Context, intent: Intent): Activity {
        val info = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Lets the network calls and the coroutines they resume finish.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return activity
    }
}
