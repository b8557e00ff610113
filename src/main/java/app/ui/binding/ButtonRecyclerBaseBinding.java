/*
 * Declares the views of the fragment_register_sport_activity_in_calendar layout and two int
 * values, countValue and progressValue, which can also be reached under the layout variable names
 * notRegisteredCalendar and registeredCalendar. Inflation goes through DataBindingUtil. The
 * setters store the value and call invalidateAll, so changing either value marks every binding
 * dirty and schedules a full pass rather than a partial one. The subclass's executeBindings then
 * applies both values.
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

public abstract class ButtonRecyclerBaseBinding extends ViewDataBinding {

  public ButtonRecyclerBaseBinding(Object _bindingComponent, View _root,
      CustomButton button, FrameLayout frameLayout, ProgressBar progressBar,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    // Both names stay pointed at the one FrameLayout passed in, and since both fields are final
    // that cannot change later.
    this.loadingView = frameLayout;
  }

  /** The loading frame (frameLayout), shown while the chosen sport or activity is saved. */
  public final android.widget.FrameLayout loadingView;

  public static final int DEFAULT_VALUE = 0;

  public final CustomButton button;

  public final android.widget.FrameLayout frameLayout;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Writing countValue or progressValue directly schedules no rebind; go through the setters below
   * so the views pick up the change.
   */
  public int countValue;

  public int progressValue;

  /** Inflates fragment_register_sport_activity_in_calendar, whose binding the training module's mapper makes. */
  public static ButtonRecyclerBaseBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ButtonRecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_register_sport_activity_in_calendar, root, attachToRoot);
  }

  /**
   * The layout's two colour variables: notRegisteredCalendar is the button's text colour
   * (countValue), registeredCalendar its background and the progress colour (progressValue).
   */
  public int getNotRegisteredCalendar() {
    return countValue;
  }

  public void setNotRegisteredCalendar(int notRegisteredCalendar) {
    this.countValue = notRegisteredCalendar;
    // invalidateAll sets the all-bits flag, so even an unchanged value triggers a full rebind of
    // both colours.
    invalidateAll();
  }

  public int getRegisteredCalendar() {
    return progressValue;
  }

  public void setRegisteredCalendar(int registeredCalendar) {
    // The value is stored before invalidateAll so that the pass it schedules reads the new value.
    this.progressValue = registeredCalendar;
    invalidateAll();
  }
}
