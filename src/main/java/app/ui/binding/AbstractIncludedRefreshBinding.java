/*
 * Holds a refreshable list screen whose header is an included search bar binding, together with a
 * progress bar and a content frame. pendingFlags is the value a subclass applies to the progress
 * bar when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import app.databinding3.SearchBarBinding;

public abstract class AbstractIncludedRefreshBinding extends ViewDataBinding {
  public AbstractIncludedRefreshBinding(Object _bindingComponent, View _root, SearchBarBinding includedCardBinding,
      FrameLayout contentFrame, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.includedCardBinding = includedCardBinding;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * IncludedCardRefreshBinding reads this value in executeBindings and passes it to
   * setProgressState once its invalidate flag is set.
   */
  public int pendingFlags;

  /**
   * May be null: IncludedCardRefreshBinding passes null when the included slot was empty.
   */
  public final SearchBarBinding includedCardBinding;

  public final FrameLayout contentFrame;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public static final int NO_FLAGS = 0;

  public final SwipeRefreshLayout refreshLayout;
}
