package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.booking.ui4.BindingAdapterKt;
import app.databinding3.RadioRowBinding;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binds a form layout with two included selector rows, an action button and a toolbar. The
 * constructor maps seven views, registers both rows as contained bindings and schedules a full
 * bind. executeBindings applies the two colours to the button and then flushes each row's pending
 * bindings; hasPendingBindings and invalidateAll also reach into both rows.
 */
public final class ButtonToolbarItemsBinding extends AbstractButtonToolbarBinding {
  /**
   * Sized 7 like the bindings array; the static block records that slot 0 includes two
   * single_selector_item layouts, bound into slots 2 and 3.
   */
  public static final ViewDataBinding.IncludedLayouts includedIdMap = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  public ButtonToolbarItemsBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, includedIdMap, viewIdMap));
  }

  private ButtonToolbarItemsBinding(View root, Object[] bindings) {
    super(null, root, (RadioRowBinding) bindings[2], (RadioRowBinding) bindings[3], (CustomButton) bindings[1], (ToolbarComponent) bindings[5]);
    // only type-checked, these views are not kept
    LinearLayout itemsContainer = (LinearLayout) bindings[4];
    TextView titleView = (TextView) bindings[6];
    this.dirtyFlags = -1L;
    ViewDataBinding firstIncluded = this.firstItemBinding;
    // setContainedBinding routes each row's rebind requests through this binding.
    if(firstIncluded != null) {
        setContainedBinding(firstIncluded);
      }
    ViewDataBinding secondIncluded = this.secondItemBinding;
    if(secondIncluded != null) {
        setContainedBinding(secondIncluded);
      }
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    int pendingFlagsAlt = this.pendingFlagsAlt;
    // 24 covers bits 8 and 16. invalidateAll sets 16, so after either colour setter of the parent
    // class, both 16 & 24 and 16 & 20 are nonzero and both colours are applied.
    if((dirtyFlags & 24) != 0) {
        BindingAdapterKt.applyCustomColor(this.actionButton, pendingFlags);
      }
    if((dirtyFlags & 20) != 0) {
        BindingAdapterKt.setButtonTextColor(this.actionButton, pendingFlagsAlt);
      }
    // The rows are bound after the button within the same pass, so one executePendingBindings on
    // this binding also brings the rows up to date.
    firstItemBinding.executePendingBindings();
    secondItemBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) {
            return true;
          }
    }
    // Reports pending work when this binding or either row still has dirty state.
    if(firstItemBinding.hasPendingBindings()) {
        return true;
      }
    if(secondItemBinding.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 16;
    }
    // Invalidating the rows before requestRebind means the next pass redraws them along with the
    // button.
    firstItemBinding.invalidateAll();
    secondItemBinding.invalidateAll();
    requestRebind();
  }

  static {
    includedIdMap.setIncludes(0, new String[]{"single_selector_item", "single_selector_item"}, new int[]{2, 3},
        new int[]{2131558860, 2131558860});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362851, 4);
    viewIdMap.put(2131363448, 5);
    viewIdMap.put(2131363424, 6);
  }
}
