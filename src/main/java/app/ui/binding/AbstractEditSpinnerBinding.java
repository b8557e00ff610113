package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a form row with an icon, an input field, a clear icon, a label and a hint.
 */
public abstract class AbstractEditSpinnerBinding extends ViewDataBinding {
  public AbstractEditSpinnerBinding(Object _bindingComponent, View _root, ImageView iconView,
      ConstraintLayout formContainer, LinearLayout formRow, EditText inputField,
      ImageView clearIcon, TextView labelView, TextView hintView) {
    // Passes 0 to the base, as most sibling bases do; this base has no settable values.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.formContainer = formContainer;
    this.formRow = formRow;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.labelView = labelView;
    this.hintView = hintView;
    this.rootView = _root;
    this.btnEditParameter = iconView;
    this.imageView = iconView;
    this.containerEditParameter = formContainer;
    this.editParameterBottomSeparator = formRow;
    this.imageView4 = clearIcon;
    this.textView3 = labelView;
    this.tvEditSerieError = hintView;
    this.disabledView = hintView;
  }

  /** The SDK level the bindings were made on, read before a row is inflated. */
  public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

  /** The row's root view. */
  public final View rootView;

  /**
   * The row's views under the names the serie editor reads: the edit button (iconView), the field
   * box (formContainer), the bottom separator (formRow), the field's type icon (clearIcon), the
   * label (labelView) and the error text shown under an invalid value (hintView).
   */
  public final ImageView btnEditParameter;

  public final ImageView imageView;

  public final ConstraintLayout containerEditParameter;

  public final LinearLayout editParameterBottomSeparator;

  public final ImageView imageView4;

  public final TextView textView3;

  public final TextView tvEditSerieError;

  public final TextView disabledView;

  /** The layout's spinner, which takes the focus off the field once a value is confirmed. */
  public View focusView;

  public final ImageView iconView;

  public final ConstraintLayout formContainer;

  public final LinearLayout formRow;

  public static final int NO_FLAGS = 0;

  public final EditText inputField;

  public final ImageView clearIcon;

  public final TextView labelView;

  public final TextView hintView;
}
