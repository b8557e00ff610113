/*
 * Binds the super serie reorder layout's views by id into final fields, so callers reach the top
 * bar, the list and the progress without lookups of their own. inflate builds the layout and hands
 * its root to bind, which checks each required child in turn and builds the binding only when all
 * three are found.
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
 * View binding of the super serie reorder screen (activity_reorderable_super_serie): the top bar's
 * compose view, the exercises' list and the progress shown while it loads.
 */
public final class ActivityReorderableSuperSerieBinding implements ViewBinding {
    public final LinearLayout root;
    public final ComposeView rootSuperserie;
    public final RecyclerView rvSeries;
    public final ProgressBar superserieListProgress;

    public ActivityReorderableSuperSerieBinding(LinearLayout root, ComposeView rootSuperserie, RecyclerView rvSeries,
            ProgressBar superserieListProgress) {
        this.root = root;
        this.rootSuperserie = rootSuperserie;
        this.rvSeries = rvSeries;
        this.superserieListProgress = superserieListProgress;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityReorderableSuperSerieBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to its
        // window itself.
        return bind(inflater.inflate(R.layout.activity_reorderable_super_serie, null, false));
    }

    public static ActivityReorderableSuperSerieBinding bind(View rootView) {
        // The id variable always holds the id last looked up, so when a lookup returns null the
        // exception below names that very view; the checks stop at the first view that is missing.
        int id = R.id.root_superserie;
        ComposeView topBar = ViewBindings.findChildViewById(rootView, id);
        if (topBar != null) {
            id = R.id.rv_series;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.superserie_list_progress;
                ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    // The layout's root must itself be a LinearLayout, or this cast throws.
                    return new ActivityReorderableSuperSerieBinding((LinearLayout) rootView, topBar, list, progress);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
