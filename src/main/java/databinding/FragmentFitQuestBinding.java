/*
 * Wraps fragment_fit_quest's root FrameLayout and its three required children. inflate creates a
 * detached tree and hands it to bind, which looks the children up and builds the holder. bind
 * throws if any child is absent, so a returned binding has no null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Zaltalin.TgApp.R;

/**
 * View binding of layout fragment_fit_quest: the FitQuest score table, the dated values under it
 * and the loading indicator.
 */
public final class FragmentFitQuestBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout fitQuestTable;
    public final LinearLayout fitQuestValues;
    public final ProgressBar fitQuestProgress;

    public FragmentFitQuestBinding(FrameLayout rootView, LinearLayout fitQuestTable, LinearLayout fitQuestValues,
            ProgressBar fitQuestProgress) {
        this.rootView = rootView;
        this.fitQuestTable = fitQuestTable;
        this.fitQuestValues = fitQuestValues;
        this.fitQuestProgress = fitQuestProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentFitQuestBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not resolved against any parent,
        // and nothing is attached. The caller adds getRoot() to its own container.
        return bind(inflater.inflate(R.layout.fragment_fit_quest, null, false));
    }

    public static FragmentFitQuestBinding bind(View rootView) {
        LinearLayout table = ViewBindings.findChildViewById(rootView, R.id.fit_quest_table);
        LinearLayout values = ViewBindings.findChildViewById(rootView, R.id.fit_quest_values);
        ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.fit_quest_progress);
        // All three lookups run before this check, and the message is the same whichever view is
        // absent. rootView must also be a FrameLayout, or the cast below throws
        // ClassCastException.
        if (table == null || values == null || progress == null) {
            throw new NullPointerException("Missing required view in fragment_fit_quest");
        }
        return new FragmentFitQuestBinding((FrameLayout) rootView, table, values, progress);
    }
}
