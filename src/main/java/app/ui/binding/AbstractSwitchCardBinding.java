/*
 * Holds a settings row with a divider, an icon, a title and a compact switch.
 * ivAddOrReplaceElement is the same ImageView as iconView. Subclasses implement setPendingIndex to
 * store the switch index and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;

public abstract class AbstractSwitchCardBinding extends ViewDataBinding {
  public AbstractSwitchCardBinding(Object _bindingComponent, View _root, View divider,
      ImageView iconView, CustomCompactSwitch compactSwitch, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.iconView = iconView;
    this.compactSwitch = compactSwitch;
    this.titleView = titleView;
    this.ivAddOrReplaceElement = iconView;
  }

  public int pendingFlags;

  public final View divider;

  public final ImageView iconView;

  public final CustomCompactSwitch compactSwitch;

  public static final int NO_FLAGS = 0;

  public final TextView titleView;

  /**
   * SwitchCardWithGuidelineBinding stores the value in pendingFlags and passes it to
   * setCompactSwitchIndex on the next rebind.
   */
  public abstract void setPendingIndex(int PendingIndex);

  /** The row's add-or-replace icon (iconView), as the sport and activity chooser reads it. */
  public final ImageView ivAddOrReplaceElement;
}
