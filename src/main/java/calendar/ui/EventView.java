/*
 * Wraps an inflated layout and restyles its label TextView according to an event state. The
 * constructor inflates the layout, finds the label and adds the layout root to this frame.
 * setEventState then sets the label's background drawable, background tint and text color, using
 * the two colors passed to the constructor.
 */
package calendar.ui;

import app.bodyfat.ScreenComposables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class EventView extends FrameLayout {
    public final TextView label;
    public final int tintColor;
    public final int textColor;
    /**
     * The constructor sets this to -1, and getTime returns it unchanged.
     */
    public long time;

    public EventView(Context context, int color, int colorText) {
        super(context);
        this.tintColor = color;
        this.textColor = colorText;
        this.time = -1L;
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // detached and must be added through addView below.
        View root = LayoutInflater.from(context).inflate(2131558769, null,
                false);
        TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.eventLb);
        // The constructor throws if the label is missing, so no EventView is built without a
        // label.
        if (textView != null) {
            this.label = textView;
            addView((ConstraintLayout) root);
        } else {
            String message = "Missing required view with ID: ";
            throw new NullPointerException(message.concat(root.getResources().getResourceName(2131363796)));
        }
    }

    public final long getTime() {
        return this.time;
    }

    /**
     * Styling is chosen by the state's ordinal, so reordering EventState constants changes the
     * look each state gets. Ordinals other than 0, 1 and 2 leave the label as it was.
     */
    public final void setEventState(EventState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        TextView textView = this.label;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Ordinal 2 uses fixed resource colors and clears any earlier tint list.
                if (ordinal == 2) {
                    Context context = getContext();
                    Object lock = null;
                    textView.setBackground(ContextCompat.getDrawable(context, 2131230844));
                    textView.setBackgroundTintList(null);
                    textView.setTextColor(ContextCompat.getColor(getContext(), 2131100406));
                    return;
                }
                return;
            }
            // Ordinal 1 tints the background with tintColor and uses the separate textColor for
            // the text.
            Context context = getContext();
            Object lock = null;
            textView.setBackground(ContextCompat.getDrawable(context, 2131230845));
            textView.setBackgroundTintList(ColorStateList.valueOf(this.tintColor));
            textView.setTextColor(this.textColor);
            return;
        }
        // Ordinal 0 uses tintColor for both the background tint and the text color, with a
        // different drawable than ordinal 1.
        Context context = getContext();
        Object lock = null;
        textView.setBackground(ContextCompat.getDrawable(context, 2131231375));
        textView.setBackgroundTintList(ColorStateList.valueOf(this.tintColor));
        textView.setTextColor(this.tintColor);
    }
}
