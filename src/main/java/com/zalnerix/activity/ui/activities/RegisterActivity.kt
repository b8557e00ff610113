package com.zalnerix.activity.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.currentComposer
import app.registeractivity.RegisterActivityContract
import app.ui.compose7.RegisterContent
import base.BaseActivity

/**
 * Screen to register an activity or sport in the calendar: its content ([RegisterContent]) hands
 * the chosen calendar data to [registerLauncher], which opens the register screen and closes this
 * one once that screen reports success.
 */
class RegisterActivity : BaseActivity() {

    @Suppress("UNCHECKED_CAST")
    val registerLauncher: ActivityResultLauncher<Any?> =
        registerForActivityResult(RegisterActivityContract()) { finished ->
            if (finished as Boolean) {
                finish()
            }
        } as ActivityResultLauncher<Any?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = RegisterContent(this, 1)
        setContent { content(currentComposer, 0) }
    }
}
