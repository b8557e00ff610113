/*
 * Binds header_double_text, an icon beside a title over a subtitle, and exposes each view under
 * several field names so that different screens can read the same header by their own names.
 * inflate creates the view, adds it to the parent if asked, and then calls bind. bind checks the
 * icon, title and subtitle ids in that order and fails on the first one missing.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Zaltalin.TgApp.R;

/**
 * View binding of header_double_text: an iconImage beside a titleText over a subtitleText (HeaderDoubleText).
 */
public final class HeaderDoubleTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /** The same views under the names HeaderDoubleText uses. */
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    private HeaderDoubleTextBinding(LinearLayout root, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // Each alias holds the same view object as its original, so setting text through title,
        // tvHeader or titleText changes the one title view. stepText and tvSubHeader likewise both
        // point at the subtitle.
        this.icon = iconImage;
        this.title = titleText;
        this.subtitle = subtitleText;
        this.stepText = subtitleText;
        this.tvHeader = titleText;
        this.tvSubHeader = subtitleText;
    }

    /** The subtitle under the name the sign-up steps write their "step n of m" into. */
    public final TextView stepText;

    /** The title and subtitle under the names the induction booking detail writes its header into. */
    public final TextView tvHeader;
    public final TextView tvSubHeader;

    @Override
    public View getRoot() {
        return this.root;
    }

    public static HeaderDoubleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand. When attachToParent is true the
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.header_double_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderDoubleTextBinding bind(View rootView) {
        // id is updated before each lookup, so the exception after the checks names the view that
        // was not found.
        int id = R.id.header_double_text_icon;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.header_double_text_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.header_double_text_subtitle;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // The cast requires the layout's root to be a LinearLayout, or a
                    // ClassCastException is thrown here.
                    return new HeaderDoubleTextBinding((LinearLayout) rootView, iconImage, titleText, subtitleText);
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
