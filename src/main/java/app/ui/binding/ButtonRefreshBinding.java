package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapterKt;
import app.notification2.BindingAdapters;

import com.zalnerix.common.customutils.CustomButton;

/**
 * Binds the workout list layout. The constructor maps seven views, clears their binding tags and
 * schedules a first full bind. Each setter records its own dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and runs only the
 * adapters whose bits are set.
 */
public final class ButtonRefreshBinding extends AbstractButtonRefreshBinding {
  /**
   * Maps view ids to slots in the bindings array; slots 3 to 6 are found by id, while slots 0 to 2
   * come from their binding tags.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Bit 1 marks secondValue, bit 2 marks firstValue and bit 4 marks a full invalidate.
   */
  public long dirtyFlags;

  public ButtonRefreshBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
  }

  private ButtonRefreshBinding(View root, Object[] bindings) {
    super(null, root, (CustomButton) bindings[2], (FrameLayout) bindings[5], (FrameLayout) bindings[6], (ProgressBar) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
    this.dirtyFlags = -1L;
    this.actionButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Sets flag 4, so the first executeBindings runs both adapter blocks with the initial values
    // of 0.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Because the flags are copied and cleared under the lock, a setter called during the bind
      // sets a fresh bit instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int secondValue = this.secondValue;
    int firstValue = this.firstValue;
    // Worked example: after only setFirstValue the flags are 2, so 2 & 6 = 2 runs this block and 2
    // & 5 = 0 skips the text colour.
    if((dirtyFlags & 6) != 0) {
        BindingAdapterKt.applyCustomColor(this.actionButton, firstValue);
        BindingAdapters.setProgressState(this.progressBar, firstValue);
      }
    if((dirtyFlags & 5) != 0) {
        BindingAdapterKt.setButtonTextColor(this.actionButton, secondValue);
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
      this.dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final void setFirstValue(int FirstValue) {
    this.firstValue = FirstValue;
    synchronized(this) {
      this.dirtyFlags |= 2;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setSecondValue(int SecondValue) {
    this.secondValue = SecondValue;
    synchronized(this) {
      this.dirtyFlags |= 1;
    }
    notifyChange();
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131363382, 3);
    viewIdMap.put(2131363190, 4);
    viewIdMap.put(2131362568, 5);
    viewIdMap.put(2131362847, 6);
  }
}
