/*
 * Keeps the views of a text input row as final fields set once by the constructor: leading,
 * trailing and clear icons, a Material TextInputEditText and a loading ProgressBar. Because
 * getSendButton returns the clearIcon field itself rather than a separate view, anything done to
 * the send button also happens to clearIcon.
 */
package app.ui.binding3;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractInputFieldBinding extends ViewDataBinding {
   public static final int bindingOffset;
   public final ImageView leadingIcon;
   public final ImageView trailingIcon;
   public final ImageView clearIcon;
   public final TextInputEditText inputField;
   public final ProgressBar loadingBar;

   static {
      bindingOffset = 0;
   }

   public AbstractInputFieldBinding(Object bindingComponent, View root, ImageView leadingIcon, ImageView trailingIcon, ImageView clearIcon, TextInputEditText inputField, ProgressBar loadingBar) {
      super(bindingComponent, root, 0);
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.clearIcon = clearIcon;
      this.inputField = inputField;
      this.loadingBar = loadingBar;
   }

   /** The send icon: the bar's clear-icon slot (components.BottomBarClickListener index 0 sends). */
   public final ImageView getSendButton() {
      return clearIcon;
   }
}
