/*
 * Declares the views of the fragment_self_training_content_list layout and two int values,
 * firstValue and secondValue, and inflates the layout through DataBindingUtil. The constructor
 * receives views a subclass has already found, stores them, and points contentFrame at the same
 * FrameLayout as firstFrame. Assigning firstValue or secondValue directly changes no view; the
 * abstract setters are where a subclass schedules the rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ButtonDualFrameRecyclerBaseBinding extends ViewDataBinding {

  public ButtonDualFrameRecyclerBaseBinding(Object _bindingComponent, View _root,
      CustomButton button, FrameLayout firstFrame,
      FrameLayout secondFrame, ProgressBar progress, RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding this layout has no observable fields to watch, so rebinds come
    // from the setters.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.progress = progress;
    this.recyclerView = recyclerView;
    // contentFrame is a second name for firstFrame, not another view, so a change made through one
    // shows through the other.
    this.contentFrame = firstFrame;
  }

  /** The loading frame (firstFrame), shown instead of the list while the exercise reloads. */
  public final android.widget.FrameLayout contentFrame;

  public static final int DEFAULT_VALUE = 0;

  public final CustomButton button;

  public final android.widget.FrameLayout firstFrame;

  public final android.widget.FrameLayout secondFrame;

  public final android.widget.ProgressBar progress;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public int firstValue;

  public int secondValue;

  /**
   * The implementation stores the value and marks it dirty so that the next executeBindings
   * applies it.
   */
  public abstract void setFirstValue(int firstValue);

  public abstract void setSecondValue(int secondValue);

  /** Inflates fragment_self_training_content_list, whose binding the training module's mapper makes. */
  public static ButtonDualFrameRecyclerBaseBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ButtonDualFrameRecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_self_training_content_list, root, attachToRoot);
  }
}
