package app.booking.ui4

import android.content.Context
import org.json.JSONObject

object BookingComposables {
    /**
     * The URL string resource [key] holds a JSON object of environment to URL; this returns the
     * entry of the environment the app stored in VERSION_PREFERENCES under idEnvironmentKey.
     */
    @JvmStatic
    fun getEnvironmentString(context: Context, key: Int): String {
        val environment = context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE)
            .getString("idEnvironmentKey", "") ?: ""
        return JSONObject(context.getString(key)).getString(environment)
    }
}

fun getEnvironmentString(context: Context, id: Int): String = BookingComposables.getEnvironmentString(context, id)

@JvmName("getEnvironmentStringOf")
fun Context.getEnvironmentString(id: Int): String = BookingComposables.getEnvironmentString(this, id)
