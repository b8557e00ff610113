package app.home.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import b.n_2;

public abstract class ComposeViewUtils {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContentCompose(n_2 activity, d0.c_2 content) {
        // An existing ComposeView as first content child is reused, so no second view is added.
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView newComposeView = new ComposeView(activity, null, 6);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(content);
        View decorView = activity.getWindow().getDecorView();
        // Each of the three decor-view owner slots is filled with the activity only when empty. An
        // existing owner is kept.
        if (s1.m_2.j0(decorView) == null) {
            s1.m_2.G0(decorView, activity);
        }
        if (com.bumptech.glide.d_2.Y(decorView) == null) {
            com.bumptech.glide.d_2.y0(decorView, activity);
        }
        if (s1.m_2.i0(decorView) == null) {
            s1.m_2.F0(decorView, activity);
        }
        activity.setContentView(newComposeView, wrapContentParams);
    }
}
