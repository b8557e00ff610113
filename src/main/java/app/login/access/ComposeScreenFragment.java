package app.login.access;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;

import app.bodyfat.ScreenComposables;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose whole view is a ComposeView showing the shared ComposeContentHolder content.
 */
public final class ComposeScreenFragment extends Fragment {
    @Override // app.fragment.args.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ScreenComposables.checkParameterNotNull(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        ScreenComposables.checkNotNullWithSuffix(context, "getContext(...)");
        // The context comes from the inflater so the view takes the inflater's context and theme.
        ComposeView composeView = new ComposeView(context);
        composeView.setContent((Function2) ComposeContentHolder.content);
        return composeView;
    }
}
