/*
 * Inflates the linked-text item layout and wraps it in an ItemLinkedTextviewBinding. It fails fast
 * with an exception naming the required LinkedTextView when that view is absent.
 */
package app.ui.linkedtext

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.databinding3.ItemLinkedTextviewBinding
import androidx.viewbinding.ViewBindings
import com.zalnerix.common.component.LinkedTextView
import kotlin.jvm.functions.Function3
import android.view.View

object LinkedTextBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemLinkedTextviewBinding> {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): ItemLinkedTextviewBinding {
        // Inflates with attach set to false so the returned view is the layout root rather than
        // the parent. Attaching, if requested, is done separately.
        val view = layoutInflater.inflate(2131558727, viewGroup, false)
        if (attachToParent) {
            // A null parent combined with attachToParent set to true throws NullPointerException
            // here.
            viewGroup!!.addView(view)
        }
        val linkedTextView = ViewBindings.findChildViewById<View>(view, 2131362893) as LinkedTextView?
        if (linkedTextView == null) {
            val string = view.resources.getResourceName(2131362893)
            // The message uses the resource name so the missing id can be read in logs.
            throw NullPointerException("Missing required view with ID: " + string)
        }
        // The layout root must be a LinearLayout, otherwise this cast throws.
        return ItemLinkedTextviewBinding(view as LinearLayout, linkedTextView)
    }
}
