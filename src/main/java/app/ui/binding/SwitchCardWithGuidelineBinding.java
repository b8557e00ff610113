package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.common.customutils.CustomCompactSwitch;

import androidx.databinding.ViewDataBinding;
import app.actions.ActionKt;

/**
 * Binds a settings row card holding a compact switch, a divider, an icon, a title, a card and a
 * guideline. setPendingIndex stores the index in pendingFlags, sets dirty bit 1 and asks for a
 * rebind. executeBindings then passes the stored index to setCompactSwitchIndex, as it also does
 * after a full invalidate, which sets bit 2.
 */
public final class SwitchCardWithGuidelineBinding extends AbstractSwitchCardBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  public SwitchCardWithGuidelineBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
  }

  private SwitchCardWithGuidelineBinding(View root, Object[] bindings) {
    // Slot 6 is the divider, 3 the icon, 1 the switch and 4 the title.
    super(null, root, (View) bindings[6], (ImageView) bindings[3], (CustomCompactSwitch) bindings[1], (TextView) bindings[4]);
    // only type-checked, these views are not kept
    MaterialCardView card = (MaterialCardView) bindings[2];
    Guideline guideline = (Guideline) bindings[5];
    this.dirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.compactSwitch.setTag(null);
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
    if((dirtyFlags & 3) != 0) {
        // Worked example: setPendingIndex(2) sets the flags to 1, and 1 & 3 = 1, so the next pass
        // puts the switch at index 2.
        ActionKt.setCompactSwitchIndex(this.compactSwitch, pendingFlags);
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

  @Override
  public final void setPendingIndex(int PendingIndex) {
    // The field is written before the dirty bit is set, so the pass that sees bit 1 reads the new
    // index.
    this.pendingFlags = PendingIndex;
    synchronized(this) {
      this.dirtyFlags |= 1;
    }
    // notifyChange tells listeners on this binding that a property changed; requestRebind then
    // schedules executeBindings.
    notifyChange();
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362219, 2);
    viewIdMap.put(2131362725, 3);
    viewIdMap.put(2131363468, 4);
    viewIdMap.put(2131362595, 5);
    viewIdMap.put(2131362570, 6);
  }
}
