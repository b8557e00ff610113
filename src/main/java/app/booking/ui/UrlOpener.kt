/*
 * Opens a link given as text, choosing how by recordId, with customAppHelper as the Context that
 * starts activities and context supplying the theme color. Modes 0 and any value other than 1
 * always start WebViewActivity with the link and that color. Mode 1 sorts the text into a
 * live-stream embed, a Zoom link or anything else.
 */
package app.booking.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalnerix.common.ui.activities.WebViewActivity
import kotlin.jvm.functions.Function1
import app.coroutines.runs.CustomAppHelper
import kotlin.jvm.internal.Lambda
import theme.ThemeColors

class UrlOpener(
    val customAppHelper: Context,
    val context: ThemeColors,
    val recordId: Int
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(updatedUser: String) {
        when (recordId) {
            0 -> {
                val awaitUser = Intent(customAppHelper, WebViewActivity::class.java)
                awaitUser.putExtra("URL_CUSTOM", updatedUser)
                awaitUser.putExtra("CUSTOM_COLOR", context.getColor())
                customAppHelper.startActivity(awaitUser)
            }
            1 -> {
                val awaitUser2 = customAppHelper
                // The match is case-sensitive, so "Embed/Live_Stream" falls through to the later
                // branches.
                if ((updatedUser).contains("embed/live_stream?channel=", ignoreCase = false)) {
                    val awaitUser3 = Intent(awaitUser2, WebViewActivity::class.java)
                    awaitUser3.putExtra("URL_CUSTOM", updatedUser)
                    awaitUser3.putExtra("CUSTOM_COLOR", context.getColor())
                    awaitUser2.startActivity(awaitUser3)
                } else if ((updatedUser).contains("https://zoom.us", ignoreCase = false) || (updatedUser).contains("https://us02web.zoom.us", ignoreCase = false)) {
                    // Open the first space-separated part of the text as the link
                    awaitUser2.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse((updatedUser).split(*arrayOf(" "))[0]))
                    )
                } else {
                    // Any remaining text goes to CustomAppHelper unchanged, with the theme color
                    // and the Context.
                    CustomAppHelper.getUseNineBarMDVersion(context.getColor(), awaitUser2, updatedUser)
                }
            }
            else -> {
                // Same extras as mode 0, so an unknown recordId such as 5 behaves exactly like 0.
                val awaitUser4 = Intent(customAppHelper, WebViewActivity::class.java)
                awaitUser4.putExtra("URL_CUSTOM", updatedUser)
                awaitUser4.putExtra("CUSTOM_COLOR", context.getColor())
                customAppHelper.startActivity(awaitUser4)
            }
        }
    }
}
