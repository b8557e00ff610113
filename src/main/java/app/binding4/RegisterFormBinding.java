/*
 * Abstract data binding for a four-field form with two input layouts, a frame, a progress bar, a
 * button and a toolbar. The getters return the input fields under other names. setNewFlags is the
 * one abstract setter, and the generated subclass implements it by marking only the loading value
 * dirty. Views are set once by the constructor, and the two int values are read during binding
 * passes.
 */
package app.binding4;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterFormBinding extends ViewDataBinding {

   public static final int DEFAULT_FLAG = 0;
   public int pendingFlags;
   /**
    * Read for the button's custom colour; written directly, so it shows on the next pass that
    * includes bit 4.
    */
   public int oldFlags;
   public final CustomButton button;
   public final TextInputEditText firstInput;
   public final TextInputLayout firstLayout;
   public final FrameLayout frame;
   public final TextInputEditText fourthInput;
   public final TextInputEditText secondInput;
   public final TextInputLayout secondLayout;
   public final ProgressBar progress;
   public final ToolbarComponent toolbar;
   public final TextInputEditText thirdInput;

   /**
    * Parameter order differs from field order: the two layouts come before the four inputs.
    */
   public RegisterFormBinding(Object obj, View view, CustomButton customButton, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput, FrameLayout frameLayout, ProgressBar progressBar, ToolbarComponent toolbarComponent) {
      super(obj, view, 0);
      this.button = customButton;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.firstInput = firstInput;
      this.secondInput = secondInput;
      this.thirdInput = thirdInput;
      this.fourthInput = fourthInput;
      this.frame = frameLayout;
      this.progress = progressBar;
      this.toolbar = toolbarComponent;
   }

    /** Inflates fragment_data_access_settings, the layout this binding is generated for, unattached. */
    public static RegisterFormBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_data_access_settings, null, false);
    }

    /**
     * The data-access form's names for its views: the current password, the new password and its
     * repetition, and the signed-in e-mail shown above them.
     */
    public TextInputEditText getPassword() { return firstInput; }
    public TextInputEditText getNewPassword() { return secondInput; }
    public TextInputEditText getRepeatPassword() { return thirdInput; }
    /**
     * Returns fourthInput, an edit text, typed as its TextView supertype.
     */
    public android.widget.TextView getEmail() { return fourthInput; }

    /** The second colour the screen hands in, read by the loading state (pendingFlags). */
    public int getNewFlags() { return pendingFlags; }
    /**
     * Implementations store the value and set dirty bit 1, so the button's custom-colour adapter
     * is skipped.
     */
    public abstract void setNewFlags(int flags);
}
