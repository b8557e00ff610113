/*
 * Fragment whose whole view is a ComposeView showing the shared ComposeContentHolder.content
 * lambda.
 */
package app.login.access;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeScreenFragment extends Fragment {
    //region needs app/login/access/ComposeContentHolder.java
    @Override // Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Builds the view from the inflater's context. The container and saved state go unused,
        // and the fragment framework adds the returned view to the container itself.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context);
        composeView.setContent((Function2) ComposeContentHolder.content);
        return composeView;
    }
    //endregion
}
