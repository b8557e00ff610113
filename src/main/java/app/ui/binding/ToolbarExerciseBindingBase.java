package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the exercise screen with a toolbar; it holds two tint variables and no shown
 * subclass.
 */
public abstract class ToolbarExerciseBindingBase extends ViewDataBinding {

    public ToolbarExerciseBindingBase(Object component, View root, CustomButton button, FrameLayout frame, ImageView image, LinearLayout panel, PlayerExerciseComponent exercise, ProgressBar progress, ToolbarComponent toolbar, TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
        super(component, root, 0);
        this.button = button;
        this.frame = frame;
        this.image = image;
        this.panel = panel;
        this.exercise = exercise;
        this.progress = progress;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.playerComponent = exercise;
        this.titleText = textTwo;
        this.subtitleText = textOne;
        this.groupMuscleText = textThree;
        this.valueText = textFour;
    }

    public final CustomButton button;

    public final FrameLayout frame;

    public final ImageView image;

    public final LinearLayout panel;

    public final PlayerExerciseComponent exercise;

    public final ProgressBar progress;

    public final ToolbarComponent toolbar;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    /**
     * Primary tint; a subclass must flag it dirty for a rebind to pick up a change.
     */
    public int tintPrimary;

    public int tintSecondary;

    public static final int DEFAULT_ID = 0;

    /**
     * The same views under the names the exercise detail screen reads: the exercise's player, its
     * name (titleText) and description (subtitleText), and the muscle group (groupMuscleText) and
     * its set (valueText) in the muscle panel.
     */
    public final PlayerExerciseComponent playerComponent;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView groupMuscleText;

    public final TextView valueText;

    /** The button's text colour (tintSecondary), as the detail screen sets it. */
    public int getCounterValue() {
        return tintSecondary;
    }

    public abstract void setCounterValue(int counterValue);

    /** The button's and the progress bar's colour (tintPrimary). */
    public int getProgressValue() {
        return tintPrimary;
    }

    public abstract void setProgressValue(int progressValue);

    /** Inflates fragment_add_or_replace_exercise_detail, whose binding the training module's mapper makes. */
    public static ToolbarExerciseBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_add_or_replace_exercise_detail, root, attachToRoot);
    }
}
