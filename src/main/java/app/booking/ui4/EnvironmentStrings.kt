@file:JvmName("EnvironmentStrings")

package app.booking.ui4

import android.content.Context
import org.json.JSONObject

/**
 * The string resource [id] holds a JSON object of environment → value (base URLs); this is the
 * entry of the environment the app stored in VERSION_PREFERENCES under idEnvironmentKey.
 */
fun getEnvironmentString(context: Context, id: Int): String {
    val environment = context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE)
        .getString("idEnvironmentKey", "") ?: ""
    return JSONObject(context.getString(id)).getString(environment)
}

@JvmName("getEnvironmentStringOf")
fun Context.getEnvironmentString(id: Int): String = getEnvironmentString(this, id)
