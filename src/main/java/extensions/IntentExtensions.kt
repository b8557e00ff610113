package extensions

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** The parcelable extra [key] of type [clazz], or null when it is missing or of another type. */
fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, clazz)
