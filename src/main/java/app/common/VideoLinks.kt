package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a class video's [url] in the app that handles it (browser or video player). Returns true
 * when a screen was started, false for a blank or non-web address or when no app can open it, so
 * the caller only reports playback for videos that really opened. [settings] is the app's current
 * settings, as the video screens pass them; the address alone decides how the video opens.
 */
@Suppress("UNUSED_PARAMETER")
fun openVideoUrl(settings: Any?, context: Context, url: String): Boolean {
    val address = url.trim()
    if (address.isEmpty()) return false
    val uri = Uri.parse(if (address.contains("://")) address else "https://$address")
    val scheme = uri.scheme?.lowercase()
    if (scheme != "http" && scheme != "https") return false
    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
