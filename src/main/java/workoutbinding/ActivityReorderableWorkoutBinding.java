/*
 * Binds the workout reorder layout's top bar, progress and list into final fields for the reorder
 * screen. inflate builds the layout without a parent and passes its root to bind. bind looks up
 * the three children in the order top bar, progress, list, and returns a binding only when each
 * one is present.
 */
package workoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Zaltalin.TgApp.R;

/**
 * View binding of the workout reorder screen (activity_reorderable_workout), under the names
 * ReorderableWorkoutActivity reads: firstView the top bar's compose view, sixthView the items'
 * list, fifthView the progress shown while it loads.
 */
public final class ActivityReorderableWorkoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final ComposeView firstView;
    public final ProgressBar fifthView;
    public final RecyclerView sixthView;

    public ActivityReorderableWorkoutBinding(LinearLayout root, ComposeView firstView, ProgressBar fifthView, RecyclerView sixthView) {
        this.root = root;
        this.firstView = firstView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityReorderableWorkoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_reorderable_workout, null, false));
    }

    public static ActivityReorderableWorkoutBinding bind(View rootView) {
        // id is reassigned before each lookup, so at the throw it names the first child found
        // missing. For example, a layout lacking reorder_workout_progress fails on that id, and
        // the list is never searched.
        int id = R.id.reorder_workout_top_bar;
        ComposeView topBar = ViewBindings.findChildViewById(rootView, id);
        if (topBar != null) {
            id = R.id.reorder_workout_progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                id = R.id.reorder_workout_list;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    // The arguments follow the constructor's order, progress before list; the root
                    // is cast to LinearLayout, which throws if the layout's root is another kind
                    // of view.
                    return new ActivityReorderableWorkoutBinding((LinearLayout) rootView, topBar, progress, list);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
