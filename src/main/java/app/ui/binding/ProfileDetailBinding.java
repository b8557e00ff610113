/*
 * Abstract base for the exercise row binding. The row has a header, an included card row, an
 * avatar, a badge, a details layout and three texts. The constructor stores them all and also
 * exposes the avatar and the card row under a second pair of names. Instances come from inflate,
 * through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding3.TextFieldRowBinding;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final int DEFAULT_VALUE;
    /**
     * A view binding that the subclass builds from the header view. It is null when mapBindings
     * found no header view.
     */
    public final TextFieldRowBinding headerBinding;
    /**
     * A nested data binding. The subclass registers it as contained and rebinds and invalidates it
     * along with this one.
     */
    public final AbstractCardTextBinding itemBinding;
    public final ShapeableImageView avatarView;
    public final AppCompatImageView badgeView;
    public final LinearLayout detailsLayout;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView priceView;

    static {
        DEFAULT_VALUE = 0;
    }

    // CONSTRUCTOR -------------------------------------------
    public ProfileDetailBinding(
            Object componentRef,
            View rootView,
            TextFieldRowBinding headerBinding,
            AbstractCardTextBinding itemBinding,
            ShapeableImageView avatarView,
            AppCompatImageView badgeView,
            LinearLayout detailsLayout,
            TextView nameView,
            TextView dateView,
            TextView priceView
    ) {
        // Passes 1 as the count of observable fields the base class tracks, where the sibling
        // bases pass 0.
        super(componentRef, rootView, 1);

        this.headerBinding = headerBinding;
        this.itemBinding = itemBinding;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.detailsLayout = detailsLayout;
        this.nameView = nameView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.imagePreviewExercise = avatarView;
        this.nameRow = itemBinding;
    }

    /** The exercise's preview image (avatarView) and its name row (itemBinding), as the workout lists read them. */
    public final ShapeableImageView imagePreviewExercise;
    public final AbstractCardTextBinding nameRow;

    /** Inflates item_unit_training_exercise, whose binding the training module's mapper makes. */
    public static ProfileDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.item_unit_training_exercise, root, attachToRoot);
    }
}
