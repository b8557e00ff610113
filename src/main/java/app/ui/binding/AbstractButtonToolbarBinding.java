/*
 * Holds the views of a form with two included selector rows, an action button and a toolbar, and
 * keeps two int colour values for a subclass to bind. Each setter stores its value and then calls
 * invalidateAll, so changing either value asks for a full rebind, not one limited to that value.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.databinding3.RadioRowBinding;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractButtonToolbarBinding extends ViewDataBinding {
  public AbstractButtonToolbarBinding(Object _bindingComponent, View _root,
      RadioRowBinding firstItemBinding, RadioRowBinding secondItemBinding,
      CustomButton actionButton, ToolbarComponent toolbar) {
    // ViewDataBinding reserves two local field slots here, one for each of the two included row
    // bindings.
    super(_bindingComponent, _root, 2);
    this.firstItemBinding = firstItemBinding;
    this.secondItemBinding = secondItemBinding;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
  }

  public int pendingFlags;

  public int pendingFlagsAlt;

  public static final int NO_FLAGS = 0;

  public final RadioRowBinding firstItemBinding;

  public final RadioRowBinding secondItemBinding;

  public final CustomButton actionButton;

  public final ToolbarComponent toolbar;

  /** Inflates fragment_type_register_sport_activity, whose binding the training module's mapper makes. */
  public static AbstractButtonToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding that DataBindingUtil creates for this layout; when attachToRoot is true,
   * the inflated view is added to root.
   */
  public static AbstractButtonToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_type_register_sport_activity, root, attachToRoot);
  }

  /**
   * The layout's two colour variables: notRegisteredCalendar is the action button's text colour
   * (pendingFlagsAlt, also given to the two rows), registeredCalendar its background
   * (pendingFlags).
   */
  public int getNotRegisteredCalendar() {
    return pendingFlagsAlt;
  }

  /**
   * In ButtonToolbarItemsBinding, invalidateAll sets the flag that runs both colour adapters and
   * also invalidates both rows, so one call here repaints the whole form.
   */
  public void setNotRegisteredCalendar(int notRegisteredCalendar) {
    this.pendingFlagsAlt = notRegisteredCalendar;
    invalidateAll();
  }

  public int getRegisteredCalendar() {
    return pendingFlags;
  }

  public void setRegisteredCalendar(int registeredCalendar) {
    this.pendingFlags = registeredCalendar;
    invalidateAll();
  }
}
