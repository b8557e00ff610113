package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout whose one content view is held by its root: kind 3 is the poll dialog
 * (fragment_poll: the answers list in a coordinator), kind 4 a questionnaire form page (the page's
 * list is its own root), kind 0 a screen drawn by Compose (a ComposeView is both root and content).
 */
public final class FragmentPollBinding implements ViewBinding {
    public final int kind;
    public final View content;
    public final View root;

    public FragmentPollBinding(int kind, View content, View root) {
        this.kind = kind;
        this.content = content;
        this.root = root;
    }

    /** A binding whose root is a new ComposeView, for fragments that draw their screen in Compose. */
    public static FragmentPollBinding inflate(LayoutInflater inflater) {
        ComposeView composeView = new ComposeView(inflater.getContext());
        return new FragmentPollBinding(0, composeView, composeView);
    }

    public ComposeView getComposeView() {
        return (ComposeView) this.content;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
