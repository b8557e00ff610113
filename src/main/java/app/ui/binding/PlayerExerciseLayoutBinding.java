/*
 * Declares the views of the fragment_add_or_replace_sport_activity layout, including
 * serieEditItem, the binding of the included serie editor, and two int values whose setters are
 * left to the subclass. The constructor stores every view it is handed, then fills four alias
 * fields that point at views already stored, so each alias and its original are one object.
 * description and serieTitleText are not constructor parameters: they stay null until the subclass
 * assigns them after super returns, so code run during construction must not read them. Inflation
 * goes through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class PlayerExerciseLayoutBinding extends ViewDataBinding {

  public PlayerExerciseLayoutBinding(Object _bindingComponent, View _root,
      CustomButton button, LinearImageBinding serieEditItem,
      TextInputEditText inputField, FrameLayout frameLayout, Group group,
      ConstraintLayout constraintLayout, ImageView imageView, ShapeableImageView shapeImage,
      ImageView secondImage, FrameLayout contentFrame, LinearLayout leftLayout,
      LinearLayout rightLayout, ProgressBar progressBar, ProgressBar secondProgressBar,
      TabLayout tabLayout, ToolbarComponent toolbar, TextView titleText, TextView subtitleText,
      TextView valueText) {
    // The 1 is ViewDataBinding's count of local observable fields; the other base bindings here
    // pass 0.
    super(_bindingComponent, _root, 1);
    this.button = button;
    // serieEditItem is a binding rather than a view; the subclass invalidates it, checks it for
    // pending work and runs its pending bindings.
    this.serieEditItem = serieEditItem;
    this.inputField = inputField;
    this.frameLayout = frameLayout;
    this.group = group;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.shapeImage = shapeImage;
    this.secondImage = secondImage;
    this.contentFrame = contentFrame;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.progressBar = progressBar;
    this.secondProgressBar = secondProgressBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    // The aliases are filled last, from the same parameters, and being final they can never point
    // at a different view from their originals.
    this.ivExerciseDetail = imageView;
    this.layoutButtonAddOrReplace = contentFrame;
    this.frame = frameLayout;
    this.layoutLoadingSeries = secondProgressBar;
  }

  public static final int DEFAULT_VALUE = 0;

  public final CustomButton button;

  /**
   * This field can be null when the include is absent; the subclass checks for that before calling
   * setContainedBinding.
   */
  public final LinearImageBinding serieEditItem;

  public final com.google.android.material.textfield.TextInputEditText inputField;

  public final android.widget.FrameLayout frameLayout;

  public final androidx.constraintlayout.widget.Group group;

  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  public final android.widget.ImageView imageView;

  public final com.google.android.material.imageview.ShapeableImageView shapeImage;

  public final android.widget.ImageView secondImage;

  public final android.widget.FrameLayout contentFrame;

  public final android.widget.LinearLayout leftLayout;

  public final android.widget.LinearLayout rightLayout;

  public final android.widget.ProgressBar progressBar;

  public final android.widget.ProgressBar secondProgressBar;

  public final com.google.android.material.tabs.TabLayout tabLayout;

  public final com.zalnerix.common.ui.ToolbarComponent toolbar;

  public final android.widget.TextView titleText;

  public final android.widget.TextView subtitleText;

  public final android.widget.TextView valueText;

  /**
   * counterValue and progressValue are plain fields, so assigning them directly schedules no
   * rebind; use setCounterValue and setProgressValue instead.
   */
  public int counterValue;

  public int progressValue;

  /**
   * The subclass stores the value, marks its dirty bit, notifies observers and requests a rebind.
   */
  public abstract void setCounterValue(int counterValue);

  public abstract void setProgressValue(int progressValue);

  /** Inflates fragment_add_or_replace_sport_activity, whose binding the training module's mapper makes. */
  public static PlayerExerciseLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static PlayerExerciseLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_add_or_replace_sport_activity, root, attachToRoot);
  }

  /**
   * The same views under the names the exercise and sport detail screens read: the exercise's
   * picture (imageView), the frame holding the add or replace button (contentFrame), slid in once
   * a serie can be saved, the frame it takes the place of (frameLayout) and the series' loading
   * indicator (secondProgressBar).
   */
  public final android.widget.ImageView ivExerciseDetail;

  public final android.widget.FrameLayout layoutButtonAddOrReplace;

  public final android.widget.FrameLayout frame;

  public final android.widget.ProgressBar layoutLoadingSeries;

  /** The exercise's description and the serie editor's title, set by the implementation. */
  public android.widget.TextView description;

  /**
   * This field is non-final so the subclass can assign it after the base constructor; it is null
   * until then.
   */
  public android.widget.TextView serieTitleText;
}
