package app.databinding4;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the third progress-list layout: container, progress bar, list and a color value.
 */
public abstract class AbstractProgressRecyclerThirdBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public int mBoundValue;
    public final FrameLayout mContainer;
    public final ProgressBar mProgress;
    public final RecyclerView mRecycler;

    public AbstractProgressRecyclerThirdBinding(Object bindingComponent, View root
        , FrameLayout mContainer
        , ProgressBar mProgress
        , RecyclerView mRecycler) {
        super(bindingComponent, root, 0);
        this.mContainer = mContainer;
        this.mProgress = mProgress;
        this.mRecycler = mRecycler;
    }

    /** Inflates fragment_blood_pressure_test, the layout this binding is generated for, unattached. */
    public static AbstractProgressRecyclerThirdBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_blood_pressure_test, null, false);
    }

    /** The progress bar shown while the test's results load (mProgress). */
    public final ProgressBar getProgressLoading() {
        return mProgress;
    }

    /** The results list (mRecycler), under the name the blood pressure test's results observer reads. */
    public final RecyclerView getRvBloodPressureTest() {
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
