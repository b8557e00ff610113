package com.zalnerix.activity.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.compose7.ActivityCalendarContent
import base.BaseActivity

/**
 * The user's activity calendar: a title bar (the "MYActivityTitlekey" extra, or the default title)
 * over the calendar content ([ActivityCalendarContent]); back leaves the screen.
 */
class MyActivityCalendarActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = ActivityCalendarContent(this, 1)
        setContent { content(currentComposer, 0) }
    }
}
