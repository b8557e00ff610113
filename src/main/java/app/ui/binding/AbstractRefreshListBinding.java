/*
 * Holds a list screen made of a swipe-to-refresh list, a progress bar, a content frame and an
 * included progress layout, whose root and label serve as the empty state. Both getters reach into
 * includedBinding, so they need it to be non-null. inflate goes through DataBindingUtil, so the
 * concrete subclass for the layout is the one created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractRefreshListBinding extends ViewDataBinding {
  public AbstractRefreshListBinding(Object _bindingComponent, View _root, FrameLayout contentFrame,
      ProgressBar progressBar, RecyclerView recyclerView,
      ImageProgressBindingBase includedBinding, SwipeRefreshLayout refreshLayout) {
    // The single local field slot matches the single included binding.
    super(_bindingComponent, _root, 1);
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
    this.refreshLayout = refreshLayout;
  }

  /** The included empty-state view (its root), shown when there are no sessions or they fail to load. */
  public final View getEmptyFrame() {
    // Calls getRoot on includedBinding, so this needs the include to have been bound.
    return includedBinding.getRoot();
  }

  /** The empty state's message (the included layout's label). */
  public final TextView getEmptyText() {
    return includedBinding.label;
  }

  /**
   * RefreshListWithSnackbarBinding passes this value to setProgressState whenever its invalidate
   * flag is set.
   */
  public int pendingFlags;

  public final FrameLayout contentFrame;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public static final int NO_FLAGS = 0;

  public final ImageProgressBindingBase includedBinding;

  public final SwipeRefreshLayout refreshLayout;

  /** Inflates fragment_sessions_training, whose binding the training module's mapper makes. */
  public static AbstractRefreshListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned object is the binding that DataBindingUtil builds for fragment_sessions_training,
   * cast to this type.
   */
  public static AbstractRefreshListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_sessions_training, root, attachToRoot);
  }
}
