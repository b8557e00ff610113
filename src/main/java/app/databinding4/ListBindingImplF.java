/*
 * Concrete binding that finds the views of its layout, hands them to ListBindingBaseF and copies
 * progress into the progress bar. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, and calls
 * BindingAdapters.bindProgress when bit 0 or 1 is set.
 */
package app.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBindingImplF extends ListBindingBaseF {

  // Maps view ids to their index in the bound views array.
  public static final android.util.SparseIntArray viewIdMap;
  /**
   * This starts at -1, with every bit set. The constructor's invalidateAll then replaces it with
   * 2, which still passes the check in executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(2131363239, 2);
    viewIdMap.put(2131362568, 3);
  }

  public ListBindingImplF(View root) {
    // There are four slots. Slot 0 is cast to the CoordinatorLayout root, slot 1 to the progress
    // bar, and slots 2 and 3 come from the ids in viewIdMap.
    this(root, mapBindings(null, root, 4, null, viewIdMap));
  }

  private ListBindingImplF(View root, Object[] bindings) {
    super(null, root, (FrameLayout) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    progressBar.setTag(null);
    setRootTag(root);
    // This runs last so that the first rebind happens only after every view field is assigned.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
		long dirtyFlags;
		
		synchronized (this){
	      dirtyFlags = this.dirtyFlags;
	      this.dirtyFlags = 0;
		}
		
	    int progress = this.progress;

    // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the adapter runs. With no
    // invalidate since the last pass the flags are 0, and the bar is left alone.
    if ((dirtyFlags & 3) != 0) {
      app.notification2.BindingAdapters.bindProgress(this.progressBar, progress);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this){
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
