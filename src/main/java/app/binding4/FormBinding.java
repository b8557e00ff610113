/*
 * Abstract data binding for a form layout with four text inputs, two dropdowns, an input layout,
 * containers, a progress bar, a button and a toolbar. Its two int values are changed through
 * setters that store the value and call invalidateAll. Any change therefore reruns every adapter
 * in the subclass's binding pass, not only the one that reads the changed value. The inflate
 * helper creates the binding unattached.
 */
package app.binding4;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;
   /**
    * Passed to the button's state adapter during binding.
    */
   public int oldFlags;
   /**
    * Passed to the loading adapters of the button and the progress bar.
    */
   public int pendingFlags;
   public final CustomButton button;
   public final TextInputEditText firstInput;
   public final TextInputLayout firstLayout;
   public final AppCompatAutoCompleteTextView firstDropdown;
   public final TextInputEditText secondInput;
   public final AppCompatAutoCompleteTextView secondDropdown;
   public final TextInputEditText thirdInput;
   public final TextInputEditText fourthInput;
   public final FrameLayout frameContainer;
   public final LinearLayout linearContainer;
   public final ProgressBar progress;
   public final ToolbarComponent toolbar;

   public FormBinding(Object obj, View view, CustomButton customButton, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputLayout firstLayout, FrameLayout frameContainer, LinearLayout linearContainer, ProgressBar progress, AppCompatAutoCompleteTextView firstDropdown, AppCompatAutoCompleteTextView secondDropdown, ToolbarComponent toolbarComponent) {
      // Zero observable fields; the two ints reach the views only through the full invalidation
      // the setters trigger.
      super(obj, view, 0);
      this.button = customButton;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.firstLayout = firstLayout;
      this.frameContainer = frameContainer;
      this.linearContainer = linearContainer;
      this.progress = progress;
      this.firstDropdown = firstDropdown;
      this.secondDropdown = secondDropdown;
      this.toolbar = toolbarComponent;
   }

    /** Inflates fragment_bascule_config, the layout this binding is generated for, unattached. */
    public static FormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_bascule_config, null, false);
    }

   /*
    * The scale settings screen's names: the primary colour (oldFlags, the button's state), the
    * secondary colour (pendingFlags, the loading colour) and the frame over the form.
    */
   public int getFirstPosition() {
      return oldFlags;
   }

   public void setFirstPosition(int firstPosition) {
      this.oldFlags = firstPosition;
      // invalidateAll sets the mask to 4, and 4 & 5 and 4 & 6 are both non-zero, so the loading
      // adapters also rerun with the unchanged second value.
      invalidateAll();
   }

   public int getSecondPosition() {
      return pendingFlags;
   }

   public void setSecondPosition(int secondPosition) {
      this.pendingFlags = secondPosition;
      // Same full rebind: the button's state adapter reruns too, with the current first value.
      invalidateAll();
   }

   public FrameLayout getFrame() {
      // Returns the same object as the public frameContainer field.
      return frameContainer;
   }
}
