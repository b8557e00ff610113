package app.ui.compose

import android.content.Context

/** Starts the activity [cls] from this context (the center tabs open their screens this way). */
fun Context.openActivity(cls: Class<*>) = StringFormatter.startActivity(this, cls)
