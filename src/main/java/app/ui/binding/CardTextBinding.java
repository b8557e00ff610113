package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a card row that holds one text view; a full invalidate makes executeBindings set the text
 * colour from pendingIndex. The constructor maps three views, finding only the card by id, and
 * schedules that first bind.
 */
public final class CardTextBinding extends AbstractCardTextBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  public CardTextBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdMap));
  }

  private CardTextBinding(View root, Object[] bindings) {
    super(null, root, (MaterialCardView) bindings[2], (TextView) bindings[1]);
    this.dirtyFlags = -1L;
    ((FrameLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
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
    // Worked example: invalidateAll sets the flags to 2, and 2 & 3 = 2, so the colour is applied;
    // while pendingIndex is still 0, the text gets colour value 0.
    int pendingTextColor = this.pendingIndex;
    if((dirtyFlags & 3) != 0) {
        this.textView.setTextColor(pendingTextColor);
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
      // No other bit is set within this class, so each rebind it triggers reapplies the colour.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362221, 2);
  }
}
