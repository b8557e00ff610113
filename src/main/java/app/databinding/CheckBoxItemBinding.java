package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single checkbox and its tint color.
 */
public abstract class CheckBoxItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public int mTintColor;

  @NonNull
  public final CheckBox checkBox;

  public CheckBoxItemBinding(Object _bindingComponent, View _root,
      CheckBox checkBox) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
  }

  /** Inflates item_subsubfilter_in_category, the layout this binding is generated for, unattached. */
  public static CheckBoxItemBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.item_subsubfilter_in_category, null, false);
  }

  /** Sets the check box's tint colour (mTintColor) and rebinds, which applies it. */
  public void setTintColor(int tintColor) {
    this.mTintColor = tintColor;
    invalidateAll();
  }
}
