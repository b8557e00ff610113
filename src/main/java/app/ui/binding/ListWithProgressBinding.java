package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.databinding.BaseProgressBinding;
import app.notification2.BindingAdapters;

/**
 * Binds a list layout with a progress bar on top of the BaseProgressBinding base. The constructor
 * maps four views, clears the tags of the root and the progress bar, and schedules a first bind.
 * Each bind after an invalidate calls setProgressState with 0, so the progress bar gets that fixed
 * state on every full rebind.
 */
public final class ListWithProgressBinding extends BaseProgressBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  public ListWithProgressBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
  }

  private ListWithProgressBinding(View root, Object[] bindings) {
    super(null, root, (ProgressBar) bindings[1]);
    // only type-checked, these views are not kept
    FrameLayout overlayFrame = (FrameLayout) bindings[3];
    RecyclerView list = (RecyclerView) bindings[2];
    this.dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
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
    if((dirtyFlags & 3) != 0) {
        // After invalidateAll, 2 & 3 = 2, so this runs on each rebind that invalidateAll triggers.
        BindingAdapters.setProgressState(this.progressBar, 0);
      }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    // Slots 2 and 3 are found by id; slots 0 and 1 come from binding tags, which the setTag calls
    // in the constructor clear.
    viewIdMap.put(2131363192, 2);
    viewIdMap.put(2131362568, 3);
  }
}
