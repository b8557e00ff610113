package app.databinding4;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the container, progress bar and list views plus one int value; LOCAL_FIELD_COUNT 0
 * means no observable fields are watched.
 */
public abstract class AbstractProgressRecyclerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public int mBoundValue;
    public final FrameLayout mContainer;
    public final ProgressBar mProgress;
    public final RecyclerView mRecycler;

    public AbstractProgressRecyclerBinding(Object bindingComponent, View root
        , FrameLayout mContainer
        , ProgressBar mProgress
        , RecyclerView mRecycler) {
        super(bindingComponent, root, 0);
        this.mContainer = mContainer;
        this.mProgress = mProgress;
        this.mRecycler = mRecycler;
    }

    /** Inflates fragment_v02_test, the layout this binding is generated for, unattached. */
    public static AbstractProgressRecyclerBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_v02_test, null, false);
    }

    /** The progress bar shown while the test's results load (mProgress). */
    public final ProgressBar getProgressLoading() {
        return mProgress;
    }

    /** The results list (mRecycler), under the name the VO2 test's results observer reads. */
    public final RecyclerView getRvVO2Test() {
        return mRecycler;
    }

    /** The progress colour (mBoundValue), the layout's viewModel variable: the settings' primary colour. */
    public int getViewModel() {
        return mBoundValue;
    }

    public void setViewModel(int viewModel) {
        this.mBoundValue = viewModel;
        invalidateAll();
    }
}
