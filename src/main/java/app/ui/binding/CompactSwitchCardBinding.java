package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.common.customutils.CustomCompactSwitch;

import androidx.databinding.ViewDataBinding;
import app.actions.ActionKt;
import app.databinding3.CardSwitchBinding;

/**
 * Binds a card with a compact switch on top of the CardSwitchBinding base. The constructor maps
 * five views, clears the tags of the root and the switch, and schedules a full bind. Each bind
 * after an invalidate sets the switch to index 0 through setCompactSwitchIndex, because no
 * variable feeds it here.
 */
public final class CompactSwitchCardBinding extends CardSwitchBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  public CompactSwitchCardBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
  }

  private CompactSwitchCardBinding(View root, Object[] bindings) {
    // Slot 2 holds the card and slot 1 the switch.
    super(null, root, (MaterialCardView) bindings[2], (CustomCompactSwitch) bindings[1]);
    // only type-checked, these views are not kept
    ImageView iconView = (ImageView) bindings[3];
    TextView titleView = (TextView) bindings[4];
    this.dirtyFlags = -1L;
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((CustomCompactSwitch) this.switchView).setTag(null);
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
        // Each full invalidate sets flag 2, and 2 & 3 = 2, so any index set on the switch
        // elsewhere is reset to 0 on the next rebind.
        ActionKt.setCompactSwitchIndex((CustomCompactSwitch) this.switchView, 0);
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
      // Flag 2 is the bit executeBindings tests; it replaces the -1 the constructor set before any
      // bind runs.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362218, 2);
    viewIdMap.put(2131362724, 3);
    viewIdMap.put(2131363467, 4);
  }
}
