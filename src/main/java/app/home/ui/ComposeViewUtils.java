/*
 * Installs a Compose content lambda as an activity's content view. A ComposeView already sitting
 * first in the content frame is reused and simply given the new content. Otherwise a new
 * ComposeView is built, and the decor view gets lifecycle, view-model-store and saved-state owners
 * before the view is attached, so that composition can find them.
 */
package app.home.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public abstract class ComposeViewUtils {
    /**
     * -2 for both dimensions is ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContentCompose(ComponentActivity activity, ComposableLambda content) {
        // Only the first child of the content frame is checked; a null child or any other view
        // type leads to a new ComposeView replacing the content.
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((kotlin.jvm.functions.Function2) content);
            return;
        }
        ComposeView newComposeView = new ComposeView(activity);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent((kotlin.jvm.functions.Function2) content);
        View decorView = activity.getWindow().getDecorView();
        // Each owner is set only when the decor view has none, so owners already attached to it
        // are kept rather than overwritten by the activity.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, activity);
        }
        activity.setContentView(newComposeView, wrapContentParams);
    }
}
