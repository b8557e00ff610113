package app.databinding4;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the fifth progress-list layout; it holds the three views plus the bound color.
 */
public abstract class AbstractProgressRecyclerFifthBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public int mBoundValue;
    public final FrameLayout mContainer;
    public final ProgressBar mProgress;
    public final RecyclerView mRecycler;

    public AbstractProgressRecyclerFifthBinding(Object bindingComponent, View root
        , FrameLayout mContainer
        , ProgressBar mProgress
        , RecyclerView mRecycler) {
        super(bindingComponent, root, 0);
        this.mContainer = mContainer;
        this.mProgress = mProgress;
        this.mRecycler = mRecycler;
    }

    /** Inflates fragment_flexibility_test, the layout this binding is generated for, unattached. */
    public static AbstractProgressRecyclerFifthBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_flexibility_test, null, false);
    }

    /** The test's main colour for the progress bar (mBoundValue), as the flexibility test sets it. */
    public int getIRecyclerFifthItem() {
        return mBoundValue;
    }

    public void setIRecyclerFifthItem(int iRecyclerFifthItem) {
        this.mBoundValue = iRecyclerFifthItem;
        invalidateAll();
    }

    /** The list of the test's results (mRecycler). */
    public RecyclerView getRecyclerView() {
        return mRecycler;
    }
}
