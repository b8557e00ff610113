package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the alternate progress-list layout; the fields are set once by the constructor and
 * never changed.
 */
public abstract class AbstractProgressRecyclerAltBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public int mBoundValue;
    public final FrameLayout mContainer;
    public final ProgressBar mProgress;
    public final RecyclerView mRecycler;

    public AbstractProgressRecyclerAltBinding(Object bindingComponent, View root
        , FrameLayout mContainer
        , ProgressBar mProgress
        , RecyclerView mRecycler) {
        super(bindingComponent, root, 0);
        this.mContainer = mContainer;
        this.mProgress = mProgress;
        this.mRecycler = mRecycler;
        this.recyclerView = mRecycler;
        this.progressBar = mProgress;
    }

    /** The list and the progress bar under the names the weighing history reads. */
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    /** Inflates fragment_weiging_history, whose binding the health test module's mapper makes. */
    public static AbstractProgressRecyclerAltBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_weiging_history, null, false);
    }

    /** The progress bar's colour (mBoundValue), as the weighing history sets it. */
    public int getProgress() {
        return mBoundValue;
    }

    public void setProgress(int progress) {
        this.mBoundValue = progress;
        this.color = progress;
        invalidateAll();
    }

    /** The same colour as a field, as the weighing history's observer reads it for its adapter. */
    public int color;
}
