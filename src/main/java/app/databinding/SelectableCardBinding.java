/*
 * Declares the binding for a selectable card: its check box, label layout, root layout and icon,
 * plus a tint colour. The views are fixed at construction by the subclass. setTintColor stores the
 * colour and calls invalidateAll, which SelectableCardBindingImpl overrides to schedule the rebind
 * that applies the tint.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Writing this public field directly schedules no rebind; only setTintColor does.
   */
  public int mTintColor;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  public SelectableCardBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, LinearLayout labelLayout, ConstraintLayout rootLayout,
      AppCompatImageView iconView) {
    // The 0 is the count of observed local fields: the tint is a plain int that no listener
    // watches.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.labelLayout = labelLayout;
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  /** Inflates item_subfilter_in_category, the layout this binding is generated for, unattached. */
  public static SelectableCardBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.item_subfilter_in_category, null, false);
  }

  /** Sets the card's tint colour (mTintColor) and rebinds, which applies it. */
  public void setTintColor(int tintColor) {
    this.mTintColor = tintColor;
    invalidateAll();
  }
}
