package app.center

import android.content.Context
import app.notification2.BindingAdapters
import java.io.File

/** The file a camera capture is written to (NavigationTargets kinds 1 and 2). */
object FileHelper {
    /** A new empty image file in the app's image cache (BindingAdapters.createImageFile). */
    @JvmStatic
    fun getFile(context: Context): File = BindingAdapters.createImageFile(context)
}
