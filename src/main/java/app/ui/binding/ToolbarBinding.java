/*
 * View binding for two toolbar header layouts that share the same view types, built without data
 * binding. Each inflate method inflates its layout against parent without attaching it, then looks
 * up four child views by id in turn. If all four are present, it wraps them with the root; the
 * first missing one ends the chain with an exception. The result is a plain holder whose fields,
 * including four aliases set in the constructor, never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.ui.ToolbarComponent;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarComponent toolbar;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView subtitle;

    // variant tells which layout was inflated (0 main, 1 compact); it is not stored
    public ToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull ToolbarComponent toolbar, @NonNull TextView title, @NonNull TextView subtitle, int variant) {
        this.rootView = rootView;
        this.icon = icon;
        this.toolbar = toolbar;
        this.title = title;
        this.subtitle = subtitle;
        // Each alias takes the same argument as its plain field, so root is rootView, titleText is
        // title, imageTraining is icon and objectiveText is subtitle.
        this.root = rootView;
        this.titleText = title;
        this.imageTraining = icon;
        this.objectiveText = subtitle;
    }

    /** The same views under the names the session and workout headers read: root, title, goal image and objective. */
    public final LinearLayout root;
    public final TextView titleText;
    public final AppCompatImageView imageTraining;
    public final TextView objectiveText;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout given at construction, as the ViewBinding interface requires.
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflateMain(@NonNull LayoutInflater layoutInflater, @NonNull RecyclerView parent) {
        // RecyclerView adds its item views itself, so the inflated view only takes the parent's
        // layout parameters here.
        View root = layoutInflater.inflate(2131558498, parent, false);
        // i tracks the id being looked up, so when a lookup fails the exception can name that id's
        // resource.
        int i = 2131362655;
        AppCompatImageView icon = ViewBindings.findChildViewById(root, 2131362655);
        // The nesting stops at the first null, so the reported id is the first missing view in the
        // order icon, toolbar, title, subtitle.
        if (icon != null) {
            i = 2131363448;
            ToolbarComponent toolbar = ViewBindings.findChildViewById(root, 2131363448);
            if (toolbar != null) {
                i = 2131363808;
                TextView title = ViewBindings.findChildViewById(root, 2131363808);
                if (title != null) {
                    i = 2131363809;
                    TextView subtitle = ViewBindings.findChildViewById(root, 2131363809);
                    if (subtitle != null) {
                        // Casting root to LinearLayout requires the layout's top view to be one;
                        // otherwise a ClassCastException is thrown here.
                        return new ToolbarBinding((LinearLayout) root, icon, toolbar, title, subtitle, 0);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns that id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToolbarBinding inflateCompact(@NonNull LayoutInflater layoutInflater, @NonNull RecyclerView parent) {
        // Same steps as inflateMain, with the compact layout and its own icon, title and subtitle
        // ids; the toolbar id is the same in both layouts.
        View root = layoutInflater.inflate(2131558511, parent, false);
        int i = 2131362654;
        AppCompatImageView icon = ViewBindings.findChildViewById(root, 2131362654);
        if (icon != null) {
            i = 2131363448;
            ToolbarComponent toolbar = ViewBindings.findChildViewById(root, 2131363448);
            if (toolbar != null) {
                i = 2131363794;
                TextView title = ViewBindings.findChildViewById(root, 2131363794);
                if (title != null) {
                    i = 2131363795;
                    TextView subtitle = ViewBindings.findChildViewById(root, 2131363795);
                    if (subtitle != null) {
                        return new ToolbarBinding((LinearLayout) root, icon, toolbar, title, subtitle, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
