/*
 * Inflates a layout with one required text view and wraps both in a binding tagged type 1; getRoot
 * returns the stored root whatever the type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


public final class ConstraintTextBinding implements ViewBinding {
    public final int type;
    public final ConstraintLayout root;
    public final TextView titleView;

    public ConstraintTextBinding(ConstraintLayout root, TextView titleView, int i) {
        this.type = i;
        this.root = root;
        this.titleView = titleView;
    }

    public static ConstraintTextBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached, so the caller must add
        // getRoot() to its own container.
        View rootView = inflater.inflate(2131558726, null, false);
        TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, 2131363568);
        if (titleView == null) {
            // A failed lookup becomes a NullPointerException naming the missing ID's resource
            // entry.
            String resourceName = rootView.getResources().getResourceName(2131363568);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new ConstraintTextBinding((ConstraintLayout)rootView, titleView, 1);
        }
    }

    @Override
    public final View getRoot() {
        int type = this.type;
        return this.root;
    }
}
