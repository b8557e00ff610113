package common

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * Reports a failed request or SDK call: the message is always logged, and shown as a toast when
 * a context is given.
 */
fun Throwable.showResponseMessage(context: Context?) {
    val text = message ?: javaClass.simpleName
    Log.e("ResponseMessage", text, this)
    if (context != null) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
