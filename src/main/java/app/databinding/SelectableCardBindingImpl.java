/*
 * Binds the selectable-card layout and applies mTintColor as its check box's button tint. The
 * constructor maps six view slots, binds the included item view, clears the tags used for mapping
 * and calls invalidateAll. executeBindings later takes the dirty flags under the lock and clears
 * them. When the low two bits are set on API 21 or later, it sets the tint.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import wb.ItemBinding;
import android.os.Build;
import androidx.databinding.ViewDataBinding;

public final class SelectableCardBindingImpl extends SelectableCardBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363844, 3);
    sViewsWithIds.put(2131362775, 4);
    sViewsWithIds.put(2131362286, 5);
  }

  public SelectableCardBindingImpl(View _root) {
    // Slots: 0 the root LinearLayout, 1 the rootLayout field, 2 the check box, and 3 to 5 the
    // views whose ids sViewsWithIds maps there.
    this(_root, ViewDataBinding.mapBindings(null, _root, 6, null, sViewsWithIds));
  }

  private SelectableCardBindingImpl(View _root, Object[] _bindings) {
    super(null, _root
        , (CheckBox) _bindings[2]
        , (LinearLayout) _bindings[5]
        , (ConstraintLayout) _bindings[1]
        , (AppCompatImageView) _bindings[4]
        );
    Object includedView = _bindings[3];
    if (includedView != null) {
      // The binding that ItemBinding.bind returns is not kept.
      ItemBinding.bind((View) includedView);
    }
    this.checkBox.setTag(null);
    this.rootLayout.setTag(null);
    ((LinearLayout) _bindings[0]).setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int tintColor;
    synchronized(this) {
      // Clearing inside the lock means an invalidateAll that arrives during binding sets fresh
      // flags and requests a new rebind instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    tintColor = mTintColor;
    if ((dirtyFlags & 0x3L) != 0) {
      if(Build.VERSION.SDK_INT >= 21) {

          this.checkBox.setButtonTintList(ColorStateList.valueOf(tintColor));
      }
    }
  }
}
