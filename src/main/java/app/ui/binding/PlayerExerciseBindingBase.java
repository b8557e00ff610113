/*
 * Base binding for the exercise player card, storing its thirteen views, the root and an int index
 * that the subclass applies as a colour. The subclass constructor passes views in the order this
 * constructor lists them. Calling setIndex is how index changes with a rebind following; writing
 * the field directly leaves the views as they are until some other pass runs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerExerciseBindingBase extends ViewDataBinding {

    public PlayerExerciseBindingBase(Object component, View root, LinearLayout header, ConstraintLayout topPanel, ConstraintLayout bottomPanel, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ShapeableImageView avatar, PlayerExerciseComponent exercise, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        super(component, root, 0);
        this.header = header;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.avatar = avatar;
        this.exercise = exercise;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        // getRoot returns the root the super constructor received, so this field holds the same
        // view that was passed in.
        this.root = getRoot();
    }

    public final LinearLayout header;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ShapeableImageView avatar;

    public final PlayerExerciseComponent exercise;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    /**
     * Read by executeBindings as an ARGB colour for two image tints and one text colour.
     */
    public int index;

    public static final int DEFAULT_ID = 0;
    /**
     * Implementations store the value, flag it dirty and schedule a rebind.
     */
    public abstract void setIndex(int id);

    /** The root view, as the exercise card's holder reads it. */
    public final View root;
}
