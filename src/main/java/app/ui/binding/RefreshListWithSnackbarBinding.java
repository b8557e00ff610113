package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import app.notification2.BindingAdapters;

/**
 * Binds a list screen with an included progress layout. The constructor maps six views, with the
 * include in slot 2, registers it as a contained binding and schedules a full bind.
 * executeBindings passes pendingFlags to setProgressState and then flushes the included binding;
 * hasPendingBindings and invalidateAll also reach the include.
 */
public final class RefreshListWithSnackbarBinding extends AbstractRefreshListBinding {
  public static final ViewDataBinding.IncludedLayouts includedIdMap = new ViewDataBinding.IncludedLayouts(6);

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  public RefreshListWithSnackbarBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, includedIdMap, viewIdMap));
  }

  private RefreshListWithSnackbarBinding(View root, Object[] bindings) {
    super(null, root, (FrameLayout) bindings[5], (ProgressBar) bindings[1], (RecyclerView) bindings[4], (ImageProgressBindingBase) bindings[2], (SwipeRefreshLayout) bindings[3]);
    this.dirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    ViewDataBinding included = this.includedBinding;
    if(included != null) {
        setContainedBinding(included);
      }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int pendingFlags = this.pendingFlags;
    // invalidateAll sets flag 4, and 4 & 6 = 4 runs the adapter; the mask also accepts bit 2.
    if((dirtyFlags & 6) != 0) {
        BindingAdapters.setProgressState(this.progressBar, pendingFlags);
      }
    // Flushing the include within this pass keeps the empty-state view in step with the parent.
    includedBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) {
            return true;
          }
    }
    if(includedBinding.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 4;
    }
    // Invalidating the include here means a full rebind of the parent also redraws the empty-state
    // layout.
    includedBinding.invalidateAll();
    requestRebind();
  }

  static {
    // Under the root in slot 0, slot 2 receives the binding of the snackbar_training_progress
    // layout, which the constructor casts to ImageProgressBindingBase.
    includedIdMap.setIncludes(0, new String[]{"snackbar_training_progress"}, new int[]{2}, new int[]{2131558865});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363384, 3);
    viewIdMap.put(2131363188, 4);
    viewIdMap.put(2131362568, 5);
  }
}
