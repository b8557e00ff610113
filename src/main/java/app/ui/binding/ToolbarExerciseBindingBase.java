package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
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
}
