/*
 * Inflates a list row with three required text views into a binding tagged type 2; getRoot returns
 * the stored root whatever the type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;


public final class ThreeTextRowBinding implements ViewBinding {
    public final int type;
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public ThreeTextRowBinding(ConstraintLayout rootView, TextView titleView, TextView subtitleView, TextView tvValue, int i) {
        this.type = i;
        this.root = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = tvValue;
    }

    public static ThreeTextRowBinding inflateWithRecycler(LayoutInflater inflater, RecyclerView parent) {
        // Inflated against the RecyclerView for its layout params but left detached, so the list
        // adds it.
        View rootView = inflater.inflate(2131558716, parent, false);
        // i always holds the ID being looked up, so the exception names the first missing view;
        // with the first two found and the third absent, it names the third ID.
        int i = 2131363605;
        TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, 2131363605);
        if (titleView != null) {
            i = 2131363606;
            TextView subtitleView = (TextView)ViewBindings.findChildViewById(rootView, 2131363606);
            if (subtitleView != null) {
                i = 2131363607;
                TextView tvValue = (TextView)ViewBindings.findChildViewById(rootView, 2131363607);
                if (tvValue != null) {
                    // All three were found; the root is cast to ConstraintLayout.
                    return new ThreeTextRowBinding((ConstraintLayout)rootView, titleView, subtitleView, tvValue, 2);
                }
            }
        }

        // getResourceName gives the ID's resource entry for the message text.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        int type = this.type;
        return this.root;
    }
}
