package app.login.access;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import app.bodyfat.ScreenComposables;
import app.fragment.args.BaseFragment;

/**
 * A fragment whose whole view is a ComposeView showing the shared ComposeContentHolder content.
 */
public final class ComposeScreenFragment extends BaseFragment {
    @Override // app.fragment.args.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ScreenComposables.checkParameterNotNull(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        ScreenComposables.checkNotNullWithSuffix(context, "getContext(...)");
        // The context comes from the inflater so the view takes the inflater's context and theme.
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setContent(ComposeContentHolder.content);
        return composeView;
    }
}
