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
  }

  public final ImageView iconView;

  public final ConstraintLayout formContainer;

  public final LinearLayout formRow;

  public static final int NO_FLAGS = 0;

  public final EditText inputField;

  public final ImageView clearIcon;

  public final TextView labelView;

  public final TextView hintView;
}
