/*
 * Inflates the image_ic_launcher layout and wraps its root ImageView in a binding, using the usual
 * inflate signature.
 */
package app.datepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.zalnerix.commonfunctions.databinding.ImageIcLauncherBinding

object ImageIcLauncherBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ImageIcLauncherBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ImageIcLauncherBinding {
        // Inflation never attaches the view itself. When attachToRoot is true the view is added
        // below, and a null container then throws.
        val view = inflater.inflate(
            R.layout.image_ic_launcher,
            container,
            false
        )
        if (attachToRoot) container!!.addView(view)
        if (view == null) throw NullPointerException("rootView")
        return ImageIcLauncherBinding(0, view as ImageView)
    }
}
