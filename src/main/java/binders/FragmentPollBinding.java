package binders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a one-text layout held in a frame: kind 8 is the exercise-description header of the
 * session history list (item_exercise_description: the frame and its description text).
 */
public final class FragmentPollBinding implements ViewBinding {
    public final int kind;
    public final View textView;
    public final FrameLayout root;

    public FragmentPollBinding(int kind, View textView, FrameLayout root) {
        this.kind = kind;
        this.textView = textView;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
