/*
 * Looks up a poll result row's three child views by resource id and keeps them in a binding whose
 * root is the row's LinearLayout. The constructor is private, so the static bind method is the
 * only way in, and every binding it returns holds three views that were all found.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Zaltalin.TgApp.R;

/**
 * View binding of item_poll_result_info, one detail row of a poll result: its icon, title and
 * subtitle.
 */
public final class ItemPollResultInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconPoolDetail;
    public final TextView titlePoolResult;
    public final TextView subtitlePoolResult;

    private ItemPollResultInfoBinding(LinearLayout rootView, ImageView iconPoolDetail, TextView titlePoolResult,
            TextView subtitlePoolResult) {
        this.rootView = rootView;
        this.iconPoolDetail = iconPoolDetail;
        this.titlePoolResult = titlePoolResult;
        this.subtitlePoolResult = subtitlePoolResult;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Finds the icon, title and subtitle in that order and stops at the first missing one. id is
     * reassigned before each lookup, so after a failure it still holds the id of the view that was
     * not found.
     */
    public static ItemPollResultInfoBinding bind(View rootView) {
        int id = R.id.icon_pool_detail;
        ImageView iconPoolDetail = ViewBindings.findChildViewById(rootView, id);
        if (iconPoolDetail != null) {
            id = R.id.title_pool_result;
            TextView titlePoolResult = ViewBindings.findChildViewById(rootView, id);
            if (titlePoolResult != null) {
                id = R.id.subtitle_pool_result;
                TextView subtitlePoolResult = ViewBindings.findChildViewById(rootView, id);
                if (subtitlePoolResult != null) {
                    // The cast assumes the row's root is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return new ItemPollResultInfoBinding((LinearLayout) rootView, iconPoolDetail, titlePoolResult,
                            subtitlePoolResult);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // resource name for the message, so a missing title reports the title_pool_result name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
