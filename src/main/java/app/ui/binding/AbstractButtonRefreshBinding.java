/*
 * Holds the views of a list screen: a swipe-to-refresh list, a progress bar, an action button and
 * two frames. It inflates that layout through DataBindingUtil. The constructor receives views that
 * a subclass has already found and keeps them in final fields, so they stay fixed for the life of
 * the binding. Subclass setters decide how the two int values reach the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractButtonRefreshBinding extends ViewDataBinding {
  public AbstractButtonRefreshBinding(Object _bindingComponent, View _root,
      CustomButton actionButton, FrameLayout firstFrame, FrameLayout secondFrame,
      ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The 0 tells ViewDataBinding to track no observable local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyFrame = secondFrame;
    // The search covers only secondFrame; if that frame holds no such view, findViewById returns
    // null and emptyText stays null.
    this.emptyText = secondFrame.findViewById(com.Zaltalin.TgApp.R.id.empty_text);
  }

  /**
   * The empty state of the workout list (secondFrame) and the message inside it, shown when the
   * list can't be loaded.
   */
  public final FrameLayout emptyFrame;

  public final TextView emptyText;

  /**
   * ButtonRefreshBinding passes this value to the action button's custom colour and to the
   * progress bar's state, and passes secondValue to the button's text colour.
   */
  public int firstValue;

  public int secondValue;

  public final CustomButton actionButton;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public static final int NO_FLAGS = 0;

  public final SwipeRefreshLayout refreshLayout;

  public abstract void setFirstValue(int firstValue);

  public abstract void setSecondValue(int secondValue);

  /** Inflates fragment_workout, whose binding the training module's mapper makes. */
  public static AbstractButtonRefreshBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null root and false, which leaves the inflated view
   * detached for the caller to add.
   */
  public static AbstractButtonRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_workout, root, attachToRoot);
  }
}
