package layoutbinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a header above a recycler list. savedSelection drives the progress state.
 */
public abstract class BaseHeaderRecyclerBinding extends ViewDataBinding {
    public static final int INITIAL_STATE;
    public int savedSelection;
    public final FrameLayout frameLayout;
    public final HeaderAssistant headerAssistant;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Mode 0 is passed to the parent. The four views come from the inflated layout in the order
     * listed.
     */
    public BaseHeaderRecyclerBinding(Object obj, View view, FrameLayout frameLayout, HeaderAssistant headerAssistant, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.headerAssistant = headerAssistant;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /** Inflates fragment_select_questionnaires, the layout this binding is generated for, unattached. */
    public static BaseHeaderRecyclerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_select_questionnaires, null, false);
    }

    /** The primary colour the list and its progress bar are drawn in (savedSelection). */
    public int getPrimaryColor() {
        return savedSelection;
    }

    /** The list of the questionnaires to choose from (recyclerView). */
    public RecyclerView getRvSelectQuestionnaires() {
        return recyclerView;
    }

    /** The progress bar shown while the questionnaires load (progressBar). */
    public ProgressBar getProgressLoading() {
        return progressBar;
    }
}
