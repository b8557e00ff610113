/*
 * Runs one of two actions on a TextInputLayout, chosen by mode: mode 0 clicks a view reached
 * through the layout and snaps that view's drawables to their current state, and any other mode
 * requests a new layout pass on another of its views.
 */
package textinput;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class LayoutActionRunnable implements Runnable {
    public final int mode;
    public final TextInputLayout layout;

    public LayoutActionRunnable(TextInputLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TextInputLayout layout = this.layout;
        switch (mode) {
            case 0:
                View view = layout.A.E;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            default:
                layout.B.requestLayout();
                return;
        }
    }
}
