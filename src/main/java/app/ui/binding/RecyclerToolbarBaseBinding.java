/*
 * Declares the views of the fragment_historical_sessions layout (a toolbar, title, list, frame and
 * progress bar) and one int, index, which is exposed as the layout variable settings. setSettings
 * stores the value and calls invalidateAll, so any change, even to the same value, schedules a
 * full rebind in which the subclass applies index. Inflation goes through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerToolbarBaseBinding extends ViewDataBinding {

  public RecyclerToolbarBaseBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ConstraintLayout constraintLayout, ProgressBar progressBar,
      RecyclerView recyclerView, ToolbarComponent toolbar, TextView titleText) {
    // Zero local observable fields, so changes reach the views through setSettings and
    // invalidateAll.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public static final int DEFAULT_VALUE = 0;

  public final android.widget.FrameLayout frameLayout;

  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  public final android.widget.ProgressBar progressBar;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final com.zalnerix.common.ui.ToolbarComponent toolbar;

  public final android.widget.TextView titleText;

  /**
   * Writing index directly changes nothing on screen until something calls invalidateAll;
   * setSettings does both.
   */
  public int index;

  /** Inflates fragment_historical_sessions, whose binding the training module's mapper makes. */
  public static RecyclerToolbarBaseBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static RecyclerToolbarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_historical_sessions, root, attachToRoot);
  }

  /** The layout's settings variable: the primary colour (index), applied on the rebind it schedules. */
  public int getSettings() {
    return index;
  }

  public void setSettings(int settings) {
    // The value is stored before invalidateAll so that the rebind it schedules reads the new
    // value.
    this.index = settings;
    invalidateAll();
  }
}
