/*
 * Abstract binding for the fragment_microfit layout. It holds the container, progress bar and
 * recycler view that the concrete subclass finds, plus an int progress value. The setter stores
 * that value and calls invalidateAll, so the subclass schedules a pass that copies it into the
 * progress bar.
 */
package app.databinding4;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBaseB extends ViewDataBinding {

  public final FrameLayout container;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public int progress;

  public static final int NO_FLAGS = 0;

  public ListBindingBaseB(Object dataBindingComponent, View root, FrameLayout container, 
      ProgressBar progressBar, RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that this binding observes no fields, so a new progress value
    // reaches the views only through invalidateAll.
    super(dataBindingComponent, root, 0);
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /** Inflates fragment_microfit, the layout this binding is generated for, unattached. */
  public static ListBindingBaseB inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_microfit, null, false);
  }

  /** The test's main colour for the progress bar (progress), as the Microfit screen sets it. */
  public int getIRecyclerSingleInfoActionItem() {
    return progress;
  }

  public void setIRecyclerSingleInfoActionItem(int iRecyclerSingleInfoActionItem) {
    // The value is stored before invalidateAll so that the scheduled rebind reads the new number.
    this.progress = iRecyclerSingleInfoActionItem;
    invalidateAll();
  }
}
