/*
 * Declares the frame, progress bar and list views of the fragment_self_training layout plus one
 * int, index, and inflates the layout through DataBindingUtil. The constructor stores the views
 * and makes recyclerView a second name for the same RecyclerView as recyclerValues. index is plain
 * state that the subclass reads when it binds, so assigning it alone changes no view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class FrameRecyclerBaseBinding extends ViewDataBinding {

  public FrameRecyclerBaseBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ProgressBar progressBarFrom, RecyclerView recyclerValues) {
    // Zero observable fields: the binding watches nothing and rebinds only when asked to.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.progressBarFrom = progressBarFrom;
    this.recyclerValues = recyclerValues;
    this.recyclerView = recyclerValues;
  }

  public static final int DEFAULT_VALUE = 0;

  public final android.widget.FrameLayout frameLayout;

  public final android.widget.ProgressBar progressBarFrom;

  public final androidx.recyclerview.widget.RecyclerView recyclerValues;

  /**
   * This is the value the subclass passes to setProgress for progressBarFrom.
   */
  public int index;

  /** The objectives list (recyclerValues), as the ObsaLin screen reads it. */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /** Inflates fragment_self_training, whose binding the training module's mapper makes. */
  public static FrameRecyclerBaseBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  public static FrameRecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_self_training, root, attachToRoot);
  }
}
