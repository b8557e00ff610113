/*
 * View binding that holds a frame layout and the Compose view inside it. getRoot returns the frame
 * whatever layoutKind it was built with.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeRowBinding implements ViewBinding {

    public final ComposeView composeHost;
    public final FrameLayout frame;
    public final int layoutKind;

    public ComposeRowBinding(FrameLayout frameLayout, ComposeView composeView, int i) {
        this.layoutKind = i;
        this.frame = frameLayout;
        this.composeHost = composeView;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so every layoutKind yields the frame.
        switch (this.layoutKind) {
            default: return this.frame;
        }
    }
}
