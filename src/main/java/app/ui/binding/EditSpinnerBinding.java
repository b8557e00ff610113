package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a parameter edit row with an icon, a field box, an input, a label, an error text and a
 * spinner. The constructor maps nine views, keeps the spinner as focusView and schedules a full
 * bind. That bind does one thing: it gives the row layout a transparent background.
 */
public final class EditSpinnerBinding extends AbstractEditSpinnerBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags;

  public EditSpinnerBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdMap));
  }

  private EditSpinnerBinding(View root, Object[] bindings) {
    // The slot order differs from the parameter order: slot 7 is the icon, 2 the field box, 1 the
    // row, 5 the input, 3 the clear icon, 4 the label and 8 the hint.
    super(null, root, (ImageView) bindings[7], (ConstraintLayout) bindings[2], (LinearLayout) bindings[1], (EditText) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[8]);
    // kept as the view that takes the focus off the field
    Spinner spinner = (Spinner) bindings[6];
    this.focusView = spinner;
    this.dirtyFlags = -1L;
    // Only the row and the root carry binding tags to clear; the other seven views are found by id
    // through viewIdMap.
    this.formRow.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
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
        // ColorDrawable(0) paints colour 0, which is fully transparent in ARGB; the test 2 & 3
        // makes this run after each invalidateAll.
        this.formRow.setBackground(new ColorDrawable(0));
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
    viewIdMap.put(2131362271, 2);
    viewIdMap.put(2131362650, 3);
    viewIdMap.put(2131363427, 4);
    viewIdMap.put(2131362376, 5);
    viewIdMap.put(2131363339, 6);
    viewIdMap.put(2131362099, 7);
    viewIdMap.put(2131363580, 8);
  }
}
